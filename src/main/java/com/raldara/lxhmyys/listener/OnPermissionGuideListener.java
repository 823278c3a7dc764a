/*
 * Callback invoked on dismissal with the int permission type involved.
 */
package com.raldara.lxhmyys.listener;

public interface OnPermissionGuideListener {
  void onDismiss(int permissionType);
}

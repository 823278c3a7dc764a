/*
 * Single no-argument callback, onPermissionCheck, with no return value.
 */
package com.raldara.lxhmyys.listener;

public interface OnPermissionCheckListener {
  void onPermissionCheck();
}

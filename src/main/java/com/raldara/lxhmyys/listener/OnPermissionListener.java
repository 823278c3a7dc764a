/*
 * Callback that receives an int request code through onRequest.
 */
package com.raldara.lxhmyys.listener;

public interface OnPermissionListener {
  void onRequest(int requestCode);
}

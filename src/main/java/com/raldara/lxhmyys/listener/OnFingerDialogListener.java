/*
 * Interface with two no-argument callbacks, onCheck and onSetting, returning nothing.
 */
package com.raldara.lxhmyys.listener;

public interface OnFingerDialogListener {
  void onCheck();

  void onSetting();
}

/*
 * Single no-argument callback, onRateApp, with no return value.
 */
package com.raldara.lxhmyys.listener;

public interface OnRateAppListener {
  void onRateApp();
}

package com.raldara.lxhmyys.listener;

public interface OnFingerprintListener {
  void onFingerprintSupport(boolean support);

  /**
   * True when the fingerprint was verified.
   */
  void onFingerprintCheck(boolean success);
}

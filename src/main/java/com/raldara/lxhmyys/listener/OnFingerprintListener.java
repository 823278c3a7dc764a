package com.raldara.lxhmyys.listener;

public interface OnFingerprintListener {
  void onFingerprintSupport(boolean support);

  /**
   * The flag is named error, so true signals failure, not success.
   */
  void onFingerprintCheck(boolean error);
}

/*
 * Callback that receives the entered string once digit entry completes.
 */
package com.raldara.lxhmyys.listener;

public interface OnDigitLockViewListener {
    void onComplete(String entered);
}

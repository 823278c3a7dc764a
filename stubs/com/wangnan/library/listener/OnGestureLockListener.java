// Stand-in for the gesture lock library's com.wangnan.library.listener.OnGestureLockListener.
package com.wangnan.library.listener;

public interface OnGestureLockListener {

    void onStarted();

    void onProgress(String password);

    void onComplete(String password);
}

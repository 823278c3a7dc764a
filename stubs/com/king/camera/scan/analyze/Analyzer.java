// Stand-in for the camera-scan library's com.king.camera.scan.analyze.Analyzer.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

/** Analyzes one camera frame; null when the frame holds nothing to report. */
public interface Analyzer<T> {

    T analyze(Bitmap frame);
}

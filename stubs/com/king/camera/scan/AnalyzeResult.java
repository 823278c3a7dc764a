// Stand-in for the camera-scan library's com.king.camera.scan.AnalyzeResult.
package com.king.camera.scan;

import android.graphics.Bitmap;

public class AnalyzeResult<T> {

    private final Bitmap bitmap;

    /**
     * The library's AnalyzeResult also carries the analysis result; this stub keeps only the
     * frame.
     */
    public AnalyzeResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

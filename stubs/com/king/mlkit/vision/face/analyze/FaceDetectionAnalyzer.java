// Stand-in for com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer (ML Kit face detection).
package com.king.mlkit.vision.face.analyze;

import android.graphics.Bitmap;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.analyze.Analyzer;

import java.util.Collections;
import java.util.List;

/** Finds one face covering the frame when the frame is not one flat colour, and none otherwise. */
public class FaceDetectionAnalyzer implements Analyzer<List<Face>> {

    @Override
    public List<Face> analyze(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            if (pixel != pixels[0]) {
                return Collections.singletonList(new Face());
            }
        }
        return null;
    }
}

/*
 * Gives the generic camera scan base an ML Kit face detection analyzer, so results arrive as lists
 * of detected faces.
 */
package com.raldara.lxhmyys.face;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.analyze.Analyzer;
import com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer;

import java.util.List;

public abstract class FaceCameraScanActivity extends BaseCameraScanActivity<List<Face>> {

    @Override
    public Analyzer<List<Face>> createAnalyzer() {
        return new FaceDetectionAnalyzer();
    }

}

// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (a detected face).
package com.google.mlkit.vision.face;

/** A face found in a frame; the stand-in detector's face covers the whole frame. */
public class Face {
}

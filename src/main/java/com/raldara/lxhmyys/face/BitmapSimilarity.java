/*
 * Scores how alike two bitmaps look by averaging per-channel color differences after scaling both
 * to the same size.
 */
package com.raldara.lxhmyys.face;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapSimilarity {

    public static double calculateSimilarity(Bitmap bitmap1, Bitmap bitmap2) {
        // Scaling both to 100x100 without filtering lets bitmaps of any size be compared pixel by
        // pixel. Aspect ratio is not kept.
        Bitmap scaledBitmap1 = Bitmap.createScaledBitmap(bitmap1, 100, 100, false);
        Bitmap scaledBitmap2 = Bitmap.createScaledBitmap(bitmap2, 100, 100, false);

        long diff = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                int pixel1 = scaledBitmap1.getPixel(x, y);
                int pixel2 = scaledBitmap2.getPixel(x, y);
                diff += Math.abs(Color.red(pixel1) - Color.red(pixel2));
                diff += Math.abs(Color.green(pixel1) - Color.green(pixel2));
                diff += Math.abs(Color.blue(pixel1) - Color.blue(pixel2));
            }
        }

        double maxDiff = 100 * 100 * 3;
        // 30,000 channel samples times 255 is the largest possible sum, and alpha is ignored.
        // Identical images give 1.0, and black against white gives 0.0.
        return 1.0 - (double) diff / maxDiff / 255.0;
    }
}

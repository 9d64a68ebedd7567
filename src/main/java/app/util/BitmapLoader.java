/*
 * Decodes in two passes: the first reads only the resource's dimensions, then the code picks the
 * largest power-of-two sample size that keeps both sides at or above the requested size, and the
 * second pass decodes the pixels with that size.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes drawable resources at a reduced sample size.
 */
public class BitmapLoader {

    /**
     * Decodes a new Bitmap of the resource, halving it while it stays at least reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // For a 2000 x 1500 image and a 512 x 512 request, 2 gives 1000 x 750, which passes; 4
        // would give 500 x 375, which is too small, so sampleSize stays at 2.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}

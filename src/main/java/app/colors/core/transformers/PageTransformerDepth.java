/*
 * Applies the depth effect only to the page coming in from the right; the current page and the
 * left-hand pages get the identity transform.
 */
package app.colors.core.transformers;

import android.view.View;

/**
 * The page on the right stays in place, fading and shrinking to 75 % behind the one sliding over it.
 */
public class PageTransformerDepth extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Positions outside (0, 1] map to 0, which resets alpha, offset and scale; at 0.5 the page
        // is half faded, shifted back half a width and scaled to 0.875.
        float p = position > 0 && position <= 1 ? position : 0;
        float scale = 0.75f + 0.25f * (1 - p);
        page.setAlpha(1 - p);
        page.setTranslationX(-page.getWidth() * p);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

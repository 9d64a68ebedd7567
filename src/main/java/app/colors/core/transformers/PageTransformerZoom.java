/*
 * Scales and fades neighbours on both sides by their distance from the centre, clamped to one
 * page.
 */
package app.colors.core.transformers;

import android.view.View;

/**
 * Pages shrink to 85 % and fade to half as they slide away from the centre.
 */
public class PageTransformerZoom extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // At position -0.5, p is 0.5, which gives scale 0.925 and alpha 0.75; from one page away
        // onwards, the values stay at 0.85 and 0.5.
        float p = Math.min(1, Math.abs(position));
        float scale = 1 - 0.15f * p;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - 0.5f * p);
    }
}

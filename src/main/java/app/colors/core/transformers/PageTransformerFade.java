/*
 * Sets alpha to one minus the page's distance from the centre, clamped at 1: position 0.3 or -0.3
 * shows at 0.7, and a page one or more pages away is invisible.
 */
package app.colors.core.transformers;

import android.view.View;

/**
 * Pages fade as they slide away from the centre.
 */
public class PageTransformerFade extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1 - Math.min(1, Math.abs(position)));
    }
}

/*
 * Leaves every page untouched, so the pager's own sliding is the whole effect.
 */
package app.colors.core.transformers;

import android.view.View;

/**
 * Plain slide: pages keep their place in the strip.
 */
public class PageTransformerDefault extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}

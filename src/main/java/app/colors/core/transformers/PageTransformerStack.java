/*
 * Pages to the left slide normally. A page to the right is shifted back by exactly its own offset,
 * so position 0.4 gives -0.4 widths, which cancels the pager's movement.
 */
package app.colors.core.transformers;

import android.view.View;

/**
 * The page on the right stays in place under the one sliding over it, as a stack of cards.
 */
public class PageTransformerStack extends BasePageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position < 0 ? 0 : -page.getWidth() * position);
    }
}

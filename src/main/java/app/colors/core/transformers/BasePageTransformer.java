package app.colors.core.transformers;

import android.support.v4.view.ViewPager;

/**
 * Base of the slideshow's page transformers.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
}

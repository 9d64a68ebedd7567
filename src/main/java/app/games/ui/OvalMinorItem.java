/*
 * Builds one Thing-category shape entry: a minor-named object that stands for the oval. Its id
 * comes from the splash activity's pendingCount, which the constructor then advances. It pairs the
 * oval phonic with a page-flip effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class OvalMinorItem extends ShapeItem {
   public final SplashActivity activity;

   public OvalMinorItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Minor";
      this.subtitle = "";
      this.description = "";
      this.caption = "Oval object";
      this.imageRes = R.drawable.ic_shape_oval_minor;
      this.soundRes = R.raw.phonic_oval__us_1;
      this.effectSoundRes = R.raw.effect_page_flip;
      this.colorHex = "#FF0000";
      // Type 0 always goes with category "Thing".
      this.type = 0;
      this.shapeName = "Oval";
      this.category = "Thing";
      this.blankImageRes = R.drawable.ic_shape_blank_oval;
      this.bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
      this.learned = false;
   }
}

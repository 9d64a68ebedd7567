/*
 * Builds one Thing-category shape entry: a walk sign that stands for the pentagon. Its id comes
 * from the splash activity's pendingCount, which the constructor then advances, so construction
 * order fixes the ids. It uses the pentagon phonic and a page-flip effect.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class PentagonWalkSignItem extends ShapeItem {
   public final SplashActivity activity;

   public PentagonWalkSignItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Walk sign";
      this.subtitle = "";
      this.description = "";
      this.caption = "Pentagon object";
      this.imageRes = R.drawable.ic_shape_pentagon_walk_sign;
      this.soundRes = R.raw.phonic_pentagon__us_1;
      this.effectSoundRes = R.raw.effect_page_flip;
      this.colorHex = "#FF0000";
      // Type 0 always goes with category "Thing".
      this.type = 0;
      this.shapeName = "Pentagon";
      this.category = "Thing";
      this.blankImageRes = R.drawable.ic_shape_blank_pentagon;
      this.bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
      this.learned = false;
   }
}

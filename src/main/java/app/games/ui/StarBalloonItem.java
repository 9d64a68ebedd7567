/*
 * Builds one Thing-category shape entry: a balloon that stands for the star. Its id comes from the
 * splash activity's pendingCount, which the constructor then advances. It differs from the bag
 * entry only in name and main image, using the same star phonic and pictures.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class StarBalloonItem extends ShapeItem {
   public final SplashActivity activity;

   public StarBalloonItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Balloon";
      this.subtitle = "";
      this.description = "";
      this.caption = "Star object";
      this.imageRes = R.drawable.ic_shape_star_balloon;
      this.soundRes = R.raw.phonic_star__us_1;
      this.effectSoundRes = R.raw.effect_page_flip;
      this.colorHex = "#FF0000";
      // Type 0 always goes with category "Thing".
      this.type = 0;
      this.shapeName = "Star";
      this.category = "Thing";
      this.blankImageRes = R.drawable.ic_shape_blank_star;
      this.bitmapImageRes = R.drawable.ic_shape_bitmap_star;
      this.learned = false;
   }
}

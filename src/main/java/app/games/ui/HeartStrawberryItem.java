/*
 * Builds one Thing-category shape entry: a strawberry that stands for the heart shape. Its id
 * comes from the splash activity's pendingCount, which the constructor then advances. It pairs the
 * heart phonic with a page-flip effect and the heart's blank and bitmap pictures.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class HeartStrawberryItem extends ShapeItem {
   public final SplashActivity activity;

   public HeartStrawberryItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Strawberry";
      this.subtitle = "";
      this.description = "";
      this.caption = "Heart object";
      this.imageRes = R.drawable.ic_shape_heart_strawberry;
      this.soundRes = R.raw.phonic_heart__us_1;
      this.effectSoundRes = R.raw.effect_page_flip;
      this.colorHex = "#FF0000";
      // Type 0 always goes with category "Thing".
      this.type = 0;
      this.shapeName = "Heart";
      this.category = "Thing";
      this.blankImageRes = R.drawable.ic_shape_blank_heart;
      this.bitmapImageRes = R.drawable.ic_shape_bitmap_heart;
      this.learned = false;
   }
}

/*
 * Builds one Thing-category shape entry: a cake that stands for the rectangle. Its id comes from
 * the splash activity's pendingCount, which the constructor then advances. It shares the rectangle
 * phonic, page-flip effect and blank and bitmap pictures with the cassette entry.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class RectangleCakeItem extends ShapeItem {
   public final SplashActivity activity;

   public RectangleCakeItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Cake";
      this.subtitle = "";
      this.description = "";
      this.caption = "Rectangle object";
      this.imageRes = R.drawable.ic_shape_rectangle_cake;
      this.soundRes = R.raw.phonic_rectangle__us_1;
      this.effectSoundRes = R.raw.effect_page_flip;
      this.colorHex = "#FF0000";
      // Type 0 always goes with category "Thing".
      this.type = 0;
      this.shapeName = "Rectangle";
      this.category = "Thing";
      this.blankImageRes = R.drawable.ic_shape_blank_rectangle;
      this.bitmapImageRes = R.drawable.ic_shape_bitmap_rectangle;
      this.learned = false;
   }
}

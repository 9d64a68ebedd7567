/*
 * Builds one Bitmap-category entry for a square. It uses the square bitmap as its main image and
 * the blank square for both its blank and bitmap pictures. Its id comes from the splash activity's
 * pendingCount, which the constructor then advances.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class SquareBitmapItem extends ShapeItem {
   public final SplashActivity activity;

   public SquareBitmapItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Square";
      this.subtitle = "";
      this.description = "";
      this.caption = "Square";
      this.imageRes = R.drawable.ic_shape_bitmap_square;
      this.soundRes = R.raw.phonic_square__us_1;
      this.effectSoundRes = R.raw.phonic_square__us_1;
      this.colorHex = "#FF0000";
      // Type 2 always goes with category "Bitmap"; the follow-up sound repeats the phonic.
      this.type = 2;
      this.shapeName = "Square";
      this.category = "Bitmap";
      this.blankImageRes = R.drawable.ic_shape_blank_square;
      this.bitmapImageRes = R.drawable.ic_shape_blank_square;
      this.learned = false;
   }
}

/*
 * Builds one Text-category entry for a trapezoid. Its id comes from the splash activity's
 * pendingCount, which the constructor then advances. It reuses the drawables of the other Text
 * items, and its effect sound repeats the trapezoid phonic.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class TrapezoidTextItem extends ShapeItem {
   public final SplashActivity activity;

   public TrapezoidTextItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Trapezoid";
      this.subtitle = "";
      this.description = "";
      this.caption = "Trapezoid";
      this.imageRes = R.drawable.ic_day_monday;
      this.soundRes = R.raw.phonic_trapezoid__us_1;
      this.effectSoundRes = R.raw.phonic_trapezoid__us_1;
      this.colorHex = "#FF0000";
      // Type 1 always goes with category "Text".
      this.type = 1;
      this.shapeName = "Trapezoid";
      this.category = "Text";
      this.blankImageRes = R.drawable.ic_day_wood_monday;
      this.bitmapImageRes = R.drawable.ic_day_monday;
      this.learned = false;
   }
}

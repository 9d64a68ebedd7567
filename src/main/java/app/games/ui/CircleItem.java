/*
 * Builds a fixed circle entry of the Blank category, setting its ShapeItem fields to preset text
 * and resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class CircleItem extends ShapeItem {

	public final SplashActivity activity;
	
	public CircleItem(SplashActivity activity) {	
		this.activity = activity;
		// The id comes from the activity's shared counter, which is then incremented, so each
		// construction gets the next number.
		this.id = activity.pendingCount++;
		this.name = "Circle";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Circle";
		this.imageRes = R.drawable.ic_shape_blank_circle;
		this.soundRes = R.raw.phonic_circle__us_2;
		this.effectSoundRes = R.raw.phonic_circle__us_2;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Circle";
		this.category = "Blank";
		this.blankImageRes = R.drawable.ic_shape_bitmap_circle;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_circle;
		this.selected = false;
	}

}

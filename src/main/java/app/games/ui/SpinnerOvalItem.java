/*
 * Builds a fixed oval entry of the Thing category, setting its ShapeItem fields to preset text and
 * resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class SpinnerOvalItem extends ShapeItem {

	public final SplashActivity activity;
	
	public SpinnerOvalItem(SplashActivity activity) {
		this.activity = activity;
		// The id is the activity's counter before the increment, so items created in sequence get
		// consecutive ids.
		this.id = activity.pendingCount++;
		this.name = "Spinner";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Oval object";
		this.imageRes = R.drawable.ic_shape_oval_spiner;
		this.soundRes = R.raw.phonic_oval__us_1;
		this.effectSoundRes = R.raw.effect_page_flip;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Oval";
		this.category = "Thing";
		this.blankImageRes = R.drawable.ic_shape_blank_oval;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_oval;
		this.selected = false;
	}

}

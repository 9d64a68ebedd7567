/*
 * Builds a fixed diamond entry of the Bitmap category with type 2, setting its ShapeItem fields to
 * preset text and resources when created.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class DiamondItem extends ShapeItem {

	public final SplashActivity activity;
	
	public DiamondItem(SplashActivity activity) {
		this.activity = activity;
		this.id = activity.pendingCount++;
		this.name = "Diamond";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Diamond";
		this.imageRes = R.drawable.ic_shape_bitmap_diamond;
		this.soundRes = R.raw.phonic_diamond__us_4;
		this.effectSoundRes = R.raw.phonic_diamond__us_4;
		this.colorHex = "#FF0000";
		// Type 2 is not one of the types PlayEndListener drops, so this item stays in the quiz
		// list.
		this.type = 2;
		this.shapeName = "Diamond";
		this.category = "Bitmap";
		this.blankImageRes = R.drawable.ic_shape_blank_diamond;
		this.bitmapImageRes = R.drawable.ic_shape_blank_diamond;
		this.selected = false;
	}

}

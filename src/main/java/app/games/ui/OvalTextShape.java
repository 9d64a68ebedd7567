package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class OvalTextShape extends ShapeItem{
    public final SplashActivity activity;
    public OvalTextShape(SplashActivity activity) {
        this.activity = activity;
        // Takes the next id from the shared counter and advances it, so ids follow construction
        // order.
        id = activity.pendingCount++;
        name = "Oval";
        label = "shaped things";
        subtitle = "";
        hint = "";
        imageRes = R.drawable.ic_shape_blank_oval;
        soundRes = R.raw.phonic_oval__us_1;
        effectRes = R.raw.effect_page_flip;
        blankRes = R.drawable.ic_day_wood_monday;
        bitmapRes = R.drawable.ic_day_monday;
        color = "#FF0000";
        typeName = "Text";
        // typeIndex is 3 here, while the other "Text" items in this package use 1.
        typeIndex = 3;
        shape = "Oval";
        selected = false;
    }
}

/*
 * Extends ImageView with public fields, so each piece carries its own home slot, its band's drop
 * zone, its size and its sort state on the view itself, instead of in a separate table.
 */
package app.games.model;

import android.content.Context;
import android.widget.ImageView;

/**
 * A picture of the sorting game, either one to drag or the target of a band.
 */
public class DraggablePiece extends ImageView {
    /** True until the piece is sorted into its band. */
    public boolean draggable;
    /** 0 for the first shape of the round, 1 for the second. */
    public int group;
    /** Drop zone of the piece's band. */
    public int zoneLeft, zoneRight, zoneTop, zoneBottom;
    /** Column of the next sorted piece in the band. */
    public int slotIndex;
    public int containerWidth;
    public int pieceWidth, pieceHeight;
    /** Home position of the piece. */
    public int slotX, slotY;

    /**
     * Only the Context constructor exists, so pieces have to be created in code; inflating one
     * from XML would need an AttributeSet constructor.
     */
    public DraggablePiece(Context context) {
        super(context);
    }
}

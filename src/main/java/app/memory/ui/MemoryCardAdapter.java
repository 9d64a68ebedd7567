/*
 * Drives the tiles of a memory matching game shown in a RecyclerView. Each Card is bound to a tile
 * that shows either its face or a back image. A tap flips the tile in two animated halves: the
 * first turns it edge-on, a listener then swaps the image, and the second turns it back. After the
 * second half, a card that was turned face up is compared with another face-up, unmatched card.
 * All of these steps share the cards list, the isAnimating flag and the two MediaPlayer fields.
 */
package app.memory.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.games.model.Card;
import app.util.BitmapLoader;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;
import java.util.Iterator;

public class MemoryCardAdapter extends RecyclerView.Adapter {

    /**
     * View type returned when the list is null or empty; every other position gets type 1, which
     * onCreateViewHolder treats as a card.
     */
    private static final int ITEM_EMPTY = 4;

    /**
     * Set true when a flip starts and false when its second half ends; onClick ignores taps while
     * it is true, so only one card turns at a time.
     */
    public boolean isAnimating = false;

    public Context context;
    public ArrayList<Card> cards;
    /**
     * Each player is stopped and released before it is replaced, so the adapter holds at most one
     * effect player and one voice player at a time.
     */
    public MediaPlayer effectPlayer;
    public MediaPlayer voicePlayer;

    public boolean circleStyle = false;
    public boolean compact = false;
    /**
     * Total pixel height that onBindViewHolder divides among rowCount rows.
     */
    public int containerHeight;
    public int rowCount = 2;
    /**
     * Fixed when the adapter is built, so later changes to the cards list do not change
     * getItemCount; a value of 20 also selects the smaller bitmap size.
     */
    public int itemCount = 1;
    public int spanCount;
    public Callback listener;

    public interface Callback {
        void onDone();
    }

    /**
     * A null list gives a count of 0; rowCount keeps its default of 2 unless it is assigned from
     * outside.
     */
    public MemoryCardAdapter(ArrayList<Card> cards, Context context, boolean circleStyle, boolean ignoredFlag, int ignoredValue, int containerHeight, boolean compact) {
        this.cards = cards;
        this.itemCount = cards != null ? cards.size() : 0;
        this.context = context;
        this.circleStyle = circleStyle;
        this.containerHeight = containerHeight;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        // Returns the count stored at construction, not the current size of cards.
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<Card> list = this.cards;
        return (list == null || list.size() == 0) ? ITEM_EMPTY : 1;
    }

    // Clips the bitmap to rounded corners and draws a border (width in dp) around it.
    public final Bitmap addRoundedBorder(Bitmap bitmap, int borderColor, int cornerRadius, int borderWidthDp, Context context) {
        // Draws into a new ARGB_8888 bitmap of the same size, so the input bitmap is only read.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // At density 3.0, a borderWidthDp of 1 gives 3 px, truncated by the int
        // cast.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) borderWidthDp, context.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Opaque white. Only its alpha matters, because SRC_IN then keeps bitmap pixels only
        // where this rounded shape was painted.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Clears to fully transparent so that the corners outside the rounded rectangle stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        float radius = (float) cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // From here on, each draw keeps only the parts that land where the destination already has
        // alpha, which is the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The paint keeps its SRC_IN mode, so the stroke shows only over pixels the clipped image
        // already covers. The stroke is centred on the bitmap edge, so its outer half falls
        // outside the bitmap.
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) strokeWidth);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return createBitmap;
    }

    /**
     * Placeholder holder for the item_no_item layout; nothing is bound to it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one tile's views and takes clicks on the whole item view.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbImage;
        public RelativeLayout cardLayout;

        public CardViewHolder(View view) {
            super(view);

            this.nameText = (TextView) view.findViewById(R.id.txt_name);
            this.thumbImage = (ImageView) view.findViewById(R.id.thumb_image);
            this.cardLayout = (RelativeLayout) view.findViewById(R.id.rl_memoryItem);
            // Default for the back image; onBindViewHolder and the flip listener switch it to
            // CENTER_INSIDE for faces.
            this.thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            Card card = cards.get(position);
            // Matched cards never react. A tap on an unmatched face-up card turns it face down
            // again, and that flip skips the match check.
            if (card != null && !card.matched && !isAnimating) {
                Context context = MemoryCardAdapter.this.context;
                MediaPlayer mediaPlayer = effectPlayer;
                if (mediaPlayer != null) {
                    // Cuts off any effect still playing so that quick taps do not stack sounds.
                    mediaPlayer.stop();
                    effectPlayer.release();
                    effectPlayer = null;
                }
                // MediaPlayer.create returns null when the player cannot be made, hence the null
                // check before start.
                effectPlayer = MediaPlayer.create(context, R.raw.effect_sound_slide_short);
                MediaPlayer newPlayer = effectPlayer;
                if (newPlayer != null) {
                    newPlayer.start();
                }
                isAnimating = true;
                // The model flips at once, before any animation; the listener later reads
                // card.faceUp to pick the image to show.
                boolean faceUp = !card.faceUp;
                card.faceUp = faceUp;
                // The card turns edge-on, its face is swapped, then it turns back.
                ObjectAnimator flipOut = ObjectAnimator.ofFloat(cardLayout, "rotationY", 0.0F, faceUp ? -90.0F : 90.0F);
                ObjectAnimator shrinkX = ObjectAnimator.ofFloat(cardLayout, "scaleX", 1.0F, 0.65f);
                ObjectAnimator shrinkY = ObjectAnimator.ofFloat(cardLayout, "scaleY", 1.0F, 0.65f);
                // Starts from the opposite edge so the turn keeps one direction: going face up
                // runs 0 to -90, then 90 to 0.
                ObjectAnimator flipIn = ObjectAnimator.ofFloat(cardLayout, "rotationY",
                        card.faceUp ? 90.0f : -90.0f, 0.0F);
                ObjectAnimator growX = ObjectAnimator.ofFloat(cardLayout, "scaleX", 0.65f, 1.0F);
                ObjectAnimator growY = ObjectAnimator.ofFloat(cardLayout, "scaleY", 0.65f, 1.0F);
                // The first set ends with its longest child, which is the 500 ms rotation; the
                // shrink finishes at 250 ms and then holds at 0.65.
                flipOut.setDuration(500);
                flipIn.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.playTogether(shrinkX, shrinkY, flipOut);
                shrinkX.setDuration(250);
                shrinkY.setDuration(250);
                // No interpolator is set on the second set, so it uses the AnimatorSet default.
                growX.setDuration(500);
                growY.setDuration(500);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(growX, growY, flipIn);
                // The listener sits on flipOut, which is the longest animator in the first set, so
                // it fires once the card is fully edge-on.
                flipOut.addListener(new FlipAnimationListener(this, card, animatorSet2, flipIn));
                // Only the first half starts here; the listener starts the second half.
                animatorSet.start();
            }
        }

        /**
         * Holds everything needed to finish one flip: the card, its holder and the second-half
         * animators.
         */
        public class FlipAnimationListener extends AnimatorListenerAdapter {
            private final ObjectAnimator flipInAnimator;
            private final AnimatorSet flipInSet;
            private final Card card;
            private final CardViewHolder holder;

            public FlipAnimationListener(CardViewHolder holder, Card card, AnimatorSet flipInSet, ObjectAnimator flipInAnimator) {
                this.holder = holder;
                this.card = card;
                this.flipInSet = flipInSet;
                this.flipInAnimator = flipInAnimator;
            }

            // Swaps the card face while it is edge-on, then starts turning it back.
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                Card card = this.card;
                // Three display modes: cards with showName toggle between name and thumbnail;
                // circle style swaps images; otherwise a face or a bordered back is shown.
                if (card.showName) {
                    CardViewHolder cardViewHolder = this.holder;
                    // Face-up shows only the name, face-down only the thumbnail.
                    cardViewHolder.thumbImage.setVisibility(card.faceUp ? View.GONE : View.VISIBLE);
                    cardViewHolder.nameText.setVisibility(card.faceUp ? View.VISIBLE : View.GONE);
                } else if (circleStyle) {
                    ImageView imageView = this.holder.thumbImage;
                    Resources resources = context.getResources();
                    Card flippedCard = this.card;
                    // Face-down circle cards show the shared circle back image instead of the
                    // card's own image.
                    int imageRes = flippedCard.faceUp ? flippedCard.imageRes : R.drawable.ic_memory_card_circle;
                    // Bitmap size follows the same rule as onBindViewHolder, e.g. 12 cards not
                    // compact gives 256x256, while 20 cards or compact gives 128x128.
                    int width = !compact && itemCount != 20 ? 256 : 128;
                    boolean fullSize = !compact && itemCount != 20;
                    imageView.setImageBitmap(BitmapLoader.decodeSampledBitmap(resources, imageRes, width, fullSize ? 256 : 128));
                } else if (card.faceUp) {
                    this.holder.thumbImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageView imageView = this.holder.thumbImage;
                    Resources resources = context.getResources();
                    Card flippedCard = this.card;
                    int imageRes = flippedCard.imageRes;
                    int width = !compact && itemCount != 20 ? 256 : 128;
                    boolean fullSize = !compact && itemCount != 20;
                    imageView.setImageBitmap(BitmapLoader.decodeSampledBitmap(resources, imageRes, width, fullSize ? 256 : 128));
                } else {
                    this.holder.thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageView imageView = this.holder.thumbImage;
                    Bitmap back = BitmapLoader.decodeSampledBitmap(context.getResources(), R.drawable.ic_memory_card_rectangle,
                            !compact && itemCount != 20 ? 256 : 128,
                            !compact && itemCount != 20 ? 256 : 128);
                    // Same back styling as onBindViewHolder: a 45 px corner radius and a 1 dp
                    // border in a fixed colour.
                    imageView.setImageBitmap(addRoundedBorder(back, -6697729, 45, 1, context));
                }
                this.flipInSet.start();
                // Attached right after the start, while flipIn is still running, so the match
                // check runs when the second half ends. Each tap builds new animators, so
                // listeners do not pile up.
                this.flipInAnimator.addListener(new MatchCheckListener(this));
            }

            /**
             * Runs when the second half of a flip ends.
             */
            public class MatchCheckListener extends AnimatorListenerAdapter {
                private final FlipAnimationListener flipListener;

                public MatchCheckListener(FlipAnimationListener flipAnimationListener) {
                    this.flipListener = flipAnimationListener;
                }

                // Compares the turned card with the first other face-up, unmatched card.
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    MemoryCardAdapter memoryCardAdapter = MemoryCardAdapter.this;
                    // Cleared before the check so that taps are allowed again even when the
                    // comparison returns early.
                    memoryCardAdapter.isAnimating = false;

                    // A card turned face down takes part in no comparison.
                    if (this.flipListener.card.faceUp) {
                        Iterator<Card> it = cards.iterator();
                        while (it.hasNext()) {
                            Card next = it.next();
                            Card card = this.flipListener.card;

                            // Ids keep the card from matching itself. Only the first qualifying
                            // card is compared, because both branches return.
                            if (card.id != next.id && !next.matched && next.faceUp) {
                                // Cards pair on equal imageRes, not on id.
                                if (next.imageRes == card.imageRes) {
                                    // Matched cards stay face up, and onClick ignores them from
                                    // now on.
                                    next.matched = true;
                                    card.matched = true;
                                    Context context = MemoryCardAdapter.this.context;
                                    int soundRes = card.soundRes;
                                    MediaPlayer mediaPlayer = effectPlayer;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.stop();
                                        effectPlayer.release();
                                        effectPlayer = null;
                                    }
                                    effectPlayer = MediaPlayer.create(context, R.raw.effect_ting_ting);
                                    MediaPlayer newEffectPlayer = effectPlayer;
                                    if (newEffectPlayer != null) {
                                        newEffectPlayer.start();
                                    }
                                    MediaPlayer oldVoicePlayer = voicePlayer;
                                    if (oldVoicePlayer != null) {
                                        oldVoicePlayer.stop();
                                        voicePlayer.release();
                                        voicePlayer = null;
                                    }
                                    // After the match chime, the turned card's own soundRes plays
                                    // as the voice.
                                    voicePlayer = MediaPlayer.create(context, soundRes);
                                    MediaPlayer newVoicePlayer = voicePlayer;
                                    if (newVoicePlayer != null) {
                                        newVoicePlayer.start();
                                        voicePlayer.setOnCompletionListener(new SoundCompletionListener(memoryCardAdapter));
                                    }
                                    return;
                                } else {
                                    Context context = MemoryCardAdapter.this.context;
                                    MediaPlayer mediaPlayer = effectPlayer;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.stop();
                                        effectPlayer.release();
                                        effectPlayer = null;
                                    }
                                    effectPlayer = MediaPlayer.create(context, R.raw.effect_wrong6);
                                    MediaPlayer newEffectPlayer = effectPlayer;
                                    if (newEffectPlayer != null) {
                                        newEffectPlayer.start();
                                    }
                                    FlipAnimationListener listener = this.flipListener;
                                    Card turnedCard = listener.card;
                                    // A mismatch turns both cards face down in the model at once.
                                    // The notifyItemChanged calls rebind them, which shows the
                                    // backs and plays the bind animation.
                                    next.faceUp = false;
                                    turnedCard.faceUp = false;
                                    MemoryCardAdapter.this.notifyItemChanged(listener.holder.getAdapterPosition());
                                    // indexOf finds the other card's position through equals on
                                    // the list.
                                    MemoryCardAdapter.this.notifyItemChanged(MemoryCardAdapter.this.cards.indexOf(next));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the empty one inflates a card tile.
        if (viewType != ITEM_EMPTY) {
            return new CardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_memory, viewGroup, false));
        }
        return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_no_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // Row height is containerHeight / rowCount in whole pixels, e.g. 1000 / 3 = 333. A
        // rowCount of 0 throws ArithmeticException.
        holder.cardLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.containerHeight / this.rowCount));

        Card card = this.cards.get(position);
        // Boards of 20 cards or compact mode use smaller bitmaps.
        if (circleStyle) {
            // In circle style, matched cards and face-up cards show their face; all others show
            // the circle back.
            holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(context.getResources(), (card.matched || card.faceUp) ? card.imageRes : R.drawable.ic_memory_card_circle, !compact && itemCount != 20 ? 256 : 128, !compact && itemCount != 20 ? 256 : 128));
        } else if (card.faceUp) {
            holder.thumbImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(context.getResources(), card.imageRes, !compact && itemCount != 20 ? 256 : 128, !compact && itemCount != 20 ? 256 : 128));
        } else {
            holder.thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.thumbImage.setImageBitmap(addRoundedBorder(BitmapLoader.decodeSampledBitmap(context.getResources(), R.drawable.ic_memory_card_rectangle, !compact && itemCount != 20 ? 256 : 128, !compact && itemCount != 20 ? 256 : 128), -6697729, 45, 1, context));
        }
        // Holders are reused, and a showName flip may have hidden the thumbnail, so every bind
        // shows the thumbnail and hides the name.
        holder.thumbImage.setVisibility(View.VISIBLE);

        holder.nameText.setText(card.name);
        holder.nameText.setVisibility(View.GONE);
        // A resource id of 0 clears the background in circle style.
        holder.nameText.setBackgroundResource(circleStyle ? 0 : R.drawable.bg_rounded_check_correct_normal);

        // Every bind, including rebinds after a mismatch, plays a 700 ms entry turn from -90
        // degrees while growing from 0.65 scale.
        ObjectAnimator rotateIn = ObjectAnimator.ofFloat(holder.cardLayout, "rotationY", -90.0f, 0.0f);
        ObjectAnimator growX = ObjectAnimator.ofFloat(holder.cardLayout, "scaleX", 0.65f, 1.0f);
        ObjectAnimator growY = ObjectAnimator.ofFloat(holder.cardLayout, "scaleY", 0.65f, 1.0f);
        rotateIn.setDuration(700);
        growX.setDuration(700);
        growY.setDuration(700);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(growX, growY, rotateIn);
        animatorSet.start();
    }
}

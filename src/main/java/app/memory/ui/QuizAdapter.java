/*
 * Shows a grid of quiz pictures that slide in sideways when bound, and grades a tap by comparing
 * the item's shape name with answerType. Binding decodes each picture at a size chosen from the
 * grid dimensions, gives each cell height / gridCount pixels, and starts a translate animation
 * whose listener receives this adapter and the holder. A tap on a holder not marked answered,
 * while the adapter is not locked, shrinks the picture, shows a correct or wrong image, runs a
 * 1-to-0 value animation on it, and plays a sound. All cells share one MediaPlayer, and the static
 * helpers pass the adapter to their listeners so those can reach its state.
 */
package app.memory.ui;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import app.util.BitmapLoader;
import android.support.v4.content.ContextCompat;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.views.CheckableRelativeLayout;

import app.games.model.ShapeItem;

import java.util.ArrayList;
import java.util.Random;

public class QuizAdapter extends RecyclerView.Adapter {
    public ArrayList<ShapeItem> items;
    /**
     * Set once in the constructor and never recomputed, so later edits to items do not change the
     * count. A null or empty list still reports 1, and that single cell stays unbound because the
     * bounds check in onBindViewHolder fails.
     */
    public int itemCount = 0;
    /**
     * Total pixel height divided among gridCount rows of cells.
     */
    public int height = 1;
    public QuizAdapter.QuizListener listener;
    public Context context;
    /**
     * Shared by every cell. Each graded tap stops and releases the current player before creating
     * a new one, so at most one effect sound plays at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * gridSize * gridCount picks the decode size: a product above 4 uses 128 pixels, otherwise
     * 256.
     */
    public int gridSize = 2;
    public int gridCount = 1;
    /**
     * Only matters for items whose category is "Bitmap". Those show bitmapImageRes instead of
     * imageRes when this is true.
     */
    public boolean bitmapEnabled = false;
    /**
     * Compared exactly, case included, with each tapped item's shapeName to decide whether the
     * answer is correct.
     */
    public String answerType = "Circle";
    /**
     * While true, taps do nothing, whatever the holder's answered flag says.
     */
    public boolean locked = false;

    public QuizAdapter(ArrayList<ShapeItem> items, Context context, int gridSize, int gridCount, int height, String answerType) {
        this.height = height;
        this.answerType = answerType;
        this.gridSize = gridSize;
        this.gridCount = gridCount;
        this.items = items;
        this.itemCount = items != null && items.size() > 0 ? this.items.size() : 1;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_learn, parent, false);
        return new QuizAdapter.QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType always returns 0, so the bounds check is what actually filters. It skips
        // the placeholder cell counted for an empty list.
        if (this.items != null && this.items.size() > position && viewHolder.getItemViewType() == 0) {
            ShapeItem item = this.items.get(position);
            if (item != null) {
                QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder)viewHolder;
                // Example: gridSize 2 and gridCount 3 give 6, which is above 4, so the image is
                // decoded at 128x128. A 2x2 grid gives 4 and decodes at 256x256.
                holder.thumb.setImageBitmap(BitmapLoader.
                        decodeSampledBitmap(this.context.getResources(), item.category.equals("Bitmap") && this.bitmapEnabled ? item.bitmapImageRes : item.imageRes,
                                this.gridSize * this.gridCount > 4 ? 128 : 256, this.gridSize * this.gridCount > 4 ? 128 : 256));
                // A recycled holder can still show the tick or cross from an earlier answer, so
                // the result image is hidden on every bind.
                if (holder.resultImage.getVisibility() != View.INVISIBLE) {
                    holder.resultImage.setVisibility(View.INVISIBLE);
                }

                // Integer division, e.g. height 900 with gridCount 3 gives 300 px per cell, and
                // 1000 with 3 gives 333.
                int itemHeight = this.height / this.gridCount;
                holder.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                // Random duration from 800 to 1299 ms, so cells bound together finish sliding at
                // different times.
                int duration = (new Random()).nextInt(500) + 800;
                // even positions slide in from the right, odd ones from the left
                boolean fromRight;
                if (position % 2 == 0) {
                    fromRight = true;
                } else {
                    fromRight = false;
                }

                // getWidth() is 0 before the view's first layout pass, so the slide distance falls
                // back to the cell height.
                int distance = holder.thumb.getWidth();
                if (distance <= 0) {
                    distance = itemHeight;
                }

                TranslateAnimation animation;
                if (fromRight) {
                    animation = new TranslateAnimation((float)distance, 0.0F, 0.0F, 0.0F);
                } else {
                    animation = new TranslateAnimation((float)(-distance), 0.0F, 0.0F, 0.0F);
                }

                animation.setDuration(duration);
                animation.setInterpolator(new FastOutSlowInInterpolator());
                animation.setAnimationListener(new ThumbAnimationListener(this, holder));
                holder.thumb.startAnimation(animation);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns the value fixed at construction, not items.size().
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Animates the view's scale to the given factors through ViewPropertyAnimator. The listener is
     * built with the adapter, the flag and the view.
     */
    public static void animateScale(QuizAdapter adapter, View view, float scaleX, float scaleY, long duration, final boolean flag) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).setListener(new ScaleAnimatorListener(adapter, flag, view)).start();
    }

    /**
     * Runs a float ValueAnimator from 'from' to 'to'. The update listener gets the adapter and
     * view, and the lifecycle listener also gets the correct flag and the start value.
     */
    public static void animateValue(QuizAdapter adapter, final View view, int duration, float from, float to, final boolean correct) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration((long)duration);
        animator.addUpdateListener(new ValueAnimatorUpdateListener(adapter, view));
        animator.addListener(new ValueAnimatorListener(adapter, correct, view, from));
        animator.start();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumb;
        public ImageView resultImage;
        public CheckableRelativeLayout checkableLayout;
        // clicks are ignored while this is set
        public boolean answered = true;
        public RelativeLayout mainLayout;

        public QuizViewHolder(View view) {
            super(view);
            this.thumb = (ImageView)view.findViewById(R.id.thumb);
            this.resultImage = (ImageView)view.findViewById(R.id.imgResult);
            this.checkableLayout = (CheckableRelativeLayout)view.findViewById(R.id.rl_checkable);
            this.mainLayout = (RelativeLayout)view.findViewById(R.id.mainLayout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // answered is set before any other work, so a second tap during the feedback
            // animations is ignored.
            if (!this.answered && !QuizAdapter.this.locked) {
                this.answered = true;
                int position = getAdapterPosition();
                if (QuizAdapter.this.items != null && QuizAdapter.this.items.size() > position) {
                    ShapeItem item = QuizAdapter.this.items.get(position);
                    // Resets the scale to full size first, so the shrink to 75% over 400 ms starts
                    // from the same point even if an earlier animation left it smaller.
                    this.thumb.setScaleX(1.0F);
                    this.thumb.setScaleY(1.0F);
                    QuizAdapter.animateScale(QuizAdapter.this, this.thumb, 0.75F, 0.75F, 400L, true);
                    // A null shapeName, or one that does not match answerType exactly, takes the
                    // wrong-answer branch.
                    if (item.shapeName != null && item.shapeName.equals(QuizAdapter.this.answerType)) {
                        this.resultImage.setImageDrawable(ContextCompat.getDrawable(QuizAdapter.this.context, R.drawable.ic_correct));
                        this.resultImage.setVisibility(View.VISIBLE);
                        QuizAdapter.animateValue(QuizAdapter.this, this.resultImage, 800, 1.0F, 0.0F, true);
                        // Correct answers play the shared ting sound, except "Bitmap" items, which
                        // play their own soundRes.
                        int soundRes = R.raw.effect_ting_ting;
                        if (item.category != null && item.category.equals("Bitmap")) {
                            soundRes = item.soundRes;
                        }

                        // Releases the previous player before replacing it, so its native
                        // resources are not left held.
                        if (QuizAdapter.this.mediaPlayer != null) {
                            QuizAdapter.this.mediaPlayer.stop();
                            QuizAdapter.this.mediaPlayer.release();
                            QuizAdapter.this.mediaPlayer = null;
                        }

                        // MediaPlayer.create returns null when the resource cannot be prepared,
                        // hence the null check before start().
                        QuizAdapter.this.mediaPlayer = MediaPlayer.create(QuizAdapter.this.context, soundRes);
                        if (QuizAdapter.this.mediaPlayer != null) {
                            QuizAdapter.this.mediaPlayer.start();
                        }
                    } else {
                        this.resultImage.setImageDrawable(ContextCompat.getDrawable(QuizAdapter.this.context, R.drawable.ic_wrong));
                        this.resultImage.setVisibility(View.VISIBLE);
                        // Same feedback path as a correct answer but with the wrong-answer image,
                        // a false flag for the animator listener and the wrong-answer sound.
                        QuizAdapter.animateValue(QuizAdapter.this, this.resultImage, 800, 1.0F, 0.0F, false);
                        if (QuizAdapter.this.mediaPlayer != null) {
                            QuizAdapter.this.mediaPlayer.stop();
                            QuizAdapter.this.mediaPlayer.release();
                            QuizAdapter.this.mediaPlayer = null;
                        }

                        QuizAdapter.this.mediaPlayer = MediaPlayer.create(QuizAdapter.this.context, R.raw.effect_wrong6);
                        if (QuizAdapter.this.mediaPlayer != null) {
                            QuizAdapter.this.mediaPlayer.start();
                        }
                    }
                }
            }

        }
    }

    public interface QuizListener {
        void onFinished();
    }
}

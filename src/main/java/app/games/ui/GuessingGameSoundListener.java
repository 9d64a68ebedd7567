/*
 * Runs when a guessing-game voice clip completes, unless the activity is leaving. It plays the
 * target shape's effect sound on nextPlayer. When that finishes, it starts another round while
 * some shapes remain unused: four options above level 0, two at level 0. If usedIndices already
 * covers every shape, it also plays applause on musicPlayer and launches 14 rockets or bubbles,
 * chosen at random. Each launched button rises from the bottom of the screen under a
 * GuessingFallListener and reacts to taps through a BubbleClickListener, after removedCount is
 * reset for them.
 */
package app.games.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.anim.RandomUtils;
import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.GuessingGameActivity;
import android.support.v4.content.ContextCompat;

import java.util.Random;

public class GuessingGameSoundListener implements MediaPlayer.OnCompletionListener {
   public final GuessingGameActivity activity;

   public GuessingGameSoundListener(GuessingGameActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompletion(MediaPlayer player) {
      // This check keeps sounds and rounds from starting once the activity has begun to close.
      if(!this.activity.isLeaving) {
         if(this.activity.shapes != null) {
            // Only one nextPlayer is kept, so the old one is stopped and released before the next
            // is created.
            if(this.activity.nextPlayer != null) {
               this.activity.nextPlayer.stop();
               this.activity.nextPlayer.release();
               this.activity.nextPlayer = null;
            }

            GuessingGameActivity game = this.activity;
            // The follow-up sound is the effectSoundRes of the shape at targetIndex in shapes.
            game.nextPlayer = MediaPlayer.create(game, game.shapes.get(this.activity.targetIndex).effectSoundRes);
            if(this.activity.nextPlayer != null) {
               this.activity.nextPlayer.start();
               this.activity.nextPlayer.setOnCompletionListener(new OnCompletionListener() {
                  @Override
                  public void onCompletion(MediaPlayer player) {
                     GuessingGameSoundListener.this.activity.nextPlayer.setOnCompletionListener(null);
                     // A null usedIndices counts as nothing used yet. A new round starts only
                     // while fewer indices are used than there are shapes.
                     if(!GuessingGameSoundListener.this.activity.isLeaving && (GuessingGameSoundListener.this.activity.usedIndices == null || GuessingGameSoundListener.this.activity.usedIndices.size() < GuessingGameSoundListener.this.activity.shapes.size())) {
                        if(GuessingGameSoundListener.this.activity.isLeaving) {
                           return;
                        }

                        // Any currentLevel above 0 gets the four-option round; level 0 or below
                        // falls through to the two-option round.
                        if(GuessingGameSoundListener.this.activity.currentLevel > 0) {
                           GuessingGameActivity.startFourOptionRound(GuessingGameSoundListener.this.activity);
                           return;
                        }

                        GuessingGameActivity.startTwoOptionRound(GuessingGameSoundListener.this.activity);
                     }

                  }
               });
            }

            // The finale needs usedIndices to be exactly as long as shapes; a null list never
            // triggers it.
            if(this.activity.usedIndices != null && this.activity.usedIndices.size() == this.activity.shapes.size()) {
               if(this.activity.musicPlayer != null) {
                  this.activity.musicPlayer.stop();
                  this.activity.musicPlayer.release();
                  this.activity.musicPlayer = null;
               }

               game.musicPlayer = MediaPlayer.create(game, R.raw.effect_sound_claps);
               if(this.activity.musicPlayer != null) {
                  this.activity.musicPlayer.start();
               }

               boolean rockets;
               // nextInt(2) gives 0 or 1, so rockets and bubbles are each chosen about half the
               // time.
               if(new Random().nextInt(2) % 2 == 0) {
                  rockets = true;
               } else {
                  rockets = false;
               }

               RelativeLayout layout = this.activity.mainLayout;
               // The counter is reset before the launch so that the listeners attached below count
               // removals for this batch from zero.
               game.removedCount = 0;
               int width = game.screenWidth;
               int height = game.screenHeight;

               // Launches 14 rockets or bubbles that rise from the bottom of the screen
               for(int index = 0; index < 14; ++index) {
                  ImageButton button = new ImageButton(game);
                  // Tags run from 999 for the first button to 1012 for the fourteenth.
                  button.setTag(Integer.valueOf(index + 999));
                  int image;
                  if(rockets) {
                     // index % 5 cycles through five images, so the 14 buttons use images 1-5,
                     // then 1-5, then 1-4. The bubble branch below follows the same pattern.
                     switch(index % 5) {
                        case 1:
                           image = R.drawable.bg_selected_rocket_2;
                           break;
                        case 2:
                           image = R.drawable.bg_selected_rocket_3;
                           break;
                        case 3:
                           image = R.drawable.bg_selected_rocket_4;
                           break;
                        case 4:
                           image = R.drawable.bg_selected_rocket_5;
                           break;
                        default:
                           image = R.drawable.bg_selected_rocket_1;
                           break;
                     }
                  } else {
                     switch(index % 5) {
                        case 1:
                           image = R.drawable.bg_selected_bubble_2;
                           break;
                        case 2:
                           image = R.drawable.bg_selected_bubble_3;
                           break;
                        case 3:
                           image = R.drawable.bg_selected_bubble_4;
                           break;
                        case 4:
                           image = R.drawable.bg_selected_bubble_5;
                           break;
                        default:
                           image = R.drawable.bg_selected_bubble_1;
                           break;
                     }
                  }

                  button.setImageDrawable(ContextCompat.getDrawable(game, image));
                  button.setOnClickListener(new BubbleClickListener(game, rockets, button));
                  button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                  // Each button is one sixth of the screen height wide and one third of it tall.
                  button.setLayoutParams(new ViewGroup.LayoutParams(game.screenHeight / 6, game.screenHeight / 3));
                  layout.addView(button);
                  button.setBackgroundColor(Color.TRANSPARENT);
                  // x falls between 256 and width minus 257; a screen 512 px wide or less
                  // gives a bound of 1, so x is 256.
                  int startX = new Random().nextInt(Math.max(1, width - 512)) + 256;
                  int duration = RandomUtils.randomInRange(9000, 4000);
                  button.setTranslationX((float)startX);
                  // The button starts translated down by the full screen height, and the animator
                  // carries it up to -300.
                  float startY = (float)height;
                  button.setTranslationY(startY);
                  ValueAnimator animator = ValueAnimator.ofFloat(startY, -300.0F);
                  RandomUtils.setAccelerateDecelerateInterpolator(animator);
                  animator.setStartDelay(RandomUtils.setDurationAndRandom(animator, duration, 2000));
                  // The fall listener is given the same end value, -300, that the animator
                  // finishes on.
                  animator.addUpdateListener(new GuessingFallListener(game, button, -300));
                  animator.start();
               }
            }
         }

      }
   }
}

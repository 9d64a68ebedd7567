package app.games.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Starts or stops the looping background music when its checkbox is clicked, storing the inverse
 * of the checked state in the activity's backgroundMusicEnabled flag.
 */
public class MusicToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CheckBox checkBox;

    public MusicToggleListener(MainActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        this.activity.backgroundMusicEnabled = !this.checkBox.isChecked();
        // A true flag with music playing tears the player down fully and clears the field. A false
        // flag creates a fresh looping player. A true flag with nothing playing changes nothing.
        if (this.activity.backgroundMusicEnabled && this.activity.backgroundMusic != null &&
                this.activity.backgroundMusic.isPlaying()) {
            this.activity.backgroundMusic.stop();
            this.activity.backgroundMusic.reset();
            this.activity.backgroundMusic.release();
            this.activity.backgroundMusic = null;
        } else if (!this.activity.backgroundMusicEnabled) {
            this.activity.backgroundMusic = MediaPlayer.create(this.activity, R.raw.background_music);
            this.activity.backgroundMusic.start();
            this.activity.backgroundMusic.setLooping(true);
        }
    }
}

/*
 * Opens the settings dialog when the settings button is tapped, guarded by MainActivity's
 * dialogShowing flag so that a second tap while it is open does nothing. After show(), it finds
 * the dialog's views and fills them from the activity's state (difficulty, page transformer,
 * background music, randomize items). Their clicks go either to the activity's shared
 * clickListener or to small listener objects. Closing the dialog by OK, cancel or dismiss is
 * handled by the listeners attached here, which reset the flag and, for OK, save state first.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;
import app.util.BitmapLoader;

public class SettingsButtonClickListener implements View.OnClickListener {
    /**
     * The activity whose flags and settings the dialog reads and changes.
     */
    public final MainActivity mainActivity;

    @Override
    public void onClick(View view) {
        // The flag is raised before anything is built, so a tap arriving while this dialog is up
        // returns at once.
        if (!this.mainActivity.dialogShowing) {
            this.mainActivity.dialogShowing = true;
            LayoutInflater inflater = (LayoutInflater) this.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_setting, null);
            // ContextThemeWrapper applies DialogTheme to the dialog built on the activity's
            // context.
            final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this.mainActivity, R.style.DialogTheme)).create();
            // A transparent window background lets the layout's own background image fill the
            // dialog instead of the default dialog panel.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setTitle(null);
            dialog.setView(dialogView);
            dialog.setCancelable(true);
            dialog.setOnShowListener(new DialogShowListener(this.mainActivity));
            dialog.show();
            // The dialog's content view is installed only when it is first shown, so these
            // findViewById lookups must come after show() or they would return null.
            ImageView ivSettingBg = dialog.findViewById(R.id.iv_setting_bg);
            if (ivSettingBg != null) {
                // The background bitmap is decoded with the activity's imageWidth and imageHeight
                // passed as its target size.
                ivSettingBg.setImageBitmap(BitmapLoader.decodeSampledBitmap(this.mainActivity.getResources(), R.drawable.ic_setting_bg, this.mainActivity.imageWidth, this.mainActivity.imageHeight));
            }
            // Setting the cancel and dismiss listeners after show() still works, because they fire
            // only when the dialog later closes.
            dialog.setOnCancelListener(new DialogCancelListener(this.mainActivity));
            dialog.setOnDismissListener(new MainDialogDismissListener2(this.mainActivity));
            Button btnOkSetting = dialog.findViewById(R.id.btn_okSetting);
            btnOkSetting.setOnClickListener(new SettingOkClickListener(this.mainActivity, dialog));
            Button btnUpgrade = dialog.findViewById(R.id.btn_upgrade);
            // When boughtIaps is set the button shows the upgraded text and is disabled, but the
            // click listener below is still attached.
            if (MainActivity.boughtIaps) {
                btnUpgrade.setText(R.string.upgraded);
                btnUpgrade.setEnabled(false);
            }
            btnUpgrade.setOnClickListener(new PurchaseDialogClickListener(this.mainActivity, this.mainActivity, btnUpgrade));
            RadioButton radioEasy = dialog.findViewById(R.id.radio_easy);
            RadioButton radioHard = dialog.findViewById(R.id.radio_hard);
            // Only a levelGame of exactly 1 checks Hard; any other value, such as 0 or 5, checks
            // Easy.
            if (this.mainActivity.levelGame != 1) {
                radioEasy.setChecked(true);
            } else {
                radioHard.setChecked(true);
            }
            // Tags 0 and 1 follow the levelGame values tested above, Hard being the one that
            // equals 1.
            radioEasy.setTag(0);
            radioHard.setTag(1);
            radioEasy.setOnClickListener(this.mainActivity.clickListener);
            radioHard.setOnClickListener(this.mainActivity.clickListener);
            RadioButton radioAccordionTransformer = dialog.findViewById(R.id.radio_AccordionTransformer);
            RadioButton radioBackgroundToForegroundTransformer = dialog.findViewById(R.id.radio_BackgroundToForegroundTransformer);
            RadioButton radioCubeOutTransformer = dialog.findViewById(R.id.radio_CubeOutTransformer);
            RadioButton radioDefaultTransformer = dialog.findViewById(R.id.radio_DefaultTransformer);
            RadioButton radioZoomOutTransformer = dialog.findViewById(R.id.radio_ZoomOutTranformer);
            // These two options are hidden, but they still get listeners and tags below like the
            // visible ones.
            radioZoomOutTransformer.setVisibility(View.GONE);
            radioBackgroundToForegroundTransformer.setVisibility(View.GONE);
            radioAccordionTransformer.setOnClickListener(this.mainActivity.clickListener);
            radioBackgroundToForegroundTransformer.setOnClickListener(this.mainActivity.clickListener);
            radioCubeOutTransformer.setOnClickListener(this.mainActivity.clickListener);
            radioDefaultTransformer.setOnClickListener(this.mainActivity.clickListener);
            radioZoomOutTransformer.setOnClickListener(this.mainActivity.clickListener);
            // Tags 10 to 14 are the same numbers as the transformerLevel cases in the switch
            // below, e.g. 12 checks the cube-out button.
            radioAccordionTransformer.setTag(10);
            radioBackgroundToForegroundTransformer.setTag(11);
            radioCubeOutTransformer.setTag(12);
            radioDefaultTransformer.setTag(13);
            radioZoomOutTransformer.setTag(14);
            switch (this.mainActivity.transformerLevel) {
                case 10:
                    radioAccordionTransformer.setChecked(true);
                    break;
                case 11:
                    radioBackgroundToForegroundTransformer.setChecked(true);
                    break;
                case 12:
                    radioCubeOutTransformer.setChecked(true);
                    break;
                case 13:
                    radioDefaultTransformer.setChecked(true);
                    break;
                case 14:
                    radioZoomOutTransformer.setChecked(true);
                    break;
                default:
                    // Unknown value falls back to the default transformer
                    radioDefaultTransformer.setChecked(true);
                    // The default case also overwrites the activity's field, so a stored 0 or 99
                    // becomes 13 in memory and not only on screen.
                    this.mainActivity.transformerLevel = 13;
                    break;
            }
            CheckBox cbBgMusic = dialog.findViewById(R.id.cbx_background_music);
            // This box is checked when backgroundMusicEnabled is false, the opposite of the
            // randomize box below, which shows its flag as it is.
            cbBgMusic.setChecked(!this.mainActivity.backgroundMusicEnabled);
            cbBgMusic.setOnClickListener(new MusicToggleListener(this.mainActivity, cbBgMusic));
            CheckBox cbRandomItem = dialog.findViewById(R.id.cbx_randomize_item);
            cbRandomItem.setChecked(this.mainActivity.randomizeItems);
            // Each checkbox listener gets the activity and the box it belongs to.
            cbRandomItem.setOnClickListener(new SoundCheckListener(this.mainActivity, cbRandomItem));
            TextView tvAboutUs = dialog.findViewById(R.id.tv_about_us);
            if (tvAboutUs != null) {
                // The version text is a fixed string formatted into the label, not read from the
                // installed package.
                tvAboutUs.setText(String.format("Presented by Acme Apps version %s", "2.20.49"));
            }
        }
    }

    /**
     * Only stores the activity; nothing is built until the first click.
     */
    public SettingsButtonClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}

package app.games.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

/**
 * Opens the in-app purchase dialog while nothing has been bought; otherwise it turns the button
 * into a disabled "upgraded" label. The dialog is inflated from a layout, given a transparent
 * window and wired to activity-level show, cancel and dismiss listeners. Its close button
 * dismisses it, and its purchase button hands control to CalculatorGateClickListener.
 */
public class PurchaseDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Context context;
    public final Button button;

    public PurchaseDialogClickListener(MainActivity activity, Context context, Button button) {
        this.activity = activity;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (!MainActivity.boughtIaps) {
            MainActivity mainActivity = this.activity;
            Context dialogContext = this.context;
            mainActivity.dialogShowing = true;

            // This is the value of Context.LAYOUT_INFLATER_SERVICE, the system service that
            // returns a LayoutInflater.
            String serviceName = "layout_inflater";

            LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(serviceName);
            View dialogView = inflater.inflate(R.layout.dialog_inapp_purchase, null);
            AlertDialog.Builder build = new AlertDialog.Builder(new ContextThemeWrapper(dialogContext, R.style.DialogTheme));
            AlertDialog dialog = build.create();
            Window window = dialog.getWindow();
            // Color 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            window.setBackgroundDrawable(colorDrawable);
            dialog.setTitle(null);
            dialog.setView(dialogView);
            dialog.setCancelable(true);
            // The show listener is set before show() so that it fires for this showing. The cancel
            // and dismiss listeners are added afterwards and apply when the dialog later closes.
            dialog.setOnShowListener(new MainDialogShowListener(mainActivity));
            dialog.show();
            dialog.setOnCancelListener(new MainDialogCancelListener(mainActivity));
            dialog.setOnDismissListener(new MainActivityDismissListener(mainActivity));
            // The buttons are looked up after show(), when the dialog's content view has been
            // installed.
            Button btnClose = (Button) dialog.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(new DialogDismissClickListener(mainActivity, dialog));
            Button btnPurchase = (Button) dialog.findViewById(R.id.btn_purchase);
            if (MainActivity.boughtIaps) {
                btnPurchase.setEnabled(false);
            }

            btnPurchase.setOnClickListener(new CalculatorGateClickListener(mainActivity, dialog, dialogContext));
        } else {
            this.button.setText(R.string.upgraded);
            this.button.setEnabled(false);
        }

    }
}

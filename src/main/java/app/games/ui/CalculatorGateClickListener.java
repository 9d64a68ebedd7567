/*
 * Handles a click by closing any dialog passed in and showing a fresh themed dialog built from the
 * calculator layout, with a close button and three answer buttons. The three answer listeners
 * share a one-element int array as a mutable box: each is created holding the array, and only
 * afterwards is its slot filled with the value returned by mainActivity.generateMathQuestion,
 * which also receives the buttons and label. The show, cancel and dismiss listeners all wrap the
 * same activity, whose dialogShowing flag is set here.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.MainActivity;

public class CalculatorGateClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    /**
     * Earlier dialog to close before the new one opens; may be null.
     */
    public final AlertDialog dialog;
    public final Context context;

    @Override
    public void onClick(View view)
    {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        MainActivity mainActivity = this.activity;
        Context themeContext = this.context;
        mainActivity.dialogShowing = true;
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService("layout_inflater");
        View dialogView = inflater.inflate(R.layout.dialog_parent_gate_calculator, null);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(themeContext, R.style.DialogTheme);
        AlertDialog gateDialog = (new AlertDialog.Builder(wrapper)).create();
        // Color 0 is fully transparent, so the window paints no background of its own behind the
        // inflated layout.
        gateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        gateDialog.setTitle(null);
        gateDialog.setView(dialogView);
        gateDialog.setCancelable(true);
        gateDialog.setOnShowListener(new MainShowListener(mainActivity));
        gateDialog.show();
        gateDialog.setOnCancelListener(new MainCancelListener(mainActivity));
        gateDialog.setOnDismissListener(new MainDismissListener(mainActivity));
        // Views are looked up only after show(), because an AlertDialog installs its content,
        // including the view given to setView, when it is first shown; before that these lookups
        // can return null.
        Button closeButton = (Button)gateDialog.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new MainDialogDismissListener(mainActivity, gateDialog));
        int[] answer = new int[]{0};
        Button firstButton = (Button)gateDialog.findViewById(R.id.btn_1);
        Button secondButton = (Button)gateDialog.findViewById(R.id.btn_2);
        Button thirdButton = (Button)gateDialog.findViewById(R.id.btn_3);
        TextView label = (TextView)gateDialog.findViewById(R.id.tv_calculator_operation_plus);
        firstButton.setOnClickListener(new MainTagPressListener(mainActivity, answer, gateDialog, firstButton, secondButton, thirdButton, label));
        secondButton.setOnClickListener(new MainDialogButtonClickListener(mainActivity, answer, gateDialog, firstButton, secondButton, thirdButton, label));
        thirdButton.setOnClickListener(new MainAnswerClickListener(mainActivity, answer, gateDialog, firstButton, secondButton, thirdButton, label));
        int result = mainActivity.generateMathQuestion(gateDialog, firstButton, secondButton, thirdButton, label);
        answer[0] = result;
    }

    public CalculatorGateClickListener(MainActivity activity, AlertDialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }
}

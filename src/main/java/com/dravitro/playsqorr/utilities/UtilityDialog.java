/*
 * Shows a three-button alert dialog and passes each button press to a MainActivityView callback.
 * The constructor stores the view and context and prepares a themed Dialog. showTripleButtonDialog
 * then builds an AlertDialog, puts it in that field and shows it. A button calls its callback only
 * when the caller's screen name matches one of three class simple names, and every button
 * dismisses the dialog afterward.
 */
package com.dravitro.playsqorr.utilities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dravitro.playsqorr.R;
import com.dravitro.playsqorr.utilities.interfaces.MainActivityView;
import com.dravitro.playsqorr.views.AddFunds;
import com.dravitro.playsqorr.views.CheckoutActivity;
import com.dravitro.playsqorr.views.ProfileEdit;

public class UtilityDialog {
    private static final String TAG = "UtilityDialog";
    private final Context context;
    private final MainActivityView mainActivityView;
    public ProgressDialog progressDialog;
    private Dialog dialog;

    public UtilityDialog(MainActivityView mainActivityView, Context context){
        this.mainActivityView = mainActivityView;
        this.context = context;
        dialog = new Dialog(context, R.style.CustomDialogTheme);
    }

    /**
     * Builds the dialog from the context argument, not the stored field. activity must be
     * non-null, because equals is called on it when a button is clicked.
     */
    public void showTripleButtonDialog(Context context, String activity, String mTitle, String mMessage, String mPositiveButtonText, String mNegativeButtonText, String mNeutralButtonText){
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.DialogeTheme);
        alert.setTitle(mTitle)
                .setMessage(mMessage)
                .setPositiveButton(mPositiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Inside onClick, dialog is the DialogInterface parameter, which hides the
                        // field. All three names lead to the same positive callback. Any other
                        // name, such as "MainActivity", skips the callback and only dismisses.
                        if (activity.equals(ProfileEdit.class.getSimpleName())){
                            mainActivityView.triplePostiveButtonAction();
                        }else if (activity.equals(CheckoutActivity.class.getSimpleName())){
                            mainActivityView.triplePostiveButtonAction();
                        }else if (activity.equals(AddFunds.class.getSimpleName())){
                            mainActivityView.triplePostiveButtonAction();
                        }
                        dialog.dismiss();
                    }
                });
        alert.setNegativeButton(mNegativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the same name matching as the positive button, but calls the negative
                // callback.
                if (activity.equals(ProfileEdit.class.getSimpleName())){
                    mainActivityView.tripleNegativeButtonAction();
                }else if (activity.equals(CheckoutActivity.class.getSimpleName())){
                    mainActivityView.tripleNegativeButtonAction();
                }else if (activity.equals(AddFunds.class.getSimpleName())){
                    mainActivityView.tripleNegativeButtonAction();
                }
                dialog.dismiss();
            }
        });
        alert.setNeutralButton(mNeutralButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the same matching again, but calls the neutral callback.
                if (activity.equals(ProfileEdit.class.getSimpleName())){
                    mainActivityView.tripleNeutralButtonAction();
                }else if (activity.equals(CheckoutActivity.class.getSimpleName())){
                    mainActivityView.tripleNeutralButtonAction();
                }else if (activity.equals(AddFunds.class.getSimpleName())){
                    mainActivityView.tripleNeutralButtonAction();
                }
                dialog.dismiss();
            }
        });
        // Replaces the Dialog made in the constructor, so the field now holds the most recently
        // built alert.
        dialog = alert.create();
        // Touches outside and back presses are both blocked, so one of the three buttons is the
        // only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!dialog.isShowing()){
            dialog.show();
        }
    }
}

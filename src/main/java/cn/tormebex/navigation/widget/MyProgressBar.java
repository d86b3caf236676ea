/*
 * Wraps one horizontal ProgressDialog. initDialog creates and shows it, setProgress moves its bar,
 * and colseDialog dismisses it. The null checks make setProgress and colseDialog do nothing before
 * initDialog has run.
 */
package cn.tormebex.navigation.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** A progress dialog (0..100) for the glasses' Wi-Fi check and firmware update. */
public class MyProgressBar {

    private final Context context;
    private ProgressDialog dialog;

    public MyProgressBar(Context context) {
        this.context = context;
    }

    /**
     * Each call builds and shows a new dialog. It is not cancelable, so Back and outside touches
     * leave it up, and colseDialog is the way it goes away.
     */
    public void initDialog() {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    /**
     * Calling this again after dismissal, or before any dialog exists, does nothing.
     */
    public void colseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Runnable that drives a countdown on a Main17Activity: each run either calls tick and reposts
 * itself on the handler one second later, or, once elapsedTicks equals maxTicks, returns to the
 * main screen and dismisses the dialog.
 */
package app.dialog;

import android.os.Handler;

import com.test.jeu.quizgeo.Main17Activity;

public class CountdownTask implements Runnable {

    public final Main17Activity activity;
    public final PendingPurchaseDialog dialog;
    public final Handler handler;

    public CountdownTask(Main17Activity activity, PendingPurchaseDialog dialog, Handler handler) {
        this.activity = activity;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The test is for exact equality, so the chain of reposts ends only when the counter lands
        // on maxTicks.
        if (activity.elapsedTicks == activity.maxTicks) {
            activity.returnToMain();
            dialog.dismiss();
        }
        else {

            activity.tick();
            handler.postDelayed(this, 1000);
        }
    }
}

/*
 * Callback on a Main17Activity that acts only when the received q has a field equal to 0. It
 * empties the activity's accessState and messageState collections and sets accessFlag and
 * selection to 1, saving each. It then shows PurchaseSuccessDialog in the language taken from
 * scores.get(0). Any other value leaves everything unchanged.
 */
package app.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.test.jeu.quizgeo.Main17Activity;

import c.a.a.a.b_2;
import c.a.a.a.q;

public class RoundEndListener implements b_2 {

    public final Main17Activity activity;

    public RoundEndListener(Main17Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q result) {
        if (result.a == 0) {
            // Removing all of a collection's own elements empties it.
            activity.accessState.removeAll(activity.accessState);
            activity.accessFlag = 1;
            // The flag is saved right after being set, so the stored value is 1.
            activity.saveAccess(activity.accessFlag);
            activity.messageState.removeAll(activity.messageState);
            activity.selection = 1;
            activity.saveMessageCount(activity.selection);
            Bundle bundle = new Bundle();
            // The first entry of scores is passed as the "SCORE6" language code that the dialog
            // reads.
            bundle.putString("SCORE6", activity.scores.get(0));
            DialogFragment newFragment = new PurchaseSuccessDialog();
            FragmentManager fm = activity.getFragmentManager();
            newFragment.setArguments(bundle);
            // The dialog is registered under the tag "Dialog34" in the activity's fragment
            // manager.
            newFragment.show(fm, "Dialog34");
            newFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
    }
}

/*
 * Shows the popup for unlocking achievements 15 to 19, hosted by a Main13Activity. While the view
 * is built, it reads a language code, an achievement number and a reward amount from the fragment
 * arguments. It then sets the matching badge image, writes the headings in French, English or
 * Spanish, and passes the reward to PrefsWriter for display. Pressing OK starts the host's return
 * timer and then closes the popup.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.PrefsWriter;

import com.test.jeu.quizgeo.Main13Activity;
import com.test.jeu.quizgeo.R;

public class AchievementDialog12 extends DialogFragment {

    /**
     * Language code from argument "SCORE6". Only "fr", "en" and "sp" rewrite the texts; any other
     * code leaves the layout's own text and shows no reward.
     */
    public String language;
    /**
     * Achievement number from "SCORE7". Only values 15 to 19 change the badge, so the default 0
     * keeps the layout image.
     */
    public int achievementId = 0;
    /**
     * Reward amount from "SCORE8". It is passed unchanged to PrefsWriter.showReward.
     */
    public int reward = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown, or getArguments() returns null and
        // these reads throw. A missing key falls back to "fr" or 0.
        View rootView = inflater.inflate(R.layout.dialog12, container, false);
        language = getArguments().getString("SCORE6","fr");
        achievementId = getArguments().getInt("SCORE7",0);
        reward = getArguments().getInt("SCORE8",0);

        // These are separate ifs, but their values differ, so at most one runs. For example, 17
        // sets reussite17 and leaves the other branches untouched.
        if (achievementId == 15) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite15);
        }
        if (achievementId == 16) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite16);
        }
        if (achievementId == 17) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite17);
        }
        if (achievementId == 18) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite18);
        }
        if (achievementId == 19) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite19);
        }

        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Félicitations !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Déblocage d'une réussite");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Votre récompense :");
            // The reward reaches textView5 only inside a known-language branch. With a code such
            // as "de", the reward is never filled in.
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }
        if (language.equals("en")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Congratulations !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Achievement unlocked");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Your reward :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Felicidades !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Desbloquear un éxito");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // The host must be a Main13Activity, or the cast in onClick throws ClassCastException.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Main13Activity) getActivity()).startReturnTimer();
                // Dismissal comes after the host call returns, so if startReturnTimer throws, the
                // popup stays open.
                AchievementDialog12.this.dismiss();
            }
        });

        return rootView;

    }
}

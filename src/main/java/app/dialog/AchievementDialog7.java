/*
 * Shows the popup for unlocking achievements 1 to 14 in a Main3Activity, built from layout
 * dialog7. When the view is created it reads the language, achievement number and reward from the
 * fragment arguments. It sets one of fourteen badge images and fills the headings in French,
 * English or Spanish. The reward is passed to PrefsWriter for display, and OK calls the host's
 * lancementresultat before the popup closes.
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

import com.test.jeu.quizgeo.Main3Activity;
import com.test.jeu.quizgeo.R;

public class AchievementDialog7 extends DialogFragment {

    /**
     * Language code from "SCORE6", defaulting to "fr". Codes other than "fr", "en" and "sp" leave
     * the layout texts as they are.
     */
    public String language;
    /**
     * Achievement number from "SCORE7". Only 1 to 14 are handled here, so 0 or 15 keep the
     * layout's default image.
     */
    public int achievementId = 0;
    /**
     * Reward from "SCORE8", forwarded to PrefsWriter.showReward.
     */
    public int reward = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null before this runs. Absent keys yield "fr" and 0 instead
        // of an error.
        View rootView = inflater.inflate(R.layout.dialog7, container, false);
        language = getArguments().getString("SCORE6","fr");
        achievementId = getArguments().getInt("SCORE7",0);
        reward = getArguments().getInt("SCORE8",0);

        // Each number from 1 to 14 has its own check and drawable, so at most one branch fires.
        // For example, achievementId 9 sets reussite9 and skips the other thirteen.
        if (achievementId == 1) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite1);
        }
        if (achievementId == 2) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite2);
        }
        if (achievementId == 3) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite3);
        }
        if (achievementId == 4) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite4);
        }
        // There is no range check around these ifs. A number outside 1 to 14 simply matches none
        // of them.
        if (achievementId == 5) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite5);
        }
        if (achievementId == 6) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite6);
        }
        if (achievementId == 7) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite7);
        }
        if (achievementId == 8) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite8);
        }
        if (achievementId == 9) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite9);
        }
        // Two-digit numbers map the same way, so 10 selects reussite10.
        if (achievementId == 10) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite10);
        }
        if (achievementId == 11) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite11);
        }
        if (achievementId == 12) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite12);
        }
        if (achievementId == 13) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite13);
        }
        // 14 is the last number handled. The ids 15 to 19 are left to the other achievement
        // dialogs.
        if (achievementId == 14) {
            ((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite14);
        }

        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Félicitations !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Déblocage d'une réussite");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Votre récompense :");
            // The reward view is filled only inside a language branch, so an unrecognised code
            // shows no reward at all.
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
        // Spanish texts are chosen by the code "sp".
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Felicidades !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Desbloquear un éxito");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // The host must be a Main3Activity, or the cast inside onClick throws ClassCastException.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Main3Activity) getActivity()).lancementresultat();
                // Dismissal follows lancementresultat, so if that call throws, the popup stays
                // open.
                AchievementDialog7.this.dismiss();
            }
        });

        return rootView;

    }



}

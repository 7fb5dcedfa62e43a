/*
 * Shows the popup for unlocking achievements 15 to 19 inside a Main6Activity, built from layout
 * dialog14. The fragment arguments supply the language, the achievement number and the reward.
 * These choose the badge image, the localized headings and the value passed to PrefsWriter for the
 * reward line. The OK button asks the host to open its next level and then dismisses the popup.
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

import com.test.jeu.quizgeo.Main6Activity;
import com.test.jeu.quizgeo.R;

public class AchievementDialog14 extends DialogFragment {

    /**
     * Set from "SCORE6", defaulting to "fr". It decides which of the three text sets is written.
     */
    public String language;
    /**
     * Set from "SCORE7". Values 15 to 19 map one-to-one onto badges reussite15 to reussite19.
     */
    public int achievementId = 0;
    /**
     * Set from "SCORE8". It is only used for the reward display.
     */
    public int reward = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fields are filled here rather than in a constructor, so they hold their defaults until
        // the view is created.
        View rootView = inflater.inflate(R.layout.dialog14, container, false);
        language = getArguments().getString("SCORE6","fr");
        achievementId = getArguments().getInt("SCORE7",0);
        reward = getArguments().getInt("SCORE8",0);

        // Unmatched numbers fall through every check, keeping whatever image the layout defines.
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
            // textView5 is filled by PrefsWriter.showReward, not by setText, and only for a
            // recognised language.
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
        // The three branches differ only in the heading texts; the reward call is the same in
        // each.
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Felicidades !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Desbloquear un éxito");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // The click handler relies on the host being a Main6Activity, because it calls
        // openNextLevel on it.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Main6Activity) getActivity()).openNextLevel();
                // The popup closes only after openNextLevel returns.
                AchievementDialog14.this.dismiss();
            }
        });

        return rootView;

    }
}

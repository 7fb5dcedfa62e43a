/*
 * Shows a reward popup over a Main3Activity, using layout dialog6. It reads the reward amount and
 * a language code from the fragment arguments. It writes the localized "your reward" label and
 * hands the amount to PrefsWriter to fill textView5. OK calls the host's lancementresultat and
 * then closes the popup.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.PrefsWriter;

import com.test.jeu.quizgeo.Main3Activity;
import com.test.jeu.quizgeo.R;

public class RewardDialog6 extends DialogFragment {

    /**
     * Only "fr", "en" and "sp" produce a label and a reward display.
     */
    public String language;
    /**
     * Amount shown through PrefsWriter. It defaults to 0 when "SCORE8" is absent.
     */
    public int reward = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog6, container, false);
        // Here the reward is read before the language, but the order has no effect because both
        // reads finish before any view is filled.
        reward = getArguments().getInt("SCORE8",0);
        language = getArguments().getString("SCORE6","fr");

        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Votre récompense :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }
        // Each branch sets the label and then repeats the same showReward call on textView5.
        if (language.equals("en")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Your reward :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }
        // With an unhandled code, neither the label nor the reward is set.
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // Clicking OK assumes a Main3Activity host, the same host and call as AchievementDialog7.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Main3Activity) getActivity()).lancementresultat();
                // The popup closes only after lancementresultat returns.
                RewardDialog6.this.dismiss();
            }
        });

        return rootView;

    }

}

/*
 * Shows the popup for unlocking achievements 15 to 19, this time hosted by a Main12Activity and
 * built from layout dialog13. It reads the language, achievement number and reward from the
 * arguments "SCORE6", "SCORE7" and "SCORE8". It picks the badge image and fills the congratulation
 * texts in one of three languages. The reward display is handed to PrefsWriter, and OK moves the
 * host to its next screen before closing.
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

import com.test.jeu.quizgeo.Main12Activity;
import com.test.jeu.quizgeo.R;

public class AchievementDialog13 extends DialogFragment {

    /**
     * Only the codes "fr", "en" and "sp" are recognised. Any other code leaves every text at its
     * layout value.
     */
    public String language;
    /**
     * Valid badge numbers here are 15 through 19. The default 0 and any other value leave the
     * image unchanged.
     */
    public int achievementId = 0;
    /**
     * Amount given to PrefsWriter.showReward. A missing "SCORE8" argument makes it 0.
     */
    public int reward = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments bundle is required, since getArguments() is dereferenced at once. Missing
        // keys do not throw because each read supplies a default.
        View rootView = inflater.inflate(R.layout.dialog13, container, false);
        language = getArguments().getString("SCORE6","fr");
        achievementId = getArguments().getInt("SCORE7",0);
        reward = getArguments().getInt("SCORE8",0);

        // Chain of equality checks from achievement number to drawable. For example, 19 selects
        // reussite19.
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
            // The format from getRewardFormat("x"), the reward and textView5 are all passed to
            // showReward, which fills that view.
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
        // "sp" is the last language checked. If no branch matches, the reward view is left
        // unfilled.
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView2)).setText("Felicidades !");
            ((TextView) rootView.findViewById(R.id.textView3)).setText("Desbloquear un éxito");
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView coinText = rootView.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, coinText);
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // Casting getActivity() to Main12Activity assumes the dialog was shown from that activity.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Main12Activity) getActivity()).goToNextScreen();
                // goToNextScreen runs first, so the dialog closes only after the host has started
                // moving on.
                AchievementDialog13.this.dismiss();
            }
        });

        return rootView;

    }

}

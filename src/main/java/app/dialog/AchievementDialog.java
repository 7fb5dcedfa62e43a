/*
 * Shows the popup for an unlocked achievement. It reads a language code, an achievement id and a
 * reward amount from the fragment arguments, picks a badge image by id, and sets French, English
 * or Spanish labels. It passes the reward to PrefsWriter for display. Its single button calls
 * animateStars on the host, which must be a Main8Activity, and then closes the dialog.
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

import com.test.jeu.quizgeo.Main8Activity;
import com.test.jeu.quizgeo.R;

public class AchievementDialog extends DialogFragment{

    public String language;
    public int achievementId;
    public int reward;

	/**
	 * The framework recreates fragments through this no-argument constructor, so every input has
	 * to arrive in the arguments bundle.
	 */
	public AchievementDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog7, container, false);

        // getArguments() must be non-null. A missing "SCORE6" falls back to "fr", and a missing
        // "SCORE7" or "SCORE8" falls back to 0.
        language = getArguments().getString("SCORE6", "fr");
        achievementId = getArguments().getInt("SCORE7", 0);
        reward = getArguments().getInt("SCORE8", 0);

        // Only ids 20 to 25 replace the image; for example, 23 selects reussite23. Any other id,
        // including the default 0, keeps the layout's image.
        if(achievementId == 20) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite20);
        if(achievementId == 21) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite21);
        if(achievementId == 22) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite22);
        if(achievementId == 23) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite23);
        if(achievementId == 24) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite24);
        if(achievementId == 25) ((ImageView)v.findViewById(R.id.imageView)).setImageResource(R.drawable.reussite25);

        // The three language checks are independent. With a code other than "fr", "en" or "sp", no
        // labels are set and showReward is never called, so the reward field keeps the layout's
        // text.
        if (language.equals("fr")) {
            ((TextView) v.findViewById(R.id.textView2)).setText("Félicitations !");
            ((TextView) v.findViewById(R.id.textView3)).setText("Déblocage d'une réussite");
            ((TextView) v.findViewById(R.id.textView4)).setText("Votre récompense :");
            TextView rewardTextView = v.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, rewardTextView);
        }

        if (language.equals("en")) {
            ((TextView) v.findViewById(R.id.textView2)).setText("Congratulations !");
            ((TextView) v.findViewById(R.id.textView3)).setText("Achievement unlocked");
            ((TextView) v.findViewById(R.id.textView4)).setText("Your reward :");
            TextView rewardTextView = v.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, rewardTextView);
        }

        if (language.equals("sp")) {
            ((TextView) v.findViewById(R.id.textView2)).setText("Felicidades !");
            ((TextView) v.findViewById(R.id.textView3)).setText("Desbloquear un éxito");
            ((TextView) v.findViewById(R.id.textView4)).setText("Su recompensa :");
            TextView rewardTextView = v.findViewById(R.id.textView5);
            PrefsWriter.showReward(PrefsWriter.getRewardFormat("x"), reward, rewardTextView);
        }

        ((Button) v.findViewById(R.id.buttonN)).setText("OK");
		
		// animateStars runs before dismiss, while getActivity() is still attached; a host of
		// another type throws ClassCastException here.
		v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((Main8Activity)getActivity()).animateStars();
				AchievementDialog.this.dismiss();	
			}
		});
		
		return v;
	}

}

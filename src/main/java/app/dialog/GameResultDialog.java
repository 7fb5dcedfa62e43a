/*
 * Shows the result of a game step, chosen by an integer code, and restarts play when its only
 * button is pressed. Pressing the button calls startCountdown on the host Main6Activity and then
 * dismisses the dialog.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main6Activity;
import com.test.jeu.quizgeo.R;

public class GameResultDialog extends DialogFragment{

    /**
     * Unlike the other dialogs, "SCORE6" is read here as an int.
     */
    public int resultCode = 0;

	public GameResultDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog3, container, false);

        // 0 sets French "wrong name, score - 2" text and 1 sets English "you lost" text. Any other
        // value leaves the layout's text.
        resultCode = getArguments().getInt("SCORE6", 0);

        if(resultCode == 0){
            ((TextView) v.findViewById(R.id.textView2)).setText("Le nom n'est pas correct !");
            ((TextView) v.findViewById(R.id.textView)).setText("Score - 2");
            ((Button) v.findViewById(R.id.buttonN)).setText("OK");
        }

        if(resultCode == 1){
            ((TextView) v.findViewById(R.id.textView2)).setText("It is too bad !");
            ((TextView) v.findViewById(R.id.textView)).setText("You lost");
            ((Button) v.findViewById(R.id.buttonN)).setText("OK");
        }
		
		// The host must be a Main6Activity; the countdown starts before dismiss, while
		// getActivity() is still attached.
		v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((Main6Activity)getActivity()).startCountdown();
				GameResultDialog.this.dismiss();	
			}
		});
		
		return v;
	}

}

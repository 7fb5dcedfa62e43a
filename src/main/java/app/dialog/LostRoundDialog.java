/*
 * Shows the message for a wrong name, in French, English or Spanish according to the "SCORE6"
 * argument, which defaults to "fr". The Solution button asks the hosting Main12Activity to reveal
 * the answer, and the retry button restarts its timer. Both then dismiss this dialog. The host
 * must be a Main12Activity for the casts in the click handlers to succeed.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main12Activity;
import com.test.jeu.quizgeo.R;

public class LostRoundDialog extends DialogFragment {

    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog18, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");


        // The literal 2 is concatenated as text, giving for example "Vous avez perdu 2".
        if (language.equals("fr")){
            ((TextView)view.findViewById(R.id.textView)).setText("Vous avez perdu "+2);
            ((TextView)view.findViewById(R.id.textView2)).setText("Le nom n'est pas correct !");
            // Inside each branch these local buttons only receive labels. The buttons are looked
            // up again below to attach listeners, so those listeners apply whatever the language.
            Button solutionButton = view.findViewById(R.id.buttonN);
            solutionButton.setText("Solution");
            Button retryButton = view.findViewById(R.id.buttonY);
            retryButton.setText("Réessayer");

        }

        if (language.equals("en")){
            ((TextView)view.findViewById(R.id.textView)).setText("You lost "+2);
            ((TextView)view.findViewById(R.id.textView2)).setText("The name is not correct !");
            Button solutionButton = view.findViewById(R.id.buttonN);
            solutionButton.setText("Solution");
            Button retryButton = view.findViewById(R.id.buttonY);
            retryButton.setText("Retry");

        }

        if (language.equals("sp")){
            ((TextView)view.findViewById(R.id.textView)).setText("Perdiste "+2);
            ((TextView)view.findViewById(R.id.textView2)).setText("El nombre no es correcto !");
            Button solutionButton = view.findViewById(R.id.buttonN);
            solutionButton.setText("Solución");
            Button retryButton = view.findViewById(R.id.buttonY);
            retryButton.setText("Volver a intentar");

        }

        // This lookup returns the same buttons labelled above, and it runs for every language
        // code.
        Button solutionButton = view.findViewById(R.id.buttonN);
        solutionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main12Activity parent = (Main12Activity) getActivity();
                // revealAnswer is called before dismiss, so the host acts while this dialog is
                // still attached.
                parent.revealAnswer();
                dismiss();
            }
        });

        Button retryButton = view.findViewById(R.id.buttonY);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main12Activity parent = (Main12Activity) getActivity();
                // Retry only restarts the host's timer. Nothing else is reset here.
                parent.startTimer();
                dismiss();
            }
        });

        return view;

    }

}

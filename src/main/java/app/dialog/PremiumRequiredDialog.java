/*
 * Shows a two-line message asking the user to try again for a premium account, in French, English
 * or Spanish according to the "SCORE6" argument, which defaults to "fr". It sets no click
 * listeners and never calls back into its host activity.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class PremiumRequiredDialog extends DialogFragment {

    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog19, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");

        // The message is split across textView4 and textView9 of the dialog19 layout.
        TextView firstLine = view.findViewById(R.id.textView4);

        // An unrecognised language code matches none of these branches, so the layout's own texts
        // are shown.
        if (language.equals("fr")){
            firstLine.setText("Veuillez réessayer pour profiter");
            ((TextView)view.findViewById(R.id.textView9)).setText("d'un compte premium");
        }

        if (language.equals("en")){
            firstLine.setText("Please try again to enjoy");
            ((TextView)view.findViewById(R.id.textView9)).setText("premium account");
        }

        if (language.equals("sp")){
            firstLine.setText("Intenta nuevamente para disfrutar de");
            ((TextView)view.findViewById(R.id.textView9)).setText("la cuenta premium");
        }

        // Only texts are set before returning; nothing in this class closes the dialog.
        return view;

    }

}

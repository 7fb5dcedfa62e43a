/*
 * Dialog that tells the player they already have premium status, filling its two text lines in
 * French, English or Spanish.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class AlreadyPremiumDialog extends DialogFragment {
    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog10, container, false);
        // The language code is read from the SCORE6 argument and is fr when that key is absent;
        // the fragment must be created with an arguments bundle, or getArguments returns null and
        // this line throws.
        language= getArguments().getString("SCORE6", "fr");
        // At most one branch matches; any other code leaves the layout's own texts in place.
        if (language.equals("fr")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Vous êtes déja un membre");
            ((TextView) view.findViewById(R.id.textView9)).setText("premium");
        }
        if (language.equals("en")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("You are already a premium ");
            ((TextView) view.findViewById(R.id.textView9)).setText("member");
        }
        if (language.equals("sp")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Ya eres un miembro ");
            ((TextView) view.findViewById(R.id.textView9)).setText("premium");
        }


        return view;
    }
}

/*
 * Offers premium membership in the host MainActivity, using layout dialog15. It reads a language
 * code and a level from the fragment arguments. It then writes the offer, its two benefits, the
 * price and the No/Yes labels in French, English or Spanish. No asks the host to update its
 * layout, and Yes asks it to show its state dialog; both then dismiss the offer.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.MainActivity;
import com.test.jeu.quizgeo.R;

public class PremiumDialog extends DialogFragment {

    /**
     * From "SCORE6", defaulting to "fr". An unknown code leaves all texts and button labels at
     * their layout values.
     */
    public String language;
    /**
     * From "SCORE7", defaulting to 0.
     */
    public int level = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog15, container, false);
        // getArguments() must be non-null here, or the dialog fails while creating its view.
        language = getArguments().getString("SCORE6","fr");
        level = getArguments().getInt("SCORE7",0);

        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Voulez vous devenir");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("un membre premium ?");
            ((TextView) rootView.findViewById(R.id.textView10)).setText("Plus de bonus");
            ((TextView) rootView.findViewById(R.id.textView11)).setText("Pas de publicité");
            ((TextView) rootView.findViewById(R.id.textView12)).setText("0.99 USD");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("Non");
            ((Button) rootView.findViewById(R.id.buttonY)).setText("Oui");
        }
        // Each language branch sets all seven views, so the texts never mix two languages.
        if (language.equals("en")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Do you want to become");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("a premium member ?");
            ((TextView) rootView.findViewById(R.id.textView10)).setText("More bonuses");
            ((TextView) rootView.findViewById(R.id.textView11)).setText("No advertising");
            ((TextView) rootView.findViewById(R.id.textView12)).setText("0.99 USD");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("No");
            ((Button) rootView.findViewById(R.id.buttonY)).setText("Yes");
        }
        // In Spanish, the opening question spans textView4 and textView9 at a different break
        // point from the other languages.
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Quieres ser un miembro");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("premium ?");
            ((TextView) rootView.findViewById(R.id.textView10)).setText("Más bonos");
            ((TextView) rootView.findViewById(R.id.textView11)).setText("Sin publicidad");
            ((TextView) rootView.findViewById(R.id.textView12)).setText("0.99 USD");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("No");
            ((Button) rootView.findViewById(R.id.buttonY)).setText("Si");
        }

        int savedLevel = level;
        ((Button) rootView.findViewById(R.id.buttonY)).setEnabled(true);

        //Button NO
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            // Both buttons cast getActivity() to MainActivity, so the offer must be shown from
            // that activity.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).updateLayout();
                // No only refreshes the host's layout before closing; nothing is recorded here.
                PremiumDialog.this.dismiss();
            }
        });

        //Button YES
        rootView.findViewById(R.id.buttonY).setOnClickListener(new View.OnClickListener() {

            // Yes does no purchase work in this class. It delegates to the host's showStateDialog
            // and then closes the offer.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showStateDialog();
                PremiumDialog.this.dismiss();
            }
        });

        // The view is returned with both listeners already attached.
        return rootView;

    }
}

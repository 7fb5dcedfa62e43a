/*
 * Shows a one-button notice telling the user they are now a premium member, using layout dialog9.
 * The language argument selects a French, English or Spanish message split across two text views.
 * OK only closes the dialog and calls nothing on the host, so any host activity can show it.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class PremiumThanksDialog extends DialogFragment {

    /**
     * From "SCORE6". Any code other than the three handled ones keeps the layout's text.
     */
    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog9, container, false);
        // A missing argument falls back to "fr", but a missing arguments bundle makes
        // getArguments() null and this line throws.
        language = getArguments().getString("SCORE6","fr");

        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Félicitations ! Vous êtes maintenant");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("un membre premium");
        }
        // The sentence is split across textView4 and textView9.
        if (language.equals("en")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Congratulations ! You are now");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("a premium member");
        }
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView4)).setText("Felicidades ! Ahora eres un");
            ((TextView) rootView.findViewById(R.id.textView9)).setText("miembro premium");
        }

        //Button OK
        ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        // Unlike the other dialogs, this listener needs no particular host type.
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing is the only effect of OK.
                PremiumThanksDialog.this.dismiss();
            }
        });

        return rootView;

    }
}

/*
 * Shows the game rules over a Main12Activity, using layout dialog8. It reads a language code from
 * the arguments and hides imageView3. It then writes the title, the task and two scoring lines in
 * French, English or Spanish and labels the button OK. Pressing OK asks the host to update its
 * layout and closes the dialog.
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

public class RulesDialog2 extends DialogFragment {

    /**
     * From "SCORE6", defaulting to "fr". It picks one of three text sets.
     */
    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments bundle must be set, since it is read right after inflation.
        View rootView = inflater.inflate(R.layout.dialog8, container, false);
        language = getArguments().getString("SCORE6", "fr");

        // imageView3 is made INVISIBLE, not GONE, so it still takes up its space in the layout.
        rootView.findViewById(R.id.imageView3).setVisibility(View.INVISIBLE);
        //Choose language
        if (language.equals("fr")) {
            ((TextView) rootView.findViewById(R.id.textView5)).setText("Règle du jeu");
            ((TextView) rootView.findViewById(R.id.textView6)).setText("Donner le nom du pays");
            ((TextView) rootView.findViewById(R.id.textView7)).setText("Coût d'une mauvaise proposition : - 2");
            ((TextView) rootView.findViewById(R.id.textView8)).setText("Bonne réponse : + 20");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        }
        // The penalty and bonus figures, "- 2" and "+ 20", are fixed display text. Nothing here
        // calculates them.
        if (language.equals("en")) {
            ((TextView) rootView.findViewById(R.id.textView5)).setText("Rule of the game");
            ((TextView) rootView.findViewById(R.id.textView6)).setText("Give the country's name");
            ((TextView) rootView.findViewById(R.id.textView7)).setText("Cost of a bad name : - 2");
            ((TextView) rootView.findViewById(R.id.textView8)).setText("Good answer : + 20");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        }
        // With any code other than these three, the texts and the button label stay as the layout
        // defines them.
        if (language.equals("sp")) {
            ((TextView) rootView.findViewById(R.id.textView5)).setText("Reglas del juego");
            ((TextView) rootView.findViewById(R.id.textView6)).setText("Dar el nombre del país");
            ((TextView) rootView.findViewById(R.id.textView7)).setText("Costo de un mal nombre : - 2");
            ((TextView) rootView.findViewById(R.id.textView8)).setText("Buena respuesta : + 20");
            ((Button) rootView.findViewById(R.id.buttonN)).setText("OK");
        }

        //Button OK
        rootView.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {

            // The host must be a Main12Activity, or this cast throws.
            @Override
            public void onClick(View v) {
                ((Main12Activity) getActivity()).updateLayout();
                // The host's updateLayout runs before the rules close.
                RulesDialog2.this.dismiss();
            }
        });

        // The view is returned with its texts set and the listener attached.
        return rootView;

    }
}

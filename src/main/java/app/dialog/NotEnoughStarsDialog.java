/*
 * Tells the player they lack the stars to buy a letter, with a stated cost of 2, in French,
 * English or Spanish. Pressing OK makes the hosting Main6Activity run layoutViews, then closes the
 * dialog.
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

public class NotEnoughStarsDialog extends DialogFragment {

    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog5, container, false);
        // The language code is read from the SCORE6 argument, and is fr if absent; the arguments
        // bundle itself must exist, or getArguments returns null and this throws.
        language= getArguments().getString("SCORE6", "fr");
        // Each branch fills the three message lines and the button label. With an unknown code,
        // the layout's own texts stay as they are.
        if (language.equals("fr")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Vous n'avez pas assez d'étoiles");
            ((TextView) view.findViewById(R.id.textView9)).setText("pour acheter une lettre !");
            ((TextView) view.findViewById(R.id.textView10)).setText("Coût d'une lettre : - 2");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("en")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("You don't have enough stars");
            ((TextView) view.findViewById(R.id.textView9)).setText("to buy a letter !");
            ((TextView) view.findViewById(R.id.textView10)).setText("Cost of a letter : - 2");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("sp")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("No tienes suficientes estrellas");
            ((TextView) view.findViewById(R.id.textView9)).setText("comprar una carta !");
            ((TextView) view.findViewById(R.id.textView10)).setText("Costo de una carta : - 2");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        // The listener is registered after the branches and regardless of the language, so OK
        // always reacts.
        Button button = view.findViewById(R.id.buttonN);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    // The cast requires Main6Activity as the host; from any other activity it
                    // throws ClassCastException before layoutViews or dismiss runs.
                    Main6Activity activity = (Main6Activity)getActivity();
                    activity.layoutViews();
                    dismiss();


            }

        });
        return view;
    }
}

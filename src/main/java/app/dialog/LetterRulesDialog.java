/*
 * Shows the scoring rules of the letter game in French, English or Spanish. The text gives a cost
 * of 2 for each bought letter and for each wrong name, and a gain of 20 for a correct answer.
 * Pressing OK asks the hosting Main6Activity to run layoutViews, then closes the dialog.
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

public class LetterRulesDialog extends DialogFragment {

    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog4, container, false);
        // The language code comes from the SCORE6 argument and defaults to fr when that key is
        // missing; without an arguments bundle, getArguments returns null and this throws.
        language= getArguments().getString("SCORE6", "fr");
        // Each branch sets the title, the three rule lines and the button text. An unknown code
        // keeps whatever texts the layout defines, because no branch runs.
        if (language.equals("fr")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Règle du jeu");
            ((TextView)view.findViewById(R.id.textView6)).setText("Coût d'une lettre : - 2");
            ((TextView)view.findViewById(R.id.textView7)).setText("Coût d'une mauvaise proposition : - 2");
            ((TextView)view.findViewById(R.id.textView8)).setText("Bonne réponse : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("en")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Rule of the game");
            ((TextView)view.findViewById(R.id.textView6)).setText("Cost of a letter : - 2");
            ((TextView)view.findViewById(R.id.textView7)).setText("Cost of a bad name : - 2");
            ((TextView)view.findViewById(R.id.textView8)).setText("Good answer : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("sp")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Reglas del juego");
            ((TextView)view.findViewById(R.id.textView6)).setText("Costo de una carta : - 2");
            ((TextView)view.findViewById(R.id.textView7)).setText("Costo de un mal nombre : - 2");
            ((TextView)view.findViewById(R.id.textView8)).setText("Buena respuesta : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        // The handler is attached whatever the language, so the button works even when no branch
        // matched.
        Button button = view.findViewById(R.id.buttonN);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The cast assumes the dialog is shown from a Main6Activity; with any other host
                // it throws ClassCastException and neither layoutViews nor dismiss runs.
                Main6Activity activity = (Main6Activity)getActivity();
                activity.layoutViews();
                dismiss();
            }

        });
        return view;
    }

}

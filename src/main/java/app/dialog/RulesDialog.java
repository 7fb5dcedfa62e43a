/*
 * Shows the rules of a game for at most two players, with 20 for a victory, in French, English or
 * Spanish. Pressing OK asks the hosting Main19Activity to run setupMenuScreen, then dismisses the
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

import com.test.jeu.quizgeo.Main19Activity;
import com.test.jeu.quizgeo.R;

public class RulesDialog extends DialogFragment {

    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog1, container, false);
        // The language code comes from the SCORE6 argument, with fr when the key is absent; a
        // fragment created without arguments makes getArguments return null, so this throws.
        language= getArguments().getString("SCORE6", "fr");
        // Each branch sets the title, two rule lines and the button label. Any other code keeps
        // the layout's own texts.
        if (language.equals("fr")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Règle du jeu");
            ((TextView)view.findViewById(R.id.textView7)).setText("2 joueurs maximum");
            ((TextView)view.findViewById(R.id.textView10)).setText("Victoire : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("en")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Rule of the game");
            ((TextView)view.findViewById(R.id.textView7)).setText("2 players maximum");
            ((TextView)view.findViewById(R.id.textView10)).setText("Victory : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("sp")) {
            ((TextView)view.findViewById(R.id.textView5)).setText("Reglas del juego");
            ((TextView)view.findViewById(R.id.textView7)).setText("Máximo 2 jugadores");
            ((TextView)view.findViewById(R.id.textView10)).setText("Victoria : + 20");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        // The click handler is attached after the branches, so it is set up whatever the language.
        Button button = view.findViewById(R.id.buttonN);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The cast requires Main19Activity as the host; any other host throws
                // ClassCastException here, before setupMenuScreen or dismiss.
                Main19Activity activity = (Main19Activity)getActivity();
                activity.setupMenuScreen();
                dismiss();
            }

        });
        return view;
    }

}

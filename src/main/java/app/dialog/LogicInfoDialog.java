/*
 * Promotes another game on the Play Store with five lines of text in French, English or Spanish.
 * Its OK button only closes the dialog and never calls into the host activity.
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

public class LogicInfoDialog extends DialogFragment {
    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog35, container, false);
        // The language code comes from the SCORE6 argument, with fr when the key is missing; the
        // fragment needs an arguments bundle, or getArguments returns null and this throws.
        language= getArguments().getString("SCORE6", "fr");
        // An unmatched code leaves the layout's texts. The game name line reads the same in every
        // language.
        if (language.equals("fr")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Vous aimez la logique ?");
            ((TextView)view.findViewById(R.id.textView10)).setText("Pour essayer notre jeu");
            ((TextView)view.findViewById(R.id.textView11)).setText("MasterMind MultiPlayer");
            ((TextView)view.findViewById(R.id.textView12)).setText("Rendez-vous sur le Play Store");
            ((TextView)view.findViewById(R.id.textView13)).setText("pour plus d'informations");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        }
        if (language.equals("en")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Do you like logic ?");
            ((TextView)view.findViewById(R.id.textView10)).setText("To try our game");
            ((TextView)view.findViewById(R.id.textView11)).setText("MasterMind MultiPlayer");
            ((TextView)view.findViewById(R.id.textView12)).setText("Go to the Play Store");
            ((TextView)view.findViewById(R.id.textView13)).setText("for more information");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");

        }
        if (language.equals("sp")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Te gusta la lógica ?");
            ((TextView)view.findViewById(R.id.textView10)).setText("Para probar nuestro juego");
            ((TextView)view.findViewById(R.id.textView11)).setText("MasterMind MultiPlayer");
            ((TextView)view.findViewById(R.id.textView12)).setText("Ir a Play Store");
            ((TextView)view.findViewById(R.id.textView13)).setText("para más información");
            ((Button) view.findViewById(R.id.buttonN)).setText("OK");

        }

        ((Button) view.findViewById(R.id.buttonN)).setText("OK");
        // The button text was set to OK unconditionally just above, so it reads OK even when no
        // language branch matched.
        Button button = view.findViewById(R.id.buttonN);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Because it only dismisses, this dialog works with any host activity, unlike the
                // rule dialogs that cast their host.
                dismiss();
            }

        });
        return view;
    }


}

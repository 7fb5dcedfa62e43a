/*
 * Tells the player there are not enough stars to guess the name and shows the cost line, in the
 * language given by the "SCORE6" argument, which defaults to "fr". The OK button calls
 * updateLayout on the hosting Main12Activity and then dismisses the dialog. The host must be a
 * Main12Activity, and arguments must be set before the dialog is shown.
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

public class NotEnoughStarsDialog2 extends DialogFragment {

    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view comes from the dialog17 layout, so the ids looked up below must exist in that
        // layout.
        View view = inflater.inflate(R.layout.dialog17, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");

        TextView firstLine = view.findViewById(R.id.textView4);

        // The cost is concatenated as text, giving for example "Coût d'une proposition : - 2".
        if (language.equals("fr")){
            firstLine.setText("Vous n'avez pas assez d'étoiles");
            ((TextView)view.findViewById(R.id.textView9)).setText("pour deviner le nom !");
            ((TextView)view.findViewById(R.id.textView10))
                    .setText("Coût d'une proposition : - "+2);
            // This branch-local button only receives its label. The click listener is attached
            // below to a fresh lookup of the same id.
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("OK");

        }

        if (language.equals("en")){
            firstLine.setText("You don't have enough stars");
            ((TextView)view.findViewById(R.id.textView9)).setText("to guess the name !");
            ((TextView)view.findViewById(R.id.textView10))
                    .setText("Cost of a proposal : - "+2);
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("OK");

        }

        if (language.equals("sp")){
            firstLine.setText("No tienes suficientes estrellas");
            ((TextView)view.findViewById(R.id.textView9)).setText("adivinar el nombre !");
            ((TextView)view.findViewById(R.id.textView10))
                    .setText("Costo de una propuesta : - "+2);
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("OK");

        }

        // The listener is attached for any language code. With an unknown code the layout's own
        // texts remain, but OK still works.
        Button ok = view.findViewById(R.id.buttonN);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main12Activity parent = (Main12Activity) getActivity();
                // updateLayout runs before dismiss, so the host refreshes while this dialog is
                // still attached.
                parent.updateLayout();
                dismiss();
            }
        });

        return view;

    }

}

/*
 * Shows a dialog that asks which of three bonuses to reset, with texts chosen by the language code
 * passed in the arguments under "SCORE6". Each bonus button hands control to the hosting
 * Main14Activity by calling showDialog21, showDialog22 or showDialog23, and the cancel button
 * calls its layoutViews. Every button then dismisses this dialog. The host must be a
 * Main14Activity or the cast in each click handler throws ClassCastException, and arguments must
 * be set before the dialog is shown, since getArguments() is read without a null check.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main14Activity;
import com.test.jeu.quizgeo.R;

public class BonusChoiceDialog extends DialogFragment {

    /**
     * The language code read in onCreateView; only "fr", "en" and "sp" change the texts, and any
     * other code leaves the texts defined in the layout.
     */
    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container, because DialogFragment
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog20, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");

        TextView firstLine = view.findViewById(R.id.textView4);

        // These are separate if statements rather than else-if, but the three codes differ, so at
        // most one branch runs.
        if (language.equals("fr")){
            firstLine.setText("Quel bonus voulez vous");
            ((TextView)view.findViewById(R.id.textView9)).setText("réinitialiser ?");
            ((Button)view.findViewById(R.id.bonus1)).setText("Bonus 1");
            ((Button)view.findViewById(R.id.bonus2)).setText("Bonus 2");
            ((Button)view.findViewById(R.id.bonus3)).setText("Bonus 3");
            ((Button)view.findViewById(R.id.quitter)).setText("Annuler");

        }

        if (language.equals("en")){
            firstLine.setText("What bonus do you");
            ((TextView)view.findViewById(R.id.textView9)).setText("want to reset ?");
            ((Button)view.findViewById(R.id.bonus1)).setText("Bonus 1");
            ((Button)view.findViewById(R.id.bonus2)).setText("Bonus 2");
            ((Button)view.findViewById(R.id.bonus3)).setText("Bonus 3");
            ((Button)view.findViewById(R.id.quitter)).setText("Cancel");

        }

        if (language.equals("sp")){
            firstLine.setText("Qué bonificación quieres");
            ((TextView)view.findViewById(R.id.textView9)).setText("restablecer ?");
            ((Button)view.findViewById(R.id.bonus1)).setText("Bonus 1");
            ((Button)view.findViewById(R.id.bonus2)).setText("Bonus 2");
            ((Button)view.findViewById(R.id.bonus3)).setText("Bonus 3");
            ((Button)view.findViewById(R.id.quitter)).setText("Anular");

        }

        // Listeners are attached after the text branches and outside them, so the buttons work for
        // any language code, including unknown ones.
        Button bonus1 = view.findViewById(R.id.bonus1);
        bonus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read at click time, so the handler uses whichever activity
                // currently hosts the fragment.
                Main14Activity parent = (Main14Activity) getActivity();
                parent.showDialog21();
                // dismiss() comes after the host call, so the next dialog is requested while this
                // one is still showing.
                dismiss();
            }
        });

        Button bonus2 = view.findViewById(R.id.bonus2);
        bonus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main14Activity parent = (Main14Activity) getActivity();
                parent.showDialog22();
                dismiss();
            }
        });

        Button bonus3 = view.findViewById(R.id.bonus3);
        bonus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main14Activity parent = (Main14Activity) getActivity();
                parent.showDialog23();
                dismiss();
            }
        });

        // Cancel only asks the host to lay out its views again before closing and starts no bonus
        // action.
        Button quitter = view.findViewById(R.id.quitter);
        quitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main14Activity parent = (Main14Activity) getActivity();
                parent.layoutViews();
                dismiss();
            }
        });

        return view;

    }

}

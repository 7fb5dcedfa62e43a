/*
 * Asks the player to confirm resetting bonus 1, with texts chosen by the "SCORE6" argument, which
 * defaults to "fr". No calls layoutViews on the hosting Main14Activity, and Yes calls its
 * startBonus1. Each button then dismisses the dialog. The host must be a Main14Activity, and
 * arguments must be set before showing.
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

public class ResetBonusDialog extends DialogFragment {

    public String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view comes from the dialog21 layout, which must contain textView4, textView9,
        // buttonN and buttonY.
        View view = inflater.inflate(R.layout.dialog21, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");

        TextView firstLine = view.findViewById(R.id.textView4);

        // Only one of the three language branches can match. An unknown code leaves the layout's
        // texts in place while the buttons still work.
        if (language.equals("fr")){
            firstLine.setText("Etes vous sûr de vouloir");
            ((TextView)view.findViewById(R.id.textView9)).setText("réinitialiser le bonus 1 ?");
            ((Button)view.findViewById(R.id.buttonN)).setText("Non");
            ((Button)view.findViewById(R.id.buttonY)).setText("Oui");

        }

        if (language.equals("en")){
            firstLine.setText("Are you sure you want");
            ((TextView)view.findViewById(R.id.textView9)).setText("to reset bonus 1 ?");
            ((Button)view.findViewById(R.id.buttonN)).setText("No");
            ((Button)view.findViewById(R.id.buttonY)).setText("Yes");

        }

        if (language.equals("sp")){
            firstLine.setText("Estás seguro de que quieres");
            ((TextView)view.findViewById(R.id.textView9)).setText("restablecer bono 1 ?");
            ((Button)view.findViewById(R.id.buttonN)).setText("No");
            ((Button)view.findViewById(R.id.buttonY)).setText("Si");

        }

        // The listeners are attached outside the language branches, so they apply for every code.
        Button noButton = view.findViewById(R.id.buttonN);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main14Activity parent = (Main14Activity) getActivity();
                // Declining makes no bonus change and only asks the host to redraw its views.
                parent.layoutViews();
                dismiss();
            }
        });

        Button yesButton = view.findViewById(R.id.buttonY);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main14Activity parent = (Main14Activity) getActivity();
                // startBonus1 is called before dismiss, so the host acts while the dialog is still
                // attached.
                parent.startBonus1();
                dismiss();
            }
        });

        return view;

    }

}

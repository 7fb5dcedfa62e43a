/*
 * Congratulates the player on becoming a premium member, in French, English or Spanish. On OK, it
 * calls returnToMain on the hosting Main17Activity and then dismisses itself.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main17Activity;
import com.test.jeu.quizgeo.R;

public class PurchaseSuccessDialog extends DialogFragment {
    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog9, container, false);
        // The language code comes from the SCORE6 argument, and is fr if absent; the fragment
        // needs an arguments bundle, or this throws because getArguments returns null.
        language= getArguments().getString("SCORE6", "fr");
        // An unrecognised code matches no branch and leaves the layout's two texts unchanged.
        if (language.equals("fr")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Félicitations ! Vous êtes maintenant");
            ((TextView)view.findViewById(R.id.textView9)).setText("un membre premium");
        }
        if (language.equals("en")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Congratulations ! You are now");
            ((TextView)view.findViewById(R.id.textView9)).setText("a premium member");
        }
        if (language.equals("sp")) {
            ((TextView)view.findViewById(R.id.textView4)).setText("Felicidades ! Ahora eres un");
            ((TextView)view.findViewById(R.id.textView9)).setText("miembro premium");
        }
        // The label is set outside the language branches, so the button reads OK for any code.
        Button button = view.findViewById(R.id.buttonN);
        button.setText("OK");
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Assumes the host is a Main17Activity; any other host makes this cast throw
                // ClassCastException, so neither returnToMain nor dismiss runs.
                Main17Activity activity = (Main17Activity)getActivity();
                activity.returnToMain();
                dismiss();
            }

        });
        return view;
    }
}

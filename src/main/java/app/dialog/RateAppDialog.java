/*
 * Asks the user to rate the game, with text in French, English or Spanish, and offers three
 * choices that each dismiss the dialog. "Never" first calls resetRated and "Ok" first calls
 * openMainScreen20 on the host, so the host must be a MainActivity. "Later" only closes the
 * dialog, so the host records nothing for it.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.MainActivity;
import com.test.jeu.quizgeo.R;

public class RateAppDialog extends DialogFragment{

    public String language;

	/**
	 * Empty because the framework recreates the fragment through this constructor; the language
	 * comes only from the arguments bundle.
	 */
	public RateAppDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog30, container, false);

        // getArguments() must be non-null; a missing "SCORE6" entry means "fr".
        language = getArguments().getString("SCORE6", "fr");

        // The blocks are independent checks on "fr", "en" and "sp". Any other code leaves the
        // dialog30 layout's own text on every label and button.
        if (language.equals("fr")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("Si vous aimez ce jeu");
            ((TextView) v.findViewById(R.id.textView9)).setText("Voulez-vous l'évaluer ?");
            ((TextView) v.findViewById(R.id.textView)).setText("Merci d'avance pour vos");
            ((TextView) v.findViewById(R.id.textView10)).setText("commentaires");
            ((Button) v.findViewById(R.id.buttonN)).setText("Jamais");
            ((Button) v.findViewById(R.id.buttonY)).setText("Plus tard");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        if (language.equals("en")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("If you like this game");
            ((TextView) v.findViewById(R.id.textView9)).setText("Do you want to evaluate it ?");
            ((TextView) v.findViewById(R.id.textView)).setText("Thank you in advance for your ");
            ((TextView) v.findViewById(R.id.textView10)).setText("comments");
            ((Button) v.findViewById(R.id.buttonN)).setText("Never");
            ((Button) v.findViewById(R.id.buttonY)).setText("Later");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        if (language.equals("sp")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("Si te gusta este juego");
            ((TextView) v.findViewById(R.id.textView9)).setText("¿Quieres evaluarlo ?");
            ((TextView) v.findViewById(R.id.textView)).setText("Gracias de antemano por sus");
            ((TextView) v.findViewById(R.id.textView10)).setText("comentarios");
            ((Button) v.findViewById(R.id.buttonN)).setText("Nunca");
            ((Button) v.findViewById(R.id.buttonY)).setText("Más tarde");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        // The "Never" choice: resetRated runs before dismiss, while getActivity() is still
        // attached; a host of another type throws ClassCastException.
        v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).resetRated();
                RateAppDialog.this.dismiss();
            }
        });

        // The "Later" choice only closes the dialog and does not call the host.
        v.findViewById(R.id.buttonY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateAppDialog.this.dismiss();
            }
        });

        // The "Ok" choice calls openMainScreen20 on the host before the dialog closes.
        v.findViewById(R.id.buttonNeutral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).openMainScreen20();
                RateAppDialog.this.dismiss();
            }
        });
		
		return v;
	}

}

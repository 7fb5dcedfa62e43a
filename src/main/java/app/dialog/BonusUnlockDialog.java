/*
 * Explains how to unlock bonuses and how to reset the level, with its text in French, English or
 * Spanish. It offers three buttons that each dismiss the dialog. The bonus-menu button first calls
 * openMenu and the home-page button first calls openMainActivity, so the host activity must be a
 * Main5Activity. The Ok button only closes the dialog.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main5Activity;
import com.test.jeu.quizgeo.R;

public class BonusUnlockDialog extends DialogFragment{

    public String language;

	/**
	 * Kept empty because the framework rebuilds the fragment through this constructor; the
	 * language arrives only through the arguments bundle.
	 */
	public BonusUnlockDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog26, container, false);

        // Requires a non-null arguments bundle; the language defaults to "fr" when "SCORE6" is
        // absent.
        language = getArguments().getString("SCORE6", "fr");

        // Exactly one of these blocks matches "fr", "en" or "sp". Any other code, such as "es",
        // sets no text, and the labels and buttons keep whatever the dialog26 layout defines.
        if (language.equals("fr")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("Pour débloquer de");
            ((TextView) v.findViewById(R.id.textView9)).setText("nouveaux bonus");
            ((TextView) v.findViewById(R.id.textView)).setText("Cliquer sur");
            ((TextView) v.findViewById(R.id.textView10)).setText("de la page d'accueil");
            ((TextView) v.findViewById(R.id.textView11)).setText("Pour réinitialiser le niveau");
            ((TextView) v.findViewById(R.id.textView12)).setText("Cliquer sur");
            ((TextView) v.findViewById(R.id.textView13)).setText("du menu bonus");
            ((Button) v.findViewById(R.id.buttonN)).setText("Menu bonus");
            ((Button) v.findViewById(R.id.buttonY)).setText("Page d'accueil");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        if (language.equals("en")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("To unlock new");
            ((TextView) v.findViewById(R.id.textView9)).setText("bonuses");
            ((TextView) v.findViewById(R.id.textView)).setText("Click on");
            ((TextView) v.findViewById(R.id.textView10)).setText("from the home page");
            ((TextView) v.findViewById(R.id.textView11)).setText("To reset the level");
            ((TextView) v.findViewById(R.id.textView12)).setText("Click on");
            ((TextView) v.findViewById(R.id.textView13)).setText("from the bonus menu");
            ((Button) v.findViewById(R.id.buttonN)).setText("Bonus menu");
            ((Button) v.findViewById(R.id.buttonY)).setText("Home page");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        if (language.equals("sp")) {
            ((TextView) v.findViewById(R.id.textView4)).setText("Para desbloquear");
            ((TextView) v.findViewById(R.id.textView9)).setText("nuevos bonos");
            ((TextView) v.findViewById(R.id.textView)).setText("Haga clic en");
            ((TextView) v.findViewById(R.id.textView10)).setText("desde la página de inicio");
            ((TextView) v.findViewById(R.id.textView11)).setText("Para restablecer el nivel");
            ((TextView) v.findViewById(R.id.textView12)).setText("Haga clic en");
            ((TextView) v.findViewById(R.id.textView13)).setText("del menú de bonificación");
            ((Button) v.findViewById(R.id.buttonN)).setText("Menú bonos");
            ((Button) v.findViewById(R.id.buttonY)).setText("Pagina de inicio");
            ((Button) v.findViewById(R.id.buttonNeutral)).setText("Ok");
        }

        // Calls the host before dismiss so that getActivity() is still attached; a host that is
        // not a Main5Activity throws ClassCastException on click.
        v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main5Activity)getActivity()).openMenu();
                BonusUnlockDialog.this.dismiss();
            }
        });

        // Sends the user to the home page through the host and then closes the dialog.
        v.findViewById(R.id.buttonY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main5Activity)getActivity()).openMainActivity();
                BonusUnlockDialog.this.dismiss();
            }
        });

        // Closes the dialog without calling the host, so the user stays on the current screen.
        v.findViewById(R.id.buttonNeutral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BonusUnlockDialog.this.dismiss();
            }
        });
		
		return v;
	}

}

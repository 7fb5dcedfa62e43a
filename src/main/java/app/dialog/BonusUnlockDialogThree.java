/*
 * Uses the same dialog26 bonus-unlock layout and the same three-language text as the other
 * bonus-unlock dialogs, but it is bound to Main16Activity. Its first button calls
 * openPreviousActivity instead of opening a menu. Its second button calls openMainActivity, and
 * both then dismiss the dialog. The neutral button just closes the dialog, and any other host
 * activity makes the first two buttons throw ClassCastException.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main16Activity;
import com.test.jeu.quizgeo.R;

public class BonusUnlockDialogThree extends DialogFragment{

    public String language;

	/**
	 * The framework recreates the fragment through this empty constructor, so callers pass the
	 * language only through setArguments.
	 */
	public BonusUnlockDialogThree() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog26, container, false);

        // getArguments() must have been set before the view is built; an absent "SCORE6" entry
        // yields "fr".
        language = getArguments().getString("SCORE6", "fr");

        // The language blocks are independent ifs keyed on "fr", "en" and "sp". An unmatched code
        // leaves every label and button with the text from the dialog26 layout.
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

        // openPreviousActivity runs before dismiss, while the fragment is still attached and
        // getActivity() is non-null.
        v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main16Activity)getActivity()).openPreviousActivity();
                BonusUnlockDialogThree.this.dismiss();
            }
        });

        // Routes to the home page through the host, then closes the dialog.
        v.findViewById(R.id.buttonY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main16Activity)getActivity()).openMainActivity();
                BonusUnlockDialogThree.this.dismiss();
            }
        });

        // Only closes the dialog; the host activity is not called.
        v.findViewById(R.id.buttonNeutral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BonusUnlockDialogThree.this.dismiss();
            }
        });
		
		return v;
	}

}

/*
 * Uses the dialog26 layout to show the shared bonus-unlock instructions in French, English or
 * Spanish, and is bound to Main15Activity. The first button calls openPreviousActivity and the
 * second calls openMainActivity on the host, and each then dismisses. The neutral button dismisses
 * without touching the host. Because both host calls cast getActivity(), the dialog must be shown
 * from a Main15Activity.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main15Activity;
import com.test.jeu.quizgeo.R;

public class BonusUnlockDialogTwo extends DialogFragment{

    public String language;

	/**
	 * The framework needs a public no-argument constructor to recreate the fragment, so all input
	 * comes from the arguments bundle.
	 */
	public BonusUnlockDialogTwo() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog26, container, false);

        // The arguments bundle must be non-null; the code falls back to "fr" when "SCORE6" is
        // missing.
        language = getArguments().getString("SCORE6", "fr");

        // Each language block sets all seven labels and three button captions. If no block
        // matches, those views keep the layout's text.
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

        // The host call comes before dismiss; a host that is not a Main15Activity throws
        // ClassCastException when the button is pressed.
        v.findViewById(R.id.buttonN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main15Activity)getActivity()).openPreviousActivity();
                BonusUnlockDialogTwo.this.dismiss();
            }
        });

        // Opens the home page through the host activity, then closes the dialog.
        v.findViewById(R.id.buttonY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Main15Activity)getActivity()).openMainActivity();
                BonusUnlockDialogTwo.this.dismiss();
            }
        });

        // Closes the dialog only, leaving the current screen as it is.
        v.findViewById(R.id.buttonNeutral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BonusUnlockDialogTwo.this.dismiss();
            }
        });
		
		return v;
	}

}

package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

/**
 *  A DialogFragment class
 *
 *  Displays a dialog to annouce to the user
 *  the final result of the game.
 */
public class ResultDialog extends DialogFragment
{
		/* Attributes */
	public int outcome;		// 0: player lost; 1: player won; -1: draw
	/**
	 * Read from "SCORE6"; a code other than "fr", "en" or "sp" leaves every label and image as the
	 * layout defines them.
	 */
	public String language;	// language of the application

		/* Interface methods */
		// Is called to have the fragment instantiate its user interface view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The result is read from the argument "SCORE2" and defaults to 0, so a missing value
		// shows the losing message.
		View rootView = inflater.inflate(R.layout.dialog24, container, false);

		// Get the result of the game
		outcome = getArguments().getInt("SCORE2", 0);
		// Receive the language parameter from the calling activity
		language = getArguments().getString("SCORE6", "fr");

		// Edit the dialog according to the result
		if ((language.equals("fr")))
		{
			// Only 0, -1 and 1 are handled; any other outcome leaves dialog24 unchanged in every
			// language.
			if (outcome == 0)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Dommage !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("Vous avez perdu");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			// A draw reuses the losing image and also hides imageView4, so draw and loss look the
			// same apart from their text.
			if (outcome == -1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Egalité !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("Pas de vainqueur");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			// The winning branch leaves imageView4 visible; it is the only case that keeps that
			// view shown.
			if (outcome == 1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Félicitations !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("Vous avez gagné 20");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.graduation_cap);
			}
		}


		// The language blocks are independent ifs, so at most one matches and the order of the
		// blocks does not matter.
		if ((language.equals("en")))
		{
			// Each language repeats the same three cases; a new outcome value must be added to all
			// three blocks to appear in every language.
			if (outcome == 0)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("It is too bad !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("You lost");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			if (outcome == -1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Equality !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("No winner");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			// The figure 20 is fixed in the text and not taken from any argument.
			if (outcome == 1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Congratulations !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("You have won 20");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.graduation_cap);
			}
		}

		// "sp" is the code used for Spanish throughout these dialogs, not the ISO code "es".
		if ((language.equals("sp")))
		{
			if (outcome == 0)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Muy malo para ti !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("Perdiste");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			if (outcome == -1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Igualdad !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("No ganador");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.pandatriste256);
				rootView.findViewById(R.id.imageView4).setVisibility(View.INVISIBLE);
			}

			if (outcome == 1)
			{
				// Modify the title of the dialog
				((TextView) rootView.findViewById(R.id.textView)).setText("Felicidades !");

				// Modify the text of the dialog
				((TextView) rootView.findViewById(R.id.textView2)).setText("Habéis ganado 20");

				// Modify the image of the dialog
				((ImageView) rootView.findViewById(R.id.imageView)).setImageResource(R.drawable.graduation_cap);
			}
		}

		// The view is returned whether or not any branch matched.
		return rootView;
	}
}

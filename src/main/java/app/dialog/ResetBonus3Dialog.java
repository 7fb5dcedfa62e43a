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

/**
 *  A DialogFragment class
 *
 *  Displays a dialog to ask the user if he wants
 *  to reset her or his bonus 3.
 *  The dialog contains two button,
 *  with one button, the user chooses to reset the bonus 3
 *  with the other button, she or he chooses to do nothing.
 *
 *  Used in Main14Activity
 */
public class ResetBonus3Dialog extends DialogFragment
{
		/* Attributes */
	public String language;	// language of the apllication

		/* Interface methods */
		// Is called to have the fragment instantiate its user interface view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// "SCORE6" carries the language and defaults to "fr"; the call fails if the dialog was
		// created without an arguments bundle.
		View rootView = inflater.inflate(R.layout.dialog23, container, false);
		// Receive the language parameter from the calling activity
		language = getArguments().getString("SCORE6", "fr");

		// Change the text in textView4
		if ((language.equals("fr")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Etes vous sûr de vouloir");

		// As in the bonus 2 dialog, each language is tested separately; an unknown code leaves the
		// text defined in dialog23.
		if ((language.equals("en")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Are you sure you want");

		if ((language.equals("sp")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Estás seguro de que quieres");

		// Change the text in textView9
		if ((language.equals("fr")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("réinitialiser le bonus 3 ?");

		if ((language.equals("en")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("to reset bonus 3 ?");

		if ((language.equals("sp")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("restablecer bono 3 ?");

		// Change the text on buttonN
		if ((language.equals("fr")))
			((Button) rootView.findViewById(R.id.buttonN)).setText("Non");

		if ((language.equals("en")))
			((Button) rootView.findViewById(R.id.buttonN)).setText("No");

		if ((language.equals("sp")))
			((Button) rootView.findViewById(R.id.buttonN)).setText("No");

		// Change the text on buttonY
		if ((language.equals("fr")))
			((Button) rootView.findViewById(R.id.buttonY)).setText("Oui");

		if ((language.equals("en")))
			((Button) rootView.findViewById(R.id.buttonY)).setText("Yes");

		if ((language.equals("sp")))
			((Button) rootView.findViewById(R.id.buttonY)).setText("Si");

		// Detect when buttonN was pressed
		rootView.findViewById(R.id.buttonN).setOnClickListener(
				new View.OnClickListener()
				{
					// Casting getActivity() ties this dialog to Main14Activity; another host makes
					// this click throw.
					@Override
					public void onClick(View view)
					{
							((Main14Activity) getActivity()).layoutViews();
						// dismiss() follows the activity call so that getActivity() is still
						// non-null when layoutViews() runs.
						dismiss();
					}
				});

			// Detect when buttonY was pressed
		rootView.findViewById(R.id.buttonY).setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						((Main14Activity) getActivity()).startBonus3();
						// startBonus3() must run before dismiss(), while the fragment is still
						// attached to its activity.
						dismiss();
					}
				});

			// Both buttons close the dialog; only buttonY triggers the bonus action.
			return rootView;
	}
}

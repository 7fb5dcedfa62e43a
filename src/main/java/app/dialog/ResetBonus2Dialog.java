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
 *  to reset her or his bonus 2.
 *  The dialog contains two button,
 *  with one button, the user chooses to reset the bonus 2
 *  with the other button, she or he chooses to do nothing.
 *
 *  Used in Main14Activity
 */
public class ResetBonus2Dialog extends DialogFragment
{
		/* Attributes */
	public String language;	// language of the apllication

		/* Interface methods */
	// Is called to have the fragment instantiate its user interface view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The language arrives under the argument key "SCORE6", defaulting to "fr" when absent;
		// getArguments() must be non-null or this line throws.
		View rootView = inflater.inflate(R.layout.dialog22, container, false);
		// Receive the language parameter from the calling activity
		language = getArguments().getString("SCORE6", "fr");

		// Change the text in textView4
		if ((language.equals("fr")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Etes vous sûr de vouloir");

		// The language checks are independent ifs, not else-ifs; a value other than "fr", "en" or
		// "sp" matches none and leaves the layout's own text in place.
		if ((language.equals("en")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Are you sure you want");

		if ((language.equals("sp")))
			((TextView) rootView.findViewById(R.id.textView4)).setText("Estás seguro de que quieres");

		// Change the text in textView9
		if ((language.equals("fr")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("réinitialiser le bonus 2 ?");

		if ((language.equals("en")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("to reset bonus 2 ?");

		if ((language.equals("sp")))
			((TextView) rootView.findViewById(R.id.textView9)).setText("restablecer bono 2 ?");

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
					// The cast assumes the host activity is Main14Activity; shown in any other
					// activity, the click throws ClassCastException.
					@Override
					public void onClick(View view)
					{
						((Main14Activity) getActivity()).layoutViews();
						// layoutViews() runs before dismiss(), so the activity is redrawn while
						// this fragment is still attached and getActivity() is still valid.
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
						((Main14Activity) getActivity()).startBonus2();
						// startBonus2() is called before dismiss() for the same reason: after
						// dismissal getActivity() can return null.
						dismiss();
					}
				});

		// The root view is returned with every label set, so the dialog never shows a mix of
		// languages for a recognised code.
		return rootView;
	}
}

/*
 * Shows a one-line message saying the Google Play service is unavailable, in French, English or
 * Spanish, with no buttons or listeners.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class GooglePlayUnavailableDialog extends DialogFragment{

    public String language;

	public GooglePlayUnavailableDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog11, container, false);

        // Falls back to "fr" when "SCORE6" is absent; getArguments() must be non-null.
        language = getArguments().getString("SCORE6", "fr");

        TextView text = v.findViewById(R.id.textView4);

        // If the code is not "fr", "en" or "sp", the layout's default text is kept.
        if (language.equals("fr")) {
            text.setText("Google Play non disponible");
        }

        if (language.equals("en")) {
            text.setText("Google Play not available");
        }

        if (language.equals("sp")) {
            text.setText("Google Play no está disponible");
        }

		return v;
	}

}

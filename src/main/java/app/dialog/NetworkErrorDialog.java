package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class NetworkErrorDialog extends DialogFragment{
    public String language;
		/** The system calls this to get the DialogFragment's layout, regardless
     of whether it's being displayed as a dialog or an embedded fragment. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment


      View view =  inflater.inflate(R.layout.dialog11,
            container, false);
        // getArguments() returns null if the dialog was shown without setArguments, so this line
        // would throw; callers must always pass a Bundle.
        Bundle data = getArguments();
        // Defaults to "fr" when no "SCORE6" key is set; any code other than fr, en or sp leaves
        // the layout's own text unchanged.
        language = data.getString("SCORE6","fr");

        if (language.equals("fr"))
        {((TextView)view.findViewById(R.id.textView4)).setText("Réseau non disponible");}
        if (language.equals("en"))
        {((TextView)view.findViewById(R.id.textView4)).setText("Network not available");}

        if (language.equals("sp"))
        {((TextView)view.findViewById(R.id.textView4)).setText("Internet no disponible");}


        return view;
    }
}

/*
 * Shows a one-line notice that a purchase is pending, in French, English or Spanish. It registers
 * no click handler of its own.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.jeu.quizgeo.R;

public class PendingPurchaseDialog extends DialogFragment {
    public String language;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog11, container, false);
        // The language code is read from the SCORE6 argument, with fr as the default; an unknown
        // code leaves the layout's text, and a missing arguments bundle makes getArguments return
        // null, so this throws.
        language= getArguments().getString("SCORE6", "fr");
        if (language.equals("fr")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Achat en attente");
        }
        if (language.equals("en")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Pending purchase");
        }
        if (language.equals("sp")) {
            ((TextView) view.findViewById(R.id.textView4)).setText("Compra pendiente");
        }


        return view;
    }
}

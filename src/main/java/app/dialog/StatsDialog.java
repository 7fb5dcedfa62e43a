/*
 * Shows game statistics read from the arguments: language code "SCORE6" (default "fr"), games
 * played "SCORE7", average "SCORE8", best score "SCORE9" and mode "SCORE10", with 0 as the default
 * for the numbers. The mode decides whether "/20" follows the average and best score. OK calls
 * STYLEboutons on the hosting Main11Activity and then dismisses the dialog. The host must be a
 * Main11Activity, and the arguments must not be null.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.jeu.quizgeo.Main11Activity;
import com.test.jeu.quizgeo.R;

public class StatsDialog extends DialogFragment {

    public String language;
    /**
     * The number of games, shown after the localized "Games" label.
     */
    public int gamesPlayed;
    /**
     * A double, so concatenation prints it with a decimal part; the default of 0 shows as "0.0".
     */
    public double average;
    public int bestScore;
    /**
     * Only 0 and 1 are handled. Any other value leaves the average and best-score lines as the
     * layout defines them.
     */
    public int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog16, container, false);

        // Get the current value from the arguments
        language = getArguments().getString("SCORE6", "fr");
        // Missing keys fall back to 0, so a dialog without statistics shows zeros rather than
        // failing.
        gamesPlayed = getArguments().getInt("SCORE7", 0);
        average = getArguments().getDouble("SCORE8", 0);
        bestScore = getArguments().getInt("SCORE9", 0);
        mode = getArguments().getInt("SCORE10", 0);

        TextView title = view.findViewById(R.id.textView4);

        if (language.equals("fr")){
            title.setText("Statistiques");
            ((TextView)view.findViewById(R.id.textView9)).setText("Parties "+gamesPlayed);
            // Mode 0 shows scores out of 20. For example, an average of 12.5 and a best score of
            // 18 give "Moyenne 12.5/20" and "Meilleur score 18/20".
            if (mode == 0) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Moyenne "+average+"/20");
                ((TextView)view.findViewById(R.id.textView11)).setText("Meilleur score "+bestScore+"/20");
            }
            // Mode 1 shows the same values with no denominator.
            if (mode == 1) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Moyenne "+average);
                ((TextView)view.findViewById(R.id.textView11)).setText("Meilleur score "+bestScore);
            }
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("Ok");

        }

        // For English with mode 1, values of 4 games, 7.25 average and 10 best give "Games 4",
        // "Average 7.25" and "Best score 10".
        if (language.equals("en")){
            title.setText("Statistics");
            ((TextView)view.findViewById(R.id.textView9)).setText("Games "+gamesPlayed);
            if (mode == 0) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Average "+average+"/20");
                ((TextView)view.findViewById(R.id.textView11)).setText("Best score "+bestScore+"/20");
            }
            if (mode == 1) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Average "+average);
                ((TextView)view.findViewById(R.id.textView11)).setText("Best score "+bestScore);
            }
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("Ok");

        }

        // Spanish follows the same mode rules with its own labels.
        if (language.equals("sp")){
            title.setText("Estadísticas");
            ((TextView)view.findViewById(R.id.textView9)).setText("Juegos "+gamesPlayed);
            if (mode == 0) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Promedio "+average+"/20");
                ((TextView)view.findViewById(R.id.textView11)).setText("Mejor puntaje "+bestScore+"/20");
            }
            if (mode == 1) {
                ((TextView)view.findViewById(R.id.textView10)).setText("Promedio "+average);
                ((TextView)view.findViewById(R.id.textView11)).setText("Mejor puntaje "+bestScore);
            }
            Button ok = view.findViewById(R.id.buttonN);
            ok.setText("Ok");

        }

        // The listener is attached after all branches, so OK works even when no language matched.
        Button ok = view.findViewById(R.id.buttonN);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main11Activity parent = (Main11Activity) getActivity();
                // STYLEboutons is called on the host before dismiss, while this fragment is still
                // attached.
                parent.STYLEboutons();
                dismiss();
            }
        });

        return view;

    }

}

/*
 * Success callback that starts the delivered value as an Intent from MainActivity with request
 * code 9004.
 */
package app.dialog;

import android.content.Intent;

import com.test.jeu.quizgeo.MainActivity;

import app.async.tasks.SuccessListener;

public class SecondIntentStarter implements SuccessListener {

    public final MainActivity activity;

    public SecondIntentStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        // The cast throws ClassCastException if the value is not an Intent.
        Intent intent = (Intent) value;
        activity.startActivityForResult(intent, 9004);
    }

}

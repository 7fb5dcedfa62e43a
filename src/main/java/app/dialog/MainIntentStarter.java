/*
 * Success callback that treats the delivered value as an Intent and starts it from MainActivity
 * with request code 9003 to receive a result.
 */
package app.dialog;

import android.content.Intent;

import com.test.jeu.quizgeo.MainActivity;

import app.async.tasks.SuccessListener;

public class MainIntentStarter implements SuccessListener {

    public final MainActivity activity;

    public MainIntentStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        // A value that is not an Intent makes this cast throw ClassCastException.
        Intent mainIntent = (Intent) value;
        activity.startActivityForResult(mainIntent, 9003);
    }
}

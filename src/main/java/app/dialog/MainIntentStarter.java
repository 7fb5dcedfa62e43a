package app.dialog;

import android.content.Intent;

import com.test.jeu.quizgeo.MainActivity;

import app.async.tasks.b_2;

public class MainIntentStarter implements b_2 {

    public final MainActivity activity;

    public MainIntentStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        Intent mainIntent = (Intent) value;
        activity.startActivityForResult(mainIntent, 9003);
    }
}

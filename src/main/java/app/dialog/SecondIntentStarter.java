package app.dialog;

import android.content.Intent;

import com.test.jeu.quizgeo.MainActivity;

import app.async.tasks.b_2;

public class SecondIntentStarter implements b_2 {

    public final MainActivity activity;

    public SecondIntentStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        Intent intent = (Intent) value;
        activity.startActivityForResult(intent, 9004);
    }

}

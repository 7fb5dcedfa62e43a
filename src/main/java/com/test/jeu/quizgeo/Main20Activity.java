package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/*Note du jeu : page du jeu sur le store, puis retour au menu*/
public class Main20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent menu = new Intent(this, MainActivity.class);
        menu.putExtra("etatdelaconnexion", 1);
        startActivity(menu);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}

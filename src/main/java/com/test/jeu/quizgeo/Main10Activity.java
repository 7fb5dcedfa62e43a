package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/*Autre jeu : recherche sur le store du jeu que Main9 affiche, puis retour au menu*/
public class Main10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent menu = new Intent(this, MainActivity.class);
        menu.putExtra("etatdelaconnexion", 1);
        startActivity(menu);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(getIntent().getStringExtra("jeu")))));
        finish();
    }
}

/*
 * Shows a full-screen menu with one sized purchase button, plays a click sound unless the stored
 * "son" preference is 1, and hides the ad banner when the stored "accèsPM" preference is 1.
 * onCreate must run first: it reads both preferences through updateSon and updateAccess, which
 * fill sonValues and accessValues, and later handlers read element 0 of those lists.
 * layoutMenuButtons then computes pixel sizes from the screen width and height and applies
 * constraints to the button. The button, the image click handler and the back key each open
 * another activity and finish this one.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.PrefsWriter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Main9Activity extends Activity implements View.OnClickListener {

    public AdView adView;
    public static final int[] buttonIds = {R.id.btnpub};
    /**
     * Filled only inside layoutMenuButtons, so it holds no button id until onCreate has run.
     */
    public int[] layoutButtonIds = new int[1];

    /**
     * Sent unchanged as the "etatdelaconnexion" extra when going back to MainActivity.
     */
    public int connexion = 1;
    public int sonIndex;
    public int accessIndex;
    public ArrayList<Integer> sonValues = new ArrayList<>();
    public ArrayList<Integer> accessValues = new ArrayList<>();


    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate (savedInstanceState);

        //cacher la barre de titre et la barre de status
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android requires window features to be requested before setContentView, so these calls
        // must stay above it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
            }


        setContentView (R.layout.activity_main9);


        //son
        sonValues.removeAll(sonValues);
        // A delta of 0 reads the stored value without changing it, apart from clamping.
        sonIndex = 0;
        updateSon(sonIndex);

        // The views exist only after setContentView, so listeners are attached after it.
        for (int id : buttonIds) {
            findViewById(id).setOnClickListener(this);
        }

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);


        //vérification si l'accès aux joueurs multiples est autorisé SANS PUB
        //vérification si l'accès aux joueur mutliples est autorisé
        //récupération des variables dans sharepreference
        accessValues.removeAll(accessValues);
        accessIndex = 0;
        updateAccess(accessIndex);

        // accessValues is read at index 0 right after updateAccess(0), so this check depends on
        // that call running first.
        if (accessValues.get(0) == 1){// je ne vais pas afficher de publicité (j'ai accès par default)
        }else{// l'utilisateur ne possede pas l'achat, je vais donc afficher la pub
            AdRequest adRequest = PrefsWriter.buildAdRequest();
            adView.loadAd(adRequest);
        }

        layoutMenuButtons();



    }

    public void layoutMenuButtons(){
        //déclaration et initialisation de la hauteur  et de la largeur de l'écran
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();

        //déclaration des paramètre à utiliser

        int margetop = (int) Math.round((float) width * height * 0.00000406f + 0.2f*height + 17.2 );
        int tailleboutonsmenu = (int) Math.round(0.000129f * (width*width) + 0.0124f * width + 134);
        // For width 1080: 33.13 + 92.99 + 17.1 ≈ 143.2, which rounds to 143 px for the icon.
        int tailledelimage = (int) Math.round(0.0000284f * (width*width) + 0.0861f * width + 17.1);
        // For width 1080: −4.82 + 13.07 + 6.14 ≈ 14.4, which rounds to a text size of 14.
        int taillebouton = (int) Math.round(-0.00000413f * (width*width) + 0.0121f * width + 6.14);

        //layout
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout layout = findViewById(R.id.ligne0);

        //modification des buttons
        layoutButtonIds[0] = R.id.btnpub;

        for (int i=0; i<layoutButtonIds.length; i++) {

            // Both biases stay 0 unless i is 0. For i = 0, a bias of 0.5 centres the button
            // between the parent edges it is tied to on all four sides.
            float bias = 0.0f;
            float lespas = 0.0f;
            if (i == 0) {
                bias = 0.5f;
                lespas = 0.5f;
            }

            // Cloning copies the layout's current constraints, so only this button's settings
            // change when the set is applied.
            set.clone(layout);
            //côtés début (6), haut (3), fin (7) et bas (4) attachés au parent (0)
            set.connect(layoutButtonIds[i],ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,0);
            set.connect(layoutButtonIds[i],ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP,0);
            set.connect(layoutButtonIds[i],ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
            set.connect(layoutButtonIds[i],ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM,0);
            set.constrainHeight(layoutButtonIds[i], margetop);
            set.setHorizontalBias(layoutButtonIds[i], bias);
            set.setVerticalBias(layoutButtonIds[i], lespas);
            set.applyTo(layout);
            layout.setConstraintSet(null);
            layout.requestLayout();


            if (i == 0) {//boutton d'achat
                //image
                Drawable img = getResources().getDrawable(R.drawable.logommmp);
                int newheight = tailledelimage ;
                // The integer division truncates: 143·3/10 gives 42, so the bounds run from 42 to
                // 185 px.
                int newmarg = tailledelimage * 3/10;
                img.setBounds(0, newmarg, tailledelimage,  newmarg + newheight);
                ((Button) findViewById(layoutButtonIds[i])).setCompoundDrawables(null, img, null, null);

                findViewById(layoutButtonIds[i]).setBackgroundResource(R.drawable.argent_background3);
                ((Button) findViewById(layoutButtonIds[i])).setText("MasterMind MultiPlayer");
                ((Button) findViewById(layoutButtonIds[i])).setTextSize(taillebouton * 10 / 10);
            }
        }

    }


    //audio pour le bouton niveau
    public void updateSon(int delta) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);//lecture
        // The sum is clamped to 0 or 1. For example, a stored 3 becomes 1 and −1 becomes 0, so
        // later reads only see 0 (sound on) or 1.
        int son = prefs.getInt("son", 0) + delta;
        if (son > 1) {son = 1;}
        if (son < 0) {son = 0;}
        PrefsWriter.store(son, sonValues, prefs, "son", son);//écriture
    }

    //enregistrement dans sharedpreference de la confirmation d'accès
    public void updateAccess(int i) {//récupérer la valeur dans sharedPreferences
        //enregistrer la valeur dans sharepreferrences

        SharedPreferences idprefs = PreferenceManager.getDefaultSharedPreferences(this);//lecture
        // Uses the same clamping as updateSon. With i = 0, the value is just the stored flag
        // forced into 0..1.
        int idindex = idprefs.getInt("accèsPM", 0) + i;
        if (idindex > 1) {
            idindex = 1;
        }
        if (idindex < 0) {
            idindex = 0;
        }
        PrefsWriter.store(idindex, accessValues, idprefs, "accèsPM", idindex);//écriture
    }

    public void imageClick2(View v) {
        //son
        if (sonValues.get(0) == 0) {
            playButtonSound();
        }

        Intent menu = new Intent(this, MainActivity.class);
        menu.putExtra("etatdelaconnexion", connexion);
        startActivity(menu);
        this.finish();

    }

    //réagir lorsqu'un bouton est pressé
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnpub) {

            //son
            if (sonValues.get(0) == 0) {
                playButtonSound();
            }

            Intent intent = new Intent(this, Main10Activity.class);
            // Passes the button's label, set to "MasterMind MultiPlayer" in layoutMenuButtons, as
            // the "jeu" extra.
            intent.putExtra("jeu", ((Button) v).getText().toString());
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent menu = new Intent(this, MainActivity.class);
            menu.putExtra("etatdelaconnexion", connexion);
            startActivity(menu);
            this.finish();

            // Returning true consumes the back press, so the default back behaviour does not also
            // run. Other keys fall through to the default handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void playButtonSound() {
        // A new player is created for each click. Its completion listener releases it once the
        // sound ends, so finished players do not keep their resources.
        MediaPlayer mp = MediaPlayer.create (this, R.raw.sonbouton);
        mp.setVolume(100,100);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

    }
}

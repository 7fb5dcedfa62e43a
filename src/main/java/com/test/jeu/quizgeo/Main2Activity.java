/*
 * Builds the quiz's level-selection screen. On creation it loads stored preferences: the ad flag,
 * sound flag, money, language, each level's play count and scores, and the total game count. It
 * then places thirteen views, sized from the screen dimensions, and labels eight level buttons
 * with each level's average. Each loader reads SharedPreferences, adds a delta, writes the value
 * back and appends it to a list that later code reads with get(0), so loaders must run before
 * disposition() and the click handlers. A level click starts Main3Activity with MODE 1 to 8; back
 * and imageClick2 return to MainActivity.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.ConnectivityChecker;
import app.dialog.StringResIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity that also serves as the click listener for all eight level buttons. Much of its state
 * lives in public fields, many of them lists that a loader empties and then refills with one
 * value.
 */
public class Main2Activity extends Activity implements View.OnClickListener {
    /**
     * Level number sent to Main3Activity as the MODE extra. It stays 0 until onClick sets it to a
     * value from 1 to 8, just before launching.
     */
    public int mode = 0;

    /**
     * Never assigned in this class, so it is 0 when onCreate passes it as the score to every
     * calculprogression call; with ga also 0, the stored best score is only compared against 0.
     */
    public int score;
    /**
     * Random index from 0 to 192 inclusive, drawn in disposition() and read by getfond() to pick
     * the first level button's icon.
     */
    public int derniereexecution;
    /**
     * Resource ids of the thirteen views that the layout loop places. Indices 0 to 3 hold the
     * money box, coin, amount text and site button, 4 to 11 the level buttons in grid order, and
     * 12 the back button; the loop's bias and size rules depend on these positions.
     */
    public int[] idtableau = new int[13];

    /**
     * Delta passed to the loaders; onCreate sets it to 0 so they only read the stored values.
     */
    public int ga;
    /**
     * Delta for the stored ad flag, kept at 0 so gestioncompteur only reads it.
     */
    public int ajoutacces;
    /**
     * Delta for the stored money total, 0 here so the amount is only read.
     */
    public int ajoutargent;

    /**
     * Read from the launching intent in onCreate, with a default of 0, and forwarded unchanged to
     * Main3Activity.
     */
    public int connexiongoogle;
    /**
     * Holds the stored money total at index 0 after argentototal runs; disposition() uses it for
     * the box width, the coin's bias and the displayed amount.
     */
    public ArrayList<Integer> argent = new ArrayList<Integer>();
    /**
     * Holds the language code at index 0 after languagesarray runs; every button label compares it
     * with fr, en and sp.
     */
    public ArrayList<String> languages = new ArrayList<String>();
    /**
     * Level 1's average score per game before rounding; progressionarrondie keeps the same value
     * rounded to one decimal.
     */
    public double progression;
    public double progressionarrondie;
    /**
     * Scratch list used only to take the max of the stored best score and the new score; it is
     * emptied right after each use.
     */
    public ArrayList<Integer> progr1 = new ArrayList<Integer>();
    /**
     * Holds level 1's game count at index 0 after calculprogression1 runs.
     */
    public ArrayList<Integer> nbparties1ar = new ArrayList<Integer>();
    /**
     * Holds level 1's rounded average at index 0; the first level button shows it as value / 20.
     */
    public ArrayList<Double> progressions = new ArrayList<Double>();
    /**
     * Same group of fields as level 1, repeated for levels 2 to 8. Level N's progressionsN list is
     * read by the button at idtableau index N+3. The game-count list names do not follow the level
     * number, so match each one to the calculprogression method that fills it.
     */
    public double progression2;
    public double progressionarrondie2;
    public ArrayList<Integer> progr2 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties22 = new ArrayList<Integer>();
    public ArrayList<Double> progressions2 = new ArrayList<Double>();
    public double progression3;
    public double progressionarrondie3;
    public ArrayList<Integer> progr3 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties3ar = new ArrayList<Integer>();
    public ArrayList<Double> progressions3 = new ArrayList<Double>();
    public double progression4;
    public double progressionarrondie4;
    public ArrayList<Integer> progr4 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties33 = new ArrayList<Integer>();
    public ArrayList<Double> progressions4 = new ArrayList<Double>();

    public double progression5;
    public double progressionarrondie5;
    public ArrayList<Integer> progr5 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties4ar = new ArrayList<Integer>();
    public ArrayList<Double> progressions5 = new ArrayList<Double>();
    public double progression6;
    public double progressionarrondie6;
    public ArrayList<Integer> progr6 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties5ar = new ArrayList<Integer>();
    public ArrayList<Double> progressions6 = new ArrayList<Double>();
    public double progression7;
    public double progressionarrondie7;
    public ArrayList<Integer> progr7 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties6ar = new ArrayList<Integer>();
    public ArrayList<Double> progressions7 = new ArrayList<Double>();
    public double progression8;
    public double progressionarrondie8;
    public ArrayList<Integer> progr8 = new ArrayList<Integer>();
    public ArrayList<Integer> nbparties7ar = new ArrayList<Integer>();
    public ArrayList<Double> progressions8 = new ArrayList<Double>();
    /**
     * Holds the total stored game count at index 0 after AjouterPlusUn2 runs; onCreate tests it
     * for the interstitial rule.
     */
    public ArrayList<Integer> nbparties = new ArrayList<Integer>();
    /**
     * Mode string for languagesarray: lecture reads the stored language, écriture replaces it.
     */
    public String modelangue;
    /**
     * Always 1 in this class; forwarded as the etatdelaconnexion extra when returning to
     * MainActivity.
     */
    public int connexion = 1;
    public AdView mAdView;
    /**
     * Interstitial created and loaded in onCreate; showInterstitial displays it only once loading
     * has finished.
     */
    public InterstitialAd gi;
    /**
     * Holds the stored sound flag at index 0 after gestionson runs; a click plays the button sound
     * only when this value is 0.
     */
    public ArrayList<Integer> son = new ArrayList<Integer>();
    /**
     * Holds the stored ad flag at index 0 after gestioncompteur runs. When it is 1, the banner is
     * not requested and showInterstitial is not called, although the interstitial is still loaded.
     */
    public ArrayList<Integer> compteur = new ArrayList<Integer>();



    /**
     * Order matters here. Window features must be requested before setContentView. Each loader
     * must fill its list before disposition() reads index 0 of it, and the listeners are attached
     * before the screen can be tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature only takes effect before content is set, so it must stay above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



        // The navigation bar color setter exists only from API 21 onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }

        setContentView(R.layout.activity_main2);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);

        // Each loader appends to its list, so the list is emptied first to make sure get(0)
        // returns the value just loaded.
        compteur.removeAll(compteur);
        ajoutacces=0;
        gestioncompteur(ajoutacces);
        // A flag of 1 skips the banner request; the stored value is clamped to 0 or 1, so 0 is the
        // only other case and loads the banner.
        if (compteur.get(0)==1){}else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Same clear-then-load pattern for the sound flag; ga is 0, so the stored value is read
        // without change.
        son.removeAll(son);
        ga=0;
        gestionson(ga);

        // The same id string is used both to initialize MobileAds and as the interstitial's unit
        // id.
        String adUnitId = getString(R.string.interstitialAd_id);

        MobileAds.initialize(this, adUnitId);

        // The interstitial is loaded even when the ad flag is 1; only showing it is gated further
        // down.
        this.gi = new InterstitialAd(this);
        gi.setAdUnitId(adUnitId);

        // Créer un objet AdRequest
         AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        gi.loadAd(adRequest2);


        ConnectivityChecker.getInstance(getApplicationContext()).isNetworkAvailable();

        // Falls back to 0 when the launching intent lacks this extra.
        connexiongoogle= getIntent().getIntExtra("Connexiongoogleplay", 0);


        // With a delta of 0, argentototal reads the money total and writes the same value back.
        ajoutargent=0;
        argent.removeAll(argent);
        argentototal(ajoutargent);
        // Each level's three lists are cleared before its calculprogression call, because the call
        // appends one value to each and disposition() reads index 0. With ga and score both 0, the
        // stored count and total stay as they are.
        progressions.removeAll(progressions);
        nbparties1ar.removeAll(nbparties1ar);
        progr1.removeAll(progr1);
        calculprogression1(ga,score);

        progressions2.removeAll(progressions2);
        nbparties22.removeAll(nbparties22);
        progr2.removeAll(progr2);
        calculprogression2(ga,score);

        progressions3.removeAll(progressions3);
        nbparties3ar.removeAll(nbparties3ar);
        progr3.removeAll(progr3);
        calculprogression3(ga,score);

        progressions4.removeAll(progressions4);
        nbparties33.removeAll(nbparties33);
        progr4.removeAll(progr4);
        calculprogression4(ga,score);

        progressions5.removeAll(progressions5);
        nbparties4ar.removeAll(nbparties4ar);
        progr5.removeAll(progr5);
        calculprogression5(ga,score);

        progressions6.removeAll(progressions6);
        nbparties5ar.removeAll(nbparties5ar);
        progr6.removeAll(progr6);
        calculprogression6(ga,score);

        progressions7.removeAll(progressions7);
        nbparties6ar.removeAll(nbparties6ar);
        progr7.removeAll(progr7);
        calculprogression7(ga,score);

        progressions8.removeAll(progressions8);
        nbparties7ar.removeAll(nbparties7ar);
        progr8.removeAll(progr8);
        calculprogression8(ga,score);

        // Registers this activity as the listener for all eight level buttons; onClick maps the
        // view id back to a level.
        for (int id : levelButtonIds){
            findViewById(id).setOnClickListener(this);
        }
        // Loads the total game count with a delta of 0. For the interstitial test below: a stored
        // count of 8 passes both checks; 6 fails the modulo test; 0 fails the >= 4 test even
        // though 0 % 4 is 0.
        nbparties.removeAll(nbparties);
        ga=0;
        AjouterPlusUn2(ga);
        // Interstitielle toutes les quatre parties
        if ((nbparties.get(0)>=4)&&(nbparties.get(0)%4==0)&&(compteur.get(0)!=1)){
                showInterstitial();
        }

        // Runs last because it reads the money, language and level averages loaded above.
        disposition();
    }

    /**
     * Shows the interstitial if it has finished loading, otherwise only logs a message. In both
     * cases it then installs the listener below.
     */
    public void showInterstitial() {
        if (gi.isLoaded()) {
            gi.show();
        }else{
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        // In this listener, d() calls show on the interstitial, and e() empties nbparties and
        // calls AjouterPlusUn2 with 1, adding one to the stored total game count. The other
        // overrides have empty bodies.
        gi.setAdListener(new c.b.b.a.a.a_2() {
            @Override
            public void a() {
            }

        @Override
            public void a(int i) {
            }

    @Override
            public void c() {
            }

    @Override
            public void d() {
                gi.show();
            }

    @Override
            public void e() {
                // Cleared first so the count appended by AjouterPlusUn2 sits at index 0.
                nbparties.removeAll(nbparties);
                ga=1;
                AjouterPlusUn2(ga);
            }

    @Override
            public void h() {

            }

        });


    }

    /**
     * Plays the click sound when the sound flag is 0, opens MainActivity with connexion as an
     * extra, and finishes this activity.
     */
    public void imageClick2(View view) {

        if (son.get(0)==0){jouerson();}

        Intent maintenupintent = new Intent(Main2Activity.this, MainActivity.class);
        maintenupintent.putExtra("etatdelaconnexion", connexion);
        startActivity(maintenupintent);
        finish();
    }

    /**
     * Same as imageClick2, but opens Main14Activity and passes no extras.
     */
    public void imageClick3(View view) {

        if (son.get(0)==0){jouerson();}

        Intent maintenupintent2 = new Intent(Main2Activity.this, Main14Activity.class);
        startActivity(maintenupintent2);
        finish();
    }

    /**
     * Ids of the eight level buttons in level order; onCreate attaches the click listener to each
     * one.
     */
    public static final int[] levelButtonIds = {
            R.id.niveau1,
            R.id.niveau2,
            R.id.niveau3,
            R.id.niveau4,
            R.id.niveau5,
            R.id.niveau6,
            R.id.niveau7,
            R.id.niveau8
    };

    // ce code sert à donner]r une action à une pression di bouton

    @Override public void onClick(View v) {

        Intent intent = new Intent(Main2Activity.this, Main3Activity.class);

        // Each case plays the sound if son holds 0 and sets mode; for example, niveau3 sends MODE
        // 3. The default case returns, so a click from any other view launches nothing even though
        // the intent was already built.
        switch (v.getId()) {
            case R.id.niveau1:
                if (son.get(0)==0){jouerson();}
                mode=1;
                break;
            case R.id.niveau2:
                if (son.get(0)==0){jouerson();}
                mode=2;
                break;
            case R.id.niveau3:
                if (son.get(0)==0){jouerson();}
                mode=3;
                break;
            case R.id.niveau4:
                if (son.get(0)==0){jouerson();}
                mode=4;
                break;
            case R.id.niveau5:
                if (son.get(0)==0){jouerson();}
                mode=5;
                break;
            case R.id.niveau6:
                if (son.get(0)==0){jouerson();}
                mode=6;
                break;
            case R.id.niveau7:
                if (son.get(0)==0){jouerson();}
                mode=7;
                break;
            case R.id.niveau8:
                if (son.get(0)==0){jouerson();}
                mode=8;
                break;
            default:
                return;
        }

        // Main3Activity receives the level in MODE and the Google connection flag exactly as this
        // screen received it.
        intent.putExtra("MODE", mode);
        intent.putExtra("Connexiongoogleplay", connexiongoogle);
        startActivity(intent);
        finish();
    }
    //Utilisable quand on clique sur le boutton back ou physique dans notre cas
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Consumes the back key by returning true, and goes to MainActivity instead; every other
        // key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent maintenupintent3 = new Intent(Main2Activity.this, MainActivity.class);
            maintenupintent3.putExtra("etatdelaconnexion", connexion);
            startActivity(maintenupintent3);
            finish();
        return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Sizes and places the thirteen views inside ligne0 from the screen size, then sets the money
     * text and each level button's icon and label. It needs languages, argent and all eight
     * progressions lists to already hold a value at index 0, or get(0) throws.
     */
    public void disposition() {

        // Reads the stored language (fr by default) into languages without changing it; in lecture
        // mode ga is ignored.
        modelangue="lecture";
        ga=0;
        languages.removeAll(languages);
        languagesarray(ga, modelangue);

        // Sizes come from the raw display width and height in pixels, through fitted quadratic or
        // linear formulas.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        float largeur = width;
        // The squared width feeds the quadratic terms below. Worked example for a 1080 x 1920
        // display: levelTextSize 11, iconWidth 141, levelButtonWidth 426, levelButtonHeight 321,
        // moneyTextSize 19, smallBoxWidth 282, mediumBoxWidth 323, largeBoxWidth 348 (from 347.5
        // rounded up), boxHeight 116.
        float largeur2 = largeur * largeur;
        // Taille et dimension des textes
        int levelTextSize = (int)Math.round(0.00605F*largeur + -2.07e-06F*largeur2 + 6.57);
        int iconWidth = (int)Math.round(0.0461F*largeur + 4.65e-05F*largeur2 + 37.1);
        int levelButtonWidth = (int)Math.round((double)(0.337F*largeur + 3.62e-05F*largeur2 + 20.0F));
        float hauteur = height;
        // The height term is a negative quadratic; at 1920 px it gives 410.88 - 58.98 - 31 =
        // 320.9, rounded to 321.
        int levelButtonHeight = (int)Math.round((double)(0.214F*hauteur + hauteur*hauteur*-1.6e-05F - 31.0F));
        Math.round((double)(0.0125F*largeur + 9.0F));
        Math.round(0.0227F*largeur + 14.76);
        // A negative offset puts the shadow up and to the left of the amount text; at width 1080
        // it is about -4.85 px.
        float shadowOffset = (float)(-0.00423F*largeur - 0.285714);
        Math.round((double)(0.015625F*largeur + 12.0F));
        int moneyTextSize = (int)Math.round(0.0121F*largeur + -4.13e-06F*largeur2 + 11.1);
        int smallBoxWidth = (int)Math.round(0.197F*largeur + 3.67e-05F*largeur2 + 26.9);
        int mediumBoxWidth = (int)Math.round(0.292F*largeur + largeur2*2.58e-06F + 4.29);
        int largeBoxWidth = (int)Math.round((double)(largeur*0.3125F + 10.0F));
        // The money box height depends only on the screen height; 1920 gives about 115.9, rounded
        // to 116.
        int boxHeight = (int)Math.round(hauteur*0.058823F + 2.9412);
        // Must equal the length of idtableau, because the loop visits indices 0 to l-1.
        int l = 13; //nombre d'elements

        ConstraintSet constraintSet = new ConstraintSet();
        // Le nom des differentes lignes de mon layout

        ConstraintLayout ligne0 = findViewById(R.id.ligne0);

        // Ids des elements disposes dans ligne0
        idtableau[0] = R.id.boiteargent;
        idtableau[1]=R.id.piece2;
        idtableau[2]=R.id.afficheboiteargent;
        idtableau[3]=R.id.btnsite;

        // Level buttons are stored two per row, left then right, which the bias formulas in the
        // loop rely on.
        idtableau[4] = R.id.niveau1;
        idtableau[5] = R.id.niveau2;
        idtableau[6] = R.id.niveau3;
        idtableau[7] = R.id.niveau4;
        idtableau[8] = R.id.niveau5;
        idtableau[9] = R.id.niveau6;
        idtableau[10] = R.id.niveau7;
        idtableau[11] = R.id.niveau8;
        idtableau[12] = R.id.btnback;


        // Declared outside the loop and shared by all iterations; each level-button branch
        // overwrites it for the matching language before setting the button text.
        String message="";
        // For each view, the loop picks a horizontal bias (bia) and a vertical bias (bia2), ties
        // all four sides to the parent, sets sizes where needed, applies the constraints, and then
        // styles the view.
        for (int i=0; i <= (l-1) ; i++) {
            float bia = 0, bia2 = 0;

            // The money box is centered horizontally, near the top.
            if (i == 0){ bia2=0.035000004f;bia=0.5f;}
            // The coin moves left as the amount gains digits, matching the wider box chosen for
            // index 0: up to 9999 gives 0.42, up to 99999 gives 0.40, and anything larger gives
            // 0.38.
            if (i == 1) { if (this.argent.get(0)<=9999) {bia = 0.42f;}; if (9999<this.argent.get(0)&&this.argent.get(0)<=99999) {bia = 0.40f;}; if (this.argent.get(0)>99999) {bia = 0.38f;}; bia2=0.014000002f;}
            if (i == 2) { bia = 0.54f;bia2=0.046f;}
            // The site button sits at the far right of the top edge.
            if (i == 3) { bia = 0.95f;bia2=0.0f;} //disposition du boutton site
            // Two columns per row: the first index of a pair gets 0.15 and the second gets 0.15 +
            // 0.7 = 0.85. Rows sit at vertical biases 0.18, 0.395, 0.61 and 0.825, so index 9
            // lands in the right column of the third row.
            if (i>3&&i<6) {bia = 0.15f+(i-4)*0.7f; bia2=0.18f;} // boutton de niveau
            if (i>5&&i<8) {bia = 0.15f+(i-6)*0.7f; bia2=0.395f;} // boutton de niveau
            if (i>7&&i<10) {bia = 0.15f+(i-8)*0.7f; bia2=0.61f;} // boutton de niveau
            if (i>9&&i<12) {bia = 0.15f+(i-10)*0.7f; bia2=0.825f;} // boutton de niveau

            // The back button sits near the top-left corner, at horizontal 0.05 and vertical
            // 0.008.
            if (i == 12) { bia2 = 0.008f;bia=0.05f;} // disposition du boutton back

            // Permet de lier les elements de gauche à droite et aussi de redimmensionner les éléments
            constraintSet.clone(ligne0);
            // Cloning the live layout on every pass keeps the constraints applied in earlier
            // passes. With start and end both tied to the parent, the horizontal bias picks a
            // point between them; top and bottom do the same for the vertical bias.
            constraintSet.connect(idtableau[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(idtableau[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(idtableau[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(idtableau[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            // Taille de la boite d'argent selon le montant
            if (i == 0) {
                // The box width steps up with the amount; for example, 12345 falls in the middle
                // band and gets mediumBoxWidth, which is 323 at width 1080.
                if (this.argent.get(0)<=9999) { constraintSet.constrainWidth(idtableau[i], smallBoxWidth);}
                if (9999<this.argent.get(0)&&this.argent.get(0)<=99999) { constraintSet.constrainWidth(idtableau[i], mediumBoxWidth);}
                if (this.argent.get(0)>99999) { constraintSet.constrainWidth(idtableau[i], largeBoxWidth);}

                constraintSet.constrainHeight(idtableau[i], boxHeight);
            }
            // Taille des boutons de niveaux
            if (i > 3 && i < 12) {
                    // Every level button gets the same size, so the grid's shape depends only on
                    // the biases.
                    constraintSet.constrainWidth(idtableau[i], levelButtonWidth);
                constraintSet.constrainHeight(idtableau[i], levelButtonHeight);
            }
            // Position horizontale et verticale de l'element
            constraintSet.setHorizontalBias(idtableau[i], bia);
            constraintSet.setVerticalBias(idtableau[i], bia2);

            // Applied inside the loop, so each view's constraints take effect before the next pass
            // clones the layout.
            constraintSet.applyTo(ligne0);

            // Le code est responsable du decoration de l'image de ma boite d'argent ainsi que du texte.
            if (i == 0) this.findViewById(idtableau[i]).setBackgroundResource(R.drawable.argent_background3);
            // The amount text is sized with moneyTextSize and given a black shadow, offset by
            // shadowOffset on both axes.
            if (i == 2) {
                // Affiche le montant d'argent
                ((TextView)this.findViewById(idtableau[i])).setText(String.valueOf(this.argent.get(0)));
                ((TextView)this.findViewById(idtableau[i])).setTextSize(moneyTextSize);
                // cree une ombrage grace à ce code
                ((TextView)this.findViewById(idtableau[i])).setShadowLayer(1.0F,shadowOffset,shadowOffset, Color.parseColor("#000000"));
            }

            // Element de style pour le bouton Drapeau avec nouvel image
            // Code pour les drawable
            if (i==4){
                // le code ci desous sert à creer un background aléatoire de couleur différentes
                this.derniereexecution=(int)Math.round(Math.random()*192);
                // getfond() indexes the resource id array with the random value just drawn, so
                // this icon can differ on each visit.
                Drawable img = getResources().getDrawable(getfond());
                // setCompoundDrawables uses the drawable's own bounds, so they must be set first.
                // At iconWidth 141 the icon is 141 px square, shifted down 42 px (141*3/10 with
                // integer division).
                img.setBounds(0, iconWidth*3/10, iconWidth, iconWidth + iconWidth*3/10);
                 ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);

                // Html.fromHtml with a flags argument exists only from API 24. This branch colors
                // the dots and the average; older devices use the plain-text branch below.
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    // ce code permet ici de definir le texte à incruster à notre button
                    if (this.languages.get(0).equals("fr")){message="Drapeau<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Flag<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Bandera<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }

                // Sinon si le telephone est ancien le code a different est sufisant son recours est necessaire.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {

                    // Plain label without markup; with language fr and an average of 12.3 the
                    // button reads Drapeau 12.3 / 20.
                    if (this.languages.get(0).equals("fr")){message="Drapeau "+ progressions.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="Flag "+ progressions.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="Bandera "+ progressions.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }

                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            // Element de style pour le bouton Capitale avec nouvel image
            if (i==5){
                Drawable img = getResources().getDrawable(R.drawable.icon_2_capitale);
                // The capital icon spans from 28 to 197 vertically at iconWidth 141, so it is 1.2
                // times as tall as it is wide, unlike the square icons.
                img.setBounds(0, iconWidth*2/10, iconWidth*10/10, iconWidth*4/10+ iconWidth);
                ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Capitale<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions2.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Capital city<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions2.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Capital<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions2.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }

                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Capitale "+ progressions2.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="capital city "+ progressions2.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="capital "+ progressions2.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }

                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==6){
                Drawable img = getResources().getDrawable(R.drawable.icon_3_continent);
                // The right edge adds iconWidth*0/10, which is 0, so these bounds match the other
                // square icons.
                img.setBounds(0, iconWidth*3/10, iconWidth + iconWidth*0/10, iconWidth + iconWidth*3/10);
                ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);


                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Continent<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions3.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Continent<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions3.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Continente<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions3.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }

                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Continent "+ progressions3.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="Continent "+ progressions3.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="Continente "+ progressions3.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }
                    ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==7){
                Drawable img = getResources().getDrawable(R.drawable.icon_4_ptculminant);
                // The right edge is iconWidth*13/10, so this icon is drawn 1.3 times as wide as it
                // is tall; at 141 that spans 0 to 183.
                img.setBounds(0, iconWidth*3/10, iconWidth + iconWidth*3/10, iconWidth + iconWidth*3/10);
                ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    // The French and Spanish labels use one colored dot instead of three.
                    if (this.languages.get(0).equals("fr")){message="Pt culminant<font color=#3A2E22>.</font><font color=#DF7B30>"+ progressions4.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Highest point<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions4.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Pt culminante<font color=#3A2E22>.</font><font color=#DF7B30>"+ progressions4.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }

                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Point culminant "+ progressions4.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="Highest point "+ progressions4.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="Punto culminante "+ progressions4.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }

                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==8){
                Drawable img = getResources().getDrawable(R.drawable.icon_5_pib);
                img.setBounds(0, iconWidth*3/10, iconWidth, iconWidth + iconWidth*3/10);
                 ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="PIB<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions5.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="GDP<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions5.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="PIB<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions5.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="PIB "+ progressions5.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="GDP "+ progressions5.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="PIB "+ progressions5.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }
                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==9){
                Drawable img = getResources().getDrawable(R.drawable.icon_6_monnaie);
                img.setBounds(0, iconWidth*3/10, iconWidth, iconWidth + iconWidth*3/10);
                 ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);

                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Monnaie<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions6.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Currency<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions6.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Moneda<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions6.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Monnaie "+ progressions6.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="Currency "+ progressions6.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="Moneda "+ progressions6.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }
                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==10){
                Drawable img = getResources().getDrawable(R.drawable.icon_7_aleatoire);
                img.setBounds(0, iconWidth*3/10, iconWidth, iconWidth + iconWidth*3/10);
                ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);

                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Aleatoire<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions7.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("en")){message="Random<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions7.get(0)+" / 20</font>";}
                    if (this.languages.get(0).equals("sp")){message="Aleatorio<font color=#3A2E22>...</font><font color=#DF7B30>"+ progressions7.get(0)+" / 20</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Aleatoire "+ progressions7.get(0)+" / 20";}
                    if (this.languages.get(0).equals("en")){message="Random "+ progressions7.get(0)+" / 20";}
                    if (this.languages.get(0).equals("sp")){message="Aleatorio "+ progressions7.get(0)+" / 20";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }
                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
            if (i==11){
                Drawable img = getResources().getDrawable(R.drawable.icon_8_temps);
                img.setBounds(0, iconWidth*3/10, iconWidth, iconWidth + iconWidth*3/10);
                ((Button) this.findViewById(idtableau[i])).setCompoundDrawables(null, img, null, null);

                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    // The timed level shows the bare average, without the / 20 suffix used by the
                    // other levels.
                    if (this.languages.get(0).equals("fr")){message="Contre la montre<font color=#3A2E22>.</font><font color=#DF7B30>"+progressions8.get(0)+"</font>";}
                    if (this.languages.get(0).equals("en")){message="Against time<font color=#3A2E22>...</font><font color=#DF7B30>"+progressions8.get(0)+"</font>";}
                    if (this.languages.get(0).equals("sp")){message="Contra el tiempo<font color=#3A2E22>.</font><font color=#DF7B30>"+progressions8.get(0)+"</font>";}
                    ((Button) this.findViewById(idtableau[i])).setText(Html.fromHtml(message,Html.FROM_HTML_MODE_LEGACY));
                }
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                    if (this.languages.get(0).equals("fr")){message="Contre la montre "+progressions8.get(0)+"";}
                    if (this.languages.get(0).equals("en")){message="Against time "+progressions8.get(0)+"";}
                    if (this.languages.get(0).equals("sp")){message="Contra el tiempo "+progressions8.get(0)+"";}
                    ((Button) this.findViewById(idtableau[i])).setText(message);
                }
                ((Button) this.findViewById(idtableau[i])).setTextSize(levelTextSize);
            }
        }

    }

    /**
     * Adds Ga to the stored nbdeparties count, saves the result and appends it to nbparties. A Ga
     * of 0 only reads the count; a Ga of 1 records one more game, so 7 becomes 8. apply() writes
     * asynchronously, but the in-memory preferences already hold the new value.
     */
    public void AjouterPlusUn2(int Ga ) {
        SharedPreferences gestionsauvegarde = PreferenceManager.getDefaultSharedPreferences(this);

        int nbpartiesb=gestionsauvegarde.getInt("nbdeparties", 0);
        int y=Ga;
        nbpartiesb=nbpartiesb+y;
        SharedPreferences.Editor editeur = gestionsauvegarde.edit();
        editeur.putInt("nbdeparties", nbpartiesb);
        nbparties.add(nbpartiesb);
        editeur.apply();
    }

    /**
     * Adds Ga to the stored accèsPM value and clamps the sum to the range 0 to 1: a stored 1 plus
     * 1 saves 1, and a negative delta stops at 0. The result is saved and appended to compteur.
     */
    public void gestioncompteur(int Ga ) {
        SharedPreferences variation = PreferenceManager.getDefaultSharedPreferences(this);
        int y=Ga;

        int connexionbase=variation.getInt("accèsPM", 0);
        connexionbase=connexionbase+y;
        if (connexionbase<=1){ }else {connexionbase=1;}
        if (connexionbase>=0){} else {connexionbase=0;}
        SharedPreferences.Editor editeur = variation.edit();
        editeur.putInt("accèsPM", connexionbase);
        compteur.add(connexionbase);
        editeur.apply();
    }
    /**
     * Same clamp-to-0..1 logic as gestioncompteur, applied to the son key; the result is appended
     * to son.
     */
    public void gestionson(int ga ) {
        SharedPreferences stockson = PreferenceManager.getDefaultSharedPreferences(this);

        int sonbase = stockson.getInt("son", 0);
        int y=ga;
        sonbase=sonbase+y;
        if (sonbase<=1){ }else {sonbase=1;}
        if (sonbase>=0){} else {sonbase=0;}

        SharedPreferences.Editor editeur = stockson.edit();
        editeur.putInt("son", sonbase );
        son.add(sonbase);
        editeur.apply();
    }

    /**
     * In lecture mode it reads the stored talangue (fr when absent) and writes it back unchanged.
     * In écriture mode a ga of 1, 2 or 3 selects fr, en or sp. Any other ga or langue leaves
     * enregistre at its initial value, which is then stored. The chosen value is appended to
     * languages.
     */
    public void languagesarray(int ga , String langue ) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        String ecrit= preferences.getString("talangue","fr");
        String enregistre = "";

        if (langue.equals("écriture")){ if (ga==1){ enregistre="fr"; }; if (ga==2){ enregistre="en"; }; if (ga==3){ enregistre="sp"; };}
        if (langue.equals("lecture")) { enregistre=ecrit;}

        SharedPreferences.Editor editeur = preferences.edit();
        editeur.putString("talangue", enregistre);
        languages.add(enregistre);
        editeur.apply();
    }

    /**
     * Adds ga to the stored argent total with no bound, saves it and appends it to argent;
     * onCreate passes 0, so it only reads the total.
     */
    public void argentototal(int ga ) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);
        int stock = pratiquesola.getInt("argent", 0);
        int y=ga;
        stock=stock+y;
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("argent", stock);
        argent.add(stock);
        editeur.apply();
    }

    /**
     * Updates level 1 by ga games: the count grows by ga, the total score by ga*sc, and the best
     * becomes max(stored best, sc). The average is total / count rounded to one decimal, or 0 when
     * the count is 0. Example: a stored count of 3 and total of 37 with ga 0 give 37/3 = 12.33,
     * stored as 12.3. Values are saved under nbdepartiesSJ1, score11 (total) and score12 (best).
     */
    public void calculprogression1(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ1", 0);
        int scoreactuel1 = pratiquesola.getInt("score11", 0);
        int besscore=pratiquesola.getInt("score12", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr1.add(besscore);
        progr1.add(sc);
        // progr1 holds exactly the two values just added, so the max is the larger of the stored
        // best and sc; the list is then cleared for the next call.
        int besscore2=Collections.max(progr1);
        progr1.removeAll(progr1);
        // The float cast makes the division fractional, and the zero check avoids dividing by zero
        // for a level never played.
        if(nbparties1a!=0) {this.progression = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression=0;}
        // Rounds to one decimal: 12.333 times 10 is 123.33, which rounds to 123, and dividing by
        // 10 gives 12.3.
        this.progressionarrondie=((double)Math.round(this.progression*10))/10;
        progressions.add(progressionarrondie);
        nbparties1ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ1", nbparties1a);
        editeur.putInt("score12", besscore2);
        editeur.putInt("score11", score1a);
        editeur.apply();
    }

    /**
     * Same computation as calculprogression1, for level 2: keys nbdepartiesSJ2, score21 (total)
     * and score22 (best); results go to progressions2 and nbparties22.
     */
    public void calculprogression2(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ2", 0);
        int scoreactuel1 = pratiquesola.getInt("score21", 0);
        int besscore=pratiquesola.getInt("score22", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr2.add(besscore);
        progr2.add(sc);
        int besscore2=Collections.max(progr2);
        progr2.removeAll(progr2);
        if(nbparties1a!=0) {this.progression2 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression2=0;}
        this.progressionarrondie2=((double)Math.round(this.progression2*10))/10;
        progressions2.add(progressionarrondie2);
        nbparties22.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ2", nbparties1a);
        editeur.putInt("score22", besscore2);
        editeur.putInt("score21", score1a);
        editeur.apply();
    }

    /**
     * Same computation for level 3: keys nbdepartiesSJ3, score31 and score32; results go to
     * progressions3 and nbparties3ar.
     */
    public void calculprogression3(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ3", 0);
        int scoreactuel1 = pratiquesola.getInt("score31", 0);
        int besscore=pratiquesola.getInt("score32", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr3.add(besscore);
        progr3.add(sc);
        int besscore2=Collections.max(progr3);
        progr3.removeAll(progr3);
        if(nbparties1a!=0) {this.progression3 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression3=0;}
        this.progressionarrondie3=((double)Math.round(this.progression3*10))/10;
        progressions3.add(progressionarrondie3);
        nbparties3ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ3", nbparties1a);
        editeur.putInt("score32", besscore2);
        editeur.putInt("score31", score1a);
        editeur.apply();
    }

    /**
     * Same computation for level 4: keys nbdepartiesSJ4, score41 and score42; results go to
     * progressions4 and nbparties33.
     */
    public void calculprogression4(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ4", 0);
        int scoreactuel1 = pratiquesola.getInt("score41", 0);
        int besscore=pratiquesola.getInt("score42", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr4.add(besscore);
        progr4.add(sc);
        int besscore2=Collections.max(progr4);
        progr4.removeAll(progr4);
        if(nbparties1a!=0) {this.progression4 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression4=0;}
        this.progressionarrondie4=((double)Math.round(this.progression4*10))/10;
        progressions4.add(progressionarrondie4);
        nbparties33.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ4", nbparties1a);
        editeur.putInt("score42", besscore2);
        editeur.putInt("score41", score1a);
        editeur.apply();
    }

    /**
     * Same computation for level 5: keys nbdepartiesSJ5, score51 and score52; results go to
     * progressions5 and nbparties4ar.
     */
    public void calculprogression5(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ5", 0);
        int scoreactuel1 = pratiquesola.getInt("score51", 0);
        int besscore=pratiquesola.getInt("score52", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr5.add(besscore);
        progr5.add(sc);
        int besscore2=Collections.max(progr5);
        progr5.removeAll(progr5);
        if(nbparties1a!=0) {this.progression5 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression5=0;}
        this.progressionarrondie5=((double)Math.round(this.progression5*10))/10;
        progressions5.add(progressionarrondie5);
        nbparties4ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ5", nbparties1a);
        editeur.putInt("score52", besscore2);
        editeur.putInt("score51", score1a);
        editeur.apply();
    }
    /**
     * Same computation for level 6: keys nbdepartiesSJ6, score61 and score62; results go to
     * progressions6 and nbparties5ar.
     */
    public void calculprogression6(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ6", 0);
        int scoreactuel1 = pratiquesola.getInt("score61", 0);
        int besscore=pratiquesola.getInt("score62", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr6.add(besscore);
        progr6.add(sc);
        int besscore2=Collections.max(progr6);
        progr6.removeAll(progr6);
        if(nbparties1a!=0) {this.progression6 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression6=0;}
        this.progressionarrondie6=((double)Math.round(this.progression6*10))/10;
        progressions6.add(progressionarrondie6);
        nbparties5ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ6", nbparties1a);
        editeur.putInt("score62", besscore2);
        editeur.putInt("score61", score1a);
        editeur.apply();
    }
    /**
     * Same computation for level 7: keys nbdepartiesSJ7, score71 and score72; results go to
     * progressions7 and nbparties6ar.
     */
    public void calculprogression7(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ7", 0);
        int scoreactuel1 = pratiquesola.getInt("score71", 0);
        int besscore=pratiquesola.getInt("score72", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr7.add(besscore);
        progr7.add(sc);
        int besscore2=Collections.max(progr7);
        progr7.removeAll(progr7);
        if(nbparties1a!=0) {this.progression7 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression7=0;}
        this.progressionarrondie7=((double)Math.round(this.progression7*10))/10;
        progressions7.add(progressionarrondie7);
        nbparties6ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ7", nbparties1a);
        editeur.putInt("score72", besscore2);
        editeur.putInt("score71", score1a);
        editeur.apply();
    }
    /**
     * Same computation for level 8 (the timed level): keys nbdepartiesSJ8, score81 and score82;
     * results go to progressions8 and nbparties7ar.
     */
    public void calculprogression8(int ga , int sc) {
        SharedPreferences pratiquesola = PreferenceManager.getDefaultSharedPreferences(this);

        int stockagenbparties1ok = pratiquesola.getInt("nbdepartiesSJ8", 0);
        int scoreactuel1 = pratiquesola.getInt("score81", 0);
        int besscore=pratiquesola.getInt("score82", 0);

        int prix=ga;
        int nbparties1a=stockagenbparties1ok+prix;
        int sco=prix*sc;
        int score1a=scoreactuel1+sco;
        progr8.add(besscore);
        progr8.add(sc);
        int besscore2=Collections.max(progr8);
        progr8.removeAll(progr8);
        if(nbparties1a!=0) {this.progression8 = ((float) score1a) / nbparties1a;}
        if(nbparties1a==0) {this.progression8=0;}
        this.progressionarrondie8=((double)Math.round(this.progression8*10))/10;
        progressions8.add(progressionarrondie8);
        nbparties7ar.add(nbparties1a);
        SharedPreferences.Editor editeur = pratiquesola.edit();
        editeur.putInt("nbdepartiesSJ8", nbparties1a);
        editeur.putInt("score82", besscore2);
        editeur.putInt("score81", score1a);
        editeur.apply();
    }

    /**
     * Creates a new MediaPlayer for the click sound on every call and releases it when playback
     * completes, so players from repeated clicks do not pile up.
     */
    public void jouerson() {
        MediaPlayer claquerlebouton= MediaPlayer.create(this, R.raw.sonbouton);
        claquerlebouton.setVolume(100.0F, 100.0F);
        claquerlebouton.setOnCompletionListener(MediaPlayer::release);
        claquerlebouton.start();
    }

    /**
     * Returns the resource id at index derniereexecution, which disposition() sets to a value from
     * 0 to 192 just before calling this.
     */
    public int getfond() {
        return StringResIds.ids[derniereexecution];
    }
}

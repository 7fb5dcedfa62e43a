package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Menu screen that shows the stored money, loads banner and interstitial ads unless the "accèsPM"
 * flag is 1, and routes to other screens.
 */
public class Main18Activity extends Activity {

    /**
     * Each of these lists is refilled by a save method that first expects the list emptied, then
     * reads its value at index 0.
     */
    public ArrayList<Integer> gamesList = new ArrayList<>();
    public ArrayList<Integer> accessList = new ArrayList<>();
    public int gamesIncrement;
    public AdView adView;
    public InterstitialAd interstitialAd;

    public String mode;
    public ArrayList<String> languageList = new ArrayList<>();
    public int[] moneyViewIds = new int[3];
    public ArrayList<Integer> moneyList = new ArrayList<>();
    public int moneyChange;
    public int googlePlayConnection;
    /**
     * Always 1 here; it is sent to MainActivity as "etatdelaconnexion", unlike
     * googlePlayConnection, which is only passed to Main2Activity.
     */
    public int connectionState = 1;
    public int accessCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN); //full screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));}
        setContentView(R.layout.activity_main18);
        Intent intent = getIntent(); //permet de recevoir l'état de la connexion Google Play envoyé par une autre activity
        // Defaults to 0 when the launching activity sent no extra.
        googlePlayConnection = intent.getIntExtra("Connexiongoogleplay", 0);

        //Pour initialiser le Mobile Ads SDK:
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        //Chargement de l'annonce de bannière:
        adView = findViewById(R.id.adView);

        // Chargement de l'interstitiel:
        String interstitialAdID = this.getString(R.string.interstitialAd_id);
        //Pour initialiser le Mobile Ads SDK:
        MobileAds.initialize(this, interstitialAdID);
        // Create the InterstitialAd and set it up.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdID);
        // Lancement du chargement de l'interstitiel
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial starts loading here so it may be ready when showInterstitial runs a few
        // lines later; it can still be unloaded then.
        interstitialAd.loadAd(adRequest);

        // Emptying first matters because saveAccess stores into the list and the read below uses
        // index 0, so stale entries would be read instead.
        accessList.removeAll(accessList); //Vide la liste d'accès
        accessCount = 0;
        // Passing 0 stores nothing new; it only reads the stored "accèsPM" value, clamped to 0 or
        // 1, into the list.
        saveAccess(accessCount); //Ajoute la valeur, bornée entre 0 et 1, en position 0 de l'arrayList

        // A value of 1 skips the banner request; any other value, 0 after clamping, loads it.
        if (accessList.get(0) == 1) {
        } //si l'utilisateur a les privilèges pour les pubs
        else {
            AdRequest adRequest1 = app.util.PrefsWriter.buildAdRequest();
            adView.loadAd(adRequest1); //ajout de l'annonce à la vue
        }
        gamesList.removeAll(gamesList); //Vide la liste de nombre de parties
        gamesIncrement = 0;
        // An increment of 0 only reads the stored game count into gamesList without changing it.
        saveGames(gamesIncrement); //Ajoute le nombre de parties en position 0 de l'arrayList
        //Interstitiel toutes les 4 parties
        if (gamesList.get(0) >= 4) {if (gamesList.get(0) % 4 == 0) {if (accessList.get(0) == 1) {} //si l'utilisateur a les privilèges pour les pubs
        else { showInterstitial();}}}

        //Langue du jeu
        mode = "lecture";
        // gamesIncrement is reused only as the language selector; in "lecture" mode its value is
        // ignored and the stored language is read back.
        gamesIncrement = 0;
        languageList.removeAll(languageList);
        saveLanguage(gamesIncrement, mode);

        //Argent
        moneyChange = 0;
        moneyList.removeAll(moneyList);
        // An increment of 0 only loads the stored money into moneyList[0], which
        // positionMoneyViews reads.
        saveMoney(moneyChange);
        // Must run after saveMoney, because it reads moneyList.get(0) and would throw on an empty
        // list.
        positionMoneyViews();
    }

    public void showInterstitial() {
        // If the ad is not loaded yet, nothing is shown, but the listener below is still attached.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        interstitialAd.setAdListener(new c.b.b.a.a.a_2() {

            @Override
            public void a() {
            }

            @Override
            public void a(int errorCode) {
            }

            @Override
            public void c() {
            }

            // Shows the ad again from this callback.
            @Override
            public void d() {
                interstitialAd.show();
            }

            @Override
            public void e() {
                // Sets the stored game count one higher than its current value, not back to zero,
                // so the multiple-of-4 test changes for the next screen.
                gamesList.removeAll(gamesList); //Vide la liste de nombre de parties
                gamesIncrement = 1;
                saveGames(gamesIncrement); //Ajoute une partie et la place en position 0 de l'arrayList
            }

            @Override
            public void h() {
            }
        });
    }

    /**
     * Sizes and places the banknote, coin and amount views from screen-size formulas, e.g. width
     * 1080 gives textSize round(-0.00000413*1080² + 0.0121*1080 + 11.1) = 19.
     */
    public void positionMoneyViews(){
        //Coordonnées des différentes vues
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();//récupération de la largeur de l’écran
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //Tailles et positions calculées en fonction de la taille de l'écran
        int textSize = (int) Math.round(-0.00000413f * screenWidth * screenWidth + 0.0121f* screenWidth + 11.1);
        int banknoteWidthSmall = (int) Math.round(0.00003670f * screenWidth * screenWidth + 0.197f* screenWidth + 26.9);
        int banknoteWidthMedium = (int) Math.round(0.00000258f *screenWidth * screenWidth + 0.292f* screenWidth + 4.29);
        int banknoteWidthLarge = (int) Math.round(0.3125f* screenWidth + 10);
        int banknoteHeight = (int) Math.round(0.058823f * screenHeight + 2.9412);
        int posCoinsViewX = (int) Math.round(0.0125f * screenWidth + 9);
        int posCoinsViewY = (int) Math.round(0.0227f * screenWidth + 14.76);
        // Negative for any positive width, so the shadow offset points up and left; 1080 gives
        // about -4.85.
        float shadowOffset = (float) (-0.00423f * screenWidth - 0.285714);

        ConstraintSet set = new ConstraintSet();
        ConstraintLayout afficheSuccesFail = findViewById(R.id.ligne0);
        moneyViewIds[0] = R.id.boiteargent;
        moneyViewIds[1] = R.id.piece2;
        moneyViewIds[2] = R.id.afficheboiteargent;

        for (int i = 0; i < moneyViewIds.length; i++) {
            //Pour la position et la taille des vues
            float fraction5 = 0; float biais5 = 0;
            if (i==0) {fraction5 = 0.5f; biais5 = 0.035000004f;}
            // The coin moves left as the amount gains digits: up to 4 digits, exactly 5, then 6 or
            // more.
            if (i==1) {if (moneyList.get(0) <=9999) {fraction5 = 0.42f; biais5 = 0.014000002f;} if (9999 < moneyList.get(0) && moneyList.get(0) <= 99999) {fraction5 = 0.4f; biais5 = 0.014000002f;} if (moneyList.get(0)  > 99999) {fraction5 = 0.38f; biais5 = 0.014000002f;}}
            if (i==2) {fraction5 = 0.54f; biais5 = 0.046f;}
            set.clone(afficheSuccesFail);
            if (i==0) {
                //largeur du billet selon le nombre de chiffres de l'argent
                if (moneyList.get(0) <=9999) {set.constrainWidth(moneyViewIds[i], banknoteWidthSmall);}
                if (9999 < moneyList.get(0) && moneyList.get(0) <= 99999) {set.constrainWidth(moneyViewIds[i], banknoteWidthMedium);}
                if (moneyList.get(0) > 99999) {set.constrainWidth(moneyViewIds[i], banknoteWidthLarge);}
                set.constrainHeight(moneyViewIds[i], banknoteHeight);
            }
            // Pins all four sides to the parent before applying the bias and fraction values; the
            // integers are ConstraintSet side constants.
            set.connect(moneyViewIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(moneyViewIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(moneyViewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.connect(moneyViewIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            set.setHorizontalBias(moneyViewIds[i], fraction5);
            set.setVerticalBias(moneyViewIds[i], biais5);
            ConstraintSet constraintSet = null;
            // The constraints are cloned and applied once per view, so each pass adds only that
            // view's changes on top of the previous ones.
            set.applyTo(afficheSuccesFail); //applique les contraintes au layout
            afficheSuccesFail.setConstraintSet(constraintSet);
            afficheSuccesFail.requestLayout();//Redessiner
            if (i ==0) {
                findViewById(moneyViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            if (i ==2) {
                ((TextView) findViewById(moneyViewIds[i])).setText(String.valueOf(moneyList.get(0)));
                ((TextView) findViewById(moneyViewIds[i])).setTextSize(textSize);
                ((TextView) findViewById(moneyViewIds[i])).setShadowLayer(1, shadowOffset, shadowOffset, Color.parseColor("#000000"));}
        }
    }

    /**
     * In "écriture" mode, 1 keeps "fr", 2 gives "en", 3 gives "sp", and any other value stores an
     * empty string. "lecture" reuses the stored value, default "fr". Other modes store an empty
     * string.
     */
    public void saveLanguage(int incrementValue, String jeu){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main18Activity.this);
        String newTalangue;
        String possibleLangue = "fr";

        String ancientaLangue = pref.getString("talangue", "fr");

        //Choix de la langue selon la valeur reçue
        if (jeu.equals("écriture")) {
            if (incrementValue !=1) {possibleLangue ="";}
            if (incrementValue ==2) {possibleLangue = "en";}
            if (incrementValue ==3) {possibleLangue = "sp";}

        } else {possibleLangue ="";}
        if (jeu.equals("lecture")) {possibleLangue = ancientaLangue;}

        newTalangue =possibleLangue;
        app.util.PrefsWriter.store(languageList, possibleLangue, pref, "talangue", newTalangue); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    public void saveMoney(int incrementValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main18Activity.this);

        int ancientCount = pref.getInt("argent", 0);
        // Adding with no bounds can overflow int if the stored amount is near Integer.MAX_VALUE.
        int newCount = ancientCount + incrementValue;
        app.util.PrefsWriter.store(newCount, moneyList, pref, "argent", newCount); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    public void saveGames(int incrementValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main18Activity.this);

        int ancientCount = pref.getInt("nbdeparties", 0);
        int newCount = ancientCount + incrementValue;
        app.util.PrefsWriter.store(newCount, gamesList, pref, "nbdeparties", newCount); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    public void saveAccess(int incrementValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main18Activity.this);

        int ancientCount = pref.getInt("accèsPM", 0);
        int newCount = ancientCount + incrementValue;

        // Keeps the access flag at 0 or 1 whatever was stored or added.
        if (newCount >= 1){newCount = 1;}
        if (newCount < 0){newCount = 0;}


        app.util.PrefsWriter.store(newCount, accessList, pref, "accèsPM", newCount); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    public void imageClick1(View v) {
        // Each navigation finishes this activity, so back does not return here.
        Intent intent = new Intent(Main18Activity.this, MainActivity.class); //Intent (intention) c'est la connexion entre les activities.
        intent.putExtra("etatdelaconnexion", connectionState); //On doit transmettre l'état de la connexionGP.
        startActivity(intent);
        finish();
    }

    public void imageClick2(View v) {
        Intent intent = new Intent(Main18Activity.this, Main2Activity.class); //Intent (intention) c'est la connexion entre les activities.
        intent.putExtra("Connexiongoogleplay", googlePlayConnection); //On doit transmettre l'état de la connexionGP.
        startActivity(intent);
        finish();
    }

    public void imageClick3(View v) {
        Intent intent = new Intent(Main18Activity.this, Main19Activity.class); //Intent (intention) c'est la connexion entre les activities.
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to MainActivity instead of the default close, with the same extra as
        // imageClick1.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Main18Activity.this, MainActivity.class); //Intent (intention) c'est la connexion entre les activities.
            intent.putExtra("etatdelaconnexion", connectionState); //On doit transmettre l'état de la connexionGP.
            startActivity(intent);
            finish();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }
}

/*
 * Settings screen where the player picks the game language and turns click sounds on or off, both
 * saved in the default SharedPreferences. onCreate loads the stored sound flag and ad access flag
 * into soundList and accessList. It shows a banner ad only when access is not 1, sizes paddings
 * and choice icons from the screen width, and sends the five choice buttons to onClick. onClick
 * writes a new language under "talangue" or moves the "son" flag through saveSound. The back key
 * or imageClick1 returns to MainActivity with the connection state.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Main4Activity extends Activity implements View.OnClickListener {

    public Drawable drawable;
    /**
     * Order matches the five steps of the icon loop in onCreate and the cases of onClick: the
     * first three pick a language, the last two set the sound.
     */
    public static final int[] choiceIds = {R.id.choix11,R.id.choix12, R.id.choix13, R.id.choix21, R.id.choix22};
    public RadioGroup flagGroup;
    public RadioGroup capitalGroup;
    public int flagResId;
    public int choiceId;

    public AdView adView;

    /**
     * Holds 1 in this class, as nothing here assigns it; it is the value handed back to
     * MainActivity.
     */
    public int connectionState = 1;

    public ArrayList<String> languageList = new ArrayList<>();
    public ArrayList<Integer> accessList = new ArrayList<>();
    public int accessCount;
    /**
     * Index 0 holds the clamped "son" value, where 0 means sounds play and 1 means they are muted;
     * the click handlers read it before playing anything.
     */
    public ArrayList<Integer> soundList = new ArrayList<>();
    /**
     * Reused both as the language choice for saveLanguage (1 to 3) and as the step added by
     * saveSound (-1, 0 or 1).
     */
    public int answer;

    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN); //full screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));}

        setContentView(R.layout.activity_main4);
        // Cleared before every save, as in onClick, so index 0 is the value written by the
        // following call.
        soundList.removeAll(soundList); //Vide la liste du son
        answer = 0;
        // A step of 0 leaves the saved flag as it is and only loads it into soundList.
        saveSound(answer);

        //Pour initialiser le Mobile Ads SDK:
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        //Chargement de l'annonce de bannière:
        adView = findViewById(R.id.adView);

        accessList.removeAll(accessList); //Vide la liste d'accès
        accessCount = 0;
        saveAccess(accessCount); //Ajoute la valeur, bornée entre 0 et 1, en position 0 de l'arrayList

        // saveAccess clamps the value to 0 or 1, so any value but 1 means the banner is requested.
        if (accessList.get(0) == 1) {
        } //si l'utilisateur a les privilèges pour les pubs
        else {
            AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();
            adView.loadAd(adRequest); //ajout de l'annonce à la vue
        }

        flagGroup = findViewById(R.id.reponsedrapeau);
        flagGroup.setBackgroundResource(R.drawable.argent_background5);

        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();//récupération de la largeur de l’écran
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // Padding grows with screen width; for a width of 1080 it gives 21.11 + 13.18 + 5 = 39.29,
        // rounded to 39 pixels.
        int space = (int) Math.round(0.0000181f * screenWidth * screenWidth + 0.0122f * screenWidth + 5);
        findViewById(R.id.reponsedrapeau).setPadding(space, space, space, space);
        findViewById(R.id.choix11).setPadding(space, space, space, space);
        findViewById(R.id.choix12).setPadding(space, space, space, space);
        findViewById(R.id.choix13).setPadding(space, space, space, space);

        capitalGroup = findViewById(R.id.reponsecapitale);
        capitalGroup.setBackgroundResource(R.drawable.argent_background5);
        findViewById(R.id.reponsecapitale).setPadding(space, space, space, space);
        // The two sound choices get only side padding, so their height stays as the layout sets
        // it.
        findViewById(R.id.choix21).setPadding(space, 0, space, 0);
        findViewById(R.id.choix22).setPadding(space, 0, space, 0);

        // Icon side in pixels; for a width of 1080 it gives 6.03 + 180.36 - 1.43 = 184.96, rounded
        // to 185.
        int flagSize = (int) (Math.round(0.00000517f * screenWidth * screenWidth + 0.167f * screenWidth - 1.43));

        for (int i = 0; i < 5; i++) {
            if (i ==0) {flagResId = R.drawable.d_france_flag; choiceId = R.id.choix11;}
            if (i ==1) {flagResId = R.drawable.d_united_kingdom_flag; choiceId = R.id.choix12;}
            if (i ==2) {flagResId = R.drawable.d_spain_flag; choiceId = R.id.choix13;}
            if (i==3) {flagResId = R.drawable.son; choiceId = R.id.choix21;}
            if (i == 4) {flagResId = R.drawable.noson; choiceId = R.id.choix22;}
            drawable = getResources().getDrawable(flagResId);
            // setCompoundDrawables draws with the bounds already on the drawable, so they must be
            // set before the call or the icon has no size.
            drawable.setBounds(0, 0, flagSize, flagSize); //ajustement de la taille
            ((RadioButton) findViewById(choiceId)).setCompoundDrawables(drawable, null, null, null);
        }

        for (int id : choiceIds) {findViewById(id).setOnClickListener(this);}
    }

    public void saveLanguage(int languageChoice, String mode){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main4Activity.this);
        String possibleLangue = "fr";

        String ancientaLangue = pref.getString("talangue", "fr");

        //Choix de la langue selon la valeur reçue
        if (mode.equals("écriture")) {
            if (languageChoice !=1) {possibleLangue ="";}
            if (languageChoice ==2) {possibleLangue = "en";}
            if (languageChoice ==3) {possibleLangue = "sp";}

        } else {possibleLangue ="";}
        // "lecture" only reads back the saved language, falling back to "fr" when none is stored;
        // any other mode yields an empty string.
        if (mode.equals("lecture")) {possibleLangue = ancientaLangue;}

        app.util.PrefsWriter.store(languageList, possibleLangue, pref, "talangue", possibleLangue); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    /**
     * The flag is moved by the step and clamped to 0 or 1, so repeated taps on the same choice
     * cannot push it further.
     */
    public void saveSound(int incrementValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main4Activity.this);

        int ancientCount = pref.getInt("son", 0);
        int newCount = ancientCount + incrementValue;

        if (newCount >= 1){newCount = 1;}
        if (newCount < 0){newCount = 0;}

        app.util.PrefsWriter.store(newCount, soundList, pref, "son", newCount); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    /**
     * Same clamping as saveSound; here it is only called with 0, to load the stored access flag.
     */
    public void saveAccess(int incrementValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Main4Activity.this);

        int ancientCount = pref.getInt("accèsPM", 0);
        int newCount = ancientCount + incrementValue;

        if (newCount >= 1){newCount = 1;}
        if (newCount < 0){newCount = 0;}

        app.util.PrefsWriter.store(newCount, accessList, pref, "accèsPM", newCount); //ajout d'une nouvelle valeur au premier emplacement du tableau
    }

    public void imageClick1(View v) {
        // Sound plays only while the flag is 0.
        if (soundList.get(0) == 0){playClickSound();}
        Intent intent = new Intent(Main4Activity.this, MainActivity.class); //Intent (intention) c'est la connexion entre les activities.
        intent.putExtra("etatdelaconnexion", connectionState); //On doit transmettre l'état de la connexionGP.
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.choix11:
                // The flag is checked before it changes, so switching sound off still plays this
                // sound once, and switching it on plays nothing.
                if (soundList.get(0) == 0){playValidateSound();}
                mode = "écriture"; answer = 1;
                languageList.removeAll(languageList);
                saveLanguage(answer,mode);
                break;
            case R.id.choix12:
                if (soundList.get(0) == 0){playValidateSound();}
                mode = "écriture"; answer = 2;
                languageList.removeAll(languageList);
                saveLanguage(answer,mode);
                break;
            case R.id.choix13:
                if (soundList.get(0) == 0){playValidateSound();}
                mode = "écriture"; answer = 3;
                languageList.removeAll(languageList);
                saveLanguage(answer,mode);
                break;
            case R.id.choix21:
                if (soundList.get(0) == 0){playValidateSound();}
                soundList.removeAll(soundList);
                // Step -1: a stored 1 becomes 0 (sound on); a stored 0 becomes -1 and is clamped
                // back to 0.
                answer = -1; saveSound(answer);
                break;
            case R.id.choix22:
                if (soundList.get(0) == 0){playValidateSound();}
                soundList.removeAll(soundList);
                // Step 1: a stored 0 becomes 1 (muted); a stored 1 becomes 2 and is clamped back
                // to 1.
                answer = 1; saveSound(answer);
                break;
            default:
                break; }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves through the same path as imageClick1 but without the click sound, and
        // returns true so the default back handling does not also run.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Main4Activity.this, MainActivity.class); //Intent (intention) c'est la connexion entre les activities.
            intent.putExtra("etatdelaconnexion", connectionState); //On doit transmettre l'état de la connexionGP.
            startActivity(intent);
            finish();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    public void playClickSound() {
        // Each call creates a new MediaPlayer, released when its sound ends.
        MediaPlayer mp_button = MediaPlayer.create(this, R.raw.sonbouton);
        mp_button.setVolume(100, 100);
        mp_button.setOnCompletionListener(MediaPlayer::release);
        mp_button.start();
    }

    /**
     * Same pattern as playClickSound, with the confirm sound used by the choice buttons.
     */
    public void playValidateSound() {
        MediaPlayer mp_validate = MediaPlayer.create(this, R.raw.sonvalider);
        mp_validate.setVolume(100, 100);
        mp_validate.setOnCompletionListener(MediaPlayer::release);
        mp_validate.start();
    }
}

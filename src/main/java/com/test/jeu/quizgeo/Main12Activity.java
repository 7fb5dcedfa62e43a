/*
 * Runs one round of a country-name quiz. The level number from the intent picks a map image and a
 * hidden name, the player spells the name on an on-screen keyboard into a 26-cell grid, and
 * validating compares the typed cells against the answer string. Balance, language, sound, premium
 * and game-services settings live in default SharedPreferences; each add or update helper adjusts
 * a stored value by a delta, and the code then reads element 0 of a matching list as the current
 * value. updateLayout sizes and positions every cell, key and button and must run before
 * letterViewIds is used. A correct answer may raise an achievement dialog or go straight to the
 * next screen, and revealing the answer costs two coins and ends the round as abandoned.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.AchievementDialog13;
import app.dialog.CountryNames;
import app.dialog.LabelResIds;
import app.dialog.LostRoundDialog;
import app.dialog.NameEncoder;
import app.dialog.NotEnoughStarsDialog2;
import app.dialog.RulesDialog2;

import c.b.b.a.d.r.QuizHelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listens to its own keyboard and buttons. onClick dispatches by view id, and onCreate makes this
 * activity the listener for every id in letterButtonIds.
 */
public class Main12Activity extends Activity implements View.OnClickListener {
    
    /**
     * View ids by slot, filled in updateLayout: 0 boiteargent, 1 piece2, 2 the balance text, 3 to
     * 28 the 26 answer cells (3 to 15 top row, 16 to 28 bottom row), 29 to 54 keys A to Z, 55 the
     * extra lettre key, 56 cancel and 57 validate. Answer position i is shown in slot i + 3.
     */
    public int[] letterViewIds = new int[59];
    
    /**
     * Index in typedLetters of the last cell filled by fillFirstBlank. The cancel button counts
     * back from it using backOffset.
     */
    public int cursor = 0;

    /**
     * Holds the balance stored under argent. updateLayout picks the money box width and the piece2
     * bias from element 0, and the validate button needs element 0 to be at least 2.
     */
    public ArrayList<Integer> money = new ArrayList<Integer>();

    /**
     * Views that get this activity as click listener in onCreate. btndeviner has no case in
     * onClick and falls to default, so its clicks do nothing there.
     */
    public static final int[] letterButtonIds = {
        R.id.lettreA, R.id.lettreB, R.id.lettreC, R.id.lettreD,
        R.id.lettreE, R.id.lettreF, R.id.lettreG, R.id.lettreH,
        R.id.lettreI, R.id.lettreJ, R.id.lettreK, R.id.lettreL,
        R.id.lettreM, R.id.lettreN, R.id.lettreO, R.id.lettreP,
        R.id.lettreQ, R.id.lettreR, R.id.lettreS, R.id.lettreT,
        R.id.lettreU, R.id.lettreV, R.id.lettreW, R.id.lettreX,
        R.id.lettreY, R.id.lettreZ, R.id.lettre,
        R.id.btndeviner, R.id.btnannuler, R.id.btnvalider
    };

    public final int hintFlags[] = new int[1];

    public final int removeFlags[] = new int[1];

    /**
     * One entry per character of answerPattern, built once in onCreate. It is only used to decide
     * which cells start as separators, apostrophes or player cells.
     */
    public ArrayList<String> answerLetters = new ArrayList<String>();

    /**
     * Parallel to answerLetters, it holds what each cell currently contains: "?" for a separator
     * space, "'" for an apostrophe, " " for an empty player cell, or a typed letter.
     * fillFirstBlank looks for " ", so "?" keeps separators from ever being filled.
     */
    public ArrayList<String> typedLetters = new ArrayList<String>();

    /**
     * True for the ten level ids whose answer is a hard-coded two-part pattern instead of one
     * built by setWord.
     */
    public Boolean isSpecialLevel = false;

    /**
     * Set to 1 only when the revealAnswer countdown ends; passed to the next screen as Abandonb2.
     */
    public int abandoned = 0;

    public AdView adView;

    public ArrayList<String> languages = new ArrayList<String>();

    /**
     * Parallel to typedLetters: 0 marks a cell the player fills and may clear, and 1 marks a fixed
     * separator or apostrophe that cancel and a failed validation leave alone.
     */
    public ArrayList<Integer> editableFlags = new ArrayList<Integer>();

    /**
     * Filled from the CSV asset together with countryCodes and regions, one entry per line, so
     * index k of all three lists comes from the same line.
     */
    public ArrayList<String> countryNames = new ArrayList<String>();

    public ArrayList<String> countryCodes = new ArrayList<String>();

    public ArrayList<String> regions = new ArrayList<String>();

    /**
     * Result of splitting answerPattern into one-character strings; onCreate copies it into
     * answerLetters.
     */
    public List<String> answerChars;

    /**
     * Becomes 1 when the success count reaches a milestone during validation; the achievement
     * dialog then shows instead of the screen being left directly.
     */
    public int bonusEarned = 0;

    public int premiumDelta;

    public int successFlag;

    /**
     * 20 for a plain correct answer and 30 when a milestone dialog shows. goToNextScreen passes it
     * on as Score, and it stays 0 if never set.
     */
    public int score;

    public int levelId;

    /**
     * Element 0 is the count stored under bonusreussis, raised by one on each correct validation.
     */
    public ArrayList<Integer> successCounts = new ArrayList<Integer>();

    /**
     * Element 0 is the stored son value, clamped to 0 or 1. Sounds play only when it is 0.
     */
    public ArrayList<Integer> soundEnabled = new ArrayList<Integer>();

    public int moneyDelta;

    /**
     * Element 0 is the stored accès PM value, 0 or 1. A value of 1 skips loading the banner ad.
     */
    public ArrayList<Integer> premiumAccess = new ArrayList<Integer>();

    /**
     * Set by revealAnswer. While it is true, the back key ends the reveal countdown instead of
     * leaving at once.
     */
    public boolean revealing = false;

    /**
     * The 26-character answer. The top answer row shows characters 0 to 12 and the bottom row 13
     * to 25; every space becomes a separator cell.
     */
    public String answerPattern;

    /**
     * 15, 16, 17, 18 or 19 for 5, 10, 50, 100 or 200 successes; sent to the achievement dialog as
     * SCORE7.
     */
    public int bonusCode;

    /**
     * Holds first the raw entry for the level from CountryNames, then the result of lookupCountry
     * on that entry.
     */
    public String countryKey;

    /**
     * Input of getWord, set by setWord.
     */
    public String wordKey;

    public String modeName;

    /**
     * Element 0 is the stored accès GS value, 0 or 1. Achievements unlock only when it is 1.
     */
    public ArrayList<Integer> gsAccess = new ArrayList<Integer>();

    public int gsAccessDelta;

    public String currentLetter;

    public int optionValue;

    /**
     * Counts runs of the countdown runnables. tick deducts a coin only while it is below 2.
     */
    public int tickCount;

    /**
     * Number of cancel presses since the last typed letter. Cancel clears cell cursor -
     * backOffset, and typing a letter resets this to 0.
     */
    public int backOffset = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       
       // setNavigationBarColor exists only from API 21, hence the version check.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           Window window = getWindow();
           window.setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
       }
       
        setContentView(R.layout.activity_main12);

        // Each setting follows the same pattern: empty its list, then call its helper with a zero
        // delta. The stored value is reloaded without change, and element 0 can then be read.
        successCounts.removeAll(successCounts); 
        successFlag = 0;
        addBonusCount(successFlag);

        // Initializes the ads SDK with the app id before the banner can load.
        MobileAds.initialize(this, getString(R.string.admob_app_id)); 

        adView = findViewById(R.id.adView);

        premiumAccess.removeAll(premiumAccess); 
        premiumDelta = 0;
        updatePremium(premiumDelta);

        // Ads load only when premium access is not 1. This needs premiumAccess filled by
        // updatePremium just above.
        if (premiumAccess.get(0) != 1) {
            AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();  
            adView.loadAd(adRequest);
        } 

        Intent callingIntent = getIntent();
        // getMapImage and getCountryKey index their arrays with levelId - 1, so level 1 reads
        // element 0.
        levelId = callingIntent.getIntExtra("LEVELb2", 0);
        moneyDelta = 0;

        money.removeAll(money); 
        addMoney(moneyDelta);

        // Read mode keeps the stored language. This must run before updateLayout and the pattern
        // branches below, which both read languages.get(0).
        modeName = "lecture";
        optionValue = 0;

        languages.removeAll(languages); 
        loadLanguage(optionValue, modeName);

        soundEnabled.removeAll(soundEnabled); 
        optionValue = 0;
        updateSound(optionValue);

        gsAccess.removeAll(gsAccess); 
        gsAccessDelta = 0;
        addGsAccess(gsAccessDelta);

        // Cleared so the three parallel lists start empty before the CSV fills them line by line.
        countryNames.removeAll(countryNames); 
        countryCodes.removeAll(countryCodes); 
        regions.removeAll(regions); 
        String line;

        try {   
            AssetManager assetManager = getResources().getAssets();
            InputStream stream = assetManager.open("quizzgeo6.csv");
            BufferedReader br = new BufferedReader(new InputStreamReader(stream));    
            // Each line needs at least seven comma-separated fields, since column 6 is read. On
            // IOException the trace is printed and the lists keep whatever was read so far.
            while ((line = br.readLine()) != null) { 
                String[] parts = line.split(",");
                countryNames.add(parts[6]); 
                countryCodes.add(parts[0]); 
                regions.add(parts[3]); 
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The map picture for the level comes from LabelResIds through getMapImage.
        ImageView imageView = findViewById(R.id.carte);
        imageView.setImageResource(getMapImage());

        // These ten levels have two-word names laid out by hand below; every other level builds
        // its pattern through setWord.
        if (levelId == 14 || levelId == 52 || levelId == 60 || levelId == 66 || levelId == 69 || levelId == 91 || levelId == 92 || levelId == 98 || levelId == 106 || levelId == 113) {
            isSpecialLevel = true;
        }

        // getCountryKey's result is stored first because lookupCountry reads countryKey. setWord
        // then pads the resulting word to 26 characters.
        if (!isSpecialLevel) {
            countryKey = getCountryKey();
            countryKey = lookupCountry();
            setWord(countryKey);
        }

        // Each special pattern is 26 characters long, so its halves land on the two answer rows.
        // For example, the en form of level 60, "   UNITED        KINGDOM  ", puts "   UNITED    "
        // (positions 0 to 12) on the top row and "    KINGDOM  " (13 to 25) on the bottom. A
        // language other than fr, en or sp matches no branch here.
        if (levelId == 14) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "   AFRIQUE        DU SUD  "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "    SOUTH         AFRICA  "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "   AFRICA        DEL SUR  ";
            } 
        }

        // Some patterns keep both words on the top row instead, as in the en form " NORTH KOREA
        // ". The space between the words and every trailing space become separator cells.
        if (levelId == 52) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "COREE DU NORD             "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = " NORTH KOREA              "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "    COREA      DEL NORTE  "; 
            }
        }

        if (levelId == 60) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "   ROYAUME        UNI     "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "   UNITED        KINGDOM  "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = " REINO UNIDO              "; 
            }
        }

        if (levelId == 66) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "   ARABIE      SAOUDITE   "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "SAUDI ARABIA              "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "   ARABIA        SAUDITA  "; 
            }
        }

        if (levelId == 69) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = " ETATS UNIS               "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "UNITED STATES             "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "   ESTADOS        UNIDOS  "; 
            }
        }

        if (levelId == 91) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "   BOSNIE     HERZEGOVINE "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = " BOSNIA AND   HERZEGOVINA "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "  BOSNIA Y    HERZEGOVINA "; 
            }
        }

        if (levelId == 92) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "COTE D IVOIRE             "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = " IVORY COAST              "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "    COSTA      DE MARFIL  "; 
            }
        }

        if (levelId == 98) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = " REPUBLIQUE    TCHEQUE    "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "    CZECH       REPUBLIC  "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "  REPUBLICA      CHECA    "; 
            }
        }

        if (levelId == 106) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = " REPUBLIQUE    DOMINICAINE"; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = "  DOMINICAN      REPUBLIC "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "  REPUBLICA     DOMINICANA";
            }
        }

        if (levelId == 113) {
            if (languages.get(0).equals("fr")) {
                answerPattern = "..........................";
                answerPattern = "  NOUVELLE       ZELANDE  "; 
            }

            if (languages.get(0).equals("en")) { 
                answerPattern = "..........................";
                answerPattern = " NEW ZEALAND              "; 
            }

            if (languages.get(0).equals("sp")) { 
                answerPattern = "..........................";
                answerPattern = "    NUEVA       ZELANDA   "; 
            }
        }

        answerChars = Arrays.asList(answerPattern.split(""));

        // older runtimes return a leading empty element from split("")
        if (answerChars.size() != answerPattern.length()) {
            // Starting at 1 drops the extra element, so answerLetters still gets one entry per
            // character.
            for (int j = 1; j < answerChars.size(); j++) {
                answerLetters.add(answerChars.get(j)); 
            }
        }

        if (answerChars.size() == answerPattern.length()) {
            for (int j = 0; j < answerChars.size(); j++) {
                answerLetters.add(answerChars.get(j)); 
            }
        }

        // Builds typedLetters and editableFlags with one entry per answer character, so both keep
        // the size of answerLetters. updateLayout runs inside the loop because it fills
        // letterViewIds, which the first findViewById(letterViewIds[j + 3]) needs. The balance is
        // reloaded first because updateLayout reads money.get(0).
        for (int j = 0; j < answerLetters.size(); j++) { 
        
            moneyDelta = 0;
            money.removeAll(money); 
            addMoney(moneyDelta);

            updateLayout();
            
            // A space in the pattern becomes a fixed separator cell with its own background. It is
            // held as "?", so fillFirstBlank, which looks for " ", never lands on it.
            if (answerLetters.get(j).equals(" ")) {
                TextView capitaleTextView3 = findViewById(letterViewIds[j + 3]);
                capitaleTextView3.setBackgroundResource(R.drawable.lettre_background2);
                typedLetters.add("?"); 
                editableFlags.add(1); 
            } else if (answerLetters.get(j).equals("\'")) {
                TextView capitaleTextView5 = findViewById(letterViewIds[j + 3]);
                capitaleTextView5.setText("'");
                typedLetters.add("'"); 
                editableFlags.add(1); 
            } else {
                // Every other character is a player cell that starts empty.
                typedLetters.add(" ");
                editableFlags.add(0); 
            }
        }

        // Clears languages and re-reads the stored language in read mode.
        optionValue = 0; 
        modeName = "lecture";
        languages.removeAll(languages); 
        loadLanguage(optionValue, modeName);

        // Every keyboard key, the hidden lettre key and the three buttons route to onClick.
        for (int t : letterButtonIds) { 
            findViewById(t).setOnClickListener(this); 
        }

        hintFlags[0] = 0; 
        removeFlags[0] = 0; 

        // Validate and cancel are shown while butdujeu is hidden; updateLayout then sets the final
        // sizes.
        findViewById(R.id.btnvalider).setVisibility(View.VISIBLE); 
        findViewById(R.id.btnannuler).setVisibility(View.VISIBLE); 
        findViewById(R.id.butdujeu).setVisibility(View.INVISIBLE);

        updateLayout();
    }

    /**
     * Recomputes sizes from the display and places every slot of letterViewIds on ligne0 with a
     * ConstraintSet, then sets the localized texts. It reads languages.get(0) and money.get(0), so
     * both lists must be filled first, and it refills letterViewIds, which other methods rely on.
     * Sizes grow quadratically with screen width. Constraint sizes are in pixels, while
     * setTextSize with a number uses scaled pixels.
     */
    public void updateLayout() {

        // Pixel sizes of the default display. The examples below use a screen 1080 pixels wide.
        int largeurPixels = getWindowManager().getDefaultDisplay().getWidth();
        int hauteurPixels = getWindowManager().getDefaultDisplay().getHeight();

        float largeurEcran = (float) largeurPixels; 
        float largeurAuCarre = largeurEcran * largeurEcran;

        // size of the answer cells
        int tailleCase = (int) Math.round(0.0327f * largeurEcran + 0.0000155f * largeurAuCarre + 10.7);

        // size of the keyboard keys
        int tailleTouche = (int) Math.round(0.0231f * largeurEcran + 0.0000233f * largeurAuCarre + 18.6);

        // Shared text-size base. At width 1080 it is 13.07 - 4.82 = 8.25, answer cells are
        // round(35.3 + 18.1 + 10.7) = 64 px, and keys are round(24.9 + 27.2 + 18.6) = 71 px.
        double baseTaille = 0.0121f * largeurEcran + (-0.00000413f * largeurAuCarre);

        // 9.14 + 8.25 = 17.39, so 17 sp at width 1080, for butdujeu and pasdelettre.
        int masquerlisteMessageTaille = (int) Math.round(9.14 + baseTaille);

        TextView butdujeu = findViewById(R.id.butdujeu);
        butdujeu.setTextSize(masquerlisteMessageTaille);

        TextView pasdelettre = findViewById(R.id.pasdelettre);
        pasdelettre.setTextSize(masquerlisteMessageTaille);

        // Label size for cells, keys and buttons: 6.14 + 8.25 rounds to 14 at width 1080.
        int tailleLabel = (int) Math.round(6.14 + baseTaille);

        // Width of the cancel and validate buttons: at width 1080, 486 - 96.5 - 57.1 rounds to 332
        // px. balancetop, their height, is computed from the screen height instead.
        int balanceleft = (int) Math.round(0.45f * largeurEcran + (-0.0000827f * largeurAuCarre) - 57.1);

        float hauteurEcran = (float) hauteurPixels;
        int balancetop = (int) Math.round(0.0633f * hauteurEcran + hauteurEcran * hauteurEcran * -0.00000567f - 7.04);

        // Balance text size: 8.25 + 11.1 rounds to 19 at width 1080.
        int tailleMessage = (int) Math.round(baseTaille + 11.1);

        // widths of the money box, depending on the number of digits
        int boxWidthSmall = (int) Math.round(0.197f * largeurEcran + 0.0000367f * largeurAuCarre + 26.9);

        int boxWidthMedium = (int) Math.round(0.292f * largeurEcran + largeurAuCarre * 0.00000258f + 4.29);

        // At width 1080 the three box widths come to about 282, 323 and 348 px; the large one is
        // 337.5 + 10 = 347.5, which Math.round takes up to 348.
        int boxWidthLarge = (int) Math.round((double) (0.3125f * largeurEcran + 10f));

        // Box height is about 5.9 percent of the screen height plus 2.94 px.
        int boxHeight = (int) Math.round(hauteurEcran * 0.058823f + 2.9412);

        // computed but not used
        float petitPas = 0.0125f * largeurEcran;
        int x4 = (int) Math.round((double) (11f + petitPas));
        int y5 = (int) Math.round((double) (petitPas + 9f));
        int tailleTexte = (int) Math.round(0.0227f * largeurEcran + 14.76);

        // The offset grows more negative with width, about -4.85 at 1080, so the shadow falls up
        // and to the left of the balance text.
        float ombretexte = (float) (largeurEcran * -0.00423f - 0.285714);

        // Only fr, en and sp set this text; any other stored language leaves butdujeu unchanged.
        if (languages.get(0).equals("fr")) {
            TextView butdujeuTextView2 = findViewById(R.id.butdujeu);
            butdujeuTextView2.setText("D\u00e9couvrir un site ou un monument c\u00e9l\u00e8bre"); 
        }

        if (languages.get(0).equals("en")) { 
            TextView butdujeuTextView2 = findViewById(R.id.butdujeu);
            butdujeuTextView2.setText("Discover a famous site or monument");
        }

        if (languages.get(0).equals("sp")) { 
            TextView butdujeuTextView2 = findViewById(R.id.butdujeu);
            butdujeuTextView2.setText("Descubre un sitio o monumento famoso");
        }

        // One ConstraintSet is reused, but it is cloned from the layout on each pass, so it picks
        // up what earlier passes applied.
        ConstraintSet constraintSet = new ConstraintSet();

        ConstraintLayout ligne0Layout = findViewById(R.id.ligne0);
        
        // These slot numbers must match the index ranges tested in the loop below.
        letterViewIds[0] = R.id.boiteargent;
        letterViewIds[1] = R.id.piece2;
        letterViewIds[2] = R.id.afficheboiteargent; 
        letterViewIds[3] = R.id.lettre1;
        letterViewIds[4] = R.id.lettre2;
        letterViewIds[5] = R.id.lettre3;
        letterViewIds[6] = R.id.lettre4;
        letterViewIds[7] = R.id.lettre5;
        letterViewIds[8] = R.id.lettre6;
        letterViewIds[9] = R.id.lettre7;
        letterViewIds[10] = R.id.lettre8;
        letterViewIds[11] = R.id.lettre9;
        letterViewIds[12] = R.id.lettre10;
        letterViewIds[13] = R.id.lettre11;
        letterViewIds[14] = R.id.lettre12;
        letterViewIds[15] = R.id.lettre13;
        letterViewIds[16] = R.id.lettre14;
        letterViewIds[17] = R.id.lettre15;
        letterViewIds[18] = R.id.lettre16;
        letterViewIds[19] = R.id.lettre17;
        letterViewIds[20] = R.id.lettre18;
        letterViewIds[21] = R.id.lettre19;
        letterViewIds[22] = R.id.lettre20;
        letterViewIds[23] = R.id.lettre21;
        letterViewIds[24] = R.id.lettre22;
        letterViewIds[25] = R.id.lettre23;
        letterViewIds[26] = R.id.lettre24;
        letterViewIds[27] = R.id.lettre25;
        letterViewIds[28] = R.id.lettre26; 
        letterViewIds[29] = R.id.lettreA;
        letterViewIds[30] = R.id.lettreB;
        letterViewIds[31] = R.id.lettreC;
        letterViewIds[32] = R.id.lettreD;
        letterViewIds[33] = R.id.lettreE;
        letterViewIds[34] = R.id.lettreF;
        letterViewIds[35] = R.id.lettreG;
        letterViewIds[36] = R.id.lettreH;
        letterViewIds[37] = R.id.lettreI;
        letterViewIds[38] = R.id.lettreJ;
        letterViewIds[39] = R.id.lettreK;
        letterViewIds[40] = R.id.lettreL;
        letterViewIds[41] = R.id.lettreM;
        letterViewIds[42] = R.id.lettreN;
        letterViewIds[43] = R.id.lettreO;
        letterViewIds[44] = R.id.lettreP;
        letterViewIds[45] = R.id.lettreQ;
        letterViewIds[46] = R.id.lettreR;
        letterViewIds[47] = R.id.lettreS;
        letterViewIds[48] = R.id.lettreT;
        letterViewIds[49] = R.id.lettreU;
        letterViewIds[50] = R.id.lettreV;
        letterViewIds[51] = R.id.lettreW;
        letterViewIds[52] = R.id.lettreX;
        letterViewIds[53] = R.id.lettreY;
        letterViewIds[54] = R.id.lettreZ;
        letterViewIds[55] = R.id.lettre;
        letterViewIds[56] = R.id.btnannuler;
        letterViewIds[57] = R.id.btnvalider;

        // Each view is pinned to all four parent edges below, so its bias places it as a fraction
        // of the spare room: 0 at the start or top edge, 1 at the end or bottom edge.
        for (int j = 0; j < letterViewIds.length; j++) { 
        
            float biaisHorizontal = 0f;
            float biaisVertical = 0f;

            if (j == 0) { 
                biaisHorizontal = 0.50f; 
                biaisVertical = 0.035000004f; 
            }

            // Slot 1 moves left as the balance gains digits, matching the wider box chosen for
            // slot 0.
            if (j == 1) { 
            
                if (money.get(0) <= 9999) {
                    biaisHorizontal = 0.42f;
                } 

                if (9999 < money.get(0) && money.get(0) <= 99999) {
                    biaisHorizontal = 0.40f;
                }

                if (99999 < money.get(0)) {
                    biaisHorizontal = 0.38f;
                }

                biaisVertical = 0.014000002f; 
            }

            if (j == 2) { 
                biaisHorizontal = 0.54f; 
                biaisVertical = 0.046f; 
            }

            // Top answer row: slots 3 to 15 step by 0.07 from 0.08 to 0.92. The bottom row, slots
            // 16 to 28, repeats the same steps lower down.
            if (j > 2 && j < 16) { 
                biaisHorizontal = 0.08000001f + 0.07f * (j - 3);
                biaisVertical = 0.150f; 
            }

            if (j > 15 && j < 29) { 
                biaisHorizontal = 0.08000001f + 0.07f * (j - 16);
                biaisVertical = 0.193f; 
            }

            // Keyboard rows of seven keys step by 0.12 from 0.14 to 0.86: A to G, H to N, then O
            // to U.
            if (j > 28 && j < 36) { 
                biaisHorizontal = 0.14f + 0.12f * (j - 29);
                biaisVertical = 0.670f; 
            }

            if (j > 35 && j < 43) { 
                biaisHorizontal = 0.14f + 0.12f * (j - 36);
                biaisVertical = 0.740f; 
            }

            if (j > 42 && j < 50) { 
                biaisHorizontal = 0.14f + 0.12f * (j - 43);
                biaisVertical = 0.810f; 
            }

            // The last row counts from 49, not 50. V starts at 0.26 and slot 55 ends at 0.86, so
            // this row sits one step to the right.
            if (j > 49 && j < 56) { 
                biaisHorizontal = 0.14f + 0.12f * (j - 49);
                biaisVertical = 0.880f; 
            }

            // Cancel sits on the right and validate on the left, both at 60 percent of the height.
            if (j == 56) { 
                biaisHorizontal = 0.80f; 
                biaisVertical = 0.60f; 
            }

            if (j == 57) { 
                biaisHorizontal = 0.20f; 
                biaisVertical = 0.60f; 
            }

            // anchor start (6), top (3), end (7) and bottom (4) to the parent
            constraintSet.clone(ligne0Layout);
            constraintSet.connect(letterViewIds[j], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(letterViewIds[j], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(letterViewIds[j], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(letterViewIds[j], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            // Only slot 0 gets an explicit width and height among the first three slots; slots 1
            // and 2 keep the sizes cloned from the layout.
            if (j == 0) {
            
                if (money.get(0) <= 9999) {
                    constraintSet.constrainWidth(letterViewIds[j], boxWidthSmall);
                } 

                if (9999 < money.get(0) && money.get(0) <= 99999) {
                    constraintSet.constrainWidth(letterViewIds[j], boxWidthMedium);
                }

                if (99999 < money.get(0)) {
                    constraintSet.constrainWidth(letterViewIds[j], boxWidthLarge);
                }

                constraintSet.constrainHeight(letterViewIds[j], boxHeight);
            }

            if (j > 2 && j < 29) {
                constraintSet.constrainWidth(letterViewIds[j], tailleCase);
                constraintSet.constrainHeight(letterViewIds[j], tailleCase);
                TextView caseLettre = findViewById(letterViewIds[j]);
                caseLettre.setTextSize(tailleLabel);
            }

            // Keys cover slots 29 to 54 only; slot 55 is hidden and disabled further down.
            if (j > 28 && j < 55) {
                constraintSet.constrainWidth(letterViewIds[j], tailleTouche);
                constraintSet.constrainHeight(letterViewIds[j], tailleTouche);
                TextView toucheLettre = findViewById(letterViewIds[j]);
                toucheLettre.setTextSize(tailleLabel);
            }

            if (j > 55 && j < 58) {
                constraintSet.constrainWidth(letterViewIds[j], balanceleft);
                constraintSet.constrainHeight(letterViewIds[j], balancetop);
                Button boutonAction = findViewById(letterViewIds[j]);
                boutonAction.setTextSize(tailleLabel);
            }

            constraintSet.setHorizontalBias(letterViewIds[j], biaisHorizontal);
            constraintSet.setVerticalBias(letterViewIds[j], biaisVertical);

            // Applying inside the loop fixes each view's constraints in the layout, and the next
            // pass clones that state.
            constraintSet.applyTo(ligne0Layout);

            ligne0Layout.setConstraintSet(null);
            ligne0Layout.requestLayout();

            if (j == 0) { 
                findViewById(letterViewIds[j]).setBackgroundResource(R.drawable.argent_background3);
            }

            // The balance text shows element 0 of money, the same value the width and bias choices
            // above were based on.
            if (j == 2) { 
                TextView moneyText = findViewById(letterViewIds[j]);
                moneyText.setText(String.valueOf(money.get(0)));
                moneyText.setTextSize(tailleMessage);
                moneyText.setShadowLayer(1, ombretexte, ombretexte, Color.parseColor("#000000"));
            }

            // The lettre key is hidden and disabled on every layout pass, so it never takes
            // clicks.
            if (j == 55) { 
                Button boutonLettre = findViewById(letterViewIds[j]);
                boutonLettre.setVisibility(View.INVISIBLE); 
                boutonLettre.setEnabled(false); 
            }

            // Button captions follow the language. With any other value they keep the text set in
            // the layout.
            if (j == 56) { 
            
                if (languages.get(0).equals("fr")) {
                    Button boutonAnnuler = findViewById(letterViewIds[j]);
                    boutonAnnuler.setText("Annuler");
                }

                if (languages.get(0).equals("en")) { 
                    Button boutonAnnuler = findViewById(letterViewIds[j]);
                    boutonAnnuler.setText("Cancel");
                }

                if (languages.get(0).equals("sp")) { 
                    Button boutonAnnuler = findViewById(letterViewIds[j]);
                    boutonAnnuler.setText("Anular");
                }
            }

            if (j == 57) { 
            
                if (languages.get(0).equals("fr")) {
                    Button boutonValider = findViewById(letterViewIds[j]);
                    boutonValider.setText("Valider");
                }

                if (languages.get(0).equals("en")) { 
                    Button boutonValider = findViewById(letterViewIds[j]);
                    boutonValider.setText("Validate");
                }

                if (languages.get(0).equals("sp")) { 
                    Button boutonValider = findViewById(letterViewIds[j]);
                    boutonValider.setText("Validar");
                }
            }
        }
    }

    /**
     * Drawable for the level's map: level n reads element n - 1 of LabelResIds.ids.
     */
    public int getMapImage() {
        return LabelResIds.ids[levelId - 1];
    }

    /**
     * Raw entry for the level from CountryNames, with the same n - 1 indexing. lookupCountry turns
     * it into the displayed name.
     */
    public String getCountryKey() {
        return CountryNames.countries[levelId - 1];
    }

    /**
     * Charges two coins over about 200 ms. The runnable runs every 100 ms, tick deducts one coin
     * on each of the first two runs, and the third run sees tickCount 2 and stops without
     * reposting. The Handler binds to the calling thread's looper, and tick touches views, so this
     * must be called on the UI thread.
     */
    public void startTimer() { 
        tickCount = 0;
        moneyDelta = 0;
        // Reloads the balance before the first deduction so updateLayout shows the stored value.
        money.removeAll(money); 
        addMoney(moneyDelta);

        updateLayout();
        
        Handler handler = new Handler();
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                if (tickCount == 2) {
                    return;
                } 
                tick();
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnableCode, 100);
    }

    /**
     * Fills every non-space answer cell with its letter, then runs a countdown. tick costs one
     * coin on each of its first two runs only; once fifteen ticks have run, the next run, about
     * 1.6 s after the start, sets abandoned to 1 and ends the round. Pressing back meanwhile sets
     * tickCount to 15, so the next run ends it at once.
     */
    public void revealAnswer() {
        revealing = true; 
        tickCount = 0;
        moneyDelta = 0;
        money.removeAll(money); 
        addMoney(moneyDelta);
        // Pattern position j maps to slot j + 3, as in onCreate. Spaces are skipped and stay
        // separator cells.
        for (int j = 0; j < answerPattern.length(); j++) { 
            if (answerPattern.charAt(j) != ' ') { 
                char character = answerPattern.charAt(j);
                String letter = String.valueOf(character);
                TextView capitaleTextView2 = findViewById(letterViewIds[j + 3]);
                capitaleTextView2.setText(letter);
            }
        }

        // Lays out again so the box shows the reloaded balance.
        updateLayout();
        
        Handler handler = new Handler();
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                if (tickCount == 15) {
                    abandoned = 1;
                    goToNextScreen(); 
                    return; 
                } 
                tick();
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnableCode, 100);
    }

    /**
     * Writes a language code to languages and the preferences. In écriture mode, i of 1, 2 or 3
     * picks fr, en or sp, and any other i gives an empty code. In lecture mode the stored talangue
     * is kept, with fr when nothing is stored. Any other mode string also gives an empty code.
     */
    public void loadLanguage(int i, String mode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultLangue = "fr";
        String langue = prefs.getString("talangue", defaultLangue);

        String talangue = "";

        if (mode.equals("\u00e9criture")) {
            if (i == 1) { 
                talangue = "fr";
            } 
            if (i == 2) { 
                talangue = "en";
            } 
            if (i == 3) { 
                talangue = "sp";
            }
        }

        if (mode.equals("lecture")) { 
            talangue = langue;
        }

        app.util.PrefsWriter.store(languages, talangue, prefs, "talangue", talangue); 
    }

    /**
     * Turns a key into the padded 26-character answer. The key is stored in wordKey, getWord
     * returns the name, and the name is joined with leading and trailing spaces chosen by its
     * length. For every handled length the two padding literals plus the word total 26; a 7-letter
     * word gets 3 and 16 spaces, since 3 + 7 + 16 = 26. Words shorter than 4 or longer than 13
     * match no branch and leave answerPattern at its previous value.
     */
    public void setWord(String word) {
        wordKey = word; 
        // The parameter is overwritten: from here on, word is getWord's result and not the key
        // passed in.
        word = getWord(); 
        if (word.length() == 4) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("    ", word, "                  "); 
        } if (word.length() == 5) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("    ", word, "                 "); 
        } if (word.length() == 6) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("   ", word, "                 "); 
        } if (word.length() == 7) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("   ", word, "                "); 
        } if (word.length() == 8) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("  ", word, "                "); 
        } if (word.length() == 9) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("  ", word, "               "); 
        } if (word.length() == 10) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join(" ", word, "               "); 
        } if (word.length() == 11) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join(" ", word, "              "); 
        } if (word.length() == 12) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("", word, "              "); 
        }  if (word.length() == 13) {
            answerPattern = "..........................";
            answerPattern = app.util.PrefsWriter.join("", word, "             "); 
        } 
    }

    /**
     * Puts letter into the first empty player cell, both on screen and in letters, and records
     * that index in cursor. With no " " left, every player cell is filled and the call does
     * nothing, so extra key presses are ignored. Example: with letters ["?", "?", "P", " ", " "],
     * pressing E sets cursor to 3, shows E in slot 6 and turns letters[3] into "E".
     */
    public void fillFirstBlank(ArrayList<String> letters, String letter) {
        int count = 0; 
        for (int j = 0; j < letters.size(); j++) { 
            if (letters.get(j).equals(" ")) {
                count += 1;
            }
        }

        if (count != 0) {

            // cursor is a field, so this loop leaves it on the found index for the cancel button
            // to use.
            for (cursor = 0; cursor < letters.size(); cursor++) { 
                if (letters.get(cursor).equals(" ")) {
                    break; 
                }
            }

            updateLayout();
            
            TextView capitaleTextView2 = findViewById(letterViewIds[cursor + 3]);
            capitaleTextView2.setText(letter);

            // Insert then remove the shifted old entry: the net effect replaces index cursor and
            // keeps the list size unchanged.
            letters.add(cursor, letter); 
            letters.remove(cursor + 1); 
        }
    }

    /**
     * Adds delta to the persisted "argent" balance without clamping, so the balance can go negative.
     * The list money is emptied by every caller beforehand, so money.get(0) is the fresh value.
     */
    public void addMoney(int delta) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Defaults to 0 when nothing is stored yet. For example, a stored 5 with delta -1 persists
        // 4.
        int balance = prefs.getInt("argent", 0);
        balance += delta;
        app.util.PrefsWriter.store(balance, money, prefs, "argent", balance); 
    }

    /**
     * Adds delta to the stored accès GS value and clamps it to 0..1, so a stored 1 plus delta 1
     * stays 1. The result goes into gsAccess and the preferences.
     */
    public void addGsAccess(int delta) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int access = prefs.getInt("acc\u00e8sGS", 0);
        access += delta;
        if (access > 1) {
            access = 1; 
        }
        if (access < 0) {
            access = 0; 
        }
        app.util.PrefsWriter.store(access, gsAccess, prefs, "acc\u00e8sGS", access); 
    }

    /**
     * Adds delta to the stored success count without clamping. onCreate passes 0 to reload it, and
     * validation passes 1 to record a success.
     */
    public void addBonusCount(int delta) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int count = prefs.getInt("bonusreussis", 0);
        count += delta;
        app.util.PrefsWriter.store(count, successCounts, prefs, "bonusreussis", count); 
    }

    /**
     * Applies the same 0..1 clamp to the son value; 0 is the value that lets sounds play.
     */
    public void updateSound(int delta) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int son = prefs.getInt("son", 0);
        son += delta;
        if (son > 1) {
            son = 1; 
        }
        if (son < 0) {
            son = 0; 
        }
        app.util.PrefsWriter.store(son, soundEnabled, prefs, "son", son); 
    }

    /**
     * Clamps the stored accès PM value to 0..1 after adding p. onCreate passes 0, so the value is
     * only reloaded.
     */
    public void updatePremium(int p) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int defValue = 0;
        int vod = prefs.getInt("acc\u00e8sPM", defValue);
        vod += p;
        if (vod > 1) {
            vod = 1; 
        }
        if (vod < 0) {
            vod = 0; 
        }
        String name = "acc\u00e8sPM";
        defValue = vod;
        app.util.PrefsWriter.store(vod, premiumAccess, prefs, name, defValue); 
    }

    /**
     * Creates a new MediaPlayer for each sound and releases it on completion, so overlapping
     * presses each get their own player.
     */
    public void playClickSound() {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.sonbouton);
        mp.setVolume(100, 100);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Follows the same pattern; this sound plays on letter and cancel presses.
     */
    public void playValidateSound() {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.sonvalider);
        mp.setVolume(100, 100);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Leaves for Main15Activity and finishes this one, like the back key outside a reveal.
     */
    public void imageClick2(View view) {
        if (soundEnabled.get(0) == 0) {
            playClickSound();
        }
        Intent intent = new Intent(this, Main15Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the rules dialog with the language code under SCORE6.
     */
    public void imageClick3(View view) { 
        if (soundEnabled.get(0) == 0) {
            playClickSound();
        }

        Bundle bundle = new Bundle();
        String langue = languages.get(0);
        bundle.putString("SCORE6", langue);

        DialogFragment dialog = new RulesDialog2();
        FragmentManager manager = getFragmentManager();
        dialog.setArguments(bundle);
        dialog.show(manager, "Dialog8");
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME,0);
    }

    /**
     * Letter keys set letter and break to fillFirstBlank after the switch. Cancel, validate and
     * unknown ids return inside the switch, so only letter keys reach the code after it and reset
     * backOffset.
     */
    @Override
    public void onClick(View v) {

        String letter = "";
        String wordProposed = "";

        switch (v.getId()) {
            case R.id.lettreA:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "A";
                break;
            case R.id.lettreB:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "B";
                break;
            case R.id.lettreC:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "C";
                break;
            case R.id.lettreD:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "D";
                break;
            case R.id.lettreE:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "E";
                break;
            case R.id.lettreF:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "F";
                break;
            case R.id.lettreG:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "G";
                break;
            case R.id.lettreH:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "H";
                break;
            case R.id.lettreI:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "I";
                break;
            case R.id.lettreJ:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "J";
                break;
            case R.id.lettreK:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "K";
                break;
            case R.id.lettreL:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "L";
                break;
            case R.id.lettreM:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "M";
                break;
            case R.id.lettreN:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "N";
                break;
            case R.id.lettreO:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "O";
                break;
            case R.id.lettreP:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "P";
                break;
            case R.id.lettreQ:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "Q";
                break;
            case R.id.lettreR:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "R";
                break;
            case R.id.lettreS:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "S";
                break;
            case R.id.lettreT:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "T";
                break;
            case R.id.lettreU:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "U";
                break;
            case R.id.lettreV:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "V";
                break;
            case R.id.lettreW:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "W";
                break;
            case R.id.lettreX:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "X";
                break;
            case R.id.lettreY:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "Y";
                break;
            case R.id.lettreZ:
                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                letter = "Z";
                break;
            case R.id.btnannuler:

                if (soundEnabled.get(0) == 0) {
                    playValidateSound();
                }
                
                // Keeps the index from running past either end after repeated cancels. Example:
                // with cursor 5, three cancels clear indexes 5, 4 and 3 in turn; a fixed cell on
                // the way is skipped but still uses up one press.
                if (cursor - backOffset >= 0 && cursor - backOffset < answerPattern.length()) {

                    if (editableFlags.get(cursor - backOffset) == 0) {

                        TextView capitaleTextView2 = findViewById(letterViewIds[cursor + 3 - backOffset]);
                        capitaleTextView2.setBackgroundResource(R.drawable.textviewlettre_background);

                        TextView capitaleTextView3 = findViewById(letterViewIds[cursor + 3 - backOffset]);
                        capitaleTextView3.setText(" "); 

                        // Insert then remove replaces the entry with " " and leaves the size
                        // unchanged.
                        typedLetters.add((cursor - backOffset), " ");

                        typedLetters.remove(cursor + 1 - backOffset);
                    }
                }
                // Grows even when nothing was cleared, so each press moves one cell further back.
                backOffset += 1;
                return;
            case R.id.btnvalider:
            
                if (soundEnabled.get(0) == 0) {
                    playClickSound();
                }
                
                // A balance below 2 shows the not-enough dialog, and the answer is not checked.
                if (money.get(0) < 2) {
                    Bundle bundle = new Bundle();
                    String langue = languages.get(0);
                    bundle.putString("SCORE6", langue);
                    DialogFragment dialog = new NotEnoughStarsDialog2();
                    FragmentManager manager = getFragmentManager();
                    dialog.setArguments(bundle);
                    dialog.show(manager, "Dialog17");
                    dialog.setStyle(DialogFragment.STYLE_NO_FRAME,0);
                }

                if (money.get(0) >= 2) {

                    wordProposed = "";

                    // Rebuilds the answer from typedLetters, turning "?" separators back into
                    // spaces so that a full, correct grid equals answerPattern. An empty player
                    // cell stays " ", so an unfinished grid never matches.
                    for (int j = 0; j < typedLetters.size(); j++) { 
                        if (typedLetters.get(j).equals("?")) {
                            wordProposed = wordProposed + " ";
                        } else {
                            wordProposed = app.util.PrefsWriter.getRewardFormat(wordProposed).append(typedLetters.get(j)).toString();
                        }
                    }

                    // For a correct answer the success count is raised and persisted before the
                    // milestone checks read it.
                    if (wordProposed.equals(answerPattern)) {
                        score = 20;
                        successCounts.removeAll(successCounts); 
                        successFlag = 1;
                        addBonusCount(successFlag);

                        // Milestones fall at 5, 10, 50, 100 and 200 successes. Each picks a bonus
                        // code and, when game services access is 1, unlocks the matching
                        // achievement for the last signed-in account.
                        if (successCounts.get(0) == 5 || successCounts.get(0) == 10 || successCounts.get(0) == 50 || successCounts.get(0) == 100 || successCounts.get(0) == 200) {
                            bonusEarned = 1;

                            if (successCounts.get(0) == 5) {
                                bonusCode = 15;

                                if (gsAccess.get(0) == 1) {
                                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                                            .unlock(getString(R.string.achievement_bonus_x5));
                                }
                            }

                            if (successCounts.get(0) == 10) {
                                bonusCode = 16;

                                if (gsAccess.get(0) == 1) {
                                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                                            .unlock(getString(R.string.achievement_bonus_x10));
                                }
                            }

                            if (successCounts.get(0) == 50) {
                                bonusCode = 17;

                                if (gsAccess.get(0) == 1) {
                                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                                            .unlock(getString(R.string.achievement_bonus_x50));
                                }
                            }

                            if (successCounts.get(0) == 100) {
                                bonusCode = 18;

                                if (gsAccess.get(0) == 1) {
                                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                                            .unlock(getString(R.string.achievement_bonus_x100));
                                }
                            }

                            if (successCounts.get(0) == 200) {
                                bonusCode = 19;

                                if (gsAccess.get(0) == 1) {
                                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                                            .unlock(getString(R.string.achievement_bonus_x200));
                                }
                            }
                        }

                        // At a milestone the score becomes 30, and the achievement dialog gets the
                        // language, the bonus code and the score. This method does not leave the
                        // screen in that case.
                        if (bonusEarned == 1) {
                            Bundle bundle = new Bundle();
                            String langue = languages.get(0);
                            bundle.putString("SCORE6", langue);
                            score = 30;
                            bundle.putInt("SCORE7", bonusCode);
                            bundle.putInt("SCORE8", score);
                            DialogFragment dialog = new AchievementDialog13();
                            FragmentManager manager = getFragmentManager();
                            dialog.setArguments(bundle);
                            dialog.show(manager, "Dialog13");
                            dialog.setStyle(DialogFragment.STYLE_NO_FRAME,0);
                        }

                        // With no milestone, the screen is left with score 20.
                        if (bonusEarned == 0) {
                            goToNextScreen(); 
                        }
                    } else {
                    
                        // For a wrong answer the lost-round dialog shows and every player cell is
                        // emptied, while separators and apostrophes stay; typed letters are
                        // discarded.
                        Bundle bundle = new Bundle();
                        String langue = languages.get(0);
                        bundle.putString("SCORE6", langue);
                        DialogFragment dialog = new LostRoundDialog();
                        FragmentManager manager = getFragmentManager();
                        dialog.setArguments(bundle);
                        dialog.show(manager, "Dialog18");
                        dialog.setStyle(DialogFragment.STYLE_NO_FRAME,0);

                        for (int j = 0; j < typedLetters.size(); j++) { 
                            if (editableFlags.get(j) == 0) {

                                TextView capitaleTextView2 = findViewById(letterViewIds[j + 3]);
                                capitaleTextView2.setText(" ");

                                typedLetters.add(j, " ");
                                typedLetters.remove(j + 1);
                            }
                        }
                    }
                }
                return;
            default: return;
        }

        // Only letter keys get here. After the letter is placed, cancel counts back from the new
        // cursor.
        currentLetter = letter;
        fillFirstBlank(typedLetters, currentLetter);
        backOffset = 0;
    }

    /**
     * Back is always consumed. During a reveal it sets tickCount to 15, so the countdown runnable
     * ends the round on its next run; otherwise it goes to Main15Activity and finishes. Other keys
     * go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (revealing) {
                tickCount = 15; 
            } else {
                Intent intent = new Intent(this, Main15Activity.class);
                startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One countdown step. While tickCount is below 2, it reloads the balance with a delta of -1,
     * which persists one coin less, and redraws; after that it only counts. So the runs at
     * tickCount 0 and 1 cost a coin each, and later runs cost nothing.
     */
    public void tick() {
        if (tickCount < 2) {
            moneyDelta = -1; 
            money.removeAll(money); 
            addMoney(moneyDelta);
            updateLayout();
            
        }
        tickCount += 1;
    }

    /**
     * Name for wordKey as produced by NameEncoder.
     */
    public String getWord() {
        return NameEncoder.encodeName(wordKey); 
    }

    /**
     * Resolves countryKey with the language and the three CSV lists, which must be loaded first,
     * as onCreate does.
     */
    public String lookupCountry() {
        return QuizHelpers.countryName(countryKey, languages, countryNames, countryCodes, regions);
    }

    /**
     * Hands the level, score and abandon flag to Main7Activity and finishes this screen, so back
     * does not return to the finished round.
     */
    public void goToNextScreen() {
        Intent intent = new Intent(this, Main7Activity.class);
        intent.putExtra("LEVELb2", levelId);
        intent.putExtra("Score", score);
        intent.putExtra("Abandonb2", abandoned);
        startActivity(intent);
        finish();
    }
}

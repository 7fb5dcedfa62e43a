/*
 * Shows a timed result screen after a quiz answer. It lays out a coin counter, a bonus line, an
 * image, a name and a result message, then moves on automatically. onCreate reads the premium
 * flag, coin count and language from shared preferences, and loads a CSV asset into parallel
 * column lists. It positions nine views with screen-size formulas and fills them according to
 * which of the three level extras is non-zero. A Handler ticks once per second until elapsedTicks
 * reaches levelTarget. It then marks the level unlocked, increments the round counter and starts
 * the next activity, passing the level extras and score along unless the abandon flag is set.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.CountryNames;
import app.dialog.LandmarkData;
import app.dialog.LandmarkImages;
import app.dialog.NameEncoder;
import app.dialog.StringResIds;

import c.b.b.a.d.r.QuizHelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Main7Activity extends Activity {
    /**
     * Holds the coin count read by addArgent. Like the other preference-backed lists here, it is
     * cleared before its loader runs, so that get(0) is the value just read.
     */
    public ArrayList<Integer> coinList = new ArrayList<>();
    public ArrayList<Integer> gameCountList = new ArrayList<>();
    public ArrayList<String> languageList = new ArrayList<>();
    /**
     * Premium flag filled by addAccessPm, always 0 or 1 after clamping; a value of 1 suppresses
     * the banner ad.
     */
    public ArrayList<Integer> accessList = new ArrayList<>();
    /**
     * Column 6 of each CSV row; idList, col3List, col8List, col2List and col5List hold columns 0,
     * 3, 8, 2 and 5 of the same rows, so one index addresses one row across all six lists.
     */
    public ArrayList<String> wordList = new ArrayList<>();
    public ArrayList<String> idList = new ArrayList<>();
    public ArrayList<String> col3List = new ArrayList<>();
    public ArrayList<String> col8List = new ArrayList<>();
    public ArrayList<String> col2List = new ArrayList<>();
    public ArrayList<String> col5List = new ArrayList<>();
    /**
     * Number of one-second ticks to wait before leaving: 4 for LEVELb1, 3 for LEVELb2, 5 for
     * LEVELb3, and 0 (leave on the first tick) when no level extra is set.
     */
    public int levelTarget;
    public int score;
    /**
     * Index into StringResIds.ids, one less than the CSV row of currentWord.
     */
    public int wordIndex;
    public int levelNumber;
    public int argentDelta;
    public int level2;
    public int levelIndex;
    /**
     * Either "lecture", which only reads a preference, or "écriture", which writes to it; passed
     * to the update methods to choose their branch.
     */
    public String mode;
    /**
     * 0 while reading the language; set to 1 at the end so that addGameCount adds one round.
     */
    public int phase;
    /**
     * When 1, the result message is hidden and the timer goes to Main14Activity instead of
     * Main8Activity.
     */
    public int abandonFlag;
    public String currentWord;
    public String currentTranslation;
    public int level1;
    /**
     * Each list receives the unlock string written by the matching updateUnlockB method, after
     * being cleared first.
     */
    public ArrayList<String> unlockListB1 = new ArrayList<>();
    public ArrayList<String> unlockListB2 = new ArrayList<>();
    public ArrayList<String> unlockListB3 = new ArrayList<>();
    public AdView adView;
    public int level3;
    public int accessDelta;
    /**
     * Always 0 here, so the "lecture" reset branch of the unlock methods (which needs position 1)
     * is never taken from this class.
     */
    public int currentPosition = 0;
    /**
     * Order matters: the layout loop uses the array index to pick each view's bias, size and
     * content, so reordering ids changes which view gets which treatment.
     */
    public int[] contentViewIds = new int[9];
    /**
     * Counts completed one-second ticks; onKeyDown can jump it straight to levelTarget.
     */
    public int elapsedTicks = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature must be requested before setContentView, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {

            getWindow().setNavigationBarColor(getResources().getColor (R.color.navigationbar_color));
        }
        setContentView(R.layout.activity_main7);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Construction dune requête pub
        adView = findViewById(R.id.adView);
        // Adding a delta of 0 just reads and rewrites the stored premium flag, leaving its clamped
        // value at index 0.
        accessList.removeAll(accessList);
        accessDelta = 0;
        addAccessPm(accessDelta);
        // Only non-premium users (flag not equal to 1) get an ad request.
        if (accessList.get(0)!=1) {
            AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();
            adView.loadAd(adRequest);
        }
        Intent intent = getIntent();
        level1 = intent.getIntExtra("LEVELb1",0);
        level2 = intent.getIntExtra("LEVELb2",0);
        level3 = intent.getIntExtra("LEVELb3",0);
        // The checks run in order, so if several level extras are non-zero, the last one wins; for
        // example, b1 and b3 both set gives 5.
        if (level1!=0) {
            levelTarget=4;
        }
        if (level2!=0) {
            levelTarget=3;
        }
        if (level3!=0) {
            levelTarget=5;
        }
        abandonFlag = intent.getIntExtra("Abandonb2",0);
        score = intent.getIntExtra("Score", 0);
        argentDelta = 0;
        coinList.removeAll(coinList);
        // A zero delta reads the stored coin total without changing it; the layout loop later uses
        // coinList.get(0) for sizing and text.
        addArgent(argentDelta);
        mode = "lecture";
        phase = 0;
        languageList.removeAll(languageList);
        wordList.removeAll(wordList);
        idList.removeAll(idList);
        col3List.removeAll(col3List);
        col8List.removeAll(col8List);
        col2List.removeAll(col2List);
        col5List.removeAll(col5List);
        // In "lecture" mode this loads the stored language (default "fr") into languageList, which
        // every later text choice reads at index 0.
        updateLanguage(phase, mode);
        try {
            AssetManager assetManager2 = getResources().getAssets();
            // Each CSV line is split on commas with no quoting support, so a field containing a
            // comma shifts the later columns.
            InputStream csvStream2 = assetManager2.open("quizzgeo6.csv");
            InputStreamReader csvStreamReader2 = new InputStreamReader(csvStream2);
            BufferedReader reader2 = new BufferedReader(csvStreamReader2);
            String line;
            while ((line = reader2.readLine()) != null) {
                // Every line needs at least nine fields, since values[8] is read; a shorter line
                // throws an index exception that the IOException handler does not catch.
                String[] values = line.split(",");
                wordList.add(values[6]);
                idList.add(values[0]);
                col3List.add(values[3]);
                col8List.add(values[8]);
                col2List.add(values[2]);
                col5List.add(values[5]);
            }
            reader2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Obtenir le gestionnaire de fenêtre et l'affichage par défaut
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
// Obtenir la largeur et la hauteur de l'écran en pixels
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        // IMAGES, NOMS, BONNES REPONSES, CARRES D'ARGENT
        int ww = screenWidth;
        int hh= screenHeight;

        // Empirical quadratic fits of screen pixels. For ww = 1080: monmargestart = -24.14 +
        // 515.16 - 4.29 ≈ 487, and fontsize = -4.82 + 13.07 + 11.1 ≈ 19.
        int monmargestart = (int) Math.round( -0.0000207f * ww * ww + 0.477f * ww -4.29);
        int monmargetop = (int) Math.round(-0.000019f * hh * hh + 0.142f * hh - 21.3);
        int fontsize = (int) Math.round( -0.00000413f * ww * ww + 0.0121f * ww + 11.1);
        int mcoinsdgtend = (int) Math.round( 0.0000367f * ww * ww + 0.197f * ww + 26.9);
        int mcoinsddgt1end = (int) Math.round( 0.00000258f * ww * ww + 0.292f * ww + 4.29);
        // Three coin-box widths are computed, one each for coin counts up to 9999, up to 99999 and
        // above, so that longer numbers get a wider box.
        int mcoinsddgt2end = (int) Math.round( 0.3125f * ww + 10);

        int monmargeinf = (int) Math.round( 0.058823f * hh + 2.9412);
        int moneg = (int) Math.round( 0.0125f * ww + 11);
        int mtwoneg = (int) Math.round( 0.0125f * ww + 9);
        int mtwonegind = (int) Math.round( 0.0227f * ww + 14.76);

        // Shadow offset for the coin text, growing more negative with width: ww = 1080 gives about
        // -4.85 pixels on both axes.
        float tx = (float) (-0.00423f * ww - 0.285714);

        ConstraintSet contraintset = new ConstraintSet();
        ConstraintLayout layout2 = findViewById(R.id.ligne0);

        contentViewIds = new int[] {  R.id.boiteargent,  R.id.piece2, R.id.afficheboiteargent, R.id.boiteargent2, R.id.afficheboiteargent2, R.id.étoile, R.id.photo, R.id.nom, R.id.bonnereponse};
        // Each pass pins one view to all four parent edges, so its position comes only from the
        // horizontal and vertical bias set below, plus any fixed size.
        for (int i = 0; i<contentViewIds.length; i++) {

            float myvbiaschamp1 = 0.000f;
            float myhbiaschamp1 = 0.000f;
            if (i==0){myhbiaschamp1 = 0.500f; myvbiaschamp1 = 0.035000004f;}
            if (i==1) {
                // The coin icon shifts left as the count gains digits: 0.42 up to 9999, 0.40 up to
                // 99999, then 0.38.
                if (coinList.get(0)<=9999) { myhbiaschamp1 = 0.420f; }
                if (9999<coinList.get(0) && coinList.get(0)<=99999) { myhbiaschamp1 = 0.400f; }
                if (coinList.get(0)>99999) { myhbiaschamp1 = 0.380f; }
                myvbiaschamp1 = 0.014000002f;}
            if (i==2) { myhbiaschamp1 = (float) 0.540; myvbiaschamp1 = 0.046f; }
            if (i==3) { myhbiaschamp1 = 0.500f; myvbiaschamp1 = 0.19500001f; }
            if (i==4) { myhbiaschamp1 = 0.450f; myvbiaschamp1 = 0.21000001f; }
            if (i==5) { myhbiaschamp1 = 0.655f; myvbiaschamp1 = 0.18800001f; }
            if (i==6) { myhbiaschamp1 = (float) 0.500; myvbiaschamp1 = (float) 0.500; }
            if (i==7) { myhbiaschamp1 = 0.500f; myvbiaschamp1 = 0.720f; }
            if (i==8) { myhbiaschamp1 = (float) 0.500; myvbiaschamp1 = (float) 0.850; }

            // 6 = début, 3 = haut, 7 = fin, 4 = bas
            contraintset.clone(layout2);
            contraintset.connect(contentViewIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            contraintset.connect(contentViewIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            contraintset.connect(contentViewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            contraintset.connect(contentViewIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            if (i==0) { // boiteargent
                if (coinList.get(0)<=9999) { contraintset.constrainWidth(contentViewIds[i], mcoinsdgtend); }
                if (9999<coinList.get(0) && coinList.get(0)<=99999) { contraintset.constrainWidth(contentViewIds[i], mcoinsddgt1end); }
                if (coinList.get(0)>99999) { contraintset.constrainWidth(contentViewIds[i], mcoinsddgt2end); }
                contraintset.constrainHeight(contentViewIds[i], monmargeinf);
            }
            if (i==3) { // boiteargent2
                contraintset.constrainWidth(contentViewIds[i], monmargestart); contraintset.constrainHeight(contentViewIds[i], monmargetop);
            }
            //  // toutes les images ou bords
            contraintset.setHorizontalBias(contentViewIds[i], myhbiaschamp1); contraintset.setVerticalBias(contentViewIds[i], myvbiaschamp1);
            // Applying inside the loop commits this view's constraints before the next clone reads
            // the layout back.
            contraintset.applyTo(layout2);
            layout2.setConstraintSet(null);
            layout2.requestLayout();
            //// ajout des icones, textes, dimensions
            if (i==0) {
                findViewById(contentViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            // Coin total from coinList index 0, sized with the screen-based font and given a black
            // shadow offset by tx.
            if (i==2) {
                ((TextView) findViewById(contentViewIds[i])).setText(String.valueOf(coinList.get(0))); ((TextView) findViewById(contentViewIds[i])).setTextSize(fontsize); ((TextView) findViewById(contentViewIds[i])).setShadowLayer(1.0f, tx, tx, Color.parseColor("#000000"));
            }
            if (i==3) {
                findViewById(contentViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            if (i==4) { ((TextView) findViewById(contentViewIds[i])).setText("Bonus + " + score); ((TextView) findViewById(contentViewIds[i])).setTextSize(fontsize); }
            // Without LEVELb2, the image comes from level1 and level3; with it, the image is
            // looked up by the country name's CSV row.
            if (i==6) {
                if (level2==0) {
                    ((ImageView) findViewById(contentViewIds[i])).setImageResource(getLevelImageResource());
                } else {
                    levelNumber = level2;
                    currentWord = getLevelWord();
                    // For example, a country at CSV row 5 selects StringResIds.ids[4]. A name
                    // missing from column 6 gives indexOf -1, so wordIndex becomes -2 and the
                    // lookup throws.
                    wordIndex = wordList.indexOf(currentWord)-1;
                    ((ImageView) findViewById(contentViewIds[i])).setImageResource(getWordImageResource());
                }
            }
            if (i==7) {
                if (level2==0) {
                    ((TextView) findViewById(contentViewIds[i])).setText(getQuestion());
                } else {
                    // currentWord is overwritten with getQuestion's result, and that value is what
                    // getTranslation and getWordText use next.
                    currentWord=getQuestion();
                    // Must run before getPronunciation, which encodes currentTranslation.
                    currentTranslation = getTranslation();
                    ((TextView) findViewById(contentViewIds[i])).setText(getWordText() + ", " + getPronunciation());
                }
                ((TextView) findViewById(contentViewIds[i])).setTextSize(fontsize);
            }
            if (i==8) {
                // The message is still filled in below; it is only made invisible.
                if (abandonFlag==1) {
                    findViewById(contentViewIds[i]).setVisibility(View.INVISIBLE);
                }
                // Only "fr", "en" and "sp" set a message; any other stored language leaves the
                // layout's default text.
                if (languageList.get(0).equals("fr")) {
                    if (level3==0) { ((TextView) findViewById(contentViewIds[i])).setText("Réponse correcte !"); }
                    if (level3!=0) { ((TextView) findViewById(contentViewIds[i])).setText("Félicitations !"); }
                }
                if (languageList.get(0).equals("en")) {
                    if (level3==0) { ((TextView) findViewById(contentViewIds[i])).setText("Good answer !"); }
                    if (level3!=0) { ((TextView) findViewById(contentViewIds[i])).setText("Congratulations !"); }
                }
                if (languageList.get(0).equals("sp")) {
                    if (level3==0) { ((TextView) findViewById(contentViewIds[i])).setText("Respuesta correcta !"); }
                    if (level3!=0) { ((TextView) findViewById(contentViewIds[i])).setText("Felicidades !"); }
                }
                ((TextView) findViewById(contentViewIds[i])).setTextSize(fontsize);
            }
        }

        //TIMER : un tick par seconde
        Handler handler = new Handler();
        // The first check fires after 1000 ms, and each non-final check reposts itself with the
        // same delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ticks start at 0 and rise by one per check, so equality is always reached. With
                // levelTarget 4, checks at 1 to 4 s raise the count to 4 and the check at 5 s
                // leaves.
                if(elapsedTicks == levelTarget) {

                    phase=1;
                    // levelIndex is the zero-based character position in the stored unlock string;
                    // a level value above that string's length makes the substring call throw.
                    if (level1!=0) {
                        mode = "écriture";
                        levelIndex = level1-1;
                        unlockListB1.removeAll(unlockListB1);
                        updateUnlockB1(levelIndex, currentPosition, mode);
                    }
                    if (level2!=0) {
                        mode = "écriture";
                        levelIndex = level2-1;
                        unlockListB2.removeAll(unlockListB2);
                        updateUnlockB2(levelIndex, currentPosition, mode);
                    }
                    if (level3!=0) {
                        mode = "écriture";
                        levelIndex = level3-1;
                        unlockListB3.removeAll(unlockListB3);
                        updateUnlockB3(levelIndex, currentPosition, mode);
                    }

                    // Clears the round list so that addGameCount's single result sits at index 0;
                    // phase 1 adds one round to the stored total.
                    gameCountList.removeAll(gameCountList);
                    phase=1;
                    addGameCount(phase);
                    Intent intent;
                    // An abandoned round goes to Main14Activity without extras; otherwise the
                    // levels and score are forwarded to Main8Activity.
                    if (abandonFlag == 1) {
                        intent = new Intent(Main7Activity.this, Main14Activity.class);}
                    else{
                        intent = new Intent(Main7Activity.this, Main8Activity.class);
                        intent.putExtra("LEVELb1", level1);
                        intent.putExtra("LEVELb2", level2);
                        intent.putExtra("LEVELb3", level3);
                        intent.putExtra("Score", score);
                    }
                    startActivity(intent);
                    // Finishing here keeps this screen off the back stack.
                    Main7Activity.this.finish();
                } else {
                    incrementTick();
                    // The same Runnable is reposted, so the chain stops only by taking the branch
                    // above.
                    handler.postDelayed(this, 1000);
                }
            }
        },1000);
    }
    /**
     * Looks up the drawable id for the current country; wordIndex must already be set from the CSV
     * row.
     */
    public int getWordImageResource() {
        return StringResIds.ids[wordIndex];
    }
    /**
     * levelNumber is one-based, so level 1 maps to CountryNames.countries[0].
     */
    public String getLevelWord() {
        return CountryNames.countries[(levelNumber-1)];
    }
    /**
     * Finds currentWord's CSV row, shares it via QuizHelpers.countryRow, and returns column 8 for
     * "fr", 2 for "en" or 5 for "sp". Any other language returns "", and a word not in column 6
     * makes get(-1) throw.
     */
    public String getTranslation(){
        QuizHelpers.countryRow = wordList.indexOf(currentWord);
        String translation = "";
        if (languageList.get(0).equals("fr")) { translation = col8List.get(QuizHelpers.countryRow); }
        if (languageList.get(0).equals("en")) { translation = col2List.get(QuizHelpers.countryRow); }
        if (languageList.get(0).equals("sp")) { translation = col5List.get(QuizHelpers.countryRow); }
        return translation;
    }
    /**
     * The unlock state is a string of '0'/'1' characters stored under "b1unlocklevel", one
     * character per level. The parameter levelNumber shadows the field of the same name.
     */
    public void updateUnlockB1(int levelNumber, int unlockPosition, String mode) {
        SharedPreferences unlockLevelScore = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        String unlocklevels;
        String newLevels;
        char unlockscore;
        unlockscore='1';
        String unlockScore="000000000000000000000000000000000000000000000000000000000000";
        unlocklevels = unlockLevelScore.getString("b1unlocklevel", unlockScore);
        // For example, levelNumber 2 turns "0000…" into "0010…", while the string length stays the
        // same.
        if (mode.equals("écriture")) {
            // remplace le caractère du niveau par 1
            newLevels = unlocklevels.substring(0,(levelNumber))  +  String.valueOf(unlockscore)+ unlocklevels.substring((levelNumber+1));}
        else {
            // Any mode other than the two known ones ends up storing an empty string.
            newLevels="";}
        // "lecture" with position 1 resets all levels to '0'; any other position rewrites the
        // stored value unchanged.
        if (mode.equals("lecture")) {
            if (unlockPosition==1) {
                newLevels="000000000000000000000000000000000000000000000000000000000000";}
            if (unlockPosition!=1) {
                newLevels = unlocklevels;
            }}
        unlockListB1.add(newLevels);
        unlockLevelScore.edit().putString("b1unlocklevel", newLevels).apply();
    }
    /**
     * Language codes: textLg 1 keeps "fr", 2 gives "en", 3 gives "sp", and any other value gives
     * "". In "lecture" the stored value (default "fr") is kept and written back.
     */
    public void updateLanguage(int textLg, String mode) {
        SharedPreferences languageLevel = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        String whichlanguagefr = "fr";
        String whichlanguage;
        String newLanguage = whichlanguagefr;
        whichlanguage = languageLevel.getString("talangue", whichlanguagefr);
        if (mode.equals("écriture")) {
            if (textLg != 1) {newLanguage="";}
            if (textLg == 2) {newLanguage="en";}
            if (textLg == 3) {newLanguage="sp";}
        } else {
            newLanguage="";
        }
        // This overrides the empty string set in the else branch for read mode.
        if (mode.equals("lecture")) {
            newLanguage = whichlanguage;}
        languageList.add(newLanguage);
        languageLevel.edit().putString("talangue", newLanguage).apply();
    }
    /**
     * Adds argentDelta to the stored "argent" total (default 0), appends the new total to coinList
     * and saves it; a delta of 0 is a plain read.
     */
    public void addArgent(int argentDelta) {
        SharedPreferences numberCoins = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        int coins = numberCoins.getInt("argent", 0);
        coins = coins + argentDelta;
        coinList.add(coins);
        numberCoins.edit().putInt("argent", coins).apply();}
    /**
     * Same scheme as updateUnlockB1, but under "b2unlocklevel" with a longer default string of
     * zeros.
     */
    public void updateUnlockB2(int levelNumber, int unlockPosition, String mode) {
        SharedPreferences unlockLevelScore = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        String unlocklevels;
        String newLevels;
        char unlockscore;
        unlockscore='1';
        String unlockScore="000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
        unlocklevels = unlockLevelScore.getString("b2unlocklevel", unlockScore);
        if (mode.equals("écriture")) {
            // remplace le caractère du niveau par 1
            newLevels = unlocklevels.substring(0,(levelNumber))  +  String.valueOf(unlockscore)+ unlocklevels.substring((levelNumber+1));}
        else {
            newLevels="";}
        if (mode.equals("lecture")) {
            if (unlockPosition==1) {
                newLevels="000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";}
            if (unlockPosition!=1) {
                newLevels = unlocklevels;
            }}
        unlockListB2.add(newLevels);
        unlockLevelScore.edit().putString("b2unlocklevel", newLevels).apply();
    }
    /**
     * Adds phase to the stored "nbdeparties" count and appends the new count to gameCountList.
     */
    public void addGameCount(int phase) {
        SharedPreferences numberRounds = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        int tours = numberRounds.getInt("nbdeparties", 0);
        tours = tours + phase;
        gameCountList.add(tours);
        numberRounds.edit().putInt("nbdeparties", tours).apply();
    }
    /**
     * Same scheme as updateUnlockB1, using the "b3unlocklevel" key.
     */
    public void updateUnlockB3(int levelNumber, int unlockPosition, String mode) {
        SharedPreferences unlockLevelScore = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        String unlocklevels;
        String newLevels;
        char unlockscore;
        unlockscore='1';
        String unlockScore="000000000000000000000000000000000000000000000000000000000000";
        unlocklevels = unlockLevelScore.getString("b3unlocklevel", unlockScore);
        if (mode.equals("écriture")) {
            // remplace le caractère du niveau par 1
            newLevels = unlocklevels.substring(0,(levelNumber))  +  String.valueOf(unlockscore)+ unlocklevels.substring((levelNumber+1));}
        else {
            newLevels="";}
        if (mode.equals("lecture")) {
            if (unlockPosition==1) {
                newLevels="000000000000000000000000000000000000000000000000000000000000";}
            if (unlockPosition!=1) {
                newLevels = unlocklevels;
            }}
        unlockListB3.add(newLevels);
        unlockLevelScore.edit().putString("b3unlocklevel", newLevels).apply();
    }
    /**
     * Adds accessDelta to the stored "accèsPM" value and clamps the result to 0..1 before saving,
     * so stray stored values are normalised on each call.
     */
    public void addAccessPm(int accessDelta) {
        SharedPreferences accessPremium = PreferenceManager.getDefaultSharedPreferences(Main7Activity.this);
        int access = accessPremium.getInt("accèsPM", 0);
        access = access + accessDelta;
        if (access >1) {access=1;}
        if (access <0) {access=0;}
        accessList.add(access);
        accessPremium.edit().putInt("accèsPM", access).apply();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed rather than closing the screen: it jumps the counter to the target, so
        // the next timer check navigates onward.
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            elapsedTicks = levelTarget;
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }
    public void incrementTick() {
        this.elapsedTicks++;
    }
    /**
     * Image choice for non-b2 levels, delegated with both level1 and level3.
     */
    public int getLevelImageResource() {
        return LandmarkImages.getImage(level1, level3);
    }
    /**
     * Returns the displayed name for the current level, chosen from the three level values and the
     * language list.
     */
    public String getQuestion(){
        return LandmarkData.getPlaceName(level1,level2, level3, languageList);
    }
    /**
     * Depends on currentTranslation set by getTranslation; calling it first would encode a null
     * field.
     */
    public String getPronunciation(){
        return NameEncoder.encodeName(currentTranslation);
    }
    /**
     * Builds the displayed name from currentWord and the CSV columns 6, 0 and 3 in the current
     * language.
     */
    public String getWordText() {
        return QuizHelpers.countryName(currentWord, languageList, wordList, idList, col3List);
    }
}

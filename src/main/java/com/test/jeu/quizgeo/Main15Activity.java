/*
 * Level-selection screen for a flag quiz with 120 levels spread over ten pages of twelve buttons.
 * onCreate reads the stored sound, coin, language, access and unlock settings through helper
 * methods. Each helper hands its value to PrefsWriter along with a list field, and the code then
 * reads element 0 of that list back. The unlock digits become levelStatusList, and the number of
 * ones in it decides which setupPageN calls run; the last one decides the visible page. Each
 * setupPageN rebuilds the shared per-page lists, passes them to QuizHelpers.layoutLevelPage and hides every other page.
 * A level button opens Main12Activity with the level number under "LEVELb2", and the imageClick
 * handlers move between pages or back to Main14Activity.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.PrefsWriter;
import c.b.b.a.d.r.QuizHelpers;

import app.dialog.BonusUnlockDialogTwo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles button clicks itself: onCreate registers this instance as the listener for every id in
 * levelButtonIds. The list fields below are shared by all ten pages and are cleared and refilled
 * by each setupPageN, so they always describe the page set up most recently.
 */
public class Main15Activity extends Activity implements View.OnClickListener {


    /**
     * Written by onClick just before it is put into the intent as "LEVELb2"; it holds the level
     * number 1 to 120 of the button pressed.
     */
    public int selectedLevel = 0;
    /**
     * Value of the "b2init" intent extra, 0 when the extra is absent; saveUnlockState in "lecture"
     * mode returns an all-zero unlock string when this equals 1, and otherwise returns the stored
     * one.
     */
    public int resetLevels;
    /**
     * languageIndex is reused in onCreate, first as the 0 delta for setSoundVolume and then as the
     * 0 index for saveLanguage. unlockIndex is passed to saveUnlockState as it stands, which for
     * an int field is 0 unless something has assigned it. loginState starts at 1 and is sent by
     * openMainActivity.
     */
    public int unlockIndex,languageIndex, coins, loginState = 1, accessLevel;
    /**
     * Pixel size of the default display, taken in onCreate before the layout units are derived and
     * before any setupPageN passes both values to QuizHelpers.layoutLevelPage.
     */
    public int screenWidth, screenHeight;
    /**
     * Handed to PrefsWriter.storeInt by addCoins and later to QuizHelpers.layoutLevelPage together with the two coin
     * text views of the current page.
     */
    public ArrayList<Integer> coinHistory = new ArrayList<Integer>();
    /**
     * Element 0 is read as the access flag, which setAccessLevel clamps to 0 or 1. The list is
     * emptied before every setAccessLevel call, so the value read is the one just produced. A 0
     * shows the bonus dialog and makes each page load an ad.
     */
    public ArrayList<Integer> accessList = new ArrayList<Integer>();
    /**
     * Element 0 is the clamped "son" setting read once in onCreate; every click handler plays the
     * click sound only when it is 0.
     */
    public ArrayList<Integer> soundList = new ArrayList<Integer>();
    /**
     * View ids of the current page, refilled by each setupPageN from the matching pageNViewIds
     * array before QuizHelpers.layoutLevelPage runs.
     */
    public ArrayList<Integer> levelIdList = new ArrayList<Integer>();
    /**
     * Drawable ids of the current page's twelve flags, refilled from the matching flagIdsN array
     * by each setupPageN.
     */
    public ArrayList<Integer> levelImageIdList = new ArrayList<Integer>();
    /**
     * The two coin text views of the current page, boiteargentN and afficheboiteargentN, replaced
     * on every setupPageN call.
     */
    public ArrayList<TextView> coinTextViews = new ArrayList<TextView>();
    /**
     * The twelve ImageButtons of the current page, taken from a twelve-entry slice of
     * levelButtonIds; slice start is 12 times the page number minus one.
     */
    public ArrayList<ImageButton> levelButtons = new ArrayList<ImageButton>();
    /**
     * Status flags of the current page: 12 entries for page 1 and 13 for pages 2 to 10, where the
     * thirteenth is the copied status of the previous page's last level.
     */
    public List<Integer> levelFlagList = new ArrayList<Integer>();

    /**
     * One entry per digit of the unlock string plus nine copied entries inserted in onCreate. With
     * 120 digits this gives 129 entries, indexes 0 to 128, which is exactly what the page slices
     * read.
     */
    public ArrayList<Integer> levelStatusList = new ArrayList<>();
    /**
     * Element 0 is the unlock string returned through saveUnlockState and parsed digit by digit in
     * onCreate.
     */
    public ArrayList<String>  unlockStates = new ArrayList<String>();
    /**
     * Values derived from the screen size in onCreate, each a fixed polynomial in screenWidth or a
     * linear term in screenHeight.
     */
    public double layoutUnitOne, layoutUnitTwo, layoutUnitThree, layoutUnitFour, layoutUnitFive, layoutUnitSix;
    /**
     * Count of entries equal to 1 in levelStatusList, copied entries included. With every digit
     * set to 1 it reaches 129, not 120.
     */
    public int completedCount = 0;
    /**
     * Element 0 is the language code read by saveLanguage, passed to the bonus dialog under the
     * key "SCORE6".
     */
    public ArrayList<String> languageList = new ArrayList<String>();
    /**
     * Assigned by each setupPageN before it may call loadAd, which uses whatever view this field
     * holds at that moment.
     */
    public AdView adView;
    /**
     * Mode string for saveUnlockState and saveLanguage; it is compared with equals, so only the
     * exact spellings "lecture" and "écriture" select a branch.
     */
    public String accessMode;


    /**
     * Builds the whole screen in one pass: window setup, settings read into the lists, unlock
     * parsing, then page selection. The list reads at element 0 rely on each helper call having
     * just filled the list it passed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as required before any window or view work on the activity.
        super.onCreate(savedInstanceState);
        // Title removal and fullscreen flags are applied before setContentView, since
        // requestWindowFeature must run before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API level 21, so older devices keep the default
        // bar color.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }

        // Layout is inflated here so that every findViewById below, including the ones inside
        // setupPageN, finds its views.
        setContentView(R.layout.activity_main15);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        //réception de l'indicateur de réinitialisation des niveaux
        Intent passIntent = getIntent();
        // Missing extra yields 0, which keeps the stored unlock string; only 1 makes
        // saveUnlockState return all zeros.
        resetLevels = passIntent.getIntExtra("b2init",0);

        //initialisation de la liste des sons
        soundList.removeAll(soundList);
        languageIndex = 0;
        // A delta of 0 leaves the stored "son" value unchanged apart from clamping into 0..1, so
        // this call reads the setting rather than altering it.
        setSoundVolume(languageIndex);

        //initialisation des coins
        coins = 0;
        // Emptied before addCoins so that its result is the only value handed in with coinHistory.
        coinHistory.removeAll(coinHistory);
        // coins is 0 here, so the stored "argent" balance is read back unchanged; a missing key
        // gives 0.
        addCoins(coins);

        //initialisation de la langue
        accessMode = "lecture";
        // Reset so that saveLanguage receives index 0, which in "lecture" mode is ignored in
        // favour of the stored "talangue" value.
        languageIndex = 0;
        languageList.removeAll(languageList);
        // In "lecture" mode the language code is the stored "talangue" string, defaulting to "fr";
        // languageList.get(0) is read later for the dialog.
        saveLanguage(languageIndex,accessMode);

        //initialisation de l'accèsPM
        accessList.removeAll(accessList);
        // A zero delta makes setAccessLevel return the stored "accèsPM" value clamped to 0 or 1.
        accessLevel = 0;
        // accessList.get(0) is read just after this call, so the access list must hold a value
        // before the dialog check.
        setAccessLevel(accessLevel);


        //chargement de la liste des niveaux
        accessMode = "lecture";
        // Emptied so the string produced by saveUnlockState ends up as element 0.
        unlockStates.removeAll(unlockStates);
        // "lecture" mode either returns the stored unlock string or, when resetLevels is 1, an
        // all-zero string of the same default form.
        saveUnlockState(unlockIndex ,resetLevels ,accessMode);
        // Turns every character of the unlock string into one list entry; Integer.parseInt throws
        // NumberFormatException on any non-digit character, and an empty string adds nothing.
        for (int c = 0; c < unlockStates.get(0).length(); ++c) {
            // substring(c, c + 1) isolates one character, so a digit '1' becomes the int 1 and '0'
            // becomes 0.
            levelStatusList.add(Integer.parseInt(unlockStates.get(0).substring(c, c + 1)));
        }

        // Nine copies are inserted, each holding the status of the last level of the previous
        // page. Each insertion sees the earlier ones: at 24 the copy comes from index 11 (level
        // 12); at 37 it comes from index 23, which still holds level 24 because the first copy
        // sits after it. So every page from 2 to 10 gets a thirteenth flag at the end of its
        // slice.
        levelStatusList.add(24, levelStatusList.get(11));
        levelStatusList.add(37, levelStatusList.get(23));
        levelStatusList.add(50, levelStatusList.get(36));
        levelStatusList.add(63, levelStatusList.get(49));
        levelStatusList.add(76, levelStatusList.get(62));
        levelStatusList.add(89, levelStatusList.get(75));
        levelStatusList.add(102, levelStatusList.get(88));
        levelStatusList.add(115, levelStatusList.get(101));
        // After the last insertion the list holds 129 entries for a 120-digit string; index 128 is
        // the copy of level 108, read as the final flag of page 10.
        levelStatusList.add(128, levelStatusList.get(114));

        // Counts every 1, so copied flags count twice. Example: levels 1 to 12 done gives 12 from
        // the digits plus 1 from the copy at index 24, so 13 in all, which already opens page 2.
        for (int i = 0; i < levelStatusList.size(); i++){
            if (levelStatusList.get(i) == 1){
                completedCount++;
            }
        }
        // Without access (flag 0), the bonus dialog appears once level 6, index 5, has status 1.
        // Index 5 lies before the first inserted copy, so it always holds the sixth digit.
        if (accessList.get(0)==0){
            //sans accèsPM, on affiche le DialogFragment
            if (levelStatusList.get(5)==1) {
                // The only argument is the language code under "SCORE6"; it is read from
                // languageList, which saveLanguage filled above.
                Bundle bundle = new Bundle();
                bundle.putString("SCORE6", languageList.get(0));
                DialogFragment bonusDialog = new BonusUnlockDialogTwo();
                FragmentManager bonusMgr = getFragmentManager();
                bonusDialog.setArguments(bundle);
                // Shown through the platform FragmentManager with tag "Dialog27"; onCreate
                // continues straight on, so the page setup below happens while the dialog is up.
                bonusDialog.show(bonusMgr, "Dialog27");
                bonusDialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
            }
        }
        //affectation des boutons
        for (int j : levelButtonIds) {
            // All 120 level buttons get this listener at once, including those on pages that are
            // currently hidden or not yet set up.
            findViewById(j).setOnClickListener(this);
        }

        // Width and height in pixels of the default display as reported at this moment; they feed
        // the layout units and every QuizHelpers.layoutLevelPage call.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();


        // Quadratic in width. Example for a width of 1080: 1080×0.132 = 142.56, plus
        // 1080²×0.0000749 ≈ 87.36, plus 49.3 gives about 279.2. The products are computed in float
        // and the constant is added in double.
        layoutUnitOne = (float) screenWidth*0.132f+(float) screenWidth*screenWidth*0.0000749f+49.3;
        Math.round(layoutUnitOne);
        // Its square term is negative, so it grows more slowly on wide screens. At 1080: 13.068 −
        // 4.817 + 11.1 ≈ 19.35.
        layoutUnitTwo = (float) screenWidth*0.0121f+ (float) screenWidth*screenWidth*-0.00000413f+11.1;
        Math.round(layoutUnitTwo);
        // At a width of 1080: 212.76 + 42.81 + 26.9 ≈ 282.5.
        layoutUnitThree = (float) screenWidth*0.197f+(float) screenWidth*screenWidth*0.0000367f+26.9;
        Math.round(layoutUnitThree);
        // At a width of 1080: 315.36 + 3.01 + 4.29 ≈ 322.7.
        layoutUnitFour = (float) screenWidth*0.292f+(float) screenWidth*screenWidth*0.00000258f+4.29;
        Math.round(layoutUnitFour);
        // Purely linear: a width of 1080 gives 1080×0.3125 + 10 = 347.5.
        layoutUnitFive = (float) screenWidth*0.3125f+(float) 10;
        Math.round(layoutUnitFive);
        // The only unit tied to height: a height of 1920 gives 1920×0.058823 + 2.9412 ≈ 115.9.
        layoutUnitSix =(float) screenHeight*0.058823f+2.9412;
        Math.round(layoutUnitSix);

        // Page 1 is set up only below 13; from 13 up, page 1 is skipped and page 2 onward take
        // over.
        if (completedCount< 13) {
                        setupPage1();
        }
        // The checks are independent ifs, so every threshold met runs its setup in order, and
        // showPage inside each leaves the last one visible. Example: a count of 30 runs setupPage2
        // and then setupPage3, so page 3 is shown, and the shared lists and adView end up holding
        // page 3's data.
        if (completedCount>=13)
        {
                        setupPage2();

        }
        if (completedCount>=26)
        {
                        setupPage3();

        }
        if (completedCount>=39)
        {
                        setupPage4();
        }
        if (completedCount>=52)
        {
                        setupPage5();
        }
        if (completedCount>=65)
        {
                        setupPage6();
        }
        if (completedCount>=78)
        {
                        setupPage7();
        }
        if (completedCount>=91){
                        setupPage8();
        }
        if (completedCount>=104){
                        setupPage9();
        }
        // Reached from 117 upward; with all levels done the count is 129, so every setup from page
        // 2 to page 10 runs and page 10 stays visible.
        if (completedCount>=117){
                        setupPage10();
        }
    }

    /**
     * Replaces the back key with an explicit jump to Main14Activity; returning true marks the
     * event handled so the default back behaviour does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key goes to the superclass unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Main15Activity.this, Main14Activity.class));
            // finish removes this screen so that it is not left under Main14Activity in the task.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Prepares page 1 (levels 1 to 12): refreshes the access flag, maybe requests an ad, rebuilds
     * the shared lists for this page, hands them to QuizHelpers.layoutLevelPage and shows the page. The list fills must
     * all finish before the QuizHelpers.layoutLevelPage call, which receives them together.
     */
    public void setupPage1(){
        // Binds the page's own ad view; loadAd below uses this field, so it must be set before
        // that call.
        adView = findViewById(R.id.adView);
        // The access flag is re-read from preferences on every page setup, so a value changed
        // elsewhere is picked up when the user pages.
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Any value other than 1 hides numpage1 and requests an ad; with 1 neither happens and
        // numpage1 keeps the visibility set in the layout.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage1).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Row container of page 1, passed to QuizHelpers.layoutLevelPage along with the lists.
        ConstraintLayout combo = (ConstraintLayout) findViewById(R.id.ligne0);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // The index moves only through the value addAndAdvance returns, so the loop ends only once
        // that return value reaches page1ViewIds.length (19 ids: three coin views, twelve buttons,
        // four navigation buttons).
        for (int f = 0; f < page1ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page1ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Page 1 reads levelStatusList indexes 0 to 11, the first twelve digits unchanged, because
        // no copied flag is placed before it.
        for (int g = 0; g < 12; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 0 to 11, so levelButtonIds[0] (level 1) to levelButtonIds[11] (level 12) fill
        // levelButtons in the same order as the flags.
        for (int K =0; K < 12; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // Twelve flag drawables, index-aligned with the twelve buttons and flags above.
        for (int a = 0; a < flagIds1.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds1[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Order matters for QuizHelpers.layoutLevelPage: boiteargent first, then afficheboiteargent; every page adds its
        // pair in this order.
        coinTextViews.add(findViewById(R.id.boiteargent));
        coinTextViews.add(findViewById(R.id.afficheboiteargent));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Makes screen_page1 visible and sets the nine other page containers to GONE.
        showPage(R.id.screen_page1);

    }

    /**
     * Prepares page 2 (levels 13 to 24) in the same steps as setupPage1, using the second set of
     * ids; reached from onCreate when at least 13 flags are 1, or from the imageClick handlers.
     */
    public void setupPage2(){
        // Page 2 has its own ad view, adView2, which loadAd uses through the field.
        adView = findViewById(R.id.adView2);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Same access test as every page: anything but 1 hides numpage2 and loads an ad into
        // adView2.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage2).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Row container ligne1 belongs to page 2; containers are numbered from 0, so page N uses
        // ligne(N-1).
        ConstraintLayout combo = findViewById(R.id.ligne1);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Fills levelIdList with the 19 ids of page 2, advancing only through addAndAdvance's
        // return value.
        for (int f = 0; f < page2ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page2ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 12 to 24: the twelve digits for levels 13 to 24 followed by the copy at 24,
        // which holds level 12's status.
        for (int g = 12; g <25; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 12 to 23, so levelButtonIds[12] to levelButtonIds[23] give the buttons for levels
        // 13 to 24.
        for (int K =12; K <24; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds2 gives the twelve page-2 flags, aligned with the buttons by position.
        for (int a = 0; a < flagIds2.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds2[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Page 2's coin pair, added in the same order as on page 1.
        coinTextViews.add(findViewById(R.id.boiteargent2));
        coinTextViews.add(findViewById(R.id.afficheboiteargent2));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Only screen_page2 stays visible after this call.
        showPage(R.id.screen_page2);

    }


    /**
     * Prepares page 3 (levels 25 to 36), following the same order of steps as the earlier pages;
     * reachable from onCreate at a count of 26 or from navigation.
     */
    public void setupPage3(){
        // adView3 is bound first, so a loadAd call in the access check uses page 3's view.
        adView = findViewById(R.id.adView3);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Access flag other than 1 hides numpage3 and requests an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage3).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 3's container is ligne2.
        ConstraintLayout combo = findViewById(R.id.ligne2);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Collects page 3's 19 view ids in array order.
        for (int f = 0; f < page3ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page3ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 25 to 37: levels 25 to 36 followed by the copy at 37, which holds level 24's
        // status.
        for (int g = 25; g <38; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 24 to 35, giving the buttons for levels 25 to 36.
        for (int K =24; K <36; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds3 supplies the flags for levels 25 to 36.
        for (int a = 0; a < flagIds3.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds3[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Page 3's pair of coin text views.
        coinTextViews.add(findViewById(R.id.boiteargent3));
        coinTextViews.add(findViewById(R.id.afficheboiteargent3));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Leaves screen_page3 as the only visible page.
        showPage(R.id.screen_page3);

    }

    /**
     * Prepares page 4 (levels 37 to 48) with the same sequence; onCreate runs it once the count
     * reaches 39.
     */
    public void setupPage4(){
        // Binds adView4 before the access check may load an ad into it.
        adView = findViewById(R.id.adView4);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Non-1 access hides numpage4 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage4).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 4's container is ligne3.
        ConstraintLayout combo = findViewById(R.id.ligne3);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Copies page 4's 19 view ids into levelIdList.
        for (int f = 0; f < page4ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page4ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 38 to 50: levels 37 to 48, then the copy at 50 holding level 36's status.
        for (int g = 38; g <51; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 36 to 47, giving the buttons for levels 37 to 48.
        for (int K =36; K <48; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds4 holds the twelve flags of page 4.
        for (int a = 0; a < flagIds4.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds4[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Coin text views boiteargent4 and afficheboiteargent4.
        coinTextViews.add(findViewById(R.id.boiteargent4));
        coinTextViews.add(findViewById(R.id.afficheboiteargent4));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // screen_page4 becomes the only visible page.
        showPage(R.id.screen_page4);

    }

    /**
     * Prepares page 5 (levels 49 to 60) in the usual order; onCreate runs it from a count of 52.
     */
    public void setupPage5(){
        // adView5 is bound for page 5 before loadAd can use the field.
        adView = findViewById(R.id.adView5);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Access other than 1 hides numpage5 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage5).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 5's container is ligne4.
        ConstraintLayout combo = findViewById(R.id.ligne4);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Collects the 19 view ids of page 5.
        for (int f = 0; f < page5ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page5ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 51 to 63: levels 49 to 60, then the copy at 63 holding level 48's status.
        for (int g = 51; g <64; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 48 to 59, giving the buttons for levels 49 to 60.
        for (int K =48; K <60; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds5 holds the flags for levels 49 to 60.
        for (int a = 0; a < flagIds5.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds5[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Page 5's coin text views.
        coinTextViews.add(findViewById(R.id.boiteargent5));
        coinTextViews.add(findViewById(R.id.afficheboiteargent5));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Shows screen_page5 and hides the others.
        showPage(R.id.screen_page5);

    }

    /**
     * Prepares page 6 (levels 61 to 72) the same way; onCreate reaches it at a count of 65.
     */
    public void setupPage6(){
        // Page 6 uses adView6.
        adView = findViewById(R.id.adView6);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Non-1 access hides numpage6 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage6).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 6's container is ligne5.
        ConstraintLayout combo = findViewById(R.id.ligne5);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Fills levelIdList with page 6's 19 ids.
        for (int f = 0; f < page6ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page6ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 64 to 76: levels 61 to 72, then the copy at 76 holding level 60's status.
        for (int g = 64; g <77; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 60 to 71, giving the buttons for levels 61 to 72.
        for (int K =60; K <72; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds6 holds the twelve flags of page 6.
        for (int a = 0; a < flagIds6.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds6[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Coin text views of page 6.
        coinTextViews.add(findViewById(R.id.boiteargent6));
        coinTextViews.add(findViewById(R.id.afficheboiteargent6));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Only screen_page6 stays visible.
        showPage(R.id.screen_page6);

    }

    /**
     * Prepares page 7 (levels 73 to 84); onCreate runs it from a count of 78.
     */
    public void setupPage7(){
        // Page 7 binds adView7.
        adView = findViewById(R.id.adView7);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Access other than 1 hides numpage7 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage7).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 7's container is ligne6.
        ConstraintLayout combo = findViewById(R.id.ligne6);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Collects page 7's 19 view ids.
        for (int f = 0; f < page7ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page7ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 77 to 89: levels 73 to 84, then the copy at 89 holding level 72's status.
        for (int g = 77; g <90; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 72 to 83, giving the buttons for levels 73 to 84.
        for (int K =72; K <84; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds7 holds the flags for levels 73 to 84.
        for (int a = 0; a < flagIds7.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds7[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Coin pair of page 7.
        coinTextViews.add(findViewById(R.id.boiteargent7));
        coinTextViews.add(findViewById(R.id.afficheboiteargent7));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // screen_page7 becomes the visible page.
        showPage(R.id.screen_page7);

    }

    /**
     * Prepares page 8 (levels 85 to 96); onCreate runs it from a count of 91.
     */
    public void setupPage8(){
        // Page 8 binds adView8 before a possible loadAd.
        adView = findViewById(R.id.adView8);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Non-1 access hides numpage8 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage8).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 8's container is ligne7.
        ConstraintLayout combo = findViewById(R.id.ligne7);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Fills levelIdList with page 8's 19 ids.
        for (int f = 0; f < page8ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page8ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 90 to 102: levels 85 to 96, then the copy at 102 holding level 84's status.
        for (int g = 90; g <103; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 84 to 95, giving the buttons for levels 85 to 96.
        for (int K =84; K <96; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds8 supplies page 8's flags.
        for (int a = 0; a < flagIds8.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds8[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Coin text views of page 8.
        coinTextViews.add(findViewById(R.id.boiteargent8));
        coinTextViews.add(findViewById(R.id.afficheboiteargent8));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Only screen_page8 remains visible.
        showPage(R.id.screen_page8);

    }

    /**
     * Prepares page 9 (levels 97 to 108); onCreate runs it from a count of 104.
     */
    public void setupPage9(){
        adView = findViewById(R.id.adView9);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Access other than 1 hides numpage9 and requests an ad into whichever view adView holds.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage9).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 9's container is ligne8.
        ConstraintLayout combo = findViewById(R.id.ligne8);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // Collects page 9's 19 view ids.
        for (int f = 0; f < page9ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page9ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 103 to 115: levels 97 to 108, then the copy at 115 holding level 96's status.
        for (int g = 103; g <116; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 96 to 107, giving the buttons for levels 97 to 108.
        for (int K =96; K <108; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds9 holds the flags for levels 97 to 108.
        for (int a = 0; a < flagIds9.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds9[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Page 9's coin text views.
        coinTextViews.add(findViewById(R.id.boiteargent9));
        coinTextViews.add(findViewById(R.id.afficheboiteargent9));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // screen_page9 becomes the only visible page.
        showPage(R.id.screen_page9);

    }

    /**
     * Prepares page 10 (levels 109 to 120), the last page; onCreate runs it from a count of 117.
     */
    public void setupPage10(){
        // Page 10 binds adView10.
        adView = findViewById(R.id.adView10);
        accessList.removeAll(accessList);
        accessLevel = 0;
        setAccessLevel(accessLevel);
        // Non-1 access hides numpage10 and loads an ad.
        if (accessList.get(0) != 1) {
            findViewById(R.id.numpage10).setVisibility(View.INVISIBLE);
            loadAd();
        }
        ConstraintSet numa = new ConstraintSet();
        // Page 10's container is ligne9.
        ConstraintLayout combo = findViewById(R.id.ligne9);

        //chargement des id des composants de la page des niveaux dans la liste des id des composants
        levelIdList.removeAll(levelIdList);
        // page10ViewIds has 17 entries, two fewer than the other pages, because it lists only the
        // two backward navigation buttons.
        for (int f = 0; f < page10ViewIds.length; ) {
            f = PrefsWriter.addAndAdvance(page10ViewIds[f], levelIdList, f, 1);
        }

        //chargement de l'état des niveaux de la page
        levelFlagList.removeAll(levelFlagList);
        // Indexes 116 to 128: levels 109 to 120, then the copy at 128 holding level 108's status;
        // 128 is the last index of the 129-entry list.
        for (int g = 116; g <129; ) {
            g = PrefsWriter.copyAndAdvance(levelStatusList, g, levelFlagList, g, 1);

        }

        //chargement des boutons des niveaux
        levelButtons.removeAll(levelButtons);
        // K runs 108 to 119, the last twelve entries of levelButtonIds.
        for (int K =108; K <120; ++K) {
            levelButtons.add(findViewById(levelButtonIds[K]));
        }

        //chargement des ids des images des drapeaux
        levelImageIdList.removeAll(levelImageIdList);
        // flagIds10 holds the final twelve flags.
        for (int a = 0; a < flagIds10.length; ) {
            a = PrefsWriter.addAndAdvance(flagIds10[a], levelImageIdList, a, 1);
        }

        //chargement des textes de l'argent
        coinTextViews.removeAll(coinTextViews);
        // Page 10's coin text views.
        coinTextViews.add(findViewById(R.id.boiteargent10));
        coinTextViews.add(findViewById(R.id.afficheboiteargent10));

        //installation des imageView et texte de la page des niveaux
        QuizHelpers.layoutLevelPage(screenWidth, screenHeight, coinHistory, combo, numa, levelIdList, coinTextViews, accessList, levelFlagList,
                levelButtons, levelImageIdList);

        // Leaves screen_page10 visible.
        showPage(R.id.screen_page10);

    }

    /**
     * Builds a new request on each call and gives it to the ad view currently in the adView field,
     * so the caller must assign adView first, as every setupPageN does.
     */
    public void loadAd() {
        AdRequest adRequest = PrefsWriter.buildAdRequest();
        adView.loadAd(adRequest);
    }

    /**
     * Same move as the back key: opens Main14Activity and closes this screen.
     */
    public void openPreviousActivity() {
        Intent goToMain = new Intent(Main15Activity.this, Main14Activity.class);
        startActivity(goToMain);
        finish();

    }

    /**
     * Opens MainActivity, not Main13Activity, passing loginState under "etatdelaconnexion", and
     * closes this screen.
     */
    public void openMainActivity() {
        Intent goToMain = new Intent(Main15Activity.this, MainActivity.class);
        goToMain.putExtra("etatdelaconnexion", loginState);
        startActivity(goToMain);
        finish();

    }

    /**
     * Creates a new MediaPlayer for every click from the raw resource sonbouton and starts it at
     * once; callers call this only when soundList.get(0) is 0.
     */
    public void playClickSound() {
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.sonbouton);
        mMediaPlayer.setVolume(100, 100);
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }

    /**
     * Returns the unlock string through PrefsWriter.storeString with unlockStates. "écriture"
     * marks unlockIndex with a 1, "lecture" returns the stored string or, when resetLevels is 1,
     * all zeros. Any other mode gives an empty string. onCreate uses only "lecture".
     */
    public void saveUnlockState(int unlockIndex, int resetLevels, String accessMode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String finalLevelStatut;
        // When "b2unlocklevel" is absent the default all-zero string is used, so a first run
        // parses to all-zero statuses.
        String initialLevelStatut = prefs.getString("b2unlocklevel", "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
        if (accessMode.equals("écriture")) {
            // Inserts a 1 instead of replacing a digit: "0100" with unlockIndex 1 becomes "0" +
            // "1" + "100" = "01100". The digit at unlockIndex becomes 1 and the later digits shift
            // right by one. substring throws StringIndexOutOfBoundsException if unlockIndex is
            // negative or beyond the length.
            String newLevelStatut = initialLevelStatut.substring(0, unlockIndex) + 1 + initialLevelStatut.substring(unlockIndex);
            // Drops the last character so the length stays the same: "01100" becomes "0110".
            finalLevelStatut = newLevelStatut.substring(0, newLevelStatut.length()-1);
        } else {
            // Any mode other than "écriture" starts from an empty string, which the "lecture"
            // branch below then overwrites.
            finalLevelStatut = "";
        }
        // Checked after the write branch, so "lecture" always overrides. A mode that is neither
        // string keeps the empty string, and onCreate would then find no digits and fail at the
        // later list reads.
        if (accessMode.equals("lecture")){
            if (resetLevels == 1){
                finalLevelStatut = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
            } else {
                finalLevelStatut = initialLevelStatut;
            }
        }
        // The same string is passed both as the list value and as the value for the key
        // "b2unlocklevel", together with the preferences and unlockStates.
        PrefsWriter.store(unlockStates,
                finalLevelStatut, prefs, "b2unlocklevel", finalLevelStatut);
    }

    /**
     * Works out a language code for "talangue" and hands it to PrefsWriter.storeString with
     * languageList. "écriture" maps 1 to "fr", 2 to "en" and 3 to "sp", and any other index to an
     * empty string. "lecture" returns the stored code, with "fr" as the default.
     */
    public void saveLanguage(int languageIndex, String accessMode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String finalLanguage;
        String languageLabel;

        // Read before the mode check so that "lecture" can return it unchanged.
        String initialLanguage = prefs.getString("talangue", "fr");
        if (accessMode.equals("écriture")) {
            languageLabel = "";
            // Separate ifs, but at most one matches, since the index takes a single value.
            if (languageIndex == 1) {
                languageLabel = "fr";
            }
            if (languageIndex == 2) {
                languageLabel = "en";
            }
            if (languageIndex == 3) {
                languageLabel = "sp";
            }
        }
        else {
            languageLabel = "";
        }
        // In "lecture" mode the index is ignored: saveLanguage(0, "lecture") from onCreate yields
        // the stored code or "fr".
        if (accessMode.equals("lecture")){
            languageLabel = initialLanguage;
        }
        finalLanguage = languageLabel;
        PrefsWriter.store(languageList,
                finalLanguage, prefs, "talangue", finalLanguage);
    }

    /**
     * Adds coins to the stored "argent" balance (0 when absent) and hands the sum to
     * PrefsWriter.storeInt with coinHistory. A negative argument lowers the balance with no floor,
     * and int addition wraps past Integer.MAX_VALUE.
     */
    public void addCoins(int coins){
        SharedPreferences compte = PreferenceManager.getDefaultSharedPreferences(this);
        int actualCount;

        int storedCount = compte.getInt("argent", 0);
        // Example: a stored balance of 40 and coins of 15 give 55; onCreate passes 0, so the value
        // simply equals the stored balance.
        actualCount = storedCount + coins;
        PrefsWriter.store(actualCount,
                coinHistory,
                compte,
                "argent",
                actualCount);
    }

    /**
     * Adds muteOrNot to the stored "son" value (0 when absent) and clamps the result to 0 or 1.
     * Example: stored 1 plus 1 gives 2, clamped to 1; stored 0 minus 1 gives 0 after clamping. A
     * result of 0 is what makes clicks play the sound.
     */
    public void setSoundVolume(int muteOrNot){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int soundSetting;
        int storedSound = prefs.getInt("son", 0);
        soundSetting = storedSound + muteOrNot;
        // The two checks together keep the value within 0..1 for any delta, including large ones.
        if (soundSetting > 1) {
            soundSetting = 1;
        }
        if (soundSetting < 0) {
            soundSetting = 0;
        }
        PrefsWriter.store(soundSetting,
                soundList,
                prefs,
                "son",
                soundSetting);
    }

    /**
     * Same clamp-to-0..1 pattern as the sound setting, on the key "accèsPM", default 0; the result
     * goes to PrefsWriter.storeInt with accessList. The key contains a non-ASCII character, so any
     * other code must use this exact spelling.
     */
    public void setAccessLevel(int accessLevel){
        SharedPreferences writeAccess = PreferenceManager.getDefaultSharedPreferences(this);
        int access;
        int newAccessLevel = writeAccess.getInt("accèsPM", 0);
        access = newAccessLevel + accessLevel;
        // Example: stored 1 plus a delta of 1 gives 2, clamped back to 1; every shown call passes
        // 0, which just reads the stored flag.
        if (access > 1) {
            access = 1;
        }
        if (access < 0) {
            access = 0;
        }
        PrefsWriter.store(access,
                accessList,
                writeAccess,
                "accèsPM",
                access);
    }

    /**
     * Shows the one page whose id matches pageAppli and sets the other containers to GONE; an id
     * not listed in screenPageIds leaves all ten pages hidden.
     */
    public void showPage(int pageAppli) {
        for (int v : screenPageIds) {
            findViewById(v).setVisibility(pageAppli == v ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Button ids in level order: index K is the button of level K+1. setupPageN takes twelve-entry
     * slices of this array, and onCreate registers a click listener on each entry, so the order
     * must match the level numbers used in onClick.
     */
    public static final int[] levelButtonIds = {R.id.b2niveau1,
            R.id.b2niveau2,
            R.id.b2niveau3,
            R.id.b2niveau4,
            R.id.b2niveau5,
            R.id.b2niveau6,
            R.id.b2niveau7,
            R.id.b2niveau8,
            R.id.b2niveau9,
            R.id.b2niveau10,
            R.id.b2niveau11,
            R.id.b2niveau12,
            R.id.b2niveau13,
            R.id.b2niveau14,
            R.id.b2niveau15,
            R.id.b2niveau16,
            R.id.b2niveau17,
            R.id.b2niveau18,
            R.id.b2niveau19,
            R.id.b2niveau20,
            R.id.b2niveau21,
            R.id.b2niveau22,
            R.id.b2niveau23,
            R.id.b2niveau24,
            R.id.b2niveau25,
            R.id.b2niveau26,
            R.id.b2niveau27,
            R.id.b2niveau28,
            R.id.b2niveau29,
            R.id.b2niveau30,
            R.id.b2niveau31,
            R.id.b2niveau32,
            R.id.b2niveau33,
            R.id.b2niveau34,
            R.id.b2niveau35,
            R.id.b2niveau36,
            R.id.b2niveau37,
            R.id.b2niveau38,
            R.id.b2niveau39,
            R.id.b2niveau40,
            R.id.b2niveau41,
            R.id.b2niveau42,
            R.id.b2niveau43,
            R.id.b2niveau44,
            R.id.b2niveau45,
            R.id.b2niveau46,
            R.id.b2niveau47,
            R.id.b2niveau48,
            R.id.b2niveau49,
            R.id.b2niveau50,
            R.id.b2niveau51,
            R.id.b2niveau52,
            R.id.b2niveau53,
            R.id.b2niveau54,
            R.id.b2niveau55,
            R.id.b2niveau56,
            R.id.b2niveau57,
            R.id.b2niveau58,
            R.id.b2niveau59,
            R.id.b2niveau60,
            R.id.b2niveau61,
            R.id.b2niveau62,
            R.id.b2niveau63,
            R.id.b2niveau64,
            R.id.b2niveau65,
            R.id.b2niveau66,
            R.id.b2niveau67,
            R.id.b2niveau68,
            R.id.b2niveau69,
            R.id.b2niveau70,
            R.id.b2niveau71,
            R.id.b2niveau72,
            R.id.b2niveau73,
            R.id.b2niveau74,
            R.id.b2niveau75,
            R.id.b2niveau76,
            R.id.b2niveau77,
            R.id.b2niveau78,
            R.id.b2niveau79,
            R.id.b2niveau80,
            R.id.b2niveau81,
            R.id.b2niveau82,
            R.id.b2niveau83,
            R.id.b2niveau84,
            R.id.b2niveau85,
            R.id.b2niveau86,
            R.id.b2niveau87,
            R.id.b2niveau88,
            R.id.b2niveau89,
            R.id.b2niveau90,
            R.id.b2niveau91,
            R.id.b2niveau92,
            R.id.b2niveau93,
            R.id.b2niveau94,
            R.id.b2niveau95,
            R.id.b2niveau96,
            R.id.b2niveau97,
            R.id.b2niveau98,
            R.id.b2niveau99,
            R.id.b2niveau100,
            R.id.b2niveau101,
            R.id.b2niveau102,
            R.id.b2niveau103,
            R.id.b2niveau104,
            R.id.b2niveau105,
            R.id.b2niveau106,
            R.id.b2niveau107,
            R.id.b2niveau108,
            R.id.b2niveau109,
            R.id.b2niveau110,
            R.id.b2niveau111,
            R.id.b2niveau112,
            R.id.b2niveau113,
            R.id.b2niveau114,
            R.id.b2niveau115,
            R.id.b2niveau116,
            R.id.b2niveau117,
            R.id.b2niveau118,
            R.id.b2niveau119,
            R.id.b2niveau120
    };
    /**
     * Page 1's views passed to QuizHelpers.layoutLevelPage: the coin box, coin image and coin display, then levels 1 to
     * 12, then the four navigation buttons.
     */
    public static final int[] page1ViewIds = {R.id.boiteargent,
            R.id.piece2,
            R.id.afficheboiteargent,
            R.id.b2niveau1,
            R.id.b2niveau2,
            R.id.b2niveau3,
            R.id.b2niveau4,
            R.id.b2niveau5,
            R.id.b2niveau6,
            R.id.b2niveau7,
            R.id.b2niveau8,
            R.id.b2niveau9,
            R.id.b2niveau10,
            R.id.b2niveau11,
            R.id.b2niveau12,
            R.id.btnfastback,
            R.id.btnback,
            R.id.btnnext,
            R.id.btnfastnext
    };
    /**
     * Page 2's views, laid out like page 1's: coin views, levels 13 to 24, four navigation
     * buttons.
     */
    public static final int[] page2ViewIds = {R.id.boiteargent2,
            R.id.piece22,
            R.id.afficheboiteargent2,
            R.id.b2niveau13,
            R.id.b2niveau14,
            R.id.b2niveau15,
            R.id.b2niveau16,
            R.id.b2niveau17,
            R.id.b2niveau18,
            R.id.b2niveau19,
            R.id.b2niveau20,
            R.id.b2niveau21,
            R.id.b2niveau22,
            R.id.b2niveau23,
            R.id.b2niveau24,
            R.id.btnfastback2,
            R.id.btnback2,
            R.id.btnnext2,
            R.id.btnfastnext2
    };

    /**
     * Page 3's views: coin views, levels 25 to 36, four navigation buttons.
     */
    public static final int[] page3ViewIds = {R.id.boiteargent3,
            R.id.piece23,
            R.id.afficheboiteargent3,
            R.id.b2niveau25,
            R.id.b2niveau26,
            R.id.b2niveau27,
            R.id.b2niveau28,
            R.id.b2niveau29,
            R.id.b2niveau30,
            R.id.b2niveau31,
            R.id.b2niveau32,
            R.id.b2niveau33,
            R.id.b2niveau34,
            R.id.b2niveau35,
            R.id.b2niveau36,
            R.id.btnfastback3,
            R.id.btnback3,
            R.id.btnnext3,
            R.id.btnfastnext3
    };

    /**
     * Page 4's views: coin views, levels 37 to 48, four navigation buttons.
     */
    public static final int[] page4ViewIds = {R.id.boiteargent4,
            R.id.piece24,
            R.id.afficheboiteargent4,
            R.id.b2niveau37,
            R.id.b2niveau38,
            R.id.b2niveau39,
            R.id.b2niveau40,
            R.id.b2niveau41,
            R.id.b2niveau42,
            R.id.b2niveau43,
            R.id.b2niveau44,
            R.id.b2niveau45,
            R.id.b2niveau46,
            R.id.b2niveau47,
            R.id.b2niveau48,
            R.id.btnfastback4,
            R.id.btnback4,
            R.id.btnnext4,
            R.id.btnfastnext4
    };

    /**
     * Page 5's views: coin views, levels 49 to 60, four navigation buttons.
     */
    public static final int[] page5ViewIds = {R.id.boiteargent5,
            R.id.piece25,
            R.id.afficheboiteargent5,
            R.id.b2niveau49,
            R.id.b2niveau50,
            R.id.b2niveau51,
            R.id.b2niveau52,
            R.id.b2niveau53,
            R.id.b2niveau54,
            R.id.b2niveau55,
            R.id.b2niveau56,
            R.id.b2niveau57,
            R.id.b2niveau58,
            R.id.b2niveau59,
            R.id.b2niveau60,
            R.id.btnfastback5,
            R.id.btnback5,
            R.id.btnnext5,
            R.id.btnfastnext5
    };

    /**
     * Page 6's views: coin views, levels 61 to 72, four navigation buttons.
     */
    public static final int[] page6ViewIds = {R.id.boiteargent6,
            R.id.piece26,
            R.id.afficheboiteargent6,
            R.id.b2niveau61,
            R.id.b2niveau62,
            R.id.b2niveau63,
            R.id.b2niveau64,
            R.id.b2niveau65,
            R.id.b2niveau66,
            R.id.b2niveau67,
            R.id.b2niveau68,
            R.id.b2niveau69,
            R.id.b2niveau70,
            R.id.b2niveau71,
            R.id.b2niveau72,
            R.id.btnfastback6,
            R.id.btnback6,
            R.id.btnnext6,
            R.id.btnfastnext6
    };

    /**
     * Page 7's views: coin views, levels 73 to 84, four navigation buttons.
     */
    public static final int[] page7ViewIds = {R.id.boiteargent7,
            R.id.piece27,
            R.id.afficheboiteargent7,
            R.id.b2niveau73,
            R.id.b2niveau74,
            R.id.b2niveau75,
            R.id.b2niveau76,
            R.id.b2niveau77,
            R.id.b2niveau78,
            R.id.b2niveau79,
            R.id.b2niveau80,
            R.id.b2niveau81,
            R.id.b2niveau82,
            R.id.b2niveau83,
            R.id.b2niveau84,
            R.id.btnfastback7,
            R.id.btnback7,
            R.id.btnnext7,
            R.id.btnfastnext7
    };

    /**
     * Page 8's views: coin views, levels 85 to 96, four navigation buttons.
     */
    public static final int[] page8ViewIds = {R.id.boiteargent8,
            R.id.piece28,
            R.id.afficheboiteargent8,
            R.id.b2niveau85,
            R.id.b2niveau86,
            R.id.b2niveau87,
            R.id.b2niveau88,
            R.id.b2niveau89,
            R.id.b2niveau90,
            R.id.b2niveau91,
            R.id.b2niveau92,
            R.id.b2niveau93,
            R.id.b2niveau94,
            R.id.b2niveau95,
            R.id.b2niveau96,
            R.id.btnfastback8,
            R.id.btnback8,
            R.id.btnnext8,
            R.id.btnfastnext8
    };

    /**
     * Page 9's views: coin views, levels 97 to 108, four navigation buttons.
     */
    public static final int[] page9ViewIds = {R.id.boiteargent9,
            R.id.piece29,
            R.id.afficheboiteargent9,
            R.id.b2niveau97,
            R.id.b2niveau98,
            R.id.b2niveau99,
            R.id.b2niveau100,
            R.id.b2niveau101,
            R.id.b2niveau102,
            R.id.b2niveau103,
            R.id.b2niveau104,
            R.id.b2niveau105,
            R.id.b2niveau106,
            R.id.b2niveau107,
            R.id.b2niveau108,
            R.id.btnfastback9,
            R.id.btnback9,
            R.id.btnnext9,
            R.id.btnfastnext9
    };

    /**
     * The last page has only the two backward navigation buttons, so the array holds 17 ids
     * instead of 19.
     */
    public static final int[] page10ViewIds = {R.id.boiteargent10,
            R.id.piece210,
            R.id.afficheboiteargent10,
            R.id.b2niveau109,
            R.id.b2niveau110,
            R.id.b2niveau111,
            R.id.b2niveau112,
            R.id.b2niveau113,
            R.id.b2niveau114,
            R.id.b2niveau115,
            R.id.b2niveau116,
            R.id.b2niveau117,
            R.id.b2niveau118,
            R.id.b2niveau119,
            R.id.b2niveau120,
            R.id.btnfastback10,
            R.id.btnback10

    };

    /**
     * Flag drawables for levels 1 to 12, in button order; the position in each flagIdsN array
     * matches the position in the page's button and flag lists.
     */
    public static final int[] flagIds1 = {R.drawable.b2_001_espagne_128,
            R.drawable.b2_002_iran_128,
            R.drawable.b2_003_canada_128,
            R.drawable.b2_004_maroc_128,
            R.drawable.b2_005_inde_128,
            R.drawable.b2_006_chili_128,
            R.drawable.b2_007_angola_128,
            R.drawable.b2_008_cuba_128,
            R.drawable.b2_009_chine_128,
            R.drawable.b2_010_afghanistan_128,
            R.drawable.b2_011_egypte_128,
            R.drawable.b2_012_bulgarie_128

    };

    /**
     * Flags for levels 13 to 24, in button order.
     */
    public static final int[] flagIds2 = {R.drawable.b2_013_guyana_128,
            R.drawable.b2_014_afrique_du_sud_128,
            R.drawable.b2_015_pays_bas_128,
            R.drawable.b2_016_tadjikistan_128,
            R.drawable.b2_017_australie_128,
            R.drawable.b2_018_birmanie_128,
            R.drawable.b2_019_autriche_128,
            R.drawable.b2_020_indonesie_128,
            R.drawable.b2_021_portugal_128,
            R.drawable.b2_022_japon_128,
            R.drawable.b2_023_finlande_128,
            R.drawable.b2_024_pakistan_128

    };

    /**
     * Flags for levels 25 to 36, in button order.
     */
    public static final int[] flagIds3 = {R.drawable.b2_025_allemagne_128,
            R.drawable.b2_026_tchad_128,
            R.drawable.b2_027_colombie_128,
            R.drawable.b2_028_madagascar_128,
            R.drawable.b2_029_grece_128,
            R.drawable.b2_030_yemen_128,
            R.drawable.b2_31_nicaragua_128,
            R.drawable.b2_32_mali_128,
            R.drawable.b2_33_pologne_128,
            R.drawable.b2_34_thailande_128,
            R.drawable.b2_35_turkmenistan_128,
            R.drawable.b2_36_guatemala_128

    };

    /**
     * Flags for levels 37 to 48, in button order.
     */
    public static final int[] flagIds4 = {R.drawable.b2_37_italie_128,
            R.drawable.b2_38_mexique_128,
            R.drawable.b2_39_salvador_128,
            R.drawable.b2_40_algerie_128,
            R.drawable.b2_41_bolivie_128,
            R.drawable.b2_42_lettonie_128,
            R.drawable.b2_43_botswana_128,
            R.drawable.b2_44_bielorussie_128,
            R.drawable.b2_45_mozambique_128,
            R.drawable.b2_46_irak_128,
            R.drawable.b2_47_suede_128,
            R.drawable.b2_48_soudan_128

    };

    /**
     * Flags for levels 49 to 60, in button order.
     */
    public static final int[] flagIds5 = {R.drawable.b2_49_equateur_128,
            R.drawable.b2_50_ethiopie_128,
            R.drawable.b2_51_syrie_128,
            R.drawable.b2_52_coree_du_nord_128,
            R.drawable.b2_53_oman_128,
            R.drawable.b2_54_costa_rica_128,
            R.drawable.b2_55_kenya_128,
            R.drawable.b2_56_islande_128,
            R.drawable.b2_57_perou_128,
            R.drawable.b2_58_libye_128,
            R.drawable.b2_59_surinam_128,
            R.drawable.b2_60_royaume_uni_128

    };

    /**
     * Flags for levels 61 to 72, in button order.
     */
    public static final int[] flagIds6 = {R.drawable.b2_61_honduras_128,
            R.drawable.b2_62_senegal_128,
            R.drawable.b2_63_namibie_128,
            R.drawable.b2_64_azerbaidjan_128,
            R.drawable.b2_65_cameroun_128,
            R.drawable.b2_66_arabie_saoudite_128,
            R.drawable.b2_67_mauritanie_128,
            R.drawable.b2_68_albanie_128,
            R.drawable.b2_69_etats_unis_d_amerique_128,
            R.drawable.b2_70_kirghizistan_128,
            R.drawable.b2_71_tanzanie_128,
            R.drawable.b2_72_armenie_128

    };

    /**
     * Flags for levels 73 to 84, in button order.
     */
    public static final int[] flagIds7 = {R.drawable.b2_73_malaisie_128,
            R.drawable.b2_74_panama_128,
            R.drawable.b2_75_belgique_128,
            R.drawable.b2_76_kazakhstan_128,
            R.drawable.b2_77_niger_128,
            R.drawable.b2_78_bangladesh_128,
            R.drawable.b2_79_zambie_128,
            R.drawable.b2_80_hongrie_128,
            R.drawable.b2_81_nigeria_128,
            R.drawable.b2_82_jordanie_128,
            R.drawable.b2_83_norvege_128,
            R.drawable.b2_84_somalie_128

    };

    /**
     * Flags for levels 85 to 96, in button order.
     */
    public static final int[] flagIds8 = {R.drawable.b2_85_cambodge_128,
            R.drawable.b2_86_roumanie_128,
            R.drawable.b2_87_burkina_faso_128,
            R.drawable.b2_88_paraguay_128,
            R.drawable.b2_89_ouzbekistan_128,
            R.drawable.b2_90_soudan_du_sud_128,
            R.drawable.b2_91_bosnie_herzegovine_128,
            R.drawable.b2_92_cote_d_ivoire_128,
            R.drawable.b2_93_irlande_128,
            R.drawable.b2_94_argentine_128,
            R.drawable.b2_95_gabon_128,
            R.drawable.b2_96_lituanie_128

    };

    /**
     * Flags for levels 97 to 108, in button order.
     */
    public static final int[] flagIds9 = {R.drawable.b2_97_republique_du_congo_128,
            R.drawable.b2_98_republique_tcheque_128,
            R.drawable.b2_99_france_128,
            R.drawable.b2_100_zimbabwe_128,
            R.drawable.b2_101_tunisie_128,
            R.drawable.b2_102_serbie_128,
            R.drawable.b2_103_coree_du_sud_128,
            R.drawable.b2_104_croatie_128,
            R.drawable.b2_105_philippines_128,
            R.drawable.b2_106_republique_dominicaine_128,
            R.drawable.b2_107_danemark_128,
            R.drawable.b2_108_mongolie_128
    };

    /**
     * Flags for levels 109 to 120, in button order.
     */
    public static final int[] flagIds10 = {R.drawable.b2_109_ouganda_128,
            R.drawable.b2_110_slovaquie_128,
            R.drawable.b2_111_laos_128,
            R.drawable.b2_112_bresil_128,
            R.drawable.b2_113_nouvelle_zelande_128,
            R.drawable.b2_114_vietnam_128,
            R.drawable.b2_115_suisse_128,
            R.drawable.b2_116_ghana_128,
            R.drawable.b2_117_ukraine_128,
            R.drawable.b2_118_nepal_128,
            R.drawable.b2_119_estonie_128,
            R.drawable.b2_120_haiti_128

    };

    /**
     * The ten page containers in page order; showPage walks this array, so a page missing here
     * could never be hidden or shown by it.
     */
    public static final int[] screenPageIds = {R.id.screen_page1,
            R.id.screen_page2,
            R.id.screen_page3,
            R.id.screen_page4,
            R.id.screen_page5,
            R.id.screen_page6,
            R.id.screen_page7,
            R.id.screen_page8,
            R.id.screen_page9,
            R.id.screen_page10
    };

    /**
     * Maps each of the 120 level buttons to its level number. Each branch plays the click sound
     * when the stored sound setting is 0, sends the number as "LEVELb2" to Main12Activity and
     * closes this screen. The handler does not consult levelStatusList; which buttons respond is
     * left to how the views were set up.
     */
    @Override
    public void onClick(View view) {

        // Built before the switch, so one intent serves every branch; an id with no case leaves it
        // unused and nothing happens.
        Intent lexique = new Intent(Main15Activity.this, Main12Activity.class);

        // Every case follows the same order: sound, level number, extra, start, finish. Levels map
        // one to one to the b2niveau ids.
        switch (view.getId()) {

            // First button of page 1, levelButtonIds[0].
            case R.id.b2niveau1:

                // soundList was filled in onCreate, so a sound setting changed while this screen
                // is open takes effect only after it is created again.
                if (soundList.get(0)==0){
                    playClickSound();
                }

                // The number sent equals the digit in the button id, so button b2niveau1 sends 1.
                selectedLevel = 1;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                // finish after startActivity closes the selection screen; returning to it creates
                // a new instance that re-reads all settings.
                finish();

                break;
            case R.id.b2niveau2:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 2;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau3:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 3;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau4:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 4;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau5:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 5;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau6:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 6;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau7:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 7;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau8:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 8;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau9:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 9;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau10:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 10;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau11:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 11;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau12:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 12;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 2, levelButtonIds[12]; from here the level number is the page's
            // slice start plus position plus one.
            case R.id.b2niveau13:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 13;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau14:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 14;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau15:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 15;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau16:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 16;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau17:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 17;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau18:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 18;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau19:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 19;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau20:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 20;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau21:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 21;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau22:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 22;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau23:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 23;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau24:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 24;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 3, levelButtonIds[24].
            case R.id.b2niveau25:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 25;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau26:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 26;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau27:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 27;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau28:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 28;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau29:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 29;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau30:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 30;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau31:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 31;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau32:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 32;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau33:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 33;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau34:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 34;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau35:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 35;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau36:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 36;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 4, levelButtonIds[36].
            case R.id.b2niveau37:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 37;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau38:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 38;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau39:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 39;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau40:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 40;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau41:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 41;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau42:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 42;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau43:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 43;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau44:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 44;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau45:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 45;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau46:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 46;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau47:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 47;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau48:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 48;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 5, levelButtonIds[48].
            case R.id.b2niveau49:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 49;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau50:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 50;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau51:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 51;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau52:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 52;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau53:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 53;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau54:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 54;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau55:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 55;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau56:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 56;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau57:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 57;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau58:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 58;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau59:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 59;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau60:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 60;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 6, levelButtonIds[60].
            case R.id.b2niveau61:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 61;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau62:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 62;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau63:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 63;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau64:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 64;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau65:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 65;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau66:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 66;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau67:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 67;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau68:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 68;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau69:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 69;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau70:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 70;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau71:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 71;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau72:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 72;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 7, levelButtonIds[72].
            case R.id.b2niveau73:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 73;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau74:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 74;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau75:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 75;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau76:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 76;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau77:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 77;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau78:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 78;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau79:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 79;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau80:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 80;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau81:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 81;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau82:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 82;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau83:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 83;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau84:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 84;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 8, levelButtonIds[84].
            case R.id.b2niveau85:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 85;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau86:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 86;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau87:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 87;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau88:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 88;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau89:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 89;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau90:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 90;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau91:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 91;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau92:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 92;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau93:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 93;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau94:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 94;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau95:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 95;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau96:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 96;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 9, levelButtonIds[96].
            case R.id.b2niveau97:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 97;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau98:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 98;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau99:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 99;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau100:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 100;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau101:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 101;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau102:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 102;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau103:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 103;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau104:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 104;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau105:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 105;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau106:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 106;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau107:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 107;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau108:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 108;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // First button of page 10, levelButtonIds[108].
            case R.id.b2niveau109:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 109;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau110:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 110;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau111:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 111;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau112:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 112;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau113:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 113;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau114:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 114;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau115:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 115;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau116:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 116;

               lexique.putExtra("LEVELb2", selectedLevel);
               startActivity(lexique);
               finish();

                break;
            case R.id.b2niveau117:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 117;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau118:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 118;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            case R.id.b2niveau119:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 119;
                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;
            // Last level, 120, the final entry of levelButtonIds; it follows the same steps as
            // every other case.
            case R.id.b2niveau120:

                if (soundList.get(0)==0){
                    playClickSound();
                }

                selectedLevel = 120;

                lexique.putExtra("LEVELb2", selectedLevel);
                startActivity(lexique);
                finish();

                break;

        }

    }

    /**
     * First of the navigation handlers, whose View parameter fits the android:onClick attribute
     * form. The first two leave for Main14Activity, matching page 1's two backward buttons, where
     * there is no earlier page.
     */
    public void imageClick1(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        startActivity(new Intent(Main15Activity.this, Main14Activity.class));
        finish();
    }

    /**
     * Same action as imageClick1: sound if enabled, then Main14Activity and finish.
     */
    public void imageClick2(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        startActivity(new Intent(Main15Activity.this, Main14Activity.class));
        finish();
    }

    /**
     * Moves forward from page 1 to page 2 without leaving the activity. The page setup does not
     * check completedCount, so this move is not gated by progress.
     */
    public void imageClick3(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage2();
    }

    /**
     * Jumps straight to page 10, the fast-forward target in every group of four handlers.
     */
    public void imageClick4(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * The handlers from here on come in groups of four per page: first page, previous page, next
     * page, page 10. This group fits page 2: targets 1, 1, 3 and 10.
     */
    public void imageClick5(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Previous page of page 2 is page 1, so it has the same target as the handler above.
     */
    public void imageClick6(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Forward from page 2 to page 3; each move re-reads the access flag and may request another
     * ad.
     */
    public void imageClick7(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage3();
    }

    /**
     * Page 2's jump to the last page.
     */
    public void imageClick8(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 3: targets 1, 2, 4, 10; this one goes to the first page.
     */
    public void imageClick9(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 3 to page 2.
     */
    public void imageClick10(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage2();
    }

    /**
     * Forward from page 3 to page 4.
     */
    public void imageClick11(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage4();
    }

    /**
     * Page 3's jump to the last page.
     */
    public void imageClick12(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 4: targets 1, 3, 5, 10.
     */
    public void imageClick13(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 4 to page 3.
     */
    public void imageClick14(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage3();
    }

    /**
     * Forward from page 4 to page 5.
     */
    public void imageClick15(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage5();
    }

    /**
     * Page 4's jump to page 10.
     */
    public void imageClick16(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 5: targets 1, 4, 6, 10.
     */
    public void imageClick17(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 5 to page 4.
     */
    public void imageClick18(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage4();
    }

    /**
     * Forward from page 5 to page 6.
     */
    public void imageClick19(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage6();
    }

    /**
     * Page 5's jump to page 10.
     */
    public void imageClick20(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 6: targets 1, 5, 7, 10.
     */
    public void imageClick21(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 6 to page 5.
     */
    public void imageClick22(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage5();
    }

    /**
     * Forward from page 6 to page 7.
     */
    public void imageClick23(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage7();
    }

    /**
     * Page 6's jump to page 10.
     */
    public void imageClick24(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 7: targets 1, 6, 8, 10.
     */
    public void imageClick25(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 7 to page 6.
     */
    public void imageClick26(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage6();
    }

    /**
     * Forward from page 7 to page 8.
     */
    public void imageClick27(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage8();
    }

    /**
     * Page 7's jump to page 10.
     */
    public void imageClick28(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 8: targets 1, 7, 9, 10.
     */
    public void imageClick29(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 8 to page 7.
     */
    public void imageClick30(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage7();
    }

    /**
     * Forward from page 8 to page 9.
     */
    public void imageClick31(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage9();
    }

    /**
     * Page 8's jump to page 10.
     */
    public void imageClick32(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Group for page 9: targets 1, 8, 10, 10, since the next page and the last page are the same.
     */
    public void imageClick33(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 9 to page 8.
     */
    public void imageClick34(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage8();
    }

    /**
     * Forward from page 9 to page 10.
     */
    public void imageClick35(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Fast-forward from page 9, which lands on the same page 10 as the plain forward move.
     */
    public void imageClick36(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage10();
    }

    /**
     * Final pair for page 10, which has only two navigation buttons: this one goes to the first
     * page.
     */
    public void imageClick37(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage1();
    }

    /**
     * Back from page 10 to page 9; page 10 has no forward handlers.
     */
    public void imageClick38(View view) {

        if (soundList.get(0)==0){
            playClickSound();
        }

        setupPage9();
    }


}

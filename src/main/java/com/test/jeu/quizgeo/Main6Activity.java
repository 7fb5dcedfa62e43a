/*
 * Runs one level of a letter-guessing puzzle. The player uncovers a landmark name shown on 26
 * slots, either by paying coins to reveal letters or by typing a full guess. onCreate loads the
 * stored counters, flags and language from default SharedPreferences, picks the answer from the
 * level extra, rebuilds the revealed slots and indexes the letters. onClick then works in one of
 * two modes held in guessActive: a reveal mode through revealLetter, and a guess mode where keys
 * fill slots, btnannuler erases backwards and btnvalider checks the word. saveWord stores the
 * progress before the screen returns to Main5Activity.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.AchievementDialog14;
import app.dialog.GameResultDialog;
import app.dialog.LetterRulesDialog;
import app.dialog.NotEnoughStarsDialog;
import app.dialog.NotEnoughStarsPromptDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All puzzle state lives in public fields. Several of them are one-element lists or arrays read
 * with get(0) or [0]: the add* helpers append a fresh value, so a caller must empty the list first
 * or get(0) still returns the older value. Answer position k is shown by the view letterViewIds[k
 * + 3], so positions 0 to 25 map to entries 3 to 28. Every slot lookup depends on that offset and
 * on the answer having no more than 26 characters.
 */
public class Main6Activity extends Activity implements View.OnClickListener  {
     /**
      * The views that route taps to onClick are the 26 letter keys, the blank key and the three
      * buttons. onCreate registers this activity as their listener near its end, so no tap is
      * handled before the answer, the mask and the index lists exist.
      */
     public static final int [] CLICKABLE_IDS={R.id.lettreA,R.id.lettreB,R.id.lettreC,R.id.lettreD,R.id.lettreE,
                R.id.lettreF,R.id.lettreG,R.id.lettreH,R.id.lettreI,R.id.lettreJ,R.id.lettreK,R.id.lettreL,R.id.lettreM,R.id.lettreN,R.id.lettreO,
                R.id.lettreP,R.id.lettreQ,R.id.lettreR,R.id.lettreS,R.id.lettreT,R.id.lettreU,R.id.lettreV,R.id.lettreW,R.id.lettreX,R.id.lettreY,R.id.lettreZ,
                R.id.lettre,R.id.btndeviner,R.id.btnannuler,R.id.btnvalider};
    /**
     * Banner that loadAd fills; onCreate calls loadAd only when the stored accèsPM flag is not 1.
     */
    public AdView adView;
    /**
     * Mode string passed to saveLanguage and saveWord: "lecture" loads the stored value and
     * "écriture" builds a new one and stores it.
     */
    public String languageMode;
    /**
     * Chosen in onCreate from the level and the language. Blanks are spaces, and btnvalider
     * compares the rebuilt word with it character by character, so its length is also the slot
     * count used by btnannuler's range check.
     */
    public String answerText;
    /**
     * Raw result of splitting answerText. answerChars is the copy without a leading empty element,
     * if the split produced one.
     */
    public List<String> answerLetters;
    /**
     * Raw result of splitting the mask string, handled like answerLetters and copied into
     * maskChars.
     */
    public List<String> maskLetters;
    /**
     * Filled only by layoutViews. Entries 0 to 2 are the coin box, the coin icon and the coin
     * count. Entries 3 to 28 are the answer slots, 29 to 54 the keys A to Z, 55 the blank key and
     * 56 to 58 the three buttons. Any lookup through this array must come after the first
     * layoutViews call.
     */
    public int [] letterViewIds = new int[59];
    /**
     * Answer position of the slot that typing last filled, or of the first empty slot right after
     * btndeviner. btnannuler erases at cursorIndex minus clickOffset, so both fields together
     * locate the erase point.
     */
    public int cursorIndex=0;
    /**
     * 0 for a real letter and 1 for the blank key. With 1, revealLetter stores "?" and applies the
     * blank-slot background instead of writing the letter.
     */
    public int letterMode=0;
    /**
     * Read from the LEVELb1 extra. Values 1 to 60 select an answer in onCreate, and the value is
     * passed on unchanged to Main7Activity.
     */
    public int levelId;
    /**
     * 1 when the initlevel extra asks for a fresh level. The mask is then built from the answer
     * instead of being read from the teslettres preference.
     */
    public int initialLevelFlag;
    /**
     * Number of positions btnannuler has stepped back from cursorIndex. The letter cases break out
     * of the switch and reach the reset to 0 at the end of onClick; the button cases return before
     * it.
     */
    public int clickOffset=0;
    /**
     * Number of coins spendCoin has taken since the last startCountdown; the repeating runnable
     * stops once it reaches 2.
     */
    public int retryCount=0;
    /**
     * loadMode, coinDelta, bonusDelta, gsAccessDelta and pmAccessDelta are scratch arguments for
     * the preference helpers. scoreValue goes to the next screen. bonusUnlocked and bonusTier
     * choose between the achievement dialog and the next level after a correct guess;
     * bonusUnlocked starts at 0 for each activity instance and nothing here clears it.
     */
    public int  loadMode, scoreValue, coinDelta, bonusUnlocked, bonusDelta, bonusTier, gsAccessDelta, pmAccessDelta;
    /**
     * Holds one value, the balance stored under argent, as set by the last addCoins call after the
     * list was emptied. layoutViews reads it for the count text and the width of the coin box.
     */
    public ArrayList<Integer> coins=new ArrayList<>();
    /**
     * Element 0 is 1 in guess mode and 0 in reveal mode. revealLetter receives the array itself
     * and reads element 0; btndeviner sets it and the failed-guess path of btnvalider clears it.
     */
    public final int[] guessActive = new int[1];
    public final int[] readyFlag = new int[1];
    /**
     * One string per answer character, spaces included. The index lists and the slot views all use
     * these positions.
     */
    public ArrayList<String> answerChars=new ArrayList<>();
    /**
     * One mask symbol per slot. "!" marks a slot the player still has to fill; any other character
     * is a revealed one, and "?" marks a revealed blank.
     */
    public ArrayList<String> maskChars=new ArrayList<>();
    /**
     * Current content of each slot: " " when empty, a letter, or "?" for a revealed blank.
     * btnvalider turns "?" back into a space before it compares the word.
     */
    public ArrayList<String> typedChars=new ArrayList<>();
    /**
     * Holds the mask string at index 0. onCreate builds it for a fresh level, or saveWord loads
     * it. saveWord appends to it, so callers empty it first.
     */
    public ArrayList<String> savedWord=new ArrayList<>();
    /**
     * Holds the language code at index 0: fr, en, sp, or an empty code. Every localized text reads
     * get(0), so the list must be loaded before layoutViews, revealLetter or any dialog runs.
     */
    public ArrayList<String> languageList=new ArrayList<>();
    /**
     * Parallel to typedChars. 1 marks a revealed slot that typing and erasing leave alone; 0 marks
     * a slot the player may fill, and the failed-guess path of btnvalider may clear it.
     */
    public ArrayList<Integer> typedFlags=new ArrayList<>();

    // positions of each letter in the answer
    public ArrayList<Integer> indexesA=new ArrayList<>();
    public ArrayList<Integer> indexesB=new ArrayList<>();
    public ArrayList<Integer> indexesC=new ArrayList<>();
    public ArrayList<Integer> indexesD=new ArrayList<>();
    public ArrayList<Integer> indexesE=new ArrayList<>();
    public ArrayList<Integer> indexesF=new ArrayList<>();
    public ArrayList<Integer> indexesG=new ArrayList<>();
    public ArrayList<Integer> indexesH=new ArrayList<>();
    public ArrayList<Integer> indexesI=new ArrayList<>();
    public ArrayList<Integer> indexesJ=new ArrayList<>();
    public ArrayList<Integer> indexesK=new ArrayList<>();
    public ArrayList<Integer> indexesL=new ArrayList<>();
    public ArrayList<Integer> indexesM=new ArrayList<>();
    public ArrayList<Integer> indexesN=new ArrayList<>();
    public ArrayList<Integer> indexesO=new ArrayList<>();
    public ArrayList<Integer> indexesP=new ArrayList<>();
    public ArrayList<Integer> indexesQ=new ArrayList<>();
    public ArrayList<Integer> indexesR=new ArrayList<>();
    public ArrayList<Integer> indexesS=new ArrayList<>();
    public ArrayList<Integer> indexesT=new ArrayList<>();
    public ArrayList<Integer> indexesU=new ArrayList<>();
    public ArrayList<Integer> indexesV=new ArrayList<>();
    public ArrayList<Integer> indexesW=new ArrayList<>();
    public ArrayList<Integer> indexesX=new ArrayList<>();
    public ArrayList<Integer> indexesY=new ArrayList<>();
    public ArrayList<Integer> indexesZ=new ArrayList<>();
    /**
     * Positions of the spaces in the answer. In reveal mode the blank key uncovers all of them at
     * once as "?" slots.
     */
    public ArrayList<Integer> indexesSpace=new ArrayList<>();
    /**
     * Holds the stored bonusreussis count of correct guesses. btnvalider compares it with 5, 10,
     * 50, 100 and 200 right after adding one.
     */
    public ArrayList<Integer> bonusCounter=new ArrayList<>();
    /**
     * Holds the stored son value clamped to 0 or 1. Every sound call here runs only when it is 0.
     */
    public ArrayList<Integer> soundOn=new ArrayList<>();
    /**
     * Holds the stored accèsPM value clamped to 0 or 1. When it is 1, onCreate does not load the
     * banner.
     */
    public ArrayList<Integer> pmAccessOn=new ArrayList<>();
    /**
     * Holds the stored accèsGS value clamped to 0 or 1. Achievements are unlocked through Games
     * only when it is 1.
     */
    public ArrayList<Integer> gsAccessOn=new ArrayList<>();

    /**
     * Places and sizes the coin box, the 26 slots, the keys and the three buttons from the screen
     * size, and writes the coin count and the localized texts. It reads coins.get(0) and
     * languageList.get(0), so both must be loaded first. Callers run it again after every coin
     * change, so the count and the box width follow the new balance.
     */
    public void layoutViews() {
        int width=getWindowManager().getDefaultDisplay().getWidth();
        int height=getWindowManager().getDefaultDisplay().getHeight();
        float widthF = width;
        float widthSquared = widthF * widthF;
        float heightF = height;
        // Sizes come from quadratic fits in the screen width. For a width of 1080 pixels, slotSize
        // is 0.0327×1080 + 1.55e-05×1080² + 10.70 ≈ 35.3 + 18.1 + 10.7 = 64. keySize works out to
        // 24.9 + 27.2 + 18.6 ≈ 71 by the same method.
        int slotSize=(int)Math.round((double)(0.0327F * widthF + 1.55e-05F * widthSquared) + 10.70);
        int keySize=(int)Math.round((double)(0.0231F * widthF + 2.33e-05F * widthSquared) + 18.60);
        // Shared base of the text sizes. At width 1080 it is 13.07 − 4.82 ≈ 8.25, which gives
        // fontSize3 = round(17.39) = 17, fontSize4 = 14 and fontSize7 = 19. The one-argument
        // TextView.setTextSize takes scaled pixels.
        double smallTextBase = 0.0121F * widthF + -4.13e-06F * widthSquared;
        int fontSize3=(int)Math.round(9.14 + smallTextBase);
        ((TextView) findViewById(R.id.butdujeu)).setTextSize(fontSize3);
        ((TextView) findViewById(R.id.pasdelettre)).setTextSize(fontSize3);
        int fontSize4=(int)Math.round(6.14 + smallTextBase);
        // At width 1080 buttonWidth is 486 − 96.5 − 57.1 ≈ 332. btndeviner gets 332 × 18 / 10 =
        // 597 after integer division. For a height of 1920, buttonHeight is 121.5 − 20.9 − 7.0 ≈
        // 94.
        int buttonWidth=(int)Math.round((double)(0.45F * widthF + -8.27e-05F * widthSquared) - 57.10);
        int buttonHeight=(int)Math.round((double)(0.0633F * heightF + heightF * heightF * -5.67e-06F) - 7.04);
        int fontSize7=(int)Math.round(smallTextBase + 11.10);
        // Three candidate widths for the coin box, chosen later by how many digits the balance
        // has. At width 1080 they are about 282, 323 and 348 pixels (337.5 + 10 = 347.5 rounds
        // up). At height 1920, boxHeight is about 116.
        int smallBoxWidth=(int)Math.round((double)(0.197F * widthF + 3.67e-05F * widthSquared) + 26.90);
        int mediumBoxWidth=(int)Math.round((double)(0.292F * widthF + widthSquared * 2.58e-06F) + 4.29);
        int largeBoxWidth=(int)Math.round((double)(0.3125F * widthF + 10.0F));
        int boxHeight=(int)Math.round((double)(heightF * 0.058823F) + 2.9412);
        float smallStep = 0.0125F * widthF;
        int fontSize9=(int)Math.round((double)(11.0F + smallStep));
        int fontSize10=(int)Math.round((double)(smallStep + 9.0F));
        int fontSize11=(int)Math.round((double)(0.0227F * widthF) + 14.76);
        // Negative offset, so the shadow of the coin count falls up and to the left. At width 1080
        // it is −4.57 − 0.29 ≈ −4.85.
        float shadowSize=(float)((double)(widthF * -0.00423F) - 0.285714);
        // Only the codes fr, en and sp set the title. Any other code leaves the text the view
        // already has.
        if (languageList.get(0).equals("fr")) {
            ((TextView) findViewById(R.id.butdujeu)).setText("Découvrir un site ou un monument célèbre");
        }
        if (languageList.get(0).equals("en")) {
            ((TextView) findViewById(R.id.butdujeu)).setText("Discover a famous site or monument");
        }
        if (languageList.get(0).equals("sp")) {
            ((TextView) findViewById(R.id.butdujeu)).setText("Descubre un sitio o monumento famoso");
        }

        // One ConstraintSet is reused for every view. Cloning it from the live layout on each pass
        // carries over the constraints applied on earlier passes, so each pass changes only view
        // i.
        ConstraintSet newSet=new ConstraintSet();
        ConstraintLayout cl=findViewById(R.id.ligne0);
        // The order of these ids fixes the index ranges used by the bias and size rules below, and
        // the k + 3 slot lookup used everywhere else.
        letterViewIds[0]=R.id.boiteargent;
        letterViewIds[1]=R.id.piece2;
        letterViewIds[2]=R.id.afficheboiteargent;
        letterViewIds[3]=R.id.lettre1;
        letterViewIds[4]=R.id.lettre2;
        letterViewIds[5]=R.id.lettre3;
        letterViewIds[6]=R.id.lettre4;
        letterViewIds[7]=R.id.lettre5;
        letterViewIds[8]=R.id.lettre6;
        letterViewIds[9]=R.id.lettre7;
        letterViewIds[10]=R.id.lettre8;
        letterViewIds[11]=R.id.lettre9;
        letterViewIds[12]=R.id.lettre10;
        letterViewIds[13]=R.id.lettre11;
        letterViewIds[14]=R.id.lettre12;
        letterViewIds[15]=R.id.lettre13;
        letterViewIds[16]=R.id.lettre14;
        letterViewIds[17]=R.id.lettre15;
        letterViewIds[18]=R.id.lettre16;
        letterViewIds[19]=R.id.lettre17;
        letterViewIds[20]=R.id.lettre18;
        letterViewIds[21]=R.id.lettre19;
        letterViewIds[22]=R.id.lettre20;
        letterViewIds[23]=R.id.lettre21;
        letterViewIds[24]=R.id.lettre22;
        letterViewIds[25]=R.id.lettre23;
        letterViewIds[26]=R.id.lettre24;
        letterViewIds[27]=R.id.lettre25;
        letterViewIds[28]=R.id.lettre26;
        letterViewIds[29]=R.id.lettreA;
        letterViewIds[30]=R.id.lettreB;
        letterViewIds[31]=R.id.lettreC;
        letterViewIds[32]=R.id.lettreD;
        letterViewIds[33]=R.id.lettreE;
        letterViewIds[34]=R.id.lettreF;
        letterViewIds[35]=R.id.lettreG;
        letterViewIds[36]=R.id.lettreH;
        letterViewIds[37]=R.id.lettreI;
        letterViewIds[38]=R.id.lettreJ;
        letterViewIds[39]=R.id.lettreK;
        letterViewIds[40]=R.id.lettreL;
        letterViewIds[41]=R.id.lettreM;
        letterViewIds[42]=R.id.lettreN;
        letterViewIds[43]=R.id.lettreO;
        letterViewIds[44]=R.id.lettreP;
        letterViewIds[45]=R.id.lettreQ;
        letterViewIds[46]=R.id.lettreR;
        letterViewIds[47]=R.id.lettreS;
        letterViewIds[48]=R.id.lettreT;
        letterViewIds[49]=R.id.lettreU;
        letterViewIds[50]=R.id.lettreV;
        letterViewIds[51]=R.id.lettreW;
        letterViewIds[52]=R.id.lettreX;
        letterViewIds[53]=R.id.lettreY;
        letterViewIds[54]=R.id.lettreZ;
        letterViewIds[55]=R.id.lettre;
        letterViewIds[56]=R.id.btndeviner;
        letterViewIds[57]=R.id.btnannuler;
        letterViewIds[58]=R.id.btnvalider;

        // Each view is tied to all four parent edges with zero margins, so the two bias values act
        // as fractions of the free space. 0 puts the view at the start or top, and 1 at the end or
        // bottom.
        for (int i = 0; i < letterViewIds.length; i++) {
            float biaisHorizontal = 0.0F;
            float biaisVertical = 0.0F;
            if (i == 0) {
                biaisHorizontal = 0.500F;
                biaisVertical = 0.035000004F;
            }
            // The coin icon moves left as the balance gains digits: 0.42 up to 9999, 0.40 up to
            // 99999, then 0.38. The box width below uses the same thresholds, and a negative
            // balance falls in the first band.
            if (i == 1) {
                if (coins.get(0) <= 9999) {
                    biaisHorizontal = 0.420F;
                }
                if (9999 < coins.get(0) && coins.get(0) <= 99999) {
                    biaisHorizontal = 0.400F;
                }
                if (coins.get(0) > 99999) {
                    biaisHorizontal = 0.380F;
                }
                biaisVertical = 0.014000002F;
            }
            if (i == 2) {
                biaisHorizontal = 0.540F;
                biaisVertical = 0.0460F;
            }
            // Slots 3 to 15 form the upper row and 16 to 28 the lower one, 13 each. Horizontal
            // bias runs from 0.08 for the first slot to 0.08 + 12 × 0.07 = 0.92 for the last.
            if (i > 2 && i < 16) {
                biaisHorizontal = 0.08000001F + (float) (i - 3) * 0.070F;
                biaisVertical = 0.220F;
            }
            if (i > 15 && i < 29) {
                biaisHorizontal = 0.08000001F + (float) (i - 16) * 0.070F;
                biaisVertical = 0.263F;
            }
            // Keys A to G (29 to 35), H to N (36 to 42) and O to U (43 to 49) form rows of seven.
            // Their biases run from 0.14 to 0.14 + 6 × 0.12 = 0.86.
            if (i > 28 && i < 36) {
                biaisHorizontal = 0.140F + (float) (i - 29) * 0.120F;
                biaisVertical = 0.470F;
            }
            if (i > 35 && i < 43) {
                biaisHorizontal = 0.140F + (float) (i - 36) * 0.120F;
                biaisVertical = 0.540F;
            }
            if (i > 42 && i < 50) {
                biaisHorizontal = 0.140F + (float) (i - 43) * 0.120F;
                biaisVertical = 0.610F;
            }
            // This row counts from 49 rather than 50, so V at 50 starts one step in at 0.26 and
            // the blank key at 55 lands at 0.86.
            if (i > 49 && i < 56) {
                biaisHorizontal = 0.140F + (float) (i - 49) * 0.120F;
                biaisVertical = 0.680F;
            }
            // btndeviner is centred. btnvalider at 0.20 and btnannuler at 0.80 sit on either side
            // of it on the same line, and only one of these two groups is visible at a time.
            if (i == 56) {
                biaisHorizontal = 0.50F;
                biaisVertical = 0.78499997F;
            }
            if (i == 57) {
                biaisHorizontal = 0.80F;
                biaisVertical = 0.78499997F;
            }
            if (i == 58) {
                biaisHorizontal = 0.20F;
                biaisVertical = 0.78499997F;
            }
            newSet.clone(cl);
            newSet.connect(letterViewIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            newSet.connect(letterViewIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            newSet.connect(letterViewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            newSet.connect(letterViewIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            // Only the coin box gets an explicit width and height here. The coin icon and the
            // count keep the sizes they already have.
            if (i==0) {
                if (coins.get(0) <= 9999) {
                    newSet.constrainWidth(letterViewIds[i], smallBoxWidth);
                }
                if (9999 < coins.get(0) && coins.get(0) <= 99999) {
                    newSet.constrainWidth(letterViewIds[i], mediumBoxWidth);
                }
                if (coins.get(0) > 99999) {
                    newSet.constrainWidth(letterViewIds[i], largeBoxWidth);
                }
                newSet.constrainHeight(letterViewIds[i], boxHeight);
            }
            // Slots and keys are square. Both use fontSize4, so the letters look the same size in
            // the slots and on the keys.
            if ((i > 2) && (i < 29)) {
                newSet.constrainWidth(letterViewIds[i], slotSize);
                newSet.constrainHeight(letterViewIds[i], slotSize);
                ((TextView) findViewById(letterViewIds[i])).setTextSize(fontSize4);
            }
            // The range stops at 54, so the blank key at 55 keeps its existing size. It is hidden
            // and disabled further down.
            if ((i > 28) && (i < 55)) {
                newSet.constrainWidth(letterViewIds[i], keySize);
                newSet.constrainHeight(letterViewIds[i], keySize);
                ((TextView) findViewById(letterViewIds[i])).setTextSize(fontSize4);
            }
            if (i == 56) {
                newSet.constrainWidth(letterViewIds[i], buttonWidth * 18 / 10);
                newSet.constrainHeight(letterViewIds[i], buttonHeight);
                ((Button) findViewById(letterViewIds[i])).setTextSize(fontSize4);
            }
            if ((i > 56) && (i < 59)) {
                newSet.constrainWidth(letterViewIds[i], buttonWidth);
                newSet.constrainHeight(letterViewIds[i], buttonHeight);
                ((Button) findViewById(letterViewIds[i])).setTextSize(fontSize4);
            }
            // A bias applies because both opposite edges were connected above. Without those
            // connections the view would sit at the start or top.
            newSet.setHorizontalBias(letterViewIds[i], biaisHorizontal);
            newSet.setVerticalBias(letterViewIds[i], biaisVertical);
            newSet.applyTo(cl);
            cl.setConstraintSet(null);
            cl.requestLayout();
            // The coin box background and the count text are refreshed on every call. This is how
            // the displayed balance follows each addCoins made before a layoutViews call.
            if (i==0) {
                findViewById(letterViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            // The count is written as the plain integer, so a balance over 99999 relies on the
            // wider box chosen above.
            if (i == 2) {
                ((TextView) findViewById(letterViewIds[i])).setText(String.valueOf(coins.get(0)));
                ((TextView) findViewById(letterViewIds[i])).setTextSize(fontSize7);
                ((TextView) findViewById(letterViewIds[i])).setShadowLayer(1, shadowSize, shadowSize, Color.parseColor("#000000"));
            }
            // The blank key is hidden and disabled again on every layout pass, whatever state it
            // had before.
            if (i == 55) {
                findViewById(letterViewIds[i]).setVisibility(View.INVISIBLE);
                findViewById(letterViewIds[i]).setEnabled(false);
            }
            // Button captions follow the language code in the same way as the title. An unknown
            // code leaves the existing captions.
            if (i == 56) {
                if (languageList.get(0).equals("fr")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Proposer une réponse");
                }
                if (languageList.get(0).equals("en")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Suggest an answer");
                }
                if (languageList.get(0).equals("sp")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Sugerir una respuesta");
                }
            }
            if (i == 57) {
                if (languageList.get(0).equals("fr")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Annuler");
                }
                if (languageList.get(0).equals("en")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Cancel");
                }
                if (languageList.get(0).equals("sp")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Anular");
                }
            }
            if (i == 58) {
                if (languageList.get(0).equals("fr")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Valider");
                }
                if (languageList.get(0).equals("en")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Validate");
                }
                if (languageList.get(0).equals("sp")) {
                    ((Button) findViewById(letterViewIds[i])).setText("Validar");
                }
            }
        }
    }

    /**
     * Resolves a language code, appends it to languageList and stores it back under talangue. In
     * "écriture" mode, value 1, 2 or 3 gives fr, en or sp, and any other value gives an empty
     * code. In "lecture" mode the stored code is kept, defaulting to fr when none is stored. Any
     * other mode stores an empty code. The caller must empty languageList first.
     */
    public void saveLanguage(int value, String mode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        String savedLanguage = "";
        String storedLanguage = prefs.getString("talangue", "fr");
        if (mode.equals("écriture")) {
            savedLanguage = "";
            if (value == 1) {
                savedLanguage = "fr";
            }
            if (value == 2) {
                savedLanguage = "en";
            }
            if (value == 3) {
                savedLanguage = "sp";
            }
        }
        if (mode.equals("lecture")) {
            savedLanguage = storedLanguage;
        }
        languageList.add(savedLanguage);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("talangue", savedLanguage);
        // commit writes synchronously, so the code is stored before the method returns, unlike the
        // apply calls in the numeric helpers.
        editor.commit();
    }

    // stores the revealed letters; '!' marks a slot that is still hidden
    public void saveWord(String mode) {
        // In "écriture" mode the mask keeps only revealed slots. A letter typed but not revealed
        // is saved as "!" like an empty slot, so it is not kept across leaving. For example,
        // typedChars [" ", "A", "?", "B"] with flags [0, 1, 1, 0] gives "!A?!". In "lecture" mode
        // the stored mask is loaded, or an empty string if none is stored. The result is appended
        // to the field and written under teslettres.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        // This local shadows the field of the same name, which is why the field is reached as
        // this.savedWord below.
        String savedWord = "";
        String storedWord = prefs.getString("teslettres", "");
        if (mode.equals("écriture")) {
            for (int i = 0; i < typedChars.size(); i++) {
                if (typedChars.get(i).equals(" ")) {
                    savedWord = savedWord + "!";
                } else if (typedFlags.get(i) == 1) {
                    savedWord = savedWord + typedChars.get(i);
                } else {
                    savedWord = savedWord + "!";
                }
            }
        }
        if (mode.equals("lecture")) {
            savedWord = storedWord;
        }
        this.savedWord.add(savedWord);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("teslettres", savedWord);
        editor.commit();
    }

    /**
     * Handles a key tap in either mode. With guess mode off, it charges two coins and uncovers
     * every position in indexes, marking each one revealed in posFlags. With guess mode on, it
     * writes into the first empty slot without charging and without touching posFlags. mode 1
     * stands for the blank key. posLetters and posFlags are changed in place; every call in
     * onClick passes typedChars and typedFlags.
     */
    public void revealLetter(int [] active,ArrayList<Integer> indexes,ArrayList<String>posLetters,ArrayList<Integer>posFlags,String letter,int mode) {
            // Hides the no-letter message from an earlier tap before deciding whether to show it
            // again.
            findViewById(R.id.pasdelettre).setVisibility(View.INVISIBLE);
            String texte="";
            if (languageList.get(0).equals("fr")) {
                texte= "Pas de lettre ' " + letter + " ' dans le nom";
            }
            if (languageList.get(0).equals("en")) {
                texte= "No letter ' " + letter + " ' in the name";
            }
            if (languageList.get(0).equals("sp")) {
                texte= "No hay letra ' " + letter + " ' en el nombre";
            }
            // This dialog depends only on the balance, not on active. The guess-mode branch
            // further down does not depend on the balance, so typing still works below two coins.
            if (coins.get(0) < 2) {
                Bundle bundle = new Bundle();
                bundle.putString("SCORE6", languageList.get(0));
                final DialogFragment alert = new NotEnoughStarsDialog();
                FragmentManager fm =getFragmentManager();
                alert.setArguments(bundle);
                alert.show(fm, "Dialog5");
                alert.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
            }
            if (coins.get(0) >= 2) {
                // The charge comes before the search. A letter missing from the answer, or one
                // already shown, still costs two coins.
                if (active[0]==0) {
                    findViewById(R.id.btndeviner).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnvalider).setVisibility(View.INVISIBLE);
                    findViewById(R.id.btnannuler).setVisibility(View.INVISIBLE);
                    // revealing a letter costs two coins
                    coinDelta = 0;
                    coinDelta=coinDelta-2;
                    // Emptying coins before addCoins keeps the new balance at index 0. layoutViews
                    // then redraws the count and changes the box width if the number of digits
                    // changed.
                    coins.removeAll(coins);
                    addCoins(coinDelta);
                    layoutViews();
                    // add(k, x) followed by remove(k + 1) replaces element k and keeps the list
                    // length. For example, positions [3, 8] overwrite slots 3 and 8 and set both
                    // flags to 1. For the blank key, the text written is a space and the slot
                    // keeps the blank-slot background.
                    if (indexes.size()!=0) {
                        for(int i=0;i!=indexes.size();i++) {
                            if (mode==1) {
                                findViewById(letterViewIds[indexes.get(i)+3]).setBackgroundResource(R.drawable.lettre_background2);
                            }
                            ((TextView) findViewById(letterViewIds[indexes.get(i)+3])).setText(letter);
                            if (mode==1) {
                                posLetters.add(indexes.get(i), "?");
                            }
                            if (mode==0) {
                                posLetters.add(indexes.get(i), letter);
                            }
                            // indexes.get(i) + 1 unboxes to an int, so remove takes it as an index
                            // and not as an element to look for.
                            posLetters.remove(indexes.get(i) + 1);
                            posFlags.add(indexes.get(i), 1);
                            posFlags.remove(indexes.get(i) + 1);
                        }
                    }
                    // An empty index list means the letter is not in the answer, so the localized
                    // message is shown. For an unknown language code the message text is empty.
                    if (indexes.size()==0) {
                        findViewById(R.id.pasdelettre).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.pasdelettre)).setText(texte);
                    }
                }
            }
            // Guess-mode typing. countLetter counts the empty slots, and when none is left the tap
            // changes nothing.
            if (active[0]==1) {
                int countLetter = 0;
                for (int i = 0; i < posLetters.size(); i++) {
                    if (posLetters.get(i).equals(" ")) {
                        countLetter++;
                    }
                }
                if (countLetter!=0) {
                    // cursorIndex ends on the first empty slot, which takes the letter. Because
                    // countLetter is not 0, such a slot exists and the loop stops on it. Its
                    // highlight is replaced by the plain background before the letter goes in.
                    cursorIndex = 0;
                    while (cursorIndex < posLetters.size()) {
                        if (posLetters.get(cursorIndex).equals(" ")) {
                            findViewById(letterViewIds[cursorIndex +3]).setBackgroundResource(R.drawable.textviewlettre_background);
                            break;
                        }
                        cursorIndex++;
                    }
                    // highlight the next empty slot
                    for (int i = cursorIndex + 1; i < posLetters.size(); i++) {
                        if (posLetters.get(i).equals(" ")) {
                            findViewById(letterViewIds[i + 3]).setBackgroundResource(R.drawable.lettre_background3);
                            break;
                        }
                    }
                    // For example, with posLetters ["B", " ", "A", " "], the letter goes to slot
                    // 1, slot 3 takes the highlight, and cursorIndex stays 1 for btnannuler to
                    // use.
                    if (cursorIndex < posLetters.size()) {
                        if (mode==1) {
                            findViewById(letterViewIds[cursorIndex + 3]).setBackgroundResource(R.drawable.lettre_background2);
                        }
                        if (mode==0) {
                            ((TextView) findViewById(letterViewIds[cursorIndex + 3])).setText(letter);
                        }
                    }
                    if (cursorIndex < posLetters.size()) {
                        if (mode==1) {
                            // typedFlags stays 0 for a typed slot, so the failed-guess path of
                            // btnvalider and btnannuler can clear it again.
                            posLetters.add(cursorIndex, "?");
                        }
                        if (mode==0) {
                            posLetters.add(cursorIndex, letter);
                        }
                        posLetters.remove(cursorIndex + 1);
                    }
                }
            }
    }

    /**
     * Adds value to the stored argent balance, which is 0 when nothing is stored, and appends the
     * result to coins. The balance is not clamped, so a charge larger than the balance stores a
     * negative number.
     */
    public void addCoins(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        int savedCoins =prefs.getInt("argent", 0);
        savedCoins=savedCoins+value;
        coins.add(savedCoins);
        SharedPreferences.Editor editor = prefs.edit();
        // apply saves asynchronously. A following getInt in the same process still sees the new
        // value, because SharedPreferences updates its in-memory copy at once.
        editor.putInt("argent", savedCoins).apply();
    }

    /**
     * Treats accèsGS as a flag. The stored value plus value is clamped to 0..1, so a delta of 0
     * only reads it, +1 sets it and −1 clears it. For example, a stored 1 with delta +1 gives 2,
     * which is clamped to 1.
     */
    public void addGsAccess(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        int savedValue =prefs.getInt("accèsGS", 0);
        savedValue=savedValue+value;
        // Clamping keeps the flag at 0 or 1 even after repeated increments, which is what the
        // equality test with 1 in onCreate and btnvalider expects.
        if (savedValue>1) {
            savedValue=1;
        }
        if (savedValue<0) {
            savedValue=0;
        }
        gsAccessOn.add(savedValue);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("accèsGS", savedValue).apply();
    }

    /**
     * Unlike the flag helpers, this one does not clamp. The count of correct guesses grows by
     * value; onCreate passes 0 only to read it, and btnvalider passes 1.
     */
    public void addBonus(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        int savedBonus = prefs.getInt("bonusreussis", 0);
        savedBonus = savedBonus + value;
        bonusCounter.add(savedBonus);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("bonusreussis", savedBonus).apply();
    }

    /**
     * Same clamping as the access flags, over the son key. With a delta of 0 it only loads the
     * value into soundOn.
     */
    public void addSound(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        int savedSound =prefs.getInt("son", 0);
        savedSound=savedSound+value;
        if (savedSound>1) {
            savedSound=1;
        }
        if (savedSound<0) {
            savedSound=0;
        }
        soundOn.add(savedSound);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("son", savedSound).apply();
    }

    /**
     * Same clamping over the accèsPM key. onCreate reads it with a delta of 0 to decide whether
     * the banner loads.
     */
    public void addPmAccess(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Main6Activity.this);
        int savedValue =prefs.getInt("accèsPM", 0);
        savedValue=savedValue+value;
        if (savedValue>1) {
            savedValue=1;
        }
        if (savedValue<0) {
            savedValue=0;
        }
        pmAccessOn.add(savedValue);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("accèsPM", savedValue).apply();
    }

    /**
     * Plays the tap sound, stores the revealed slots through saveWord in "écriture" mode, then
     * opens Main5Activity and finishes this one. The back key runs the same save-and-leave steps.
     */
    public void imageClick2(View view) {
        if (soundOn.get(0) == 0) {
            playTapSound();
        }
        languageMode="écriture";
        // The list is emptied first because saveWord appends to it.
        savedWord.removeAll(savedWord);
        saveWord(languageMode);
        Intent intent = new Intent(this, Main5Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the rules dialog. It passes the language code under SCORE6, the same key every dialog
     * here receives.
     */
    public void imageClick3(View view) {
        if (soundOn.get(0) == 0) {
            playTapSound();
        }
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", languageList.get(0));
        DialogFragment alert = new LetterRulesDialog();
        FragmentManager fm =getFragmentManager();
        alert.setArguments(bundle);
        alert.show(fm, "Dialog4");
        alert.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    /**
     * Dispatches every registered view. Letter and blank-key cases break out of the switch and
     * reach the clickOffset reset at the end. The button cases and default return early, so
     * repeated btnannuler taps keep stepping back until a letter is typed again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettreA:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                // The list is copied before it goes to revealLetter. revealLetter only reads it,
                // so indexesA stays as onCreate built it.
                ArrayList<Integer> a1= (ArrayList<Integer>) indexesA.clone();
                letterMode=0;
                revealLetter(guessActive, a1, typedChars, typedFlags, "A", letterMode);
                break;
            case R.id.lettreB:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> b1= (ArrayList<Integer>) indexesB.clone();
                letterMode=0;
                revealLetter(guessActive, b1, typedChars, typedFlags, "B", letterMode);
                break;
            case R.id.lettreC:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> c1= (ArrayList<Integer>) indexesC.clone();
                letterMode=0;
                revealLetter(guessActive, c1, typedChars, typedFlags, "C", letterMode);
                break;
            case R.id.lettreD:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> d1= (ArrayList<Integer>) indexesD.clone();
                letterMode=0;
                revealLetter(guessActive, d1, typedChars, typedFlags, "D", letterMode);
                break;
            case R.id.lettreE:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> e1= (ArrayList<Integer>) indexesE.clone();
                letterMode=0;
                revealLetter(guessActive, e1, typedChars, typedFlags, "E", letterMode);
                break;
            case R.id.lettreF:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> f1= (ArrayList<Integer>) indexesF.clone();
                letterMode=0;
                revealLetter(guessActive, f1, typedChars, typedFlags, "F", letterMode);
                break;
            case R.id.lettreG:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> g1= (ArrayList<Integer>) indexesG.clone();
                letterMode=0;
                revealLetter(guessActive, g1, typedChars, typedFlags, "G", letterMode);
                break;
            case R.id.lettreH:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> h1= (ArrayList<Integer>) indexesH.clone();
                letterMode=0;
                revealLetter(guessActive, h1, typedChars, typedFlags, "H", letterMode);
                break;
            case R.id.lettreI:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> i1= (ArrayList<Integer>) indexesI.clone();
                letterMode=0;
                revealLetter(guessActive, i1, typedChars, typedFlags, "I", letterMode);
                break;
            case R.id.lettreJ:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> j1= (ArrayList<Integer>) indexesJ.clone();
                letterMode=0;
                revealLetter(guessActive, j1, typedChars, typedFlags, "J", letterMode);
                break;
            case R.id.lettreK:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> k1= (ArrayList<Integer>) indexesK.clone();
                letterMode=0;
                revealLetter(guessActive, k1, typedChars, typedFlags, "K", letterMode);
                break;
            case R.id.lettreL:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> l1= (ArrayList<Integer>) indexesL.clone();
                letterMode=0;
                revealLetter(guessActive, l1, typedChars, typedFlags, "L", letterMode);
                break;
            case R.id.lettreM:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> m1= (ArrayList<Integer>) indexesM.clone();
                letterMode=0;
                revealLetter(guessActive, m1, typedChars, typedFlags, "M", letterMode);
                break;
            case R.id.lettreN:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> n1= (ArrayList<Integer>) indexesN.clone();
                letterMode=0;
                revealLetter(guessActive, n1, typedChars, typedFlags, "N", letterMode);
                break;
            case R.id.lettreO:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> o1= (ArrayList<Integer>) indexesO.clone();
                letterMode=0;
                revealLetter(guessActive, o1, typedChars, typedFlags, "O", letterMode);
                break;
            case R.id.lettreP:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> p1= (ArrayList<Integer>) indexesP.clone();
                letterMode=0;
                revealLetter(guessActive, p1, typedChars, typedFlags, "P", letterMode);
                break;
            case R.id.lettreQ:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> q1= (ArrayList<Integer>) indexesQ.clone();
                letterMode=0;
                revealLetter(guessActive, q1, typedChars, typedFlags, "Q", letterMode);
                break;
            case R.id.lettreR:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> r1= (ArrayList<Integer>) indexesR.clone();
                letterMode=0;
                revealLetter(guessActive, r1, typedChars, typedFlags, "R", letterMode);
                break;
            case R.id.lettreS:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> s1= (ArrayList<Integer>) indexesS.clone();
                letterMode=0;
                revealLetter(guessActive, s1, typedChars, typedFlags, "S", letterMode);
                break;
            case R.id.lettreT:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> t1= (ArrayList<Integer>) indexesT.clone();
                letterMode=0;
                revealLetter(guessActive, t1, typedChars, typedFlags, "T", letterMode);
                break;
            case R.id.lettreU:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> u1= (ArrayList<Integer>) indexesU.clone();
                letterMode=0;
                revealLetter(guessActive, u1, typedChars, typedFlags, "U", letterMode);
                break;
            case R.id.lettreV:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> v1= (ArrayList<Integer>) indexesV.clone();
                letterMode=0;
                revealLetter(guessActive, v1, typedChars, typedFlags, "V", letterMode);
                break;
            case R.id.lettreW:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> w1= (ArrayList<Integer>) indexesW.clone();
                letterMode=0;
                revealLetter(guessActive, w1, typedChars, typedFlags, "W", letterMode);
                break;
            case R.id.lettreX:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> x1= (ArrayList<Integer>) indexesX.clone();
                letterMode=0;
                revealLetter(guessActive, x1, typedChars, typedFlags, "X", letterMode);
                break;
            case R.id.lettreY:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> y1= (ArrayList<Integer>) indexesY.clone();
                letterMode=0;
                revealLetter(guessActive, y1, typedChars, typedFlags, "Y", letterMode);
                break;
            case R.id.lettreZ:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> z1= (ArrayList<Integer>) indexesZ.clone();
                letterMode=0;
                revealLetter(guessActive, z1, typedChars, typedFlags, "Z", letterMode);
                break;
            // The blank key passes the positions of the answer's spaces with mode 1. In reveal
            // mode every space becomes a "?" slot for two coins. In guess mode it marks the next
            // empty slot as a blank.
            case R.id.lettre:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                ArrayList<Integer> espace= (ArrayList<Integer>) indexesSpace.clone();
                letterMode=1;
                revealLetter(guessActive, espace, typedChars, typedFlags, " ", letterMode);
                break;
            // Entering guess mode needs a balance of at least 2 but charges nothing here. It swaps
            // btndeviner for btnvalider and btnannuler and highlights the first empty slot.
            case R.id.btndeviner:
                if (soundOn.get(0) == 0) {
                    playTapSound();
                }
                if (coins.get(0) < 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SCORE6", languageList.get(0));
                    final DialogFragment alert = new NotEnoughStarsPromptDialog();
                    FragmentManager fm =getFragmentManager();
                    alert.setArguments(bundle);
                    alert.show(fm, "Dialog2");
                    alert.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
                }
                if (coins.get(0) >= 2) {
                    guessActive[0] = 1;
                    findViewById(R.id.btndeviner).setVisibility(View.INVISIBLE);
                    findViewById(R.id.btnvalider).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnannuler).setVisibility(View.VISIBLE);
                    // cursorIndex ends on the first empty slot. If no slot is empty, it ends equal
                    // to the slot count and nothing is highlighted.
                    cursorIndex = 0;
                    while (cursorIndex < typedChars.size()) {
                        if (typedChars.get(cursorIndex).equals(" ")) {
                            findViewById(letterViewIds[cursorIndex + 3]).setBackgroundResource(R.drawable.lettre_background3);
                            return;
                        }
                        cursorIndex++;
                    }
                    return;
                }
                return;
            // Rebuilds the player's word with "?" turned back into a space, so revealed blanks
            // match the spaces in answerText. An empty slot is already " ", which matches only
            // where the answer has a space. Any letter typed into a slot under an answer space
            // makes the words differ.
            case R.id.btnvalider:
                if (soundOn.get(0) == 0) {
                    playTapSound();
                }
                // The guess is built from typedChars alone, so it has one character per slot and
                // can equal answerText only when the two lengths match.
                String guess = "";
                for (int j = 0; j < typedChars.size(); j++) {
                    if (typedChars.get(j).equals("?")) {
                        guess = guess + " ";
                    }
                    if (!typedChars.get(j).equals("?")) {
                        guess = guess + typedChars.get(j);
                    }
                }
                // A correct guess adds one to the stored count of correct guesses and sets the
                // score to 20. When the new count is 5, 10, 50, 100 or 200, bonusTier becomes 15
                // to 19 in that order. If accèsGS is 1, the matching achievement is unlocked for
                // the last signed-in account.
                if (guess.equals(answerText)) {
                    scoreValue = 20;
                    bonusCounter.removeAll(bonusCounter);
                    bonusDelta = 1;
                    addBonus(bonusDelta);
                    // The list was emptied just before addBonus, so get(0) is the count that
                    // already includes this guess. A count of 5 means this is the fifth correct
                    // guess.
                    if (bonusCounter.get(0) == 5) {
                        bonusUnlocked = 1;
                        bonusTier = 15;
                        if (gsAccessOn.get(0) == 1) {
                            Games.getAchievementsClient(Main6Activity.this, GoogleSignIn.getLastSignedInAccount(Main6Activity.this)).unlock(getString(R.string.achievement_bonus_x5));
                        }
                    }
                    if (bonusCounter.get(0) == 10) {
                        bonusUnlocked = 1;
                        bonusTier = 16;
                        if (gsAccessOn.get(0) == 1) {
                            Games.getAchievementsClient(Main6Activity.this, GoogleSignIn.getLastSignedInAccount(Main6Activity.this)).unlock(getString(R.string.achievement_bonus_x10));
                        }
                    }
                    if (bonusCounter.get(0) == 50) {
                        bonusUnlocked = 1;
                        bonusTier = 17;
                        if (gsAccessOn.get(0) == 1) {
                            Games.getAchievementsClient(Main6Activity.this, GoogleSignIn.getLastSignedInAccount(Main6Activity.this)).unlock(getString(R.string.achievement_bonus_x50));
                        }
                    }
                    if (bonusCounter.get(0) == 100) {
                        bonusUnlocked = 1;
                        bonusTier = 18;
                        if (gsAccessOn.get(0) == 1) {
                            Games.getAchievementsClient(Main6Activity.this, GoogleSignIn.getLastSignedInAccount(Main6Activity.this)).unlock(getString(R.string.achievement_bonus_x100));
                        }
                    }
                    if (bonusCounter.get(0) == 200) {
                        bonusUnlocked = 1;
                        bonusTier = 19;
                        if (gsAccessOn.get(0) == 1) {
                            Games.getAchievementsClient(Main6Activity.this, GoogleSignIn.getLastSignedInAccount(Main6Activity.this)).unlock(getString(R.string.achievement_bonus_x200));
                        }
                    }
                    // At a milestone, the score rises to 30 and the achievement dialog receives
                    // the tier under SCORE7 and the score under SCORE8. This branch does not call
                    // openNextLevel itself.
                    if (bonusUnlocked==1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SCORE6", languageList.get(0));
                        scoreValue = 30;
                        bundle.putInt("SCORE7", bonusTier);
                        bundle.putInt("SCORE8", scoreValue);
                        DialogFragment alert = new AchievementDialog14();
                        FragmentManager fm =getFragmentManager();
                        alert.setArguments(bundle);
                        alert.show(fm, "Dialog14");
                        alert.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
                    }
                    // Without a milestone, the next level opens at once with a score of 20.
                    if (bonusUnlocked==0) {
                        openNextLevel();
                    }
                    return;
                }
                // A wrong guess shows the result dialog, charges nothing here, clears the typed
                // letters and returns to reveal mode.
                Bundle bundle = new Bundle();
                bundle.putString("SCORE6", languageList.get(0));
                DialogFragment alert = new GameResultDialog();
                FragmentManager fm =getFragmentManager();
                alert.setArguments(bundle);
                alert.show(fm, "Dialog3");
                alert.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
                // clear every letter the player typed, keep the revealed ones
                for (int j = 0; j < typedChars.size(); j++) {
                    if (typedFlags.get(j) == 0) {
                        ((TextView) findViewById(letterViewIds[j + 3])).setText(" ");
                        typedChars.add(j, " ");
                        typedChars.remove(j + 1);
                    }
                }
                // Every slot's background is reset. Revealed blanks keep the blank-slot look, and
                // all others, including the slot that held the typing highlight, get the plain
                // one.
                for (int j = 0; j < typedChars.size(); j++) {
                    if (typedChars.get(j).equals("?")) {
                        findViewById(letterViewIds[j + 3]).setBackgroundResource(R.drawable.lettre_background2);
                    } else {
                        findViewById(letterViewIds[j + 3]).setBackgroundResource(R.drawable.textviewlettre_background);
                    }
                }
                // Back to reveal mode: btndeviner shows again and the next letter key charges
                // coins instead of typing.
                findViewById(R.id.btndeviner).setVisibility(View.VISIBLE);
                findViewById(R.id.btnvalider).setVisibility(View.INVISIBLE);
                findViewById(R.id.btnannuler).setVisibility(View.INVISIBLE);
                guessActive[0] = 0;
                return;
            // Erases at p = cursorIndex − clickOffset, then moves p back to the previous typable
            // slot by raising clickOffset. Only a slot with flag 0 is cleared; a revealed slot at
            // p is left as it is. The cleared slot takes the highlight, and the next typable slot
            // gets the plain background back.
            case R.id.btnannuler:
                if (soundOn.get(0) == 0) {
                    playValidateSound();
                }
                // The range check uses answerText.length() as the slot count. This keeps p inside
                // typedFlags and typedChars as long as the mask and the answer have the same
                // length.
                if ((cursorIndex - clickOffset >= 0) && (cursorIndex - clickOffset < answerText.length())) {
                    if (typedFlags.get(cursorIndex - clickOffset) == 0) {
                        findViewById(letterViewIds[cursorIndex +3-clickOffset]).setBackgroundResource(R.drawable.lettre_background3);
                        ((TextView) findViewById(letterViewIds[cursorIndex + 3- clickOffset])).setText(" ");
                        if (cursorIndex - clickOffset + 1 < typedFlags.size()) {
                            if (typedFlags.get(cursorIndex - clickOffset + 1) == 0) {
                                findViewById(letterViewIds[cursorIndex - clickOffset + 1+3]).setBackgroundResource(R.drawable.textviewlettre_background);
                            }
                            // The next slot is revealed, so the highlight skips the run of
                            // revealed slots that follows. For example, at erase point 3 with
                            // slots 4 and 5 revealed, countLetter is 2 and slot 6 gets the
                            // background. When revealed slots run to the end of the answer, no
                            // slot is highlighted.
                            if (typedFlags.get(cursorIndex - clickOffset + 1) == 1) {
                                int index1 = cursorIndex - clickOffset + 1;
                                int countLetter = 0;
                                while (index1 < typedFlags.size()) {
                                    if (typedFlags.get(index1) == 1) {
                                        countLetter++;
                                    }
                                    if (typedFlags.get(index1) == 0) {
                                        break;
                                    }
                                    index1++;
                                }
                                if (index1 < typedFlags.size()) {
                                    findViewById(letterViewIds[cursorIndex - clickOffset + 1 + countLetter+3]).setBackgroundResource(R.drawable.textviewlettre_background);
                                }
                            }
                        }
                        // Replaces typedChars[p] with a blank and keeps the list length. The
                        // second argument is an int, so it is taken as an index.
                        typedChars.add(cursorIndex - clickOffset, " ");
                        typedChars.remove(cursorIndex + 1-clickOffset);
                    }
                }
                // first slot the player can type in
                int limit = 0;
                while (limit < typedFlags.size()) {
                    if (typedFlags.get(limit) == 0) {
                        break;
                    }
                    limit++;
                }
                // step the cursor back, skipping over revealed slots
                if (cursorIndex - clickOffset - 1 >= 0 && typedFlags.get(cursorIndex - clickOffset - 1) == 1) {
                    int count = 0;
                    int index = cursorIndex - clickOffset - 1;
                    while (index > limit) {
                        if (typedFlags.get(index) == 1) {
                            count++;
                        }
                        if (typedFlags.get(index) == 0) {
                            break;
                        }
                        index--;
                    }
                    if (cursorIndex - clickOffset <= limit) {
                        return;
                    }
                    clickOffset = clickOffset + count + 1;
                } else {
                    // When the slot just behind p is typable, the step is one position. For
                    // example, with p at 4, clickOffset grows by one and the next tap erases slot
                    // 3.
                    if (cursorIndex - clickOffset <= limit) {
                        return;
                    }
                    clickOffset = clickOffset + 1;
                }
                return;
            default:
                return;
        }
        // Reached only by the letter and blank-key cases, so typing any letter ends an erase run
        // and the next btnannuler starts from the slot just filled.
        clickOffset=0;
    }

    /**
     * Builds the level in a fixed order: load the stored counters and flags, pick answerText,
     * build the mask, restore the slots, index the letters, register listeners and lay out. coins
     * and languageList must be loaded before any layoutViews call, and letterViewIds is filled by
     * that call, so each slot-styling step runs layoutViews before it looks up a slot.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the window is configured
        // first: no title, full screen, portrait, and on API 21 or later a navigation bar colour.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }
        setContentView(R.layout.activity_main6);
        // A delta of 0 only loads the stored count. Emptying the list first keeps that count at
        // index 0.
        bonusCounter.removeAll(bonusCounter);
        bonusDelta = 0;
        addBonus(bonusDelta);
        MobileAds.initialize(Main6Activity.this, getString(R.string.admob_app_id));
        adView=findViewById(R.id.adView);
        pmAccessOn.removeAll(pmAccessOn);
        pmAccessDelta = 0;
        addPmAccess(pmAccessDelta);
        // The banner loads unless the stored accèsPM flag is 1.
        if (pmAccessOn.get(0)!=1) {
            loadAd();
        }
        Intent intent=this.getIntent();
        // Both extras default to 0 when absent. Level 0 matches none of the answer blocks below.
        levelId=intent.getIntExtra("LEVELb1",0);
        initialLevelFlag=intent.getIntExtra("initlevel",0);
        coinDelta = 0;
        coins.removeAll(coins);
        addCoins(coinDelta);
        // "lecture" mode with value 0 keeps the stored language code and writes it back unchanged.
        languageMode="lecture";
        loadMode = 0;
        languageList.removeAll(languageList);
        saveLanguage(loadMode, languageMode);
        soundOn.removeAll(soundOn);
        loadMode = 0;
        addSound(loadMode);
        gsAccessOn.removeAll(gsAccessOn);
        gsAccessDelta = 0;
        addGsAccess(gsAccessDelta);
        // Each block sets answerText from the level and the language, and the dotted assignment is
        // overwritten on the next line. The level 1 texts, for example, are 26 characters: the
        // first 13 fill the upper row of slots and the rest the lower row, with spaces used for
        // padding and word breaks. If no block matches, answerText stays null and the split after
        // the last block throws.
        if (levelId==1) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    OPERA      DE SYDNEY  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   SYDNEY     OPERA HOUSE ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    OPERA      DE SIDNEY  ";
            }
        }
        if (levelId==2) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   EVEREST                ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "    MOUNT       EVEREST   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    MONTE       EVEREST   ";
            }
        }
        if (levelId==3) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   GOLDEN        GATE     ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   GOLDEN        GATE     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   GOLDEN        GATE     ";
            }
        }
        if (levelId==4) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   " PYRAMIDES       DE GIZEH ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  PYRAMIDS       OF GIZA  ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " PIRAMIDES       DE GUIZA ";
            }
        }
        if (levelId==5) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    TOUR        DE PISE   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "    TOWER       OF PISA   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    TORRE       DE PISA   ";
            }
        }
        if (levelId==6) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   " MACHU PICHU              ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " MACHU PICHU              ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " MACHU PICHU              ";
            }
        }
        if (levelId==7) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   BIG BEN                ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   BIG BEN                ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   BIG BEN                ";
            }
        }
        if (levelId==8) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                // A name may reach the edges of the grid. Here the upper row starts at slot 0 with
                // C, and the lower row ends at slot 25 with E.
                answerText =   "CATHEDRALE    SAINT BASILE";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " SAINT BASIL   CATHEDRAL  ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "CATEDRAL DE   SAN BASILIO ";
            }
        }
        if (levelId==9) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  MONT FUJI               ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " MOUNT FUJI               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " MONTE FUJI               ";
            }
        }
        if (levelId==10) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   ATOMIUM                ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   ATOMIUM                ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   ATOMIUM                ";
            }
        }
        if (levelId==11) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    MONT       RUSHMORE   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   MOUNT       RUSHMORE   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   MONTE       RUSHMORE   ";
            }
        }
        if (levelId==12) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                // A space inside a group of words, as between D and ABOU, is a blank slot like any
                // other. It starts revealed as "?" on a fresh level.
                answerText =   "   TEMPLES   D ABOU SIMBEL";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " ABU SIMBEL     TEMPLES   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   TEMPLOS   DE ABU SIMBEL";
            }
        }
        if (levelId==13) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    BAIE       D HALONG   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " HALONG BAY               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    BAHIA      DE HALONG  ";
            }
        }
        if (levelId==14) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   " NOTRE DAME    DE PARIS   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " NOTRE DAME    DE PARIS   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " NOTRE DAME    DE PARIS   ";
            }
        }
        if (levelId==15) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   " STONEHENGE               ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " STONEHENGE               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " STONEHENGE               ";
            }
        }
        if (levelId==16) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  TAJ MAHAL               ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  TAJ MAHAL               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  TAJ MAHAL               ";
            }
        }
        if (levelId==17) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   CHUTES     DU NIAGARA  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   NIAGARA       FALLS    ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  CATARATAS   DEL NIAGARA ";
            }
        }
        if (levelId==18) {
            // A condition joining several codes gives the same answer text to each of them.
            if (languageList.get(0).equals("fr") || (languageList.get(0).equals("en"))) {
                answerText="..........................";
                answerText =   "  PARTHENON               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  PARTENON                ";
            }
        }
        if (levelId==19) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   GRANDE      MURAILLE   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   GREAT          WALL    ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    GRAN        MURALLA   ";
            }
        }
        if (levelId==20) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    TOUR        EIFFEL    ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   EIFFEL         TOWER   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   TORRE         EIFFEL   ";
            }
        }
        if (levelId==21) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  METEORES                ";
            }
            if (languageList.get(0).equals("en") || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "   METEORA                ";
            }
        }
        if (levelId==22) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   VALLEE     DE LA MORT  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   DEATH         VALLEY   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    VALLE    DE LA MUERTE ";
            }
        }
        if (levelId==23) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    BURJ        AL ARAB   ";
            }
        }
        if (levelId==24) {
            if (languageList.get(0).equals("fr")
                    || (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    MONT          BLANC   ";
            }
        }
        if (levelId==25) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   PALAIS    DU REICHSTAG ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  REICHSTAG               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  EDIFICIO   DEL REICHSTAG";
            }
        }
        if (levelId==26) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "  MONUMENT      VALLEY    ";
            }
        }
        if (levelId==27) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   TEMPLE      D ANGKOR   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   ANGKOR        TEMPLE   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   TEMPLO      DE ANGKOR  ";
            }
        }
        if (levelId==28) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   " ANSE SOURCE   D ARGENT   ";
            }
        }
        if (levelId==29) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "  ALHAMBRA                ";
            }
        }
        if (levelId==30) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   STATUE    DE LA LIBERTE";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   STATUE     OF LIBERTY  ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "ESTATUA DE     LA LIBERTAD";
            }
        }
        if (levelId==31) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "  CORCOVADO               ";
            }
        }
        if (levelId==32) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  ACROPOLE                ";
            }
            if (languageList.get(0).equals("en") || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "  ACROPOLIS               ";
            }
        }
        if (levelId==33) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "   KREMLIN                ";
            }
        }
        if (levelId==34) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    KAABA                 ";
            }
        }
        if (levelId==35) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "  SAGRADA        FAMILIA  ";
            }
        }

        if (levelId==36) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   CHUTES      VICTORIA   ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  VICTORIA      FALLS     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   " CATARATAS      VICTORIA  ";
            }
        }
        if (levelId==37) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "CAPITOLE DES  ETATS UNIS  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "UNITED STATES   CAPITOL   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "CAPITOLIO DE  WASHINGTON  ";
            }
        }
        if (levelId==38) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    MONT     SAINT MICHEL ";
            }
        }
        if (levelId==39) {
            if (languageList.get(0).equals("fr") ||
                    (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "   AYERS           ROCK   ";
            }
        }
        if (levelId==40) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    PONT       DU RIALTO  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  RIALTO         BRIDGE   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText=   "   PUENTE      DE RIALTO  ";
            }
        }
        if (levelId==41) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    CITE       INTERDITE  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  FORBIDDEN      CITY     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText=   "   CIUDAD      PROHIBIDA  ";
            }
        }
        if (levelId==42) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "MUR DES       LAMENTATIONS";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   WAILING       WALL     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText=   "MURO DE       LOS LAMENTOS";
            }
        }
        if (levelId==43) {
            if (languageList.get(0).equals("fr")
                    || (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "EMPIRE STATE   BUILDING   ";
            }
        }
        if (levelId==44) {
            if (languageList.get(0).equals("fr")
                    || (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "KILIMANDJARO              ";
            }
        }
        if (levelId==45) {
            if (languageList.get(0).equals("fr")
                    || (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    BURJ        KHALIFA   ";
            }
        }
        if (levelId==46) {
            if (languageList.get(0).equals("fr")
                    || languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   TOWER         BRIDGE   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   PUENTE     DE LA TORRE ";
            }
        }
        if (levelId==47) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   COLISEE                ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  COLOSSEUM               ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   COLISEO                ";
            }
        }
        if (levelId==48) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "MOAI DE L ILE  DE PAQUES  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   MOAI OF   EASTER ISLAND";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "MOAI DE ISLA   DE PASCUA  ";
            }
        }
        if (levelId==49) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    CANAL     DE CORINTHE ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   CORINTH       CANAL    ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    CANAL     DE CORINTO  ";
            }
        }
        if (levelId==50) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   MOSQUEE       BLEUE    ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "    BLUE        MOSQUE    ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  MESQUITA       AZUL     ";
            }
        }
        if (levelId==51) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  ARMEE DE    TERRE CUITE ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " TERRACOTTA      ARMY     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  GUERREROS  DE TERRACOTA ";
            }
        }
        if (levelId==52) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   PALAIS      DES DOGES  ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "   DOGE S        PALACE   ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "PALACIO DUCAL DE VENECIA  ";
            }
        }
        if (levelId==53) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   TOUR CN                ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   "  CN TOWER                ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  TORRE CN                ";
            }
        }
        if (levelId==54) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "    DOME      DE FLORENCE ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " FLORENCE       CATHEDRAL ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    DUOMO    DE FLORENCIA ";
            }
        }
        if (levelId==55) {
            if (languageList.get(0).equals("fr")
                    || (languageList.get(0).equals("en")) || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "   BONDI          BEACH   ";
            }
        }
        if (levelId==56) {
            if (languageList.get(0).equals("fr")
                    || languageList.get(0).equals("en")
                    || (languageList.get(0).equals("sp"))) {
                answerText="..........................";
                answerText =   "    BAGAN                 ";
            }
        }
        if (levelId==57) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "  PORTE DE    BRANDEBOURG ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText =   " BRANDENBURG     GATE     ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "  PUERTA DE   BRANDEBURGO ";
            }
        }
        if (levelId==58) {
            if (languageList.get(0).equals("fr") || languageList.get(0).equals("en") || languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   CHICHEN       ITZA     ";
            }
        }
        if (levelId==59) {
            if (languageList.get(0).equals("fr") || languageList.get(0).equals("en") || languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "    TIME        SQUARE    ";
            }
        }
        if (levelId==60) {
            if (languageList.get(0).equals("fr")) {
                answerText="..........................";
                answerText =   "   POMPEI                 ";
            }
            if (languageList.get(0).equals("en")) {
                answerText="..........................";
                answerText=   "   POMPEII                ";
            }
            if (languageList.get(0).equals("sp")) {
                answerText="..........................";
                answerText =   "   POMPEYA                ";
            }
        }
        // split("") may yield a leading empty element, which is skipped
        answerLetters = Arrays.asList(answerText.split(""));
        // Either branch leaves answerChars with one entry per character of answerText, which is
        // the indexing the slots and the letter lists rely on.
        if (answerLetters.size() != answerText.length()) {
            for (int i = 1; i < answerLetters.size(); i++) {
                answerChars.add(answerLetters.get(i));
            }
        }
        if (answerLetters.size() == answerText.length()) {
            for (int i = 0; i < answerLetters.size(); i++) {
                answerChars.add(answerLetters.get(i));
            }
        }
        // A fresh level reveals every blank and hides every letter. For example, "   BIG BEN"
        // begins "???!!!?!!!". The mask stays in memory; it reaches preferences only when saveWord
        // runs on leaving.
        if (initialLevelFlag==1) {
            String text="";
            for (int i = 0; i < answerChars.size(); i++) {
                if (answerChars.get(i).equals(" ")) {
                    text = text + "?";
                }
                if (!answerChars.get(i).equals(" ")) {
                    text = text + "!";
                }
            }
            savedWord.add(text);
        }
        // A resumed level loads the mask that saveWord stored the last time the screen was left.
        if (initialLevelFlag!=1) {
            languageMode="lecture";
            savedWord.removeAll(savedWord);
            saveWord(languageMode);
        }
        // Reads the language again through saveLanguage, which writes the same code back.
        // languageList holds one entry afterwards because it is emptied first.
        loadMode=0;
        languageMode="lecture";
        languageList.removeAll(languageList);
        saveLanguage(loadMode, languageMode);
        // The mask goes through the same split handling as the answer, but its size is compared
        // with answerText.length(). A mask of a different length takes the skip-first path.
        maskLetters = Arrays.asList(savedWord.get(0).split(""));
        if (maskLetters.size() != answerText.length()) {
            for (int i = 1; i < maskLetters.size(); i++) {
                maskChars.add(maskLetters.get(i));
            }
        }
        if (maskLetters.size() == answerText.length()) {
            for (int i = 0; i < maskLetters.size(); i++) {
                maskChars.add(maskLetters.get(i));
            }
        }
        // Each "!" becomes an empty typable slot, and every other symbol becomes a revealed one.
        // For a revealed slot, the balance is reloaded and the layout redone before the slot is
        // styled, so letterViewIds is filled by the time it is read. A "?" slot gets the
        // blank-slot background, and a letter is written into its slot.
        if (initialLevelFlag!=1) {
            for (int i = 0; i < maskChars.size(); i++) {
                if (maskChars.get(i).equals("!")) {
                    typedChars.add(" ");
                    typedFlags.add(0);
                } else {
                    typedChars.add(maskChars.get(i));
                    typedFlags.add(1);
                    coinDelta = 0;
                    coins.removeAll(coins);
                    addCoins(coinDelta);
                    layoutViews();
                    if (maskChars.get(i).equals("?")) {
                        findViewById(letterViewIds[i + 3]).setBackgroundResource(R.drawable.lettre_background2);
                    } else {
                        ((TextView) findViewById(letterViewIds[i + 3])).setText(maskChars.get(i));
                    }
                }
            }
        }
        // The fresh mask holds only "!" and "?", so these two tests cover every entry and the
        // lists come out with one element per slot.
        if (initialLevelFlag==1) {
            typedChars.removeAll(typedChars);
            typedFlags.removeAll(typedFlags);
            for (int i = 0; i < maskChars.size(); i++) {
                if (maskChars.get(i).equals("!")) {
                    typedChars.add(" ");
                    typedFlags.add(0);
                }
                if (maskChars.get(i).equals("?")) {
                    typedChars.add("?");
                    typedFlags.add(1);
                }
            }
            // Styling waits until the lists are complete. layoutViews runs before the lookup so
            // that letterViewIds is filled.
            for (int i = 0; i < typedChars.size(); i++) {
                if (typedChars.get(i).equals("?")) {
                    coinDelta = 0;
                    coins.removeAll(coins);
                    addCoins(coinDelta);
                    layoutViews();
                    findViewById(letterViewIds[i + 3]).setBackgroundResource(R.drawable.lettre_background2);
                }
            }
        }

        // Builds, for each letter A to Z and for the space, the list of answer positions that hold
        // it. For "    TOUR", indexesT gets 4, indexesO 5, indexesU 6 and indexesR 7. A character
        // outside A to Z and space lands in no list, so no key can reveal it.
        for (int i = 0; i < answerChars.size(); i++) {
            if (answerChars.get(i).equals("A")) {
                indexesA.add(i);
            }
            if (answerChars.get(i).equals("B")) {
                indexesB.add(i);
            }
            if (answerChars.get(i).equals("C")) {
                indexesC.add(i);
            }
            if (answerChars.get(i).equals("D")) {
                indexesD.add(i);
            }
            if (answerChars.get(i).equals("E")) {
                indexesE.add(i);
            }
            if (answerChars.get(i).equals("F")) {
                indexesF.add(i);
            }
            if (answerChars.get(i).equals("G")) {
                indexesG.add(i);
            }
            if (answerChars.get(i).equals("H")) {
                indexesH.add(i);
            }
            if (answerChars.get(i).equals("I")) {
                indexesI.add(i);
            }
            if (answerChars.get(i).equals("J")) {
                indexesJ.add(i);
            }
            if (answerChars.get(i).equals("K")) {
                indexesK.add(i);
            }
            if (answerChars.get(i).equals("L")) {
                indexesL.add(i);
            }
            if (answerChars.get(i).equals("M")) {
                indexesM.add(i);
            }
            if (answerChars.get(i).equals("N")) {
                indexesN.add(i);
            }
            if (answerChars.get(i).equals("O")) {
                indexesO.add(i);
            }
            if (answerChars.get(i).equals("P")) {
                indexesP.add(i);
            }
            if (answerChars.get(i).equals("Q")) {
                indexesQ.add(i);
            }
            if (answerChars.get(i).equals("R")) {
                indexesR.add(i);
            }
            if (answerChars.get(i).equals("S")) {
                indexesS.add(i);
            }
            if (answerChars.get(i).equals("T")) {
                indexesT.add(i);
            }
            if (answerChars.get(i).equals("U")) {
                indexesU.add(i);
            }
            if (answerChars.get(i).equals("V")) {
                indexesV.add(i);
            }
            if (answerChars.get(i).equals("W")) {
                indexesW.add(i);
            }
            if (answerChars.get(i).equals("X")) {
                indexesX.add(i);
            }
            if (answerChars.get(i).equals("Y")) {
                indexesY.add(i);
            }
            if (answerChars.get(i).equals("Z")) {
                indexesZ.add(i);
            }
            if (answerChars.get(i).equals(" ")) {
                indexesSpace.add(i);
            }
        }
        // Listeners are set only after the answer, the mask and the index lists are ready.
        for (int viewId : CLICKABLE_IDS) {
            findViewById(viewId).setOnClickListener(this);
        }
        // The screen opens in reveal mode with only btndeviner shown. The last layoutViews places
        // every view and shows the balance, including on paths where no slot loop has called it.
        guessActive[0] = 0;
        readyFlag[0] = 0;
        findViewById(R.id.btndeviner).setVisibility(View.VISIBLE);
        findViewById(R.id.btnvalider).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnannuler).setVisibility(View.INVISIBLE);
        layoutViews();
    }

    /**
     * Back saves the revealed slots and returns to Main5Activity, as imageClick2 does but without
     * the tap sound. Returning true marks the key as handled; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK) {
            languageMode="écriture";
            savedWord.removeAll(savedWord);
            saveWord(languageMode);
            Intent intent = new Intent(this, Main5Activity.class);
			startActivity(intent);
			finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes one coin, redraws the balance and counts the charge in retryCount, which the runnable
     * in startCountdown checks to stop.
     */
    public void spendCoin() {
        coinDelta = 0;
        coinDelta=coinDelta-1;
        coins.removeAll(coins);
        addCoins(coinDelta);
        layoutViews();
        retryCount = retryCount + 1;
    }

    /**
     * Called from onCreate only when the stored accèsPM flag is not 1. The request is built by
     * app.util.PrefsWriter.buildAdRequest.
     */
    public final void loadAd() {
        AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();
        adView.loadAd(adRequest);
    }

    /**
     * Passes the level number under LEVELb1 and scoreValue under Score to Main7Activity. It then
     * finishes this screen, so pressing back there does not return here.
     */
    public void openNextLevel() {
        Intent myIntent = new Intent (this, Main7Activity.class);
        myIntent.putExtra("LEVELb1",levelId);
        myIntent.putExtra("Score", scoreValue);
        startActivity(myIntent);
        finish();
    }

    /**
     * Creates a new MediaPlayer for each tap, and the player releases itself when playback
     * completes, so overlapping taps do not share a player.
     */
    public void playTapSound() {
        MediaPlayer mpf = MediaPlayer.create(this, R.raw.sonbouton);
        mpf.setVolume(100.0f, 100.0f);
        mpf.setOnCompletionListener(MediaPlayer::release);
        mpf.start();
    }

    /**
     * Used for the letter keys and btnannuler. It follows the same create, play and self-release
     * steps as playTapSound, with a different sound resource.
     */
    public void playValidateSound() {
        MediaPlayer mpf = MediaPlayer.create(this, R.raw.sonvalider);
        mpf.setVolume(100.0f, 100.0f);
        mpf.setOnCompletionListener(MediaPlayer::release);
        mpf.start();
    }

    /**
     * Resets retryCount and refreshes the balance, then schedules a runnable on a Handler created
     * with no arguments. Such a Handler binds to the calling thread's Looper, so this must be
     * called from a thread that has one, such as the main thread.
     */
    public void startCountdown() {
        retryCount = 0;
        coinDelta = 0;
        coins.removeAll(coins);
        addCoins(coinDelta);
        layoutViews();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // retryCount starts from 0, so each call spends exactly 2 coins, 100 ms apart.
                if (retryCount==2){
                    // The third run finds retryCount at 2 and stops without posting again. The
                    // runnable therefore runs three times in all, the first one 100 ms after the
                    // call.
                    return;
                }
                spendCoin();
                // Reposting the same runnable is what repeats it, and each repost follows a
                // one-coin charge and a relayout.
                handler.postDelayed(this,100);
            }
        }, 100);
    }
 }

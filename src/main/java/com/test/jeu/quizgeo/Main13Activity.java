/*
 * Runs a 15-tile sliding puzzle made from a level picture. onCreate loads stored settings, cuts
 * the picture into a 4x4 grid without the bottom-right cell, scrambles the tiles with 200 random
 * legal slides and places each view at its slot. onTouchEvent drives play in three phases that
 * share per-tile fields: ACTION_DOWN picks the axis a touched tile may move on, ACTION_MOVE drags
 * it, and ACTION_UP swaps it with the hole and rechecks whether it sits at home. When every tile
 * is home, showWinDialog adds a bonus success and may unlock a milestone achievement, then either
 * shows a dialog or starts a timer that returns to Main7Activity. Coin, bonus, sound, access and
 * language values are loaded through SharedPreferences into lists that are cleared just before,
 * and the rest of the class reads them with get(0).
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.AchievementDialog12;
import app.dialog.LandmarkImages;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All puzzle state lives in public fields, one named set per tile, so each of the fifteen tiles is
 * handled by its own copy of the same steps in onTouchEvent.
 */
public class Main13Activity extends Activity {
    /**
     * The fifteen tile views in picture order, plus the view that stands for the hole; after
     * onCreate their getX/getY values are the only record of which slot each one occupies.
     */
    public ImageView cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, emptyCell;
    public Bitmap sourceBitmap;
    public AdView adView;
    /**
     * cellSize is the tile edge in pixels and gridOriginX/gridOriginY the top-left of slot 0, both
     * derived from the screen width in onCreate; levelNumber and levelId both hold the LEVELb3
     * extra.
     */
    public int cellSize, gridOriginX, gridOriginY, levelNumber, levelId, imageIndex, score, coinDelta, languageDelta;
    public int screenWidth, screenHeight, bonusScore, bonusDelta, pmAccessDelta, gsAccessDelta;
    /**
     * Hole position taken when a touch starts; ACTION_UP moves the dragged tile to this spot, so
     * it must be read before anything moves in the gesture.
     */
    public int emptyCellDownX, emptyCellDownY;
    /**
     * timerTicks counts the one-second callbacks of startReturnTimer; with timerLimit at 1, the
     * return to Main7Activity happens on the second callback.
     */
    public int timerTicks = 0;
    public int timerLimit = 1;
    /**
     * bonusFlag turns to 1 when the bonus total hits a milestone and then selects the dialog over
     * the timer; solvedFlag turns to 1 on a full solve and blocks two drags in ACTION_DOWN;
     * solvedCount makes showWinDialog run only on the first solve.
     */
    public int bonusFlag = 0;
    public int solvedFlag = 0;
    public int solvedCount = 0;
    public String languageMode;

    /**
     * One identical group per tile: DiffX/DiffY and DownX/DownY are taken at ACTION_DOWN,
     * DragOffset is the finger's offset inside the tile, CurX/CurY and AbsDiff are recomputed on
     * each ACTION_MOVE, DragX/DragY name the one axis the tile may travel on, and Solved says
     * whether it sits at its home slot.
     */
    public int cell1CurX, cell1CurY, cell1DiffX, cell1DiffY, cell1AbsDiffX, cell1AbsDiffY, cell1DragOffsetX, cell1DragOffsetY, cell1DownX, cell1DownY;
    public boolean cell1DragX, cell1DragY, cell1Solved;
    public int cell2CurX, cell2CurY, cell2DiffX, cell2DiffY, cell2AbsDiffX, cell2AbsDiffY, cell2DragOffsetX, cell2DragOffsetY, cell2DownX, cell2DownY;
    public boolean cell2DragX, cell2DragY, cell2Solved;
    public int cell3CurX, cell3CurY, cell3DiffX, cell3DiffY, cell3AbsDiffX, cell3AbsDiffY, cell3DragOffsetX, cell3DragOffsetY, cell3DownX, cell3DownY;
    public boolean cell3DragX, cell3DragY, cell3Solved;
    public int cell4CurX, cell4CurY, cell4DiffX, cell4DiffY, cell4AbsDiffX, cell4AbsDiffY, cell4DragOffsetX, cell4DragOffsetY, cell4DownX, cell4DownY;
    public boolean cell4DragX, cell4DragY, cell4Solved;
    public int cell5CurX, cell5CurY, cell5DiffX, cell5DiffY, cell5AbsDiffX, cell5AbsDiffY, cell5DragOffsetX, cell5DragOffsetY, cell5DownX, cell5DownY;
    public boolean cell5DragX, cell5DragY, cell5Solved;
    public int cell6CurX, cell6CurY, cell6DiffX, cell6DiffY, cell6AbsDiffX, cell6AbsDiffY, cell6DragOffsetX, cell6DragOffsetY, cell6DownX, cell6DownY;
    public boolean cell6DragX, cell6DragY, cell6Solved;
    public int cell7CurX, cell7CurY, cell7DiffX, cell7DiffY, cell7AbsDiffX, cell7AbsDiffY, cell7DragOffsetX, cell7DragOffsetY, cell7DownX, cell7DownY;
    public boolean cell7DragX, cell7DragY, cell7Solved;
    public int cell8CurX, cell8CurY, cell8DiffX, cell8DiffY, cell8AbsDiffX, cell8AbsDiffY, cell8DragOffsetX, cell8DragOffsetY, cell8DownX, cell8DownY;
    public boolean cell8DragX, cell8DragY, cell8Solved;
    public int cell9CurX, cell9CurY, cell9DiffX, cell9DiffY, cell9AbsDiffX, cell9AbsDiffY, cell9DragOffsetX, cell9DragOffsetY, cell9DownX, cell9DownY;
    public boolean cell9DragX, cell9DragY, cell9Solved;
    public int cell10CurX, cell10CurY, cell10DiffX, cell10DiffY, cell10AbsDiffX, cell10AbsDiffY, cell10DragOffsetX, cell10DragOffsetY, cell10DownX, cell10DownY;
    public boolean cell10DragX, cell10DragY, cell10Solved;
    public int cell11CurX, cell11CurY, cell11DiffX, cell11DiffY, cell11AbsDiffX, cell11AbsDiffY, cell11DragOffsetX, cell11DragOffsetY, cell11DownX, cell11DownY;
    public boolean cell11DragX, cell11DragY, cell11Solved;
    public int cell12CurX, cell12CurY, cell12DiffX, cell12DiffY, cell12AbsDiffX, cell12AbsDiffY, cell12DragOffsetX, cell12DragOffsetY, cell12DownX, cell12DownY;
    public boolean cell12DragX, cell12DragY, cell12Solved;
    public int cell13CurX, cell13CurY, cell13DiffX, cell13DiffY, cell13AbsDiffX, cell13AbsDiffY, cell13DragOffsetX, cell13DragOffsetY, cell13DownX, cell13DownY;
    public boolean cell13DragX, cell13DragY, cell13Solved;
    public int cell14CurX, cell14CurY, cell14DiffX, cell14DiffY, cell14AbsDiffX, cell14AbsDiffY, cell14DragOffsetX, cell14DragOffsetY, cell14DownX, cell14DownY;
    public boolean cell14DragX, cell14DragY, cell14Solved;
    public int cell15CurX, cell15CurY, cell15DiffX, cell15DiffY, cell15AbsDiffX, cell15AbsDiffY, cell15DragOffsetX, cell15DragOffsetY, cell15DownX, cell15DownY;
    public boolean cell15DragX, cell15DragY, cell15Solved;

    /**
     * View ids of the coin box background, the coin icon and the coin text, handled in this order
     * by layoutScoreBox.
     */
    public int[] scoreBoxIds = new int[3];
    /**
     * Holds the coin count after addCoins; layoutScoreBox empties it first and then reads element
     * 0 for both sizing and display.
     */
    public ArrayList<Integer> coinsList = new ArrayList<>();
    /**
     * cellPairs1 to cellPairs16 each hold one [x, y] top-left of a grid slot, row by row:
     * cellPairs1 is slot 0 at the top-left and cellPairs16 is slot 15 at the bottom-right, where
     * the hole starts.
     */
    public ArrayList<Integer> cellPairs1 = new ArrayList<>();
    public ArrayList<Integer> cellPairs2 = new ArrayList<>();
    public ArrayList<Integer> cellPairs3 = new ArrayList<>();
    public ArrayList<Integer> cellPairs4 = new ArrayList<>();
    public ArrayList<Integer> cellPairs5 = new ArrayList<>();
    public ArrayList<Integer> cellPairs6 = new ArrayList<>();
    public ArrayList<Integer> cellPairs7 = new ArrayList<>();
    public ArrayList<Integer> cellPairs8 = new ArrayList<>();
    public ArrayList<Integer> cellPairs9 = new ArrayList<>();
    public ArrayList<Integer> cellPairs10 = new ArrayList<>();
    public ArrayList<Integer> cellPairs11 = new ArrayList<>();
    public ArrayList<Integer> cellPairs12 = new ArrayList<>();
    public ArrayList<Integer> cellPairs13 = new ArrayList<>();
    public ArrayList<Integer> cellPairs14 = new ArrayList<>();
    public ArrayList<Integer> cellPairs15 = new ArrayList<>();
    public ArrayList<Integer> cellPairs16 = new ArrayList<>();
    /**
     * Scratch list for the shuffle: the slots next to the hole in the current step, shuffled so
     * that element 0 is a random neighbour.
     */
    public ArrayList<Integer> neighbourIndexes = new ArrayList<>();
    /**
     * Total bonus successes, loaded by addBonusSuccess and compared with fixed milestones in
     * showWinDialog.
     */
    public ArrayList<Integer> bonusList = new ArrayList<>();
    /**
     * Language code from SaveLanguage; showWinDialog passes element 0 to the bonus dialog as
     * SCORE6.
     */
    public ArrayList<String> languageList = new ArrayList<>();
    /**
     * The sixteen [x, y] pairs in slot order; index i here matches index i of the local view list
     * used during the shuffle.
     */
    public ArrayList<ArrayList<Integer>> cellPositions = new ArrayList<>();
    /**
     * Sound value from setSoundLevel; imageClick3 plays the click only when element 0 is 0.
     */
    public ArrayList<Integer> soundList = new ArrayList<>();
    /**
     * accèsPM value from addPmAccess; onCreate requests an ad only when element 0 is not 1.
     */
    public ArrayList<Integer> pmAccessList = new ArrayList<>();
    /**
     * accèsGS value from addGsAccess; showWinDialog unlocks achievements only when element 0 is 1.
     */
    public ArrayList<Integer> gsAccessList = new ArrayList<>();

    // Positions and sizes the coin box according to the screen width and the coin count
    public final void layoutScoreBox() {
        // With a zero delta, addCoins computes the stored count unchanged; emptying the list first
        // means element 0, read below, is the count just loaded.
        coinDelta = 0;
        coinsList.removeAll(coinsList);
        addCoins(coinDelta);
        // Width and height come from the default display, so every size below scales with the
        // whole screen.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Each size here is a quadratic or linear fit in the screen width plus a constant; on a
        // 1080-pixel-wide screen this font size is 13.07 - 4.82 + 11.1, about 19.35, which rounds
        // to 19.
        double fontBase = screenWidth * 0.0121F + (float) screenWidth * screenWidth * -4.13e-06F;
        int fontSize = (int) Math.round(fontBase + 11.1);
        // Three candidate box widths, for counts up to 9999, up to 99999 and above that; at 1080
        // wide they come to about 282, 323 and 348 pixels, the last from 337.5 + 10 = 347.5
        // rounding up.
        double smallBase = screenWidth * 0.197F + (float) screenWidth * screenWidth * 3.67e-05F;
        int boxWidthSmall = (int) Math.round(smallBase + 26.9);
        double mediumBase = screenWidth * 0.292F + (float) screenWidth * screenWidth * 2.58e-06F;
        int boxWidthMedium = (int) Math.round(mediumBase + 4.29);
        int boxWidthLarge = (int) Math.round((double) (screenWidth * 0.3125F + 10.0F));
        // The box height is linear in the screen height: a 1920-pixel-tall screen gives 112.94 +
        // 2.94, which rounds to 116.
        double heightBase = screenHeight * 0.058823F;
        int boxHeight = (int) Math.round(heightBase + 2.9412);
        Math.round((double) (screenWidth * 0.0125F + 9.0F));
        Math.round((double) (screenWidth * 0.0227F) + 14.76);
        // Both shadow offsets get the same negative value, about -4.85 at 1080 wide, so the text
        // shadow falls up and to the left.
        float shadowDx = (float) ((double) (screenWidth * -0.00423F) - 0.285714);
        float shadowDy = (float) ((double) (screenWidth * -0.00423F) - 0.285714);

        ConstraintSet constraintSetScoreBox = new ConstraintSet();
        // All three views sit inside the ligne0 layout; each is pinned to all four parent edges,
        // so the biases below place it as a fraction of the free space.
        ConstraintLayout constraintTable = findViewById(R.id.ligne0);
        scoreBoxIds[0] = R.id.boiteargent;
        scoreBoxIds[1] = R.id.piece2;
        scoreBoxIds[2] = R.id.afficheboiteargent;
        // One pass per view: i chooses the bias pair and, for the background box only, its size.
        for (int i = 0; i < scoreBoxIds.length; i++) {
            float horizontalBias = 0.0F;
            float verticalBias;
            // The background box is centred horizontally and sits 3.5% of the way down the free
            // space.
            if (i == 0) {
                horizontalBias = 0.5F;
                verticalBias = 0.035000004F;
            } else {
                verticalBias = 0.0F;
            }
            // The coin icon moves further left as the count grows and the box widens: bias 0.42 up
            // to 9999, 0.4 up to 99999 and 0.38 above.
            if (i == 1) {
                if (coinsList.get(0) <= 9999) {
                    horizontalBias = 0.42F;
                }
                if (9999 < coinsList.get(0) && coinsList.get(0) <= 99999) {
                    horizontalBias = 0.4F;
                }
                if (coinsList.get(0) > 99999) {
                    horizontalBias = 0.38F;
                }
                verticalBias = 0.014000002F;
            }
            // The count text uses a fixed bias just right of centre, whatever the count.
            if (i == 2) {
                verticalBias = 0.046F;
                horizontalBias = 0.54F;
            }
            // Cloning the current layout on each pass keeps the constraints already applied to
            // earlier views, and applyTo writes back only what changed for this one.
            constraintSetScoreBox.clone(constraintTable);
            constraintSetScoreBox.connect(scoreBoxIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSetScoreBox.connect(scoreBoxIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSetScoreBox.connect(scoreBoxIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSetScoreBox.connect(scoreBoxIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            // Only the background box gets a size; its width follows the band of the count, so a
            // count of 12345 takes the medium width and the height is the same in every band.
            if (i == 0) {
                if (coinsList.get(0) <= 9999) {
                    constraintSetScoreBox.constrainWidth(scoreBoxIds[i], boxWidthSmall);
                }
                if (9999 < coinsList.get(0) && coinsList.get(0) <= 99999) {
                    constraintSetScoreBox.constrainWidth(scoreBoxIds[i], boxWidthMedium);
                }
                if (coinsList.get(0) > 99999) {
                    constraintSetScoreBox.constrainWidth(scoreBoxIds[i], boxWidthLarge);
                }
                constraintSetScoreBox.constrainHeight(scoreBoxIds[i], boxHeight);
            }
            constraintSetScoreBox.setHorizontalBias(scoreBoxIds[i], horizontalBias);
            constraintSetScoreBox.setVerticalBias(scoreBoxIds[i], verticalBias);
            constraintSetScoreBox.applyTo(constraintTable);
            constraintTable.setConstraintSet(null);
            constraintTable.requestLayout();
            if (i == 0) {
                findViewById(scoreBoxIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            // The text view shows the raw count in the computed font size, with a black shadow
            // offset by the values above.
            if (i == 2) {
                ((TextView) findViewById(scoreBoxIds[i])).setText(String.valueOf(coinsList.get(0)));
                ((TextView) findViewById(scoreBoxIds[i])).setTextSize(fontSize);
                ((TextView) findViewById(scoreBoxIds[i])).setShadowLayer(1.0F, shadowDx, shadowDy, Color.parseColor("#000000"));
            }
        }
    }

    /**
     * Chooses a language code and hands it to PrefsWriter.store along with languageList and the
     * talangue key. In mode écriture, 1 keeps fr, 2 gives en, 3 gives sp and any other number
     * gives an empty code. In mode lecture the stored talangue value is used, with fr when none is
     * stored, and any other mode gives an empty code.
     */
    public void SaveLanguage(int alangue1, String ecritureOlecture) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultLanguage = "fr";
        // Read before the branch so the lecture case can use it; onCreate calls this in lecture
        // mode with 0, so the number plays no part there.
        String talangue = settings2.getString("talangue", "fr");
        if (ecritureOlecture.equals("écriture")) {
            if (alangue1 != 1) {
                defaultLanguage = "";
            }
            if (alangue1 == 2) {
                defaultLanguage = "en";
            }
            if (alangue1 == 3) {
                defaultLanguage = "sp";
            }
        } else {
            defaultLanguage = "";
        }
        if (ecritureOlecture.equals("lecture")) {
            defaultLanguage = talangue;
        }
        app.util.PrefsWriter.store(languageList, defaultLanguage, settings2, "talangue", defaultLanguage);
    }

    /**
     * Adds delta to the stored "argent" count. The new total ends up in coinsList and the
     * preference, so passing 0 just loads the current count.
     */
    public void addCoins(int delta) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        // getInt defaults to 0, so on a first run addCoins(5) computes and stores 5.
        int coins = settings2.getInt("argent", 0) + delta;
        app.util.PrefsWriter.store(coins, coinsList, settings2, "argent", coins);
    }

    /**
     * Adds delta to accèsGS and clamps the result to 0..1 before storing it: a stored 1 plus 1
     * gives 2, which is stored as 1, and a stored 0 plus -1 gives -1, which is stored as 0.
     */
    public void addGsAccess(int delta) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        int gsAccess = settings2.getInt("accèsGS", 0) + delta;
        // Starts at the upper bound and takes the sum only when it is 1 or below; the next check
        // then raises a negative sum to 0.
        int clampedAccess = 1;
        if (gsAccess <= 1) {
            clampedAccess = gsAccess;
        }
        if (clampedAccess < 0) {
            clampedAccess = 0;
        }
        app.util.PrefsWriter.store(clampedAccess, gsAccessList, settings2, "accèsGS", clampedAccess);
    }

    /**
     * Adds delta to the stored "bonusreussis" count and returns the new total in bonusList.
     */
    public void addBonusSuccess(int delta) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        // No clamp here; this class calls it with 0 to load the total and with 1 after a solve.
        int bonusSuccess = settings2.getInt("bonusreussis", 0) + delta;
        app.util.PrefsWriter.store(bonusSuccess, bonusList, settings2, "bonusreussis", bonusSuccess);
    }

    /**
     * Applies the same 0..1 clamp as addGsAccess to the son key; imageClick3 plays its click only
     * when the result is 0.
     */
    public void setSoundLevel(int delta) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        int sound = settings2.getInt("son", 0) + delta;
        int clampedSound = 1;
        if (sound <= 1) {
            clampedSound = sound;
        }
        if (clampedSound < 0) {
            clampedSound = 0;
        }
        app.util.PrefsWriter.store(clampedSound, soundList, settings2, "son", clampedSound);
    }

    /**
     * Applies the same 0..1 clamp to accèsPM; onCreate skips the ad request when the result is 1.
     */
    public void addPmAccess(int asgi) {
        SharedPreferences settings2 = PreferenceManager.getDefaultSharedPreferences(this);
        int pmAccess = settings2.getInt("accèsPM", 0) + asgi;
        int addPmAccess = 1;
        if (pmAccess <= 1) {
            addPmAccess = pmAccess;
        }
        if (addPmAccess < 0) {
            addPmAccess = 0;
        }
        app.util.PrefsWriter.store(addPmAccess, pmAccessList, settings2, "accèsPM", addPmAccess);
    }

    /**
     * Button handler that needs soundList loaded by onCreate; it opens Main16Activity and finishes
     * this screen, so back does not return to the puzzle.
     */
    public void imageClick3(View view) {
        if (soundList.get(0) == 0) {
            playButtonSound();
        }
        Intent intent = new Intent(Main13Activity.this, Main16Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; here the title is removed and
        // the window is made fullscreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locked to portrait; every size below is derived from the display width read after this
        // call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // setNavigationBarColor exists only from Lollipop onwards, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }

        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_main13);

        // Each setting is loaded by clearing its list and applying a zero delta, so the stored
        // value is read without being changed.
        gsAccessList.removeAll(gsAccessList);
        gsAccessDelta = 0;
        addGsAccess(gsAccessDelta);

        bonusList.removeAll(bonusList);
        bonusDelta = 0;
        addBonusSuccess(bonusDelta);

        Intent intent = getIntent();
        intent.getIntExtra("Connexiongoogleplay2", 0);
        // The ads SDK is initialised here, but an ad is requested only further down, when accèsPM
        // is not 1.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = (AdView) findViewById(R.id.adView);

        pmAccessList.removeAll(pmAccessList);
        pmAccessDelta = 0;
        addPmAccess(pmAccessDelta);
        if (pmAccessList.get(0) != 1) {
            loadAdRequest();
        }

        // Lecture mode: languageList receives the stored language code, which is later sent to the
        // bonus dialog.
        languageMode = "lecture";
        languageDelta = 0;
        languageList.removeAll(languageList);
        SaveLanguage(languageDelta, languageMode);

        soundList.removeAll(soundList);
        // languageDelta, still 0, is reused as the sound delta, so this call only loads the son
        // value that imageClick3 needs.
        languageDelta = 0;
        setSoundLevel(languageDelta);

        // The level comes from the LEVELb3 extra, 0 when it is absent, and is passed back to
        // Main7Activity when the timer fires.
        levelNumber = intent.getIntExtra("LEVELb3", 0);
        imageIndex = 0;
        levelId = levelNumber;
        // getLevelImage needs imageIndex and levelId set first; it returns the drawable id of the
        // picture to cut.
        sourceBitmap = BitmapFactory.decodeResource(getResources(), getLevelImage());

        // Cut the level image into 15 tiles
        int width = sourceBitmap.getWidth();
        // Tile sizes use integer division, so a width of 1001 gives 250-pixel tiles and the last
        // pixel column is left out.
        int height = sourceBitmap.getHeight();
        int eachCell = width / 4;
        int eachCellHeight = height / 4;
        int twoCells = width * 2 / 4;
        int threeCells = width * 3 / 4;
        // Tiles are cut row by row: bit to bit4 form the top row and bit13 to bit15 the bottom
        // row; no bitmap is cut for the bottom-right quarter, because the hole takes that place.
        Bitmap bit = Bitmap.createBitmap(sourceBitmap, 0, 0, eachCell, eachCellHeight);
        Bitmap bit2 = Bitmap.createBitmap(sourceBitmap, eachCell, 0, eachCell, eachCellHeight);
        Bitmap bit3 = Bitmap.createBitmap(sourceBitmap, twoCells, 0, eachCell, eachCellHeight);
        Bitmap bit4 = Bitmap.createBitmap(sourceBitmap, threeCells, 0, eachCell, eachCellHeight);
        Bitmap bit5 = Bitmap.createBitmap(sourceBitmap, 0, eachCell, eachCell, eachCellHeight);
        Bitmap bit6 = Bitmap.createBitmap(sourceBitmap, eachCell, eachCell, eachCell, eachCellHeight);
        Bitmap bit7 = Bitmap.createBitmap(sourceBitmap, twoCells, eachCell, eachCell, eachCellHeight);
        Bitmap bit8 = Bitmap.createBitmap(sourceBitmap, threeCells, eachCell, eachCell, eachCellHeight);
        Bitmap bit9 = Bitmap.createBitmap(sourceBitmap, 0, twoCells, eachCell, eachCellHeight);
        Bitmap bit10 = Bitmap.createBitmap(sourceBitmap, eachCell, twoCells, eachCell, eachCellHeight);
        Bitmap bit11 = Bitmap.createBitmap(sourceBitmap, twoCells, twoCells, eachCell, eachCellHeight);
        Bitmap bit12 = Bitmap.createBitmap(sourceBitmap, threeCells, twoCells, eachCell, eachCellHeight);
        Bitmap bit13 = Bitmap.createBitmap(sourceBitmap, 0, threeCells, eachCell, eachCellHeight);
        Bitmap bit14 = Bitmap.createBitmap(sourceBitmap, eachCell, threeCells, eachCell, eachCellHeight);
        Bitmap bit15 = Bitmap.createBitmap(sourceBitmap, twoCells, threeCells, eachCell, eachCellHeight);

        // Read again here; cellSize and the grid origin depend only on the width.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // At 1080 wide: 117.72 + 60.30 + 35.7 = 213.7, so cellSize is 214.
        double cellSizeBase = screenWidth * 0.109F + (float) screenWidth * screenWidth * 5.17e-05F;
        cellSize = (int) Math.round(cellSizeBase + 35.7);
        // At 1080 wide: 177.12 + 90.40 + 53.6 = 321.1, so both origins are -321 and slot edges
        // fall at -321, -107, 107 and 321 on each axis.
        double gridBase = screenWidth * 0.164F + (float) screenWidth * screenWidth * 7.75e-05F;
        gridOriginX = (int) Math.round(-(gridBase + 53.6));
        // Using the same origin for y makes the grid square, with equal steps on both axes.
        gridOriginY = gridOriginX;

        // Top-left corner of every slot of the 4x4 grid, row by row
        cellPairs1.add(gridOriginY);
        // Slot 0 uses gridOriginY for x as well; since both origins are equal, this is (origin,
        // origin), or (-321, -321) at 1080 wide.
        cellPairs1.add(gridOriginY);
        cellPositions.add(cellPairs1);
        // Each later pair adds one cellSize per column to x and one per row to y; slot 1 is (-107,
        // -321) at 1080 wide.
        cellPairs2.add(gridOriginX + cellSize);
        cellPairs2.add(gridOriginY);
        cellPositions.add(cellPairs2);
        cellPairs3.add(cellSize * 2 + gridOriginX);
        cellPairs3.add(gridOriginY);
        cellPositions.add(cellPairs3);
        cellPairs4.add(cellSize * 3 + gridOriginX);
        cellPairs4.add(gridOriginY);
        cellPositions.add(cellPairs4);
        // Second row: slot 4 starts back at the origin x, giving (-321, -107) at 1080 wide.
        cellPairs5.add(gridOriginX);
        cellPairs5.add(gridOriginY + cellSize);
        cellPositions.add(cellPairs5);
        cellPairs6.add(gridOriginX + cellSize);
        cellPairs6.add(gridOriginY + cellSize);
        cellPositions.add(cellPairs6);
        cellPairs7.add(cellSize * 2 + gridOriginX);
        cellPairs7.add(gridOriginY + cellSize);
        cellPositions.add(cellPairs7);
        cellPairs8.add(cellSize * 3 + gridOriginX);
        cellPairs8.add(gridOriginY + cellSize);
        cellPositions.add(cellPairs8);
        // Third row: y is the origin plus two cells, 107 at 1080 wide.
        cellPairs9.add(gridOriginX);
        cellPairs9.add(cellSize * 2 + gridOriginY);
        cellPositions.add(cellPairs9);
        cellPairs10.add(gridOriginX + cellSize);
        cellPairs10.add(cellSize * 2 + gridOriginY);
        cellPositions.add(cellPairs10);
        cellPairs11.add(cellSize * 2 + gridOriginX);
        cellPairs11.add(cellSize * 2 + gridOriginY);
        cellPositions.add(cellPairs11);
        cellPairs12.add(cellSize * 3 + gridOriginX);
        cellPairs12.add(cellSize * 2 + gridOriginY);
        cellPositions.add(cellPairs12);
        // Fourth row: y is the origin plus three cells, 321 at 1080 wide.
        cellPairs13.add(gridOriginX);
        cellPairs13.add(cellSize * 3 + gridOriginY);
        cellPositions.add(cellPairs13);
        cellPairs14.add(gridOriginX + cellSize);
        cellPairs14.add(cellSize * 3 + gridOriginY);
        cellPositions.add(cellPairs14);
        cellPairs15.add(cellSize * 2 + gridOriginX);
        cellPairs15.add(cellSize * 3 + gridOriginY);
        cellPositions.add(cellPairs15);
        // Slot 15, the bottom-right, is where the hole sits before the shuffle starts.
        cellPairs16.add(cellSize * 3 + gridOriginX);
        cellPairs16.add(cellSize * 3 + gridOriginY);
        cellPositions.add(cellPairs16);

        // A view's index in this list is the slot it occupies; the list starts in solved order
        // with the hole at index 15, and each swap in the shuffle moves two views between slots.
        ArrayList<ImageView> addedPuzzlePieces = new ArrayList<>();
        cell1 = findViewById(R.id.btncase1);
        cell2 = findViewById(R.id.btncase2);
        cell3 = findViewById(R.id.btncase3);
        cell4 = findViewById(R.id.btncase4);
        cell5 = findViewById(R.id.btncase5);
        cell6 = findViewById(R.id.btncase6);
        cell7 = findViewById(R.id.btncase7);
        cell8 = findViewById(R.id.btncase8);
        cell9 = findViewById(R.id.btncase9);
        cell10 = findViewById(R.id.btncase10);
        cell11 = findViewById(R.id.btncase11);
        cell12 = findViewById(R.id.btncase12);
        cell13 = findViewById(R.id.btncase13);
        cell14 = findViewById(R.id.btncase14);
        cell15 = findViewById(R.id.btncase15);
        emptyCell = findViewById(R.id.btncasevide);
        addedPuzzlePieces.add(cell1);
        addedPuzzlePieces.add(cell2);
        addedPuzzlePieces.add(cell3);
        addedPuzzlePieces.add(cell4);
        addedPuzzlePieces.add(cell5);
        addedPuzzlePieces.add(cell6);
        addedPuzzlePieces.add(cell7);
        addedPuzzlePieces.add(cell8);
        addedPuzzlePieces.add(cell9);
        addedPuzzlePieces.add(cell10);
        addedPuzzlePieces.add(cell11);
        addedPuzzlePieces.add(cell12);
        addedPuzzlePieces.add(cell13);
        addedPuzzlePieces.add(cell14);
        addedPuzzlePieces.add(cell15);
        addedPuzzlePieces.add(emptyCell);
        addedPuzzlePieces.indexOf(cell1);
        // The shuffle reads slot coordinates from positionsCopy; the loop changes only
        // addedPuzzlePieces.
        ArrayList<ArrayList<Integer>> positionsCopy = (ArrayList<ArrayList<Integer>>) cellPositions.clone();

        // Shuffle by sliding a random neighbour into the empty slot 200 times
        int empty = 0;
        // m walks all 16 slots on each step and is reset to 0 after every scan.
        int m = 0;
        for (int step = 0; step < 200; step++) {
            // On the first step the hole is at slot 15; afterwards it is at the neighbour picked
            // on the previous step, still element 0 of neighbourIndexes and read before the list
            // is emptied.
            if (step == 0) {
                empty = 15;
            }
            if (step != 0) {
                empty = neighbourIndexes.get(0);
                neighbourIndexes.removeAll(neighbourIndexes);
            }
            // The hole's own slot never qualifies, since both of its differences are 0.
            while (m < positionsCopy.size()) {
                int absDiffX = Math.abs(positionsCopy.get(m).get(0) - positionsCopy.get(empty).get(0));
                int absDiffY = Math.abs(positionsCopy.get(m).get(1) - positionsCopy.get(empty).get(1));
                int absDiff = absDiffX + absDiffY;
                // A slot is a neighbour when it differs from the hole by exactly cellSize on one
                // axis and by 0 on the other. At 1080 wide, slot 15 at (321, 321) has neighbours
                // slot 11 at (321, 107) and slot 14 at (107, 321), while slot 10 at (107, 107)
                // sums to 428 and is skipped.
                if (((absDiffX == cellSize) && (absDiff == cellSize)) || (absDiffY == cellSize) && (absDiff == cellSize)) {
                    neighbourIndexes.add(m);
                }
                m++;
            }
            m = 0;
            // Shuffling and then taking element 0 picks a random neighbour, and swapping the
            // hole's view with it is one legal slide, so the final layout can be solved by sliding
            // back. The previous hole position is not excluded, so a step can undo the one before
            // it.
            Collections.shuffle(neighbourIndexes);
            Collections.swap(addedPuzzlePieces, neighbourIndexes.get(0), empty);
        }

        // A tile's slot after the shuffle is its index in addedPuzzlePieces, and the view is
        // placed at that slot's coordinates.
        cell1.setImageBitmap(bit);
        cell1.getLayoutParams().width = cellSize;
        cell1.getLayoutParams().height = cellSize;
        cell1.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell1)).get(0));
        cell1.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell1)).get(1));
        // A tile that the shuffle left at home starts out marked solved; the others keep the field
        // default of false. cell1's home is slot 0, (-321, -321) at 1080 wide.
        if ((int) cell1.getX() == gridOriginX && (int) cell1.getY() == gridOriginY) {
            cell1Solved = true;
        }

        cell2.setImageBitmap(bit2);
        cell2.getLayoutParams().width = cellSize;
        cell2.getLayoutParams().height = cellSize;
        cell2.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell2)).get(0));
        cell2.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell2)).get(1));
        // cell2's home is one cell right of the origin, (-107, -321) at 1080 wide.
        if ((int) cell2.getX() == gridOriginX + cellSize && (int) cell2.getY() == gridOriginY) {
            cell2Solved = true;
        }

        cell3.setImageBitmap(bit3);
        cell3.getLayoutParams().width = cellSize;
        cell3.getLayoutParams().height = cellSize;
        cell3.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell3)).get(0));
        cell3.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell3)).get(1));
        // cell3's home is (107, -321) at 1080 wide.
        if ((int) cell3.getX() == gridOriginX + 2 * cellSize && (int) cell3.getY() == gridOriginY) {
            cell3Solved = true;
        }

        cell4.setImageBitmap(bit4);
        cell4.getLayoutParams().width = cellSize;
        cell4.getLayoutParams().height = cellSize;
        cell4.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell4)).get(0));
        cell4.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell4)).get(1));
        // cell4's home is the top-right slot, (321, -321) at 1080 wide.
        if ((int) cell4.getX() == gridOriginX + 3 * cellSize && (int) cell4.getY() == gridOriginY) {
            cell4Solved = true;
        }

        cell5.setImageBitmap(bit5);
        cell5.getLayoutParams().width = cellSize;
        cell5.getLayoutParams().height = cellSize;
        cell5.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell5)).get(0));
        cell5.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell5)).get(1));
        // cell5's home starts the second row, (-321, -107) at 1080 wide.
        if ((int) cell5.getX() == gridOriginX && (int) cell5.getY() == gridOriginY + cellSize) {
            cell5Solved = true;
        }

        cell6.setImageBitmap(bit6);
        cell6.getLayoutParams().width = cellSize;
        cell6.getLayoutParams().height = cellSize;
        cell6.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell6)).get(0));
        cell6.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell6)).get(1));
        // cell6's home is (-107, -107) at 1080 wide.
        if ((int) cell6.getX() == gridOriginX + cellSize && (int) cell6.getY() == gridOriginY + cellSize) {
            cell6Solved = true;
        }

        cell7.setImageBitmap(bit7);
        cell7.getLayoutParams().width = cellSize;
        cell7.getLayoutParams().height = cellSize;
        cell7.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell7)).get(0));
        cell7.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell7)).get(1));
        // cell7's home is (107, -107) at 1080 wide.
        if ((int) cell7.getX() == gridOriginX + 2 * cellSize && (int) cell7.getY() == gridOriginY + cellSize) {
            cell7Solved = true;
        }

        cell8.setImageBitmap(bit8);
        cell8.getLayoutParams().width = cellSize;
        cell8.getLayoutParams().height = cellSize;
        cell8.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell8)).get(0));
        cell8.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell8)).get(1));
        // cell8's home is (321, -107) at 1080 wide.
        if ((int) cell8.getX() == gridOriginX + 3 * cellSize && (int) cell8.getY() == gridOriginY + cellSize) {
            cell8Solved = true;
        }

        cell9.setImageBitmap(bit9);
        cell9.getLayoutParams().width = cellSize;
        cell9.getLayoutParams().height = cellSize;
        cell9.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell9)).get(0));
        cell9.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell9)).get(1));
        // The nested checks for cell9 to cell15 have the same effect as the combined condition
        // above; cell9's home is (-321, 107) at 1080 wide.
        if ((int) cell9.getX() == gridOriginX) {
            if ((int) cell9.getY() == gridOriginY + 2 * cellSize) {
                cell9Solved = true;
            }
        }

        cell10.setImageBitmap(bit10);
        cell10.getLayoutParams().width = cellSize;
        cell10.getLayoutParams().height = cellSize;
        cell10.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell10)).get(0));
        cell10.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell10)).get(1));
        // cell10's home is (-107, 107) at 1080 wide.
        if ((int) cell10.getX() == gridOriginX + cellSize) {
            if ((int) cell10.getY() == gridOriginY + 2 * cellSize) {
                cell10Solved = true;
            }
        }

        cell11.setImageBitmap(bit11);
        cell11.getLayoutParams().width = cellSize;
        cell11.getLayoutParams().height = cellSize;
        cell11.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell11)).get(0));
        cell11.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell11)).get(1));
        // cell11's home is (107, 107) at 1080 wide.
        if ((int) cell11.getX() == gridOriginX + 2 * cellSize) {
            if ((int) cell11.getY() == gridOriginY + 2 * cellSize) {
                cell11Solved = true;
            }
        }

        cell12.setImageBitmap(bit12);
        cell12.getLayoutParams().width = cellSize;
        cell12.getLayoutParams().height = cellSize;
        cell12.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell12)).get(0));
        cell12.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell12)).get(1));
        // cell12's home is (321, 107) at 1080 wide, directly above the slot where the hole ends in
        // the finished picture.
        if ((int) cell12.getX() == gridOriginX + 3 * cellSize) {
            if ((int) cell12.getY() == gridOriginY + 2 * cellSize) {
                cell12Solved = true;
            }
        }

        cell13.setImageBitmap(bit13);
        cell13.getLayoutParams().width = cellSize;
        cell13.getLayoutParams().height = cellSize;
        cell13.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell13)).get(0));
        cell13.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell13)).get(1));
        // cell13's home starts the bottom row, (-321, 321) at 1080 wide.
        if ((int) cell13.getX() == gridOriginX) {
            if ((int) cell13.getY() == gridOriginY + 3 * cellSize) {
                cell13Solved = true;
            }
        }

        cell14.setImageBitmap(bit14);
        cell14.getLayoutParams().width = cellSize;
        cell14.getLayoutParams().height = cellSize;
        cell14.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell14)).get(0));
        cell14.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell14)).get(1));
        // cell14's home is (-107, 321) at 1080 wide.
        if ((int) cell14.getX() == gridOriginX + cellSize) {
            if ((int) cell14.getY() == gridOriginY + 3 * cellSize) {
                cell14Solved = true;
            }
        }

        cell15.setImageBitmap(bit15);
        cell15.getLayoutParams().width = cellSize;
        cell15.getLayoutParams().height = cellSize;
        cell15.setX(cellPositions.get(addedPuzzlePieces.indexOf(cell15)).get(0));
        cell15.setY(cellPositions.get(addedPuzzlePieces.indexOf(cell15)).get(1));
        // cell15's home is (107, 321) at 1080 wide, directly left of the bottom-right slot.
        if ((int) cell15.getX() == gridOriginX + 2 * cellSize) {
            if ((int) cell15.getY() == gridOriginY + 3 * cellSize) {
                cell15Solved = true;
            }
        }

        // The hole shows a fixed drawable and is placed at the slot the shuffle ended on; it has
        // no solved flag, since only the fifteen tiles are checked.
        emptyCell.setImageResource(R.drawable.casevide);
        emptyCell.getLayoutParams().width = cellSize;
        emptyCell.getLayoutParams().height = cellSize;
        emptyCell.setX(cellPositions.get(addedPuzzlePieces.indexOf(emptyCell)).get(0));
        emptyCell.setY(cellPositions.get(addedPuzzlePieces.indexOf(emptyCell)).get(1));

        // The valider button stays hidden until showWinDialog shows it after a solve.
        ImageView button = findViewById(R.id.valider);
        button.setVisibility(View.INVISIBLE);

        // Runs last, after setContentView, so the coin box views exist; it reloads the coin count
        // on its own.
        layoutScoreBox();
    }

    /**
     * Back goes to Main16Activity and finishes this screen; returning true means the default back
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Main13Activity.this, Main16Activity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gets the touches that no view consumed and compares the truncated touch point directly with
     * tile getX/getY; all three phases share the per-tile fields.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tile may only move along the axis on which it touches the empty slot
                cell1DiffX = (int) cell1.getX() - (int) emptyCell.getX();
                // Differences to the hole are computed for every tile on each touch, even when the
                // touch misses the tile.
                cell1DiffY = (int) cell1.getY() - (int) emptyCell.getY();
                // The hole position is saved once per gesture, before any tile moves, for
                // ACTION_UP to use.
                emptyCellDownX = (int) emptyCell.getX();
                emptyCellDownY = (int) emptyCell.getY();
                // The touch hits cell1 when it lies inside the tile's square, edges included; only
                // then are its flags and start position set.
                if (touchX >= cell1.getX() && touchX <= cell1.getX() + cellSize) {
                    if (touchY >= cell1.getY() && touchY <= cell1.getY() + cellSize) {
                        // A Manhattan distance above cellSize means the tile is not next to the
                        // hole, diagonals included: at 1080 wide a diagonal tile gives 214 + 214 =
                        // 428, which is more than 214, so both flags are cleared.
                        if (Math.abs(cell1DiffX) + Math.abs(cell1DiffY) > cellSize) {
                            cell1DragX = false;
                            cell1DragY = false;
                        } else {
                            // With tiles on grid slots, exactly one difference equals cellSize
                            // here, which sets the single axis the tile may travel on; this branch
                            // never clears a flag, because ACTION_UP resets both.
                            if (Math.abs(cell1DiffX) == cellSize) {
                                cell1DragX = true;
                            }
                            if (Math.abs(cell1DiffY) == cellSize) {
                                cell1DragY = true;
                            }
                        }
                        // Start position saved so that ACTION_UP can move the hole there.
                        cell1DownX = (int) cell1.getX();
                        cell1DownY = (int) cell1.getY();
                        // The finger's offset inside the tile; ACTION_MOVE subtracts it so the
                        // tile keeps its grip point, so a touch 30 px right of the tile's left
                        // edge keeps that edge 30 px left of the finger.
                        cell1DragOffsetX = touchX - (int) cell1.getX();
                        cell1DragOffsetY = touchY - (int) cell1.getY();
                    }
                }

                // cell2 goes through the same hit test and axis choice; the hole position saved
                // above is not taken again.
                cell2DiffX = (int) cell2.getX() - (int) emptyCell.getX();
                cell2DiffY = (int) cell2.getY() - (int) emptyCell.getY();
                if (touchX >= cell2.getX() && touchX <= cell2.getX() + cellSize) {
                    if (touchY >= cell2.getY() && touchY <= cell2.getY() + cellSize) {
                        if (Math.abs(cell2DiffX) + Math.abs(cell2DiffY) > cellSize) {
                            cell2DragX = false;
                            cell2DragY = false;
                        } else {
                            if (Math.abs(cell2DiffX) == cellSize) {
                                cell2DragX = true;
                            }
                            if (Math.abs(cell2DiffY) == cellSize) {
                                cell2DragY = true;
                            }
                        }
                        cell2DownX = (int) cell2.getX();
                        cell2DownY = (int) cell2.getY();
                        cell2DragOffsetX = touchX - (int) cell2.getX();
                        cell2DragOffsetY = touchY - (int) cell2.getY();
                    }
                }

                cell3DiffX = (int) cell3.getX() - (int) emptyCell.getX();
                cell3DiffY = (int) cell3.getY() - (int) emptyCell.getY();
                if (touchX >= cell3.getX() && touchX <= cell3.getX() + cellSize) {
                    if (touchY >= cell3.getY() && touchY <= cell3.getY() + cellSize) {
                        if (Math.abs(cell3DiffX) + Math.abs(cell3DiffY) > cellSize) {
                            cell3DragX = false;
                            cell3DragY = false;
                        } else {
                            if (Math.abs(cell3DiffX) == cellSize) {
                                cell3DragX = true;
                            }
                            if (Math.abs(cell3DiffY) == cellSize) {
                                cell3DragY = true;
                            }
                        }
                        cell3DownX = (int) cell3.getX();
                        cell3DownY = (int) cell3.getY();
                        cell3DragOffsetX = touchX - (int) cell3.getX();
                        cell3DragOffsetY = touchY - (int) cell3.getY();
                    }
                }

                // Example: cell4 in slot 3 at (321, -321) with the hole in slot 7 at (321, -107)
                // gives DiffX 0 and DiffY -214, so only the vertical flag is set.
                cell4DiffX = (int) cell4.getX() - (int) emptyCell.getX();
                cell4DiffY = (int) cell4.getY() - (int) emptyCell.getY();
                if (touchX >= cell4.getX() && touchX <= cell4.getX() + cellSize) {
                    if (touchY >= cell4.getY() && touchY <= cell4.getY() + cellSize) {
                        if (Math.abs(cell4DiffX) + Math.abs(cell4DiffY) > cellSize) {
                            cell4DragX = false;
                            cell4DragY = false;
                        } else {
                            if (Math.abs(cell4DiffX) == cellSize) {
                                cell4DragX = true;
                            }
                            if (Math.abs(cell4DiffY) == cellSize) {
                                cell4DragY = true;
                            }
                        }
                        cell4DownX = (int) cell4.getX();
                        cell4DownY = (int) cell4.getY();
                        cell4DragOffsetX = touchX - (int) cell4.getX();
                        cell4DragOffsetY = touchY - (int) cell4.getY();
                    }
                }

                cell5DiffX = (int) cell5.getX() - (int) emptyCell.getX();
                cell5DiffY = (int) cell5.getY() - (int) emptyCell.getY();
                if (touchX >= cell5.getX() && touchX <= cell5.getX() + cellSize) {
                    if (touchY >= cell5.getY() && touchY <= cell5.getY() + cellSize) {
                        if (Math.abs(cell5DiffX) + Math.abs(cell5DiffY) > cellSize) {
                            cell5DragX = false;
                            cell5DragY = false;
                        } else {
                            if (Math.abs(cell5DiffX) == cellSize) {
                                cell5DragX = true;
                            }
                            if (Math.abs(cell5DiffY) == cellSize) {
                                cell5DragY = true;
                            }
                        }
                        cell5DownX = (int) cell5.getX();
                        cell5DownY = (int) cell5.getY();
                        cell5DragOffsetX = touchX - (int) cell5.getX();
                        cell5DragOffsetY = touchY - (int) cell5.getY();
                    }
                }

                cell6DiffX = (int) cell6.getX() - (int) emptyCell.getX();
                cell6DiffY = (int) cell6.getY() - (int) emptyCell.getY();
                if (touchX >= cell6.getX() && touchX <= cell6.getX() + cellSize) {
                    if (touchY >= cell6.getY() && touchY <= cell6.getY() + cellSize) {
                        if (Math.abs(cell6DiffX) + Math.abs(cell6DiffY) > cellSize) {
                            cell6DragX = false;
                            cell6DragY = false;
                        } else {
                            if (Math.abs(cell6DiffX) == cellSize) {
                                cell6DragX = true;
                            }
                            if (Math.abs(cell6DiffY) == cellSize) {
                                cell6DragY = true;
                            }
                        }
                        cell6DownX = (int) cell6.getX();
                        cell6DownY = (int) cell6.getY();
                        cell6DragOffsetX = touchX - (int) cell6.getX();
                        cell6DragOffsetY = touchY - (int) cell6.getY();
                    }
                }

                // Example: cell7 in slot 6 at (107, -107) with the hole in slot 7 at (321, -107)
                // gives DiffX -214 and DiffY 0, so only the horizontal flag is set.
                cell7DiffX = (int) cell7.getX() - (int) emptyCell.getX();
                cell7DiffY = (int) cell7.getY() - (int) emptyCell.getY();
                if (touchX >= cell7.getX() && touchX <= cell7.getX() + cellSize) {
                    if (touchY >= cell7.getY() && touchY <= cell7.getY() + cellSize) {
                        if (Math.abs(cell7DiffX) + Math.abs(cell7DiffY) > cellSize) {
                            cell7DragX = false;
                            cell7DragY = false;
                        } else {
                            if (Math.abs(cell7DiffX) == cellSize) {
                                cell7DragX = true;
                            }
                            if (Math.abs(cell7DiffY) == cellSize) {
                                cell7DragY = true;
                            }
                        }
                        cell7DownX = (int) cell7.getX();
                        cell7DownY = (int) cell7.getY();
                        cell7DragOffsetX = touchX - (int) cell7.getX();
                        cell7DragOffsetY = touchY - (int) cell7.getY();
                    }
                }

                cell8DiffX = (int) cell8.getX() - (int) emptyCell.getX();
                cell8DiffY = (int) cell8.getY() - (int) emptyCell.getY();
                if (touchX >= cell8.getX() && touchX <= cell8.getX() + cellSize) {
                    if (touchY >= cell8.getY() && touchY <= cell8.getY() + cellSize) {
                        if (Math.abs(cell8DiffX) + Math.abs(cell8DiffY) > cellSize) {
                            cell8DragX = false;
                            cell8DragY = false;
                        } else {
                            if (Math.abs(cell8DiffX) == cellSize) {
                                cell8DragX = true;
                            }
                            if (Math.abs(cell8DiffY) == cellSize) {
                                cell8DragY = true;
                            }
                        }
                        cell8DownX = (int) cell8.getX();
                        cell8DownY = (int) cell8.getY();
                        cell8DragOffsetX = touchX - (int) cell8.getX();
                        cell8DragOffsetY = touchY - (int) cell8.getY();
                    }
                }

                cell9DiffX = (int) cell9.getX() - (int) emptyCell.getX();
                cell9DiffY = (int) cell9.getY() - (int) emptyCell.getY();
                if (touchX >= cell9.getX() && touchX <= cell9.getX() + cellSize) {
                    if (touchY >= cell9.getY() && touchY <= cell9.getY() + cellSize) {
                        if (Math.abs(cell9DiffX) + Math.abs(cell9DiffY) > cellSize) {
                            cell9DragX = false;
                            cell9DragY = false;
                        } else {
                            if (Math.abs(cell9DiffX) == cellSize) {
                                cell9DragX = true;
                            }
                            if (Math.abs(cell9DiffY) == cellSize) {
                                cell9DragY = true;
                            }
                        }
                        cell9DownX = (int) cell9.getX();
                        cell9DownY = (int) cell9.getY();
                        cell9DragOffsetX = touchX - (int) cell9.getX();
                        cell9DragOffsetY = touchY - (int) cell9.getY();
                    }
                }

                // Example: cell10 in slot 5 at (-107, -107) with the hole in slot 15 at (321, 321)
                // sums to 428 + 428 = 856, well over 214, so both flags are cleared and the tap
                // moves nothing.
                cell10DiffX = (int) cell10.getX() - (int) emptyCell.getX();
                cell10DiffY = (int) cell10.getY() - (int) emptyCell.getY();
                if (touchX >= cell10.getX() && touchX <= cell10.getX() + cellSize) {
                    if (touchY >= cell10.getY() && touchY <= cell10.getY() + cellSize) {
                        if (Math.abs(cell10DiffX) + Math.abs(cell10DiffY) > cellSize) {
                            cell10DragX = false;
                            cell10DragY = false;
                        } else {
                            if (Math.abs(cell10DiffX) == cellSize) {
                                cell10DragX = true;
                            }
                            if (Math.abs(cell10DiffY) == cellSize) {
                                cell10DragY = true;
                            }
                        }
                        cell10DownX = (int) cell10.getX();
                        cell10DownY = (int) cell10.getY();
                        cell10DragOffsetX = touchX - (int) cell10.getX();
                        cell10DragOffsetY = touchY - (int) cell10.getY();
                    }
                }

                cell11DiffX = (int) cell11.getX() - (int) emptyCell.getX();
                cell11DiffY = (int) cell11.getY() - (int) emptyCell.getY();
                if (touchX >= cell11.getX() && touchX <= cell11.getX() + cellSize) {
                    if (touchY >= cell11.getY() && touchY <= cell11.getY() + cellSize) {
                        if (Math.abs(cell11DiffX) + Math.abs(cell11DiffY) > cellSize) {
                            cell11DragX = false;
                            cell11DragY = false;
                        } else {
                            if (Math.abs(cell11DiffX) == cellSize) {
                                cell11DragX = true;
                            }
                            if (Math.abs(cell11DiffY) == cellSize) {
                                cell11DragY = true;
                            }
                        }
                        cell11DownX = (int) cell11.getX();
                        cell11DownY = (int) cell11.getY();
                        cell11DragOffsetX = touchX - (int) cell11.getX();
                        cell11DragOffsetY = touchY - (int) cell11.getY();
                    }
                }

                cell12DiffX = (int) cell12.getX() - (int) emptyCell.getX();
                cell12DiffY = (int) cell12.getY() - (int) emptyCell.getY();
                if (touchX >= cell12.getX() && touchX <= cell12.getX() + cellSize) {
                    if (touchY >= cell12.getY() && touchY <= cell12.getY() + cellSize) {
                        if (Math.abs(cell12DiffX) + Math.abs(cell12DiffY) > cellSize) {
                            cell12DragX = false;
                            cell12DragY = false;
                        } else {
                            if (Math.abs(cell12DiffX) == cellSize) {
                                cell12DragX = true;
                            }
                            // Once solvedFlag is 1, cell12 can no longer get a vertical axis; in
                            // the finished picture, that is the slide down into the bottom-right
                            // slot.
                            if (Math.abs(cell12DiffY) == cellSize && solvedFlag == 0) {
                                cell12DragY = true;
                            }
                        }
                        cell12DownX = (int) cell12.getX();
                        cell12DownY = (int) cell12.getY();
                        cell12DragOffsetX = touchX - (int) cell12.getX();
                        cell12DragOffsetY = touchY - (int) cell12.getY();
                    }
                }

                cell13DiffX = (int) cell13.getX() - (int) emptyCell.getX();
                cell13DiffY = (int) cell13.getY() - (int) emptyCell.getY();
                if (touchX >= cell13.getX() && touchX <= cell13.getX() + cellSize) {
                    if (touchY >= cell13.getY() && touchY <= cell13.getY() + cellSize) {
                        if (Math.abs(cell13DiffX) + Math.abs(cell13DiffY) > cellSize) {
                            cell13DragX = false;
                            cell13DragY = false;
                        } else {
                            if (Math.abs(cell13DiffX) == cellSize) {
                                cell13DragX = true;
                            }
                            if (Math.abs(cell13DiffY) == cellSize) {
                                cell13DragY = true;
                            }
                        }
                        cell13DownX = (int) cell13.getX();
                        cell13DownY = (int) cell13.getY();
                        cell13DragOffsetX = touchX - (int) cell13.getX();
                        cell13DragOffsetY = touchY - (int) cell13.getY();
                    }
                }

                cell14DiffX = (int) cell14.getX() - (int) emptyCell.getX();
                cell14DiffY = (int) cell14.getY() - (int) emptyCell.getY();
                if (touchX >= cell14.getX() && touchX <= cell14.getX() + cellSize) {
                    if (touchY >= cell14.getY() && touchY <= cell14.getY() + cellSize) {
                        if (Math.abs(cell14DiffX) + Math.abs(cell14DiffY) > cellSize) {
                            cell14DragX = false;
                            cell14DragY = false;
                        } else {
                            if (Math.abs(cell14DiffX) == cellSize) {
                                cell14DragX = true;
                            }
                            if (Math.abs(cell14DiffY) == cellSize) {
                                cell14DragY = true;
                            }
                        }
                        cell14DownX = (int) cell14.getX();
                        cell14DownY = (int) cell14.getY();
                        cell14DragOffsetX = touchX - (int) cell14.getX();
                        cell14DragOffsetY = touchY - (int) cell14.getY();
                    }
                }

                cell15DiffX = (int) cell15.getX() - (int) emptyCell.getX();
                cell15DiffY = (int) cell15.getY() - (int) emptyCell.getY();
                if (touchX >= cell15.getX() && touchX <= cell15.getX() + cellSize) {
                    if (touchY >= cell15.getY() && touchY <= cell15.getY() + cellSize) {
                        if (Math.abs(cell15DiffX) + Math.abs(cell15DiffY) > cellSize) {
                            cell15DragX = false;
                            cell15DragY = false;
                        } else {
                            // Once solvedFlag is 1, cell15 can no longer get a horizontal axis; in
                            // the finished picture, that is the slide right into the bottom-right
                            // slot.
                            if (Math.abs(cell15DiffX) == cellSize && solvedFlag == 0) {
                                cell15DragX = true;
                            }
                            if (Math.abs(cell15DiffY) == cellSize) {
                                cell15DragY = true;
                            }
                        }
                        cell15DownX = (int) cell15.getX();
                        cell15DownY = (int) cell15.getY();
                        cell15DragOffsetX = touchX - (int) cell15.getX();
                        cell15DragOffsetY = touchY - (int) cell15.getY();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Each tile re-reads its position and its distance to the hole on every move
                // event; the hole itself stays put until ACTION_UP.
                cell1CurX = (int) cell1.getX();
                cell1CurY = (int) cell1.getY();
                cell1AbsDiffX = Math.abs(cell1CurX - (int) emptyCell.getX());
                cell1AbsDiffY = Math.abs(cell1CurY - (int) emptyCell.getY());
                // The tile follows the finger on its allowed axis only while its gap to the hole
                // on that axis is below cellSize; the new x is the finger x minus the grip offset,
                // so a finger at 250 with offset 30 gives x 220.
                if (cell1DragX && cell1AbsDiffX < cellSize) {
                    cell1.setX(touchX - cell1DragOffsetX);
                }
                // The vertical case works the same way with y: a finger at 400 with offset 50
                // gives y 350, and x is left alone.
                if (cell1DragY && cell1AbsDiffY < cellSize) {
                    cell1.setY(touchY - cell1DragOffsetY);
                }

                // cell2 to cell15 repeat the same gap test, each with its own flags and offsets,
                // so only a tile whose axis was set at ACTION_DOWN can change position.
                cell2CurX = (int) cell2.getX();
                cell2CurY = (int) cell2.getY();
                cell2AbsDiffX = Math.abs(cell2CurX - (int) emptyCell.getX());
                cell2AbsDiffY = Math.abs(cell2CurY - (int) emptyCell.getY());
                if (cell2DragX && cell2AbsDiffX < cellSize) {
                    cell2.setX(touchX - cell2DragOffsetX);
                }
                if (cell2DragY && cell2AbsDiffY < cellSize) {
                    cell2.setY(touchY - cell2DragOffsetY);
                }

                cell3CurX = (int) cell3.getX();
                cell3CurY = (int) cell3.getY();
                cell3AbsDiffX = Math.abs(cell3CurX - (int) emptyCell.getX());
                cell3AbsDiffY = Math.abs(cell3CurY - (int) emptyCell.getY());
                if (cell3DragX && cell3AbsDiffX < cellSize) {
                    cell3.setX(touchX - cell3DragOffsetX);
                }
                if (cell3DragY && cell3AbsDiffY < cellSize) {
                    cell3.setY(touchY - cell3DragOffsetY);
                }

                cell4CurX = (int) cell4.getX();
                cell4CurY = (int) cell4.getY();
                cell4AbsDiffX = Math.abs(cell4CurX - (int) emptyCell.getX());
                cell4AbsDiffY = Math.abs(cell4CurY - (int) emptyCell.getY());
                if (cell4DragX && cell4AbsDiffX < cellSize) {
                    cell4.setX(touchX - cell4DragOffsetX);
                }
                if (cell4DragY && cell4AbsDiffY < cellSize) {
                    cell4.setY(touchY - cell4DragOffsetY);
                }

                cell5CurX = (int) cell5.getX();
                cell5CurY = (int) cell5.getY();
                cell5AbsDiffX = Math.abs(cell5CurX - (int) emptyCell.getX());
                cell5AbsDiffY = Math.abs(cell5CurY - (int) emptyCell.getY());
                if (cell5DragX && cell5AbsDiffX < cellSize) {
                    cell5.setX(touchX - cell5DragOffsetX);
                }
                if (cell5DragY && cell5AbsDiffY < cellSize) {
                    cell5.setY(touchY - cell5DragOffsetY);
                }

                cell6CurX = (int) cell6.getX();
                cell6CurY = (int) cell6.getY();
                cell6AbsDiffX = Math.abs(cell6CurX - (int) emptyCell.getX());
                cell6AbsDiffY = Math.abs(cell6CurY - (int) emptyCell.getY());
                if (cell6DragX && cell6AbsDiffX < cellSize) {
                    cell6.setX(touchX - cell6DragOffsetX);
                }
                if (cell6DragY && cell6AbsDiffY < cellSize) {
                    cell6.setY(touchY - cell6DragOffsetY);
                }

                cell7CurX = (int) cell7.getX();
                cell7CurY = (int) cell7.getY();
                cell7AbsDiffX = Math.abs(cell7CurX - (int) emptyCell.getX());
                cell7AbsDiffY = Math.abs(cell7CurY - (int) emptyCell.getY());
                if (cell7DragX && cell7AbsDiffX < cellSize) {
                    cell7.setX(touchX - cell7DragOffsetX);
                }
                if (cell7DragY && cell7AbsDiffY < cellSize) {
                    cell7.setY(touchY - cell7DragOffsetY);
                }

                cell8CurX = (int) cell8.getX();
                cell8CurY = (int) cell8.getY();
                cell8AbsDiffX = Math.abs(cell8CurX - (int) emptyCell.getX());
                cell8AbsDiffY = Math.abs(cell8CurY - (int) emptyCell.getY());
                if (cell8DragX && cell8AbsDiffX < cellSize) {
                    cell8.setX(touchX - cell8DragOffsetX);
                }
                if (cell8DragY && cell8AbsDiffY < cellSize) {
                    cell8.setY(touchY - cell8DragOffsetY);
                }

                cell9CurX = (int) cell9.getX();
                cell9CurY = (int) cell9.getY();
                cell9AbsDiffX = Math.abs(cell9CurX - (int) emptyCell.getX());
                cell9AbsDiffY = Math.abs(cell9CurY - (int) emptyCell.getY());
                if (cell9DragX && cell9AbsDiffX < cellSize) {
                    cell9.setX(touchX - cell9DragOffsetX);
                }
                if (cell9DragY && cell9AbsDiffY < cellSize) {
                    cell9.setY(touchY - cell9DragOffsetY);
                }

                cell10CurX = (int) cell10.getX();
                cell10CurY = (int) cell10.getY();
                cell10AbsDiffX = Math.abs(cell10CurX - (int) emptyCell.getX());
                cell10AbsDiffY = Math.abs(cell10CurY - (int) emptyCell.getY());
                if (cell10DragX && cell10AbsDiffX < cellSize) {
                    cell10.setX(touchX - cell10DragOffsetX);
                }
                if (cell10DragY && cell10AbsDiffY < cellSize) {
                    cell10.setY(touchY - cell10DragOffsetY);
                }

                cell11CurX = (int) cell11.getX();
                cell11CurY = (int) cell11.getY();
                cell11AbsDiffX = Math.abs(cell11CurX - (int) emptyCell.getX());
                cell11AbsDiffY = Math.abs(cell11CurY - (int) emptyCell.getY());
                if (cell11DragX && cell11AbsDiffX < cellSize) {
                    cell11.setX(touchX - cell11DragOffsetX);
                }
                if (cell11DragY && cell11AbsDiffY < cellSize) {
                    cell11.setY(touchY - cell11DragOffsetY);
                }

                cell12CurX = (int) cell12.getX();
                cell12CurY = (int) cell12.getY();
                cell12AbsDiffX = Math.abs(cell12CurX - (int) emptyCell.getX());
                cell12AbsDiffY = Math.abs(cell12CurY - (int) emptyCell.getY());
                if (cell12DragX && cell12AbsDiffX < cellSize) {
                    cell12.setX(touchX - cell12DragOffsetX);
                }
                if (cell12DragY && cell12AbsDiffY < cellSize) {
                    cell12.setY(touchY - cell12DragOffsetY);
                }

                cell13CurX = (int) cell13.getX();
                cell13CurY = (int) cell13.getY();
                cell13AbsDiffX = Math.abs(cell13CurX - (int) emptyCell.getX());
                cell13AbsDiffY = Math.abs(cell13CurY - (int) emptyCell.getY());
                if (cell13DragX && cell13AbsDiffX < cellSize) {
                    cell13.setX(touchX - cell13DragOffsetX);
                }
                if (cell13DragY && cell13AbsDiffY < cellSize) {
                    cell13.setY(touchY - cell13DragOffsetY);
                }

                cell14CurX = (int) cell14.getX();
                cell14CurY = (int) cell14.getY();
                cell14AbsDiffX = Math.abs(cell14CurX - (int) emptyCell.getX());
                cell14AbsDiffY = Math.abs(cell14CurY - (int) emptyCell.getY());
                if (cell14DragX && cell14AbsDiffX < cellSize) {
                    cell14.setX(touchX - cell14DragOffsetX);
                }
                if (cell14DragY && cell14AbsDiffY < cellSize) {
                    cell14.setY(touchY - cell14DragOffsetY);
                }

                cell15CurX = (int) cell15.getX();
                cell15CurY = (int) cell15.getY();
                cell15AbsDiffX = Math.abs(cell15CurX - (int) emptyCell.getX());
                cell15AbsDiffY = Math.abs(cell15CurY - (int) emptyCell.getY());
                if (cell15DragX && cell15AbsDiffX < cellSize) {
                    cell15.setX(touchX - cell15DragOffsetX);
                }
                if (cell15DragY && cell15AbsDiffY < cellSize) {
                    cell15.setY(touchY - cell15DragOffsetY);
                }
                break;

            case MotionEvent.ACTION_UP:
                // The dragged tile snaps into the empty slot, the empty slot takes the tile's old place
                if (cell1DragX) {
                    // cell1DragX was set only if cell1 was touched beside the hole in the same
                    // row; x takes the hole's start x and y stays, while the hole takes cell1's
                    // start position, which completes the swap.
                    cell1.setX(emptyCellDownX);
                    emptyCell.setX(cell1DownX);
                    emptyCell.setY(cell1DownY);
                    cell1DragX = false;
                    // cell1 counts as solved only when x equals half the screen width plus the
                    // origin minus half a cell, and y the same using the screen height; any other
                    // position clears the flag, so a tile moved off home loses it.
                    if ((int) cell1.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell1.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell1Solved = true;
                        } else {
                            cell1Solved = false;
                        }
                    } else {
                        cell1Solved = false;
                    }
                }
                if (cell1DragY) {
                    // Vertical case: y takes the hole's start y and x stays; both flags end up
                    // false after ACTION_UP, so the next gesture starts from a clean state.
                    cell1.setY(emptyCellDownY);
                    emptyCell.setX(cell1DownX);
                    emptyCell.setY(cell1DownY);
                    cell1DragY = false;
                    if ((int) cell1.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell1.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell1Solved = true;
                        } else {
                            cell1Solved = false;
                        }
                    } else {
                        cell1Solved = false;
                    }
                }

                if (cell2DragX) {
                    // Example: cell2 pressed at (107, -321) with the hole at (-107, -321) moves to
                    // x -107, and the hole moves to (107, -321).
                    cell2.setX(emptyCellDownX);
                    emptyCell.setX(cell2DownX);
                    emptyCell.setY(cell2DownY);
                    cell2DragX = false;
                    // cell2's target x is one cellSize to the right of cell1's; the y target is
                    // the same as cell1's.
                    if ((int) cell2.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell2.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell2Solved = true;
                        } else {
                            cell2Solved = false;
                        }
                    } else {
                        cell2Solved = false;
                    }
                }
                if (cell2DragY) {
                    cell2.setY(emptyCellDownY);
                    emptyCell.setX(cell2DownX);
                    emptyCell.setY(cell2DownY);
                    cell2DragY = false;
                    if ((int) cell2.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell2.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell2Solved = true;
                        } else {
                            cell2Solved = false;
                        }
                    } else {
                        cell2Solved = false;
                    }
                }

                if (cell3DragX) {
                    cell3.setX(emptyCellDownX);
                    emptyCell.setX(cell3DownX);
                    emptyCell.setY(cell3DownY);
                    cell3DragX = false;
                    // cell3's target x adds two cellSize steps to the origin.
                    if ((int) cell3.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell3.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell3Solved = true;
                        } else {
                            cell3Solved = false;
                        }
                    } else {
                        cell3Solved = false;
                    }
                }
                if (cell3DragY) {
                    cell3.setY(emptyCellDownY);
                    emptyCell.setX(cell3DownX);
                    emptyCell.setY(cell3DownY);
                    cell3DragY = false;
                    if ((int) cell3.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell3.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell3Solved = true;
                        } else {
                            cell3Solved = false;
                        }
                    } else {
                        cell3Solved = false;
                    }
                }

                if (cell4DragX) {
                    cell4.setX(emptyCellDownX);
                    emptyCell.setX(cell4DownX);
                    emptyCell.setY(cell4DownY);
                    cell4DragX = false;
                    // cell4's target x adds three cellSize steps, the last column.
                    if ((int) cell4.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell4.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell4Solved = true;
                        } else {
                            cell4Solved = false;
                        }
                    } else {
                        cell4Solved = false;
                    }
                }
                if (cell4DragY) {
                    cell4.setY(emptyCellDownY);
                    emptyCell.setX(cell4DownX);
                    emptyCell.setY(cell4DownY);
                    cell4DragY = false;
                    if ((int) cell4.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell4.getY() == screenHeight / 2 + gridOriginY - cellSize / 2) {
                            cell4Solved = true;
                        } else {
                            cell4Solved = false;
                        }
                    } else {
                        cell4Solved = false;
                    }
                }

                if (cell5DragX) {
                    cell5.setX(emptyCellDownX);
                    emptyCell.setX(cell5DownX);
                    emptyCell.setY(cell5DownY);
                    cell5DragX = false;
                    // cell5 starts the second row: its target y adds one cellSize to the origin.
                    if ((int) cell5.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell5.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell5Solved = true;
                        } else {
                            cell5Solved = false;
                        }
                    } else {
                        cell5Solved = false;
                    }
                }
                if (cell5DragY) {
                    cell5.setY(emptyCellDownY);
                    emptyCell.setX(cell5DownX);
                    emptyCell.setY(cell5DownY);
                    cell5DragY = false;
                    if ((int) cell5.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell5.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell5Solved = true;
                        } else {
                            cell5Solved = false;
                        }
                    } else {
                        cell5Solved = false;
                    }
                }

                if (cell6DragX) {
                    cell6.setX(emptyCellDownX);
                    emptyCell.setX(cell6DownX);
                    emptyCell.setY(cell6DownY);
                    cell6DragX = false;
                    // cell6's target adds one cellSize on both axes.
                    if ((int) cell6.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell6.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell6Solved = true;
                        } else {
                            cell6Solved = false;
                        }
                    } else {
                        cell6Solved = false;
                    }
                }
                if (cell6DragY) {
                    cell6.setY(emptyCellDownY);
                    emptyCell.setX(cell6DownX);
                    emptyCell.setY(cell6DownY);
                    cell6DragY = false;
                    if ((int) cell6.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell6.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell6Solved = true;
                        } else {
                            cell6Solved = false;
                        }
                    } else {
                        cell6Solved = false;
                    }
                }

                if (cell7DragX) {
                    cell7.setX(emptyCellDownX);
                    emptyCell.setX(cell7DownX);
                    emptyCell.setY(cell7DownY);
                    cell7DragX = false;
                    // cell7's target is two steps across and one step down.
                    if ((int) cell7.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell7.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell7Solved = true;
                        } else {
                            cell7Solved = false;
                        }
                    } else {
                        cell7Solved = false;
                    }
                }
                if (cell7DragY) {
                    cell7.setY(emptyCellDownY);
                    emptyCell.setX(cell7DownX);
                    emptyCell.setY(cell7DownY);
                    cell7DragY = false;
                    if ((int) cell7.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell7.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell7Solved = true;
                        } else {
                            cell7Solved = false;
                        }
                    } else {
                        cell7Solved = false;
                    }
                }

                if (cell8DragX) {
                    cell8.setX(emptyCellDownX);
                    emptyCell.setX(cell8DownX);
                    emptyCell.setY(cell8DownY);
                    cell8DragX = false;
                    // cell8's target is three steps across and one step down.
                    if ((int) cell8.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell8.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell8Solved = true;
                        } else {
                            cell8Solved = false;
                        }
                    } else {
                        cell8Solved = false;
                    }
                }
                if (cell8DragY) {
                    cell8.setY(emptyCellDownY);
                    emptyCell.setX(cell8DownX);
                    emptyCell.setY(cell8DownY);
                    cell8DragY = false;
                    if ((int) cell8.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell8.getY() == screenHeight / 2 + (gridOriginY + cellSize) - cellSize / 2) {
                            cell8Solved = true;
                        } else {
                            cell8Solved = false;
                        }
                    } else {
                        cell8Solved = false;
                    }
                }

                if (cell9DragX) {
                    cell9.setX(emptyCellDownX);
                    emptyCell.setX(cell9DownX);
                    emptyCell.setY(cell9DownY);
                    cell9DragX = false;
                    // cell9 starts the third row: its target y adds two cellSize steps.
                    if ((int) cell9.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell9.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell9Solved = true;
                        } else {
                            cell9Solved = false;
                        }
                    } else {
                        cell9Solved = false;
                    }
                }
                if (cell9DragY) {
                    cell9.setY(emptyCellDownY);
                    emptyCell.setX(cell9DownX);
                    emptyCell.setY(cell9DownY);
                    cell9DragY = false;
                    if ((int) cell9.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell9.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell9Solved = true;
                        } else {
                            cell9Solved = false;
                        }
                    } else {
                        cell9Solved = false;
                    }
                }

                if (cell10DragX) {
                    cell10.setX(emptyCellDownX);
                    emptyCell.setX(cell10DownX);
                    emptyCell.setY(cell10DownY);
                    cell10DragX = false;
                    // cell10's target is one step across and two steps down.
                    if ((int) cell10.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell10.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell10Solved = true;
                        } else {
                            cell10Solved = false;
                        }
                    } else {
                        cell10Solved = false;
                    }
                }
                if (cell10DragY) {
                    cell10.setY(emptyCellDownY);
                    emptyCell.setX(cell10DownX);
                    emptyCell.setY(cell10DownY);
                    cell10DragY = false;
                    if ((int) cell10.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell10.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell10Solved = true;
                        } else {
                            cell10Solved = false;
                        }
                    } else {
                        cell10Solved = false;
                    }
                }

                if (cell11DragX) {
                    cell11.setX(emptyCellDownX);
                    emptyCell.setX(cell11DownX);
                    emptyCell.setY(cell11DownY);
                    cell11DragX = false;
                    // cell11's target is two steps across and two steps down.
                    if ((int) cell11.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell11.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell11Solved = true;
                        } else {
                            cell11Solved = false;
                        }
                    } else {
                        cell11Solved = false;
                    }
                }
                if (cell11DragY) {
                    cell11.setY(emptyCellDownY);
                    emptyCell.setX(cell11DownX);
                    emptyCell.setY(cell11DownY);
                    cell11DragY = false;
                    if ((int) cell11.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell11.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell11Solved = true;
                        } else {
                            cell11Solved = false;
                        }
                    } else {
                        cell11Solved = false;
                    }
                }

                if (cell12DragX) {
                    cell12.setX(emptyCellDownX);
                    emptyCell.setX(cell12DownX);
                    emptyCell.setY(cell12DownY);
                    cell12DragX = false;
                    // cell12's target is three steps across and two steps down.
                    if ((int) cell12.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell12.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell12Solved = true;
                        } else {
                            cell12Solved = false;
                        }
                    } else {
                        cell12Solved = false;
                    }
                }
                if (cell12DragY) {
                    cell12.setY(emptyCellDownY);
                    emptyCell.setX(cell12DownX);
                    emptyCell.setY(cell12DownY);
                    cell12DragY = false;
                    if ((int) cell12.getX() == screenWidth / 2 + (gridOriginX + 3 * cellSize) - cellSize / 2) {
                        if ((int) cell12.getY() == screenHeight / 2 + (gridOriginY + 2 * cellSize) - cellSize / 2) {
                            cell12Solved = true;
                        } else {
                            cell12Solved = false;
                        }
                    } else {
                        cell12Solved = false;
                    }
                }

                if (cell13DragX) {
                    cell13.setX(emptyCellDownX);
                    emptyCell.setX(cell13DownX);
                    emptyCell.setY(cell13DownY);
                    cell13DragX = false;
                    // cell13 starts the last row: its target y adds three cellSize steps.
                    if ((int) cell13.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell13.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell13Solved = true;
                        } else {
                            cell13Solved = false;
                        }
                    } else {
                        cell13Solved = false;
                    }
                }
                if (cell13DragY) {
                    cell13.setY(emptyCellDownY);
                    emptyCell.setX(cell13DownX);
                    emptyCell.setY(cell13DownY);
                    cell13DragY = false;
                    if ((int) cell13.getX() == screenWidth / 2 + gridOriginX - cellSize / 2) {
                        if ((int) cell13.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell13Solved = true;
                        } else {
                            cell13Solved = false;
                        }
                    } else {
                        cell13Solved = false;
                    }
                }

                if (cell14DragX) {
                    cell14.setX(emptyCellDownX);
                    emptyCell.setX(cell14DownX);
                    emptyCell.setY(cell14DownY);
                    cell14DragX = false;
                    // cell14's target is one step across and three steps down.
                    if ((int) cell14.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell14.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell14Solved = true;
                        } else {
                            cell14Solved = false;
                        }
                    } else {
                        cell14Solved = false;
                    }
                }
                if (cell14DragY) {
                    cell14.setY(emptyCellDownY);
                    emptyCell.setX(cell14DownX);
                    emptyCell.setY(cell14DownY);
                    cell14DragY = false;
                    if ((int) cell14.getX() == screenWidth / 2 + (gridOriginX + cellSize) - cellSize / 2) {
                        if ((int) cell14.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell14Solved = true;
                        } else {
                            cell14Solved = false;
                        }
                    } else {
                        cell14Solved = false;
                    }
                }

                if (cell15DragX) {
                    cell15.setX(emptyCellDownX);
                    emptyCell.setX(cell15DownX);
                    emptyCell.setY(cell15DownY);
                    cell15DragX = false;
                    // cell15's target is two steps across and three steps down.
                    if ((int) cell15.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell15.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell15Solved = true;
                        } else {
                            cell15Solved = false;
                        }
                    } else {
                        cell15Solved = false;
                    }
                }
                if (cell15DragY) {
                    cell15.setY(emptyCellDownY);
                    emptyCell.setX(cell15DownX);
                    emptyCell.setY(cell15DownY);
                    cell15DragY = false;
                    if ((int) cell15.getX() == screenWidth / 2 + (gridOriginX + 2 * cellSize) - cellSize / 2) {
                        if ((int) cell15.getY() == screenHeight / 2 + (gridOriginY + 3 * cellSize) - cellSize / 2) {
                            cell15Solved = true;
                        } else {
                            cell15Solved = false;
                        }
                    } else {
                        cell15Solved = false;
                    }
                }

                // The puzzle is done only when all fifteen flags are true; this check runs on
                // every lift, whether or not a tile moved.
                if (cell1Solved && cell2Solved && cell3Solved && cell4Solved && cell5Solved && cell6Solved && cell7Solved
                        && cell8Solved && cell9Solved && cell10Solved && cell11Solved && cell12Solved && cell13Solved
                        && cell14Solved && cell15Solved) {
                    // solvedCount keeps rising on later lifts while all flags stay true, so only
                    // the lift that brings it to 1 calls showWinDialog.
                    solvedCount++;
                    // With solvedFlag at 1, ACTION_DOWN no longer sets cell15's horizontal axis or
                    // cell12's vertical axis.
                    solvedFlag = 1;
                    cell15DragX = false;
                    cell12DragY = false;
                    if (solvedCount == 1) {
                        showWinDialog();
                    }
                }
                break;
        }
        // Every event is reported as handled.
        return true;
    }

    /**
     * Called once per second by the startReturnTimer loop until the limit is reached.
     */
    public void tick() {
        timerTicks++;
    }

    /**
     * Picture drawable for this level, chosen by LandmarkImages from imageIndex and levelId;
     * onCreate decodes it into sourceBitmap.
     */
    public int getLevelImage() {
        return LandmarkImages.getImage(imageIndex, levelId);
    }

    /**
     * Builds the request through PrefsWriter and loads it into the banner; adView must already be
     * set from onCreate.
     */
    public final void loadAdRequest() {
        AdRequest request = app.util.PrefsWriter.buildAdRequest();
        adView.loadAd(request);
    }

    /**
     * Polls once a second. The first callback, after 1 s, finds timerTicks at 0, ticks it to 1 and
     * reposts. The second, after 2 s, matches timerLimit 1 and opens Main7Activity with the level
     * and the score, then finishes.
     */
    public void startReturnTimer() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen already left with back opens nothing.
                if (isFinishing()) {
                    return;
                }
                // Reaching the limit ends the loop, because this branch returns without reposting.
                if (timerTicks == timerLimit) {
                    int chapterLevel = levelNumber;
                    Intent intent = new Intent(Main13Activity.this, Main7Activity.class);
                    intent.putExtra("LEVELb3", chapterLevel);
                    intent.putExtra("Score", score);
                    startActivity(intent);
                    finish();
                    return;
                }
                tick();
                // Reposting this same runnable keeps the loop going until the limit is reached or
                // the screen is finishing.
                handler.postDelayed(this, 1000L);
            }
        }, 1000L);
    }

    /**
     * Runs on the first solve: it sets the base score to 20, adds one bonus success and shows the
     * valider button. A new total of 5, 10, 50, 100 or 200 picks bonusScore 15 to 19 in that
     * order, unlocks the matching achievement when accèsGS is 1 and shows AchievementDialog12 with
     * score 30. Any other total starts the return timer instead.
     */
    public void showWinDialog() {
        score = 20;
        // Clearing the list first leaves the new total in element 0, so a stored 4 gives a total
        // of 5 and hits the first milestone.
        bonusList.removeAll(bonusList);
        bonusDelta = 1;
        addBonusSuccess(bonusDelta);
        ImageView button = findViewById(R.id.valider);
        button.setVisibility(View.VISIBLE);

        // Only these five totals count as milestones; a total of 6 or 11 leaves bonusFlag at 0.
        if (bonusList.get(0) == 5 || bonusList.get(0) == 10 || bonusList.get(0) == 50
                || bonusList.get(0) == 100 || bonusList.get(0) == 200) {
            bonusFlag = 1;
            if (bonusList.get(0) == 5) {
                bonusScore = 15;
                // Achievements are unlocked through the last signed-in Google account, and only
                // when accèsGS is 1.
                if (gsAccessList.get(0) == 1) {
                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                            .unlock(getString(R.string.achievement_bonus_x5));
                }
            }
            if (bonusList.get(0) == 10) {
                bonusScore = 16;
                if (gsAccessList.get(0) == 1) {
                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                            .unlock(getString(R.string.achievement_bonus_x10));
                }
            }
            if (bonusList.get(0) == 50) {
                bonusScore = 17;
                if (gsAccessList.get(0) == 1) {
                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                            .unlock(getString(R.string.achievement_bonus_x50));
                }
            }
            if (bonusList.get(0) == 100) {
                bonusScore = 18;
                if (gsAccessList.get(0) == 1) {
                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                            .unlock(getString(R.string.achievement_bonus_x100));
                }
            }
            if (bonusList.get(0) == 200) {
                bonusScore = 19;
                if (gsAccessList.get(0) == 1) {
                    Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                            .unlock(getString(R.string.achievement_bonus_x200));
                }
            }
        }

        // Dialog arguments: SCORE6 is the language code, SCORE7 the milestone value from 15 to 19,
        // and SCORE8 the raised score of 30.
        if (bonusFlag == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("SCORE6", languageList.get(0));
            score = 30;
            bundle.putInt("SCORE7", bonusScore);
            bundle.putInt("SCORE8", score);
            DialogFragment newFragment = new AchievementDialog12();
            FragmentManager fm = getFragmentManager();
            newFragment.setArguments(bundle);
            newFragment.show(fm, "Dialog12");
            newFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
        // Without a milestone no dialog is shown, and the screen returns to Main7Activity through
        // the timer.
        if (bonusFlag == 0) {
            startReturnTimer();
        }
    }

    /**
     * Each click creates its own player and releases it in the completion listener, so every click
     * gets a separate player.
     */
    public void playButtonSound() {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.sonbouton);
        mp.setVolume(100f, 100f);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
}

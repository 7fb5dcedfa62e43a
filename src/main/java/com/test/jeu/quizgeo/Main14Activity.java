/*
 * Runs the bonus-selection screen. onCreate reads the sound, language, ad-access and game-count
 * values from the default SharedPreferences through the update and add methods; each passes its
 * value and a matching list to PrefsWriter.store, and the rest of the class reads index 0 of that
 * list. Ads load unless the access value is 1, and an interstitial is shown every fourth game.
 * layoutViews sizes and places the balance box and the three bonus buttons from the screen size.
 * The bonus buttons, the back key and the start methods open other activities and finish this one,
 * while the dialog methods pass the language code under "SCORE6".
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.PrefsWriter;

import app.dialog.BonusChoiceDialog;
import app.dialog.ResetBonusDialog;
import app.dialog.ResetBonus2Dialog;
import app.dialog.ResetBonus3Dialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Main14Activity extends Activity
    implements View.OnClickListener
{

    /**
     * Creates the empty lists and the six-slot view ID array before onCreate runs, so the update
     * methods and layoutViews can use them; the three bonus init values start at 0 and become 1
     * only in the startBonus methods.
     */
    public Main14Activity()
    {
        viewIds = new int[6];
        coinList = new ArrayList<>();
        soundList = new ArrayList<>();
        pmAccessList = new ArrayList<>();
        languageList = new ArrayList<>();
        bonus1Init = 0;
        bonus2Init = 0;
        bonus3Init = 0;
        gameCountList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar, so together with the no-title feature the layout fills the whole
        // display, which layoutViews relies on when it sizes views from the full display width and
        // height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API 21, so older devices skip it and keep their
        // default bar color.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }
        setContentView(R.layout.activity_main14);
        // Each list is emptied before its update call, and later code reads only index 0, so the
        // value read from preferences must end up as the list's first element; without the clear,
        // a stale entry could be read instead.
        soundList.removeAll(soundList);
        flag = 0;
        // A delta of 0 reads the stored sound value without changing it, apart from clamping it to
        // 0 or 1.
        updateSound(flag);
        mode = "lecture";
        flag = 0;
        languageList.removeAll(languageList);
        // "lecture" mode makes updateLanguage use the saved "talangue" value, so flag has no
        // effect on this call.
        updateLanguage(flag, mode);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = (AdView)findViewById(R.id.adView);
        String s = getString(R.string.interstitialAd_id);
        MobileAds.initialize(this, s);
        // The interstitial starts loading here so that it may be ready when showInterstitial runs
        // a few lines later; if it is not loaded yet, showInterstitial only logs.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(s);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        pmAccessList.removeAll(pmAccessList);
        pmAccess = 0;
        // Passing 0 reads the stored access value unchanged; a value of 1 suppresses both the
        // banner below and the interstitial.
        updatePmAccess(pmAccess);
        if ((pmAccessList.get(0).intValue() != 1))
        {
            AdRequest bannerRequest = PrefsWriter.buildAdRequest();
            adView.loadAd(bannerRequest);
        }
        gameCountList.removeAll(gameCountList);
        flag = 0;
        // Delta 0 reads the game count without incrementing it.
        addGameCount(flag);
        // Shows the interstitial on every fourth game from the fourth on: a count of 4, 8 or 12
        // shows it, and 6 does not; 0 passes the modulo test but fails the >= 4 check.
        if ((gameCountList.get(0).intValue() >= 4) && ((gameCountList.get(0).intValue()) % 4 == 0) && ((pmAccessList.get(0).intValue() != 1)))
        {
            showInterstitial();
        }
        // Registers this activity as the click listener for the three bonus buttons, whose IDs
        // onClick switches on.
        int ids[] = bonusButtonIds;
        int count = ids.length;
        int index = 0;
        while (index < count)
        {
            int id = ids[index];
            findViewById(id).setOnClickListener(this);
            index++;
        }
        // Must run after setContentView, because it looks up the views and the root
        // ConstraintLayout by ID.
        layoutViews();
    }

    /**
     * Shows the interstitial if it is already loaded and otherwise only logs, then installs a
     * listener whose d() shows the ad again and whose e() raises the stored game count.
     */
    public void showInterstitial()
    {
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        } else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        interstitialAd.setAdListener(new c.b.b.a.a.a_2()
        {

            @Override
            public void d()
            {
                interstitialAd.show();
            }

            @Override
            public void a()
            {
            }

            @Override
            public void a(int i)
            {
            }

            @Override
            public void c()
            {
            }

            @Override
            public void e()
            {
                // Uses the same clear-then-update pattern as onCreate; with delta 1 the stored
                // "nbdeparties" value rises by one, for example from 8 to 9, so the next start at
                // 9 shows no interstitial.
                gameCountList.removeAll(gameCountList);
                flag = 1;
                addGameCount(flag);
            }

            @Override
            public void h()
            {
            }

        
        });
    }

    public void layoutViews()
    {
        // coins is 0 here, so addCoins only reads the saved balance into coinList without changing
        // it.
        coins = 0;
        coinList.removeAll(coinList);
        addCoins(coins);
        // The display width and height in pixels are what every size formula below scales from.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        float widthSquared = (float) width * width;
        int sizes[] = new int[8];

        // Sizes are fitted as polynomials of the screen width (or height)
        	double value =(0.0461F * width) 	+4.65E-5F * widthSquared;
    	    // Each size is round(c + a·w + b·w²) in pixels; for a 1080-pixel-wide screen, sizes[0]
    	    // = round(37.1 + 49.79 + 54.24) = 141, which later sets the bonus icon bounds.
    	    sizes[0] =(int)Math.round(37.1 +value);
    	    value =(0.0121F * width) 	+-4.13E-6F * widthSquared;
    	    // sizes[1] is the balance text size: at width 1080, 11.1 + 13.07 − 4.82 rounds to 19.
    	    sizes[1] =(int)Math.round(11.1 +value);
    	    
    	    // sizes[2] through sizes[4] are the box widths for the three balance ranges; at width
    	    // 1080 they come to 282, 323 and 348, growing as the balance needs more digits.
    	    value =(0.1970F * width) 	+3.67E-5F * widthSquared;
    	    sizes[2] =(int)Math.round(26.9 +value);
    	    
    	    value =(0.2920F * width) 	+2.58E-6F * widthSquared;
    	    sizes[3] =(int)Math.round(4.29 +value);
    	    
    	    sizes[4] =(int)Math.round((double)(0.31250F * width + 10.0F));
    	    
    	    // sizes[5] is the box height and is the only size taken from the height: a
    	    // 1920-pixel-high screen gives round(2.9412 + 112.94) = 116.
    	    value =(0.058823F * height) +0F *height;
    	    sizes[5] =(int)Math.round(2.9412 +value);
    	    
    	    value =(0.0125F * width) +0F *width;
    	    sizes[6] =(int)Math.round(9 +value);
    	    
    	    value =(0.0227F * width) +0F *width;
    	    sizes[7] =(int)Math.round(14.76 +value);
    	    
    	    value =(-0.00423F * width) +0F *width;
    	    // The offset is negative at every positive width, so the balance text shadow falls up
    	    // and to the left; width 1080 gives about −4.85.
    	    float shadowOffset =(float)( value-0.285714);
    	    
    	    value = (0.0121F * width) 	+-4.13E-6F * widthSquared;
    	    // Uses the same width terms as sizes[1] with a constant 4.96 smaller, so bonus button
    	    // text is smaller than the balance text before rounding; width 1080 gives 14.
    	    int bonusTextSize =(int)Math.round(value +6.14);
    	    
    	    value = (0.1380F * width) 	+1.40E-4F * widthSquared;
    	    // Side length of each square bonus button; width 1080 gives round(91.4 + 149.04 +
    	    // 163.30) = 404.
    	    int bonusButtonSize =(int)Math.round(value +91.4);




        // One ConstraintSet is reused and re-cloned from the layout on each pass, so each view's
        // changes add to what earlier passes already applied.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintlayout = findViewById(R.id.ligne0);
        float horizontalBias = 0.0F;
        float verticalBias = 0.0F;
        // The order of IDs matters, because each index branch below assumes it: 0 gets the box
        // width, height and background, 1 gets only a bias, 2 shows the balance, and 3 to 5 are
        // the bonus buttons.
        viewIds[0] = R.id.boiteargent;
        viewIds[1] = R.id.piece2;
        viewIds[2] = R.id.afficheboiteargent;
        viewIds[3] = R.id.btnbonus1;
        viewIds[4] = R.id.btnbonus2;
        viewIds[5] = R.id.btnbonus3;
        for (int index = 0; index < viewIds.length; index++)
        {
            // Both biases are reset on each pass, so a view with no branch below sits at the start
            // and top instead of inheriting the previous view's bias.
            horizontalBias = 0.0F;
            verticalBias = 0.0F;
            if(index == 0)
            {
                horizontalBias = 0.5F;
                verticalBias = 0.035000004F;
            }
            if(index == 1)
            {
                // The three ranges cover every balance without overlap: up to 9999 gives 0.42,
                // 10000 to 99999 gives 0.4, and 100000 or more gives 0.38, so this view moves left
                // as the box widens.
                if(coinList.get(0) <= 9999)
                {
                    horizontalBias = 0.0F + 0.42F;
                }
                if(9999 < coinList.get(0) && coinList.get(0) <= 99999)
                {
                    horizontalBias = 0.0F + 0.4F;
                }
                if(coinList.get(0) > 99999)
                {
                    horizontalBias = 0.0F + 0.38F;
                }
                verticalBias = 0.014000002F;
            }
            if(index == 2)
            {
                horizontalBias = 0.0F + 0.54F;
                verticalBias = 0.046F + 0.0F;
            }
            if(index == 3)
            {
                verticalBias = 0.0F + 0.18F;
                horizontalBias = 0.0F + 0.5F;
            }
            if(index == 4)
            {
                verticalBias = 0.0F + 0.51F;
                horizontalBias = 0.0F + 0.5F;
            }
            if(index == 5)
            {
                verticalBias = 0.84000003F;
                horizontalBias = 0.0F + 0.5F;
            }
            constraintSet.clone(constraintlayout);
            // Connecting all four sides to the parent is what lets the biases set below place the
            // view as a fraction of the free space; with one side only, the bias would have no
            // effect.
            constraintSet.connect(viewIds[index], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(viewIds[index], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(viewIds[index], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(viewIds[index], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            if(index == 0)
            {
                // Picks the box width with the same thresholds as the bias above; for example, a
                // balance of 12345 takes sizes[3].
                if(coinList.get(0) <= 9999)
                {
                    constraintSet.constrainWidth(viewIds[index], sizes[2]);
                }
                if(9999 < coinList.get(0) && coinList.get(0) <= 99999)
                {
                    constraintSet.constrainWidth(viewIds[index], sizes[3]);
                }
                if(coinList.get(0) > 99999)
                {
                    constraintSet.constrainWidth(viewIds[index], sizes[4]);
                }
                constraintSet.constrainHeight(viewIds[index], sizes[5]);
            }
            // The three bonus buttons are square, bonusButtonSize pixels per side.
            if(index > 2 && index < 6)
            {
                constraintSet.constrainWidth(viewIds[index], bonusButtonSize);
                constraintSet.constrainHeight(viewIds[index], bonusButtonSize);
                ((Button)findViewById(viewIds[index])).setTextSize(bonusTextSize);
            }
            constraintSet.setHorizontalBias(viewIds[index], horizontalBias);
            constraintSet.setVerticalBias(viewIds[index], verticalBias);
            // applyTo writes this pass's constraints into the layout, so the next pass's clone
            // starts from them.
            constraintSet.applyTo(constraintlayout);
            constraintlayout.setConstraintSet(null);
            constraintlayout.requestLayout();
            if(index == 0)
            {
                findViewById(viewIds[index]).setBackgroundResource(R.drawable.argent_background3);
            }
            if(index == 2)
            {
                ((TextView)findViewById(viewIds[index])).setText(String.valueOf(coinList.get(0)));
                ((TextView)findViewById(viewIds[index])).setTextSize(sizes[1]);
                ((TextView)findViewById(viewIds[index])).setShadowLayer(1.0F, shadowOffset, shadowOffset, Color.parseColor("#000000"));
            }
            if(index == 3)
            {
                bonusIcon = getResources().getDrawable(R.drawable.bonus1_icon);
                // The bounds must be set before setCompoundDrawables, which draws with the
                // drawable's existing bounds; with sizes[0] = 141 the icon spans 0 to 169 across
                // and 70 to 239 down, a 169-pixel square shifted down by 70.
                bonusIcon.setBounds(0, (sizes[0] * 5) / 10, (sizes[0] * 12) / 10, (sizes[0] * 12) / 10 + (sizes[0] * 5) / 10);
                ((Button)findViewById(viewIds[index])).setCompoundDrawables(null, bonusIcon, null, null);
                ((Button)findViewById(viewIds[index])).setText("Bonus 1");
            }
            if(index == 4)
            {
                bonusIcon = getResources().getDrawable(R.drawable.bonus2_icon);
                bonusIcon.setBounds(0, (sizes[0] * 5) / 10, (sizes[0] * 12) / 10, (sizes[0] * 12) / 10 + (sizes[0] * 5) / 10);
                ((Button)findViewById(viewIds[index])).setCompoundDrawables(null, bonusIcon, null, null);
                ((Button)findViewById(viewIds[index])).setText("Bonus 2");
            }
            if(index == 5)
            {
                bonusIcon = getResources().getDrawable(R.drawable.bonus3_icon);
                bonusIcon.setBounds(0, (sizes[0] * 5) / 10, (sizes[0] * 12) / 10, (sizes[0] * 12) / 10 + (sizes[0] * 5) / 10);
                ((Button)findViewById(viewIds[index])).setCompoundDrawables(null, bonusIcon, null, null);
                ((Button)findViewById(viewIds[index])).setText("Bonus 3");
            }
        }
    }

    /**
     * Resolves a language code and hands it to PrefsWriter.store with languageList. In "écriture"
     * mode, choice 1, 2 or 3 gives "fr", "en" or "sp" and any other choice gives ""; in "lecture"
     * mode the saved value is used, default "fr"; any other mode gives "".
     */
    public void updateLanguage(int choice, String mode)
    {
        String language;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String saved = prefs.getString("talangue", "fr");
        if(mode.equals("\u00E9criture"))
        {
            language = "";
            if(choice == 1)
            {
                language = "fr";
            }
            if(choice == 2)
            {
                language = "en";
            }
            if(choice == 3)
            {
                language = "sp";
            }
        } else
        {
            language = "";
        }
        if(mode.equals("lecture"))
        {
            language = saved;
        }
        PrefsWriter.store(languageList, language, prefs,"talangue", language);
    }

    /**
     * Adds delta to the saved "argent" balance, which is 0 if never saved, and stores the sum
     * through coinList; for example, 500 plus 20 gives 520. There is no range check.
     */
    public void addCoins(int delta)
    {
        int balance = 0;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        balance = prefs.getInt("argent", 0);
        balance = balance + delta;
        PrefsWriter.store(balance, coinList, prefs, "argent", balance);
    }
    
    /**
     * Follows the same pattern for "nbdeparties", the count used by the interstitial rule in
     * onCreate; unlike updateSound, it has no upper bound.
     */
    public void addGameCount(int delta)
    {
        int gameCount = 0;
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        gameCount = prefs.getInt("nbdeparties", 0);
        gameCount = gameCount + delta;
        PrefsWriter.store(gameCount, gameCountList, prefs, "nbdeparties", gameCount);
    }

    /**
     * Adds delta, then clamps the result to 0 or 1, so stored 1 plus 1 gives 2 and is clamped back
     * to 1; the click handlers play the sound only when the value is 0.
     */
    public void updateSound(int delta)
    {
        int sound = 0;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        sound = prefs.getInt("son", 0);
        sound = sound + delta;
        if(sound > 1)
        {
            sound = 1;
        }
        if(sound < 0)
        {
            sound = 0;
        }
        PrefsWriter.store(sound, soundList, prefs, "son", sound);
    }

    /**
     * Applies the same 0-or-1 clamp to "accèsPM"; onCreate treats 1 as no ads.
     */
    public void updatePmAccess(int i)
    {
        int pmAcess2 = 0;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        pmAcess2 = prefs.getInt("accèsPM", 0);
        pmAcess2 = pmAcess2 + i;
        if(pmAcess2 > 1)
        {
            pmAcess2 = 1;
        }
        if(pmAcess2 < 0)
        {
            pmAcess2 = 0;
        }
        PrefsWriter.store(pmAcess2, pmAccessList,prefs, "accèsPM", pmAcess2);
    }

    /**
     * Plays the click sound when it is enabled, then opens Main2Activity and finishes this screen,
     * just as the back key does.
     */
    public void imageClick3(View view)
    {
        Intent intent;
        if(soundList.get(0) == 0)
        {
            playClickSound();
        }
        intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens BonusChoiceDialog with the current language code under "SCORE6", the same key
     * NetworkErrorDialog reads with "fr" as its default.
     */
    public void imageClick4(View view)
    {
        DialogFragment dialogfragment;
        android.app.FragmentManager fragmentmanager;
        Bundle bundle;
        if(soundList.get(0) == 0)
        {
            playClickSound();
        }
        dialogfragment = new BonusChoiceDialog();
        fragmentmanager = getFragmentManager();
        bundle = new Bundle();
        bundle.putString("SCORE6", languageList.get(0));
        dialogfragment.setArguments(bundle);
        dialogfragment.show(fragmentmanager, "Dialog20");
        // setStyle is called after show().
        dialogfragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    /**
     * btnbonus1 opens Main5Activity and btnbonus2 opens Main15Activity, each returning at once;
     * btnbonus3 breaks out to the shared code after the switch, which opens Main16Activity.
     */
    @Override
    public void onClick(View view)
    {
        Intent intent;
        Intent intent1;
        Intent intent2;
        switch(view.getId())
        {
        // Returns early, so no view other than the three buttons reaches the Main16Activity start
        // below.
        default:
            return;

        case R.id.btnbonus1: 
            if(soundList.get(0) == 0)
            {
                playClickSound();
            }
            intent2 = new Intent(this, Main5Activity.class);
            startActivity(intent2);
            finish();
            return;

        case R.id.btnbonus2: 
            if(soundList.get(0) == 0)
            {
                playClickSound();
            }
            intent1 = new Intent(this, Main15Activity.class);
            startActivity(intent1);
            finish();
            return;

        case R.id.btnbonus3: 
            if(soundList.get(0) == 0)
            {
                playClickSound();
            }
            // Unlike the other cases, this one breaks instead of returning, so control continues
            // past the switch and opens Main16Activity.
            break;
        }
        intent = new Intent(this, Main16Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back returns to Main2Activity and finishes this screen instead
        // of the default back behaviour.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent;
            intent = new Intent(this, Main2Activity.class);
            startActivity(intent);

            finish();


            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The three showDialog methods share one pattern: create the dialog, pass languageList's first
     * entry under "SCORE6", and show it under the tag "Dialog21", "Dialog22" or "Dialog23".
     */
    public void showDialog21()
    {
        ResetBonusDialog resetbonusdialog = new ResetBonusDialog();
        android.app.FragmentManager fragmentmanager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", languageList.get(0));
        resetbonusdialog.setArguments(bundle);
        resetbonusdialog.show(fragmentmanager, "Dialog21");
        resetbonusdialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    public void showDialog22()
    {
        ResetBonus2Dialog resetbonus2dialog = new ResetBonus2Dialog();
        android.app.FragmentManager fragmentmanager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", languageList.get(0));
        resetbonus2dialog.setArguments(bundle);
        resetbonus2dialog.show(fragmentmanager, "Dialog22");
        resetbonus2dialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    public void showDialog23()
    {
        ResetBonus3Dialog resetbonus3dialog = new ResetBonus3Dialog();
        android.app.FragmentManager fragmentmanager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", languageList.get(0));
        resetbonus3dialog.setArguments(bundle);
        resetbonus3dialog.show(fragmentmanager, "Dialog23");
        resetbonus3dialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    /**
     * Unlike the button path in onClick, the start methods add an extra (b1init, b2init or b3init)
     * set to 1 to the intent for the next activity.
     */
    public void startBonus1()
    {
        Intent intent;
        intent = new Intent(this, Main5Activity.class);
        bonus1Init = 1;
        intent.putExtra("b1init", bonus1Init);
        startActivity(intent);
        finish();
    }

    public void startBonus2()
    {
        Intent intent;
        intent = new Intent(this, Main15Activity.class);
        bonus2Init = 1;
        intent.putExtra("b2init", bonus2Init);
        startActivity(intent);
        finish();
    }

    public void startBonus3()
    {
        Intent intent;
        intent = new Intent(this, Main16Activity.class);
        bonus3Init = 1;
        intent.putExtra("b3init", bonus3Init);
        startActivity(intent);
        finish();
    }

    public void playClickSound()
    {
        // A new MediaPlayer is created on every click; it is released once it has played.
        MediaPlayer mediaplayer = MediaPlayer.create(this, R.raw.sonbouton);
        mediaplayer.setVolume(100F, 100F);
        mediaplayer.setOnCompletionListener(MediaPlayer::release);
        mediaplayer.start();
    }

    /**
     * onCreate registers these IDs for clicks and onClick switches on them; a button added here
     * also needs a case in onClick, or its clicks reach default and do nothing.
     */
    public static final int bonusButtonIds[] = {
        R.id.btnbonus1, R.id.btnbonus2, R.id.btnbonus3
    };
    public AdView adView;
    public int bonus1Init;
    public int bonus2Init;
    public int bonus3Init;
    public Drawable bonusIcon;
    public int coins;
    /**
     * Holds the balance read by addCoins; layoutViews reads index 0 for the size thresholds and
     * the displayed text.
     */
    public ArrayList<Integer> coinList;
    /**
     * Scratch value reused as the delta or choice argument of the update calls; its value between
     * calls carries no meaning.
     */
    public int flag;
    public ArrayList<Integer> gameCountList;
    public InterstitialAd interstitialAd;
    public ArrayList<String> languageList;
    public String mode;
    public int pmAccess;
    public ArrayList<Integer> pmAccessList;
    public ArrayList<Integer> soundList;
    /**
     * Filled by layoutViews in a fixed order that its index branches depend on.
     */
    public int viewIds[];

}

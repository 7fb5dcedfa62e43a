/*
 * Takes a round's outcome from the launching Intent, adds its score to the stored coin balance,
 * and unlocks any star-total achievements newly reached, showing a dialog when one is. Persistent
 * values live in default SharedPreferences and are reloaded into one-element lists (coins,
 * pmAccessList, gsAccessList, languages, unlockStates) that the code then reads at index 0, so
 * each list is cleared before its refresh. onCreate positions the coin box, then starts
 * animateStars, whose Handler polls every animationDelay ms. On a win it counts the display up,
 * credits the coins and opens the next screen; on a loss it deducts one coin per tick.
 */
package com.test.jeu.quizgeo;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.PrefsWriter;
import app.dialog.AchievementDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.util.ArrayList;

public class Main8Activity extends Activity
{
    // ==================== ATTRIBUTS ====================
    public AdView adView;
    /**
     * Selects the action of saveUnlockState and saveLanguage: "lecture" only reloads the stored
     * value, "écriture" changes it first.
     */
    public String mode;
    /**
     * step counts the Handler's display ticks; the win branch credits coins once step equals
     * score+1.
     */
    public int score,step=0;
    public int result,gameMode;
    public int languageIndex;
    public int bonus,pmAccessInit,gsAccessInit;
    public int level1,level2,level3,levelIndex;
    /**
     * Set to 1 when any achievement is unlocked in onCreate; it then suppresses the star animation
     * and crediting loop.
     */
    public int newAchievement=0;
    public int totalStars=0;
    public int bonusPoints=10;
    /**
     * Loss ticks so far; the loss branch leaves the screen when it reaches 10.
     */
    public int wrongCount=0;
    public int coinDelta;
    public int animationDelay=100;
    /**
     * Resource ids of the five views in the coin row, filled by positionViews; index 2 is the coin
     * counter text.
     */
    public int[] viewIds=new int[5];

    public ArrayList<Integer> pmAccessList=new ArrayList<>();
    public ArrayList<Integer> gsAccessList=new ArrayList<>();
    public ArrayList<Integer> coins=new ArrayList<>();
    public ArrayList<Integer> unlockFlags=new ArrayList<>();
    public ArrayList<String> unlockStates=new ArrayList<>(),languages=new ArrayList<>();
    public ValueAnimator animator;
    public ArrayList<Integer> achievementIds;
///////////*********************************************///////////////
    @Override
    public void onCreate(Bundle savedInstanceState)
    { super.onCreate(savedInstanceState);requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

     if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));}
        setContentView(R.layout.activity_main8);
        MobileAds.initialize(this,getString(R.string.admob_app_id));
        adView=(AdView) this.findViewById(R.id.adView);
        // A delta of 0 only reads the stored flag, clamped to 0 or 1; the banner ad loads unless
        // the flag is 1.
        pmAccessList.removeAll(pmAccessList);pmAccessInit=0;updatePmAccess(pmAccessInit);if(pmAccessList.get(0)!=1){AdRequest adRequest = PrefsWriter.buildAdRequest();adView.loadAd(adRequest);}

        mode="lecture";languageIndex=0;languages.removeAll(languages);
        // Read mode, so the stored language code (default "fr") is only reloaded into languages
        // for the dialog arguments.
        saveLanguage(languageIndex,mode);
        gsAccessList.removeAll(gsAccessList);gsAccessInit=0;updateGsAccess(gsAccessInit);


///**************recevoir les données du jeu***************///////////////////////////
        Intent intent=getIntent();
        intent.getIntExtra("Connexiongoogleplay2",0);
        gameMode=intent.getIntExtra("MODEMJ",0);
        result=intent.getIntExtra("RESULT",0);
        // Mode 1 with result 1 scores a fixed 20, and mode 0 takes the sent score; mode 1 with
        // result 0 leaves score at 0.
        if(gameMode==1&&result==1){score=20;}
        if(gameMode==0){score=intent.getIntExtra("Score",0);}
        level1=intent.getIntExtra("LEVELb1",0);
        level2=intent.getIntExtra("LEVELb2",0);
        level3=intent.getIntExtra("LEVELb3",0);

///récupérer les succès déjà débloqués///////////////////////////////////::
        mode="lecture";unlockStates.removeAll(unlockStates);
        // levelIndex is still 0 here, and read mode ignores it anyway.
        saveUnlockState(levelIndex,mode);
//chaque succès débloqué est stocké sous forme de caractère, on les transforme en entiers pour les comparer
        for(int i=0;i<(unlockStates.get(0)).length();i++)
        {unlockFlags.add(Integer.parseInt(unlockStates.get(0).substring(i,i+1)));}

///////listes de trophées à débloquer/////////////:
         achievementIds=new
                ArrayList<Integer>() {
                    { add(R.string.achievement_stars_1000 );
                        add(R.string.achievement_stars_5000 );
                        add(R.string.achievement_stars_10000 );
                        add(R.string.achievement_stars_20000 );
                        add(R.string.achievement_stars_50000 );
                        add(R.string.achievement_stars_100000 );
                    }
                };
///lecture de l'argent actuel/////////////
        coinDelta=0;
        // A zero delta reloads the current balance into coins without changing it.
        coins.removeAll(coins);addCoins(coinDelta);
        // The threshold test uses the balance before this round's coins are credited plus the
        // score, e.g. balance 980 and score 20 give 1000 and reach the first tier.
        totalStars=score+coins.get(0);
//////////déblocage de succès si atteints...////////////////
        if(totalStars>=1000){levelIndex=0;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=20;
                // Achievements are reported to Play Games only when the stored access flag is 1.
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(totalStars>=5000){levelIndex=1;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=21;
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(totalStars>=10000){levelIndex=2;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=22;
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(totalStars>=20000){levelIndex=3;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=23;
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(totalStars>=50000){levelIndex=4;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=24;
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(totalStars>=100000){levelIndex=5;
            if(unlockFlags.get(levelIndex)==0)
            {mode="écriture";unlockStates.removeAll(unlockStates);saveUnlockState(levelIndex,mode);
                newAchievement=1;bonus=25;
                if(gsAccessList.get(0)==1)  {Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievementIds.get(levelIndex)));}
            }}
        if(newAchievement==1)
        {score=score+bonusPoints;Bundle args=new Bundle();args.putString("SCORE6",languages.get(0));args.putInt("SCORE7",bonus);args.putInt("SCORE8",bonusPoints);
            DialogFragment dialog_box=new AchievementDialog();FragmentManager fragmentManager=getFragmentManager();dialog_box.setArguments(args);
            dialog_box.show(fragmentManager,"Dialog29");dialog_box.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
        positionViews();
///////////animation de déplacement de l'étoile chapeau/////////////////////////////////////////////////////
        if(newAchievement==0){animateStars();}

    }///////////********************************************************************************///////:

///positionner les vues dans la ligne////////////
    public void positionViews()
    { int w= getWindowManager().getDefaultDisplay().getWidth();int h= getWindowManager().getDefaultDisplay().getHeight();
        float fw=w;
        int sizetxtstar= 	(int)Math.round(0.0121F*fw-0.00000413F*(fw*fw)+11.1);
        int margedroitestar= (int)Math.round(0.197F*fw+0.0000367F*(fw*fw)+26.9);
        int margedroitestar2= (int)Math.round(0.292F*fw+(fw*fw)*0.00000258F+4.29);
        int margedroitestar3= (int)Math.round((double)(0.3125F*fw+10F));
        // For a height of 1920 the coin box height is about 1920*0.058823 + 2.94 ≈ 116.
        int margehautpirogue=(int)Math.round(h*0.058823F+2.9412);
        int largpirogue=(int)Math.round(9+0.0125F*w);
        int hautpirogue=(int)Math.round(11+0.0125F*w);
        int hautetoile=(int)Math.round(14.76+0.0227F*w);
        // Negative shadow offset that grows with width, about −4.85 at w=1080.
        float breton=(float) (-0.00423F*w-0.285714);
        ConstraintSet constraintSet=new ConstraintSet();
        ConstraintLayout layout = this.findViewById(R.id.ligne0);
        viewIds[0]= R.id.boiteargent;viewIds[1]= R.id.piece2;viewIds[2]= R.id.afficheboiteargent;viewIds[3]= R.id.starhat;viewIds[4]= R.id.chapeau;
        for(int j=0;j<viewIds.length;j++)
        {float  horizontalBias=0,verticalBias=0;
            if(j==0){horizontalBias=(float)0.5;verticalBias=0.035000004F;}////Moitié de l'écran/////////////
            // The bias steps left as the balance gains digits: 0.42 up to 9999, 0.4 up to 99999,
            // 0.38 above.
            if(j==1){horizontalBias=(float)0;if(coins.get(0)<=9999){horizontalBias=(float)0.42;}if(9999<coins.get(0)&&coins.get(0)<=99999){horizontalBias=(float)0.4;}if(coins.get(0)>99999){horizontalBias=(float)0.38;}	 verticalBias=0.014000002F;}
            if(j==2){horizontalBias=(float)0.54;verticalBias=(float)0.046;}
            if(j==3){horizontalBias=(float)0;if(coins.get(0)<=9999){horizontalBias=(float)0.42;}if(9999<coins.get(0)&&coins.get(0)<=99999){horizontalBias=(float)0.4;}if(coins.get(0)>99999){horizontalBias=(float)0.38;} verticalBias=(float)0.8;}
            if(j==4){horizontalBias=(float)0;if(coins.get(0)<=9999){horizontalBias=(float)0.42;}if(9999<coins.get(0)&&coins.get(0)<=99999){horizontalBias=(float)0.4;}if(coins.get(0)>99999){horizontalBias=(float)0.38;} verticalBias=(float)0.85;	}
            // Cloning inside the loop picks up what the previous iteration applied, so each view's
            // constraints are added on top.
            constraintSet.clone(layout);
            // Tying all four sides to the parent makes the biases set below place the view as a
            // fraction of the free space.
            constraintSet.connect(viewIds[j],ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,0); //commence à gauche
            constraintSet.connect(viewIds[j],ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP,0);
            constraintSet.connect(viewIds[j],ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
            constraintSet.connect(viewIds[j],ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,0);
            // The box widens in the same three balance tiers, so longer numbers still fit.
            if(j==0){if(coins.get(0)<=9999){constraintSet.constrainWidth(viewIds[j],margedroitestar);}
                if(9999<coins.get(0)&&coins.get(0)<=99999){constraintSet.constrainWidth(viewIds[j],margedroitestar2);}
                if(coins.get(0)>99999){constraintSet.constrainWidth(viewIds[j],margedroitestar3);}
                constraintSet.constrainHeight(viewIds[j],margehautpirogue);
            }
            constraintSet.setHorizontalBias(viewIds[j],horizontalBias);
            constraintSet.setVerticalBias(viewIds[j],verticalBias);
            constraintSet.applyTo(layout);
            layout.setConstraintSet(null);layout.requestLayout();
            if(j==0){findViewById(viewIds[j]).setBackgroundResource(R.drawable.argent_background3);}
            if(j==2){((TextView)findViewById(viewIds[j])).setText(String.valueOf(coins.get(0)));((TextView)findViewById(viewIds[j])).setTextSize(sizetxtstar);
                ((TextView)findViewById(viewIds[j])).setShadowLayer(1.0f, breton, breton, Color.parseColor("#000000"));
            }
            if(j==3){((ImageView)findViewById(viewIds[j])).setImageResource(R.drawable.star_on);}
            if(j==4){((ImageView)findViewById(viewIds[j])).setImageResource(R.drawable.graduation_cap);}
        }}
///save unlock state/////////////////////
    public void saveUnlockState(int level,String mode)
    {  SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // One character per achievement. Write mode sets the character at level to "1", e.g. level
        // 1 turns "100000" into "110000", so level must lie inside the string. Any other mode
        // leaves Out empty.
        String In=prefs.getString("unlockreussitebank","000000");String  Out="";
        if(mode.equals("écriture")){Out=In.substring(0,level)+"1"+In.substring(level+1);}
        if(mode.equals("lecture")){Out=In;}
        PrefsWriter.store(unlockStates,Out,prefs,"unlockreussitebank",Out);
    }

///**ajouter ou actualiser argent//////////////////////////////////////////////
    public void addCoins(int delta)
    {SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);int balance=prefs.getInt("argent",0)+delta;
        PrefsWriter.store(balance,coins,prefs,"argent",balance);}
/////save language/////////////////////////////////////////////////////
    public void saveLanguage(int index, String mode)
    {SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        String In=prefs.getString("talangue","fr"); String Out="";
        // Only indexes 1, 2 and 3 map to "fr", "en" and "sp"; any other index in write mode stores
        // an empty string.
        if(mode.equals("écriture")){if(index==1){Out="fr";}
            if(index==2){Out="en";}
            if(index==3){Out="sp";}
        }
        if(mode.equals("lecture")){Out=In;}
        PrefsWriter.store(languages,Out,prefs,"talangue",Out);
    }
/////gérer chiffrage accès gestionnaire de succès//////////////
    public void updateGsAccess(int delta)
    {   SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);int n=prefs.getInt("accèsGS",0)+delta;
        // Clamped to a 0/1 flag, so stored 1 with delta +1 stays 1 and 0 with −1 stays 0.
        if(n>=1){n=1;}if(n<=0){n=0;}
        PrefsWriter.store(n,gsAccessList,prefs,"accèsGS",n);
    }
/////gérer accès PM (pas de publicité si 1)//////////////
    public void updatePmAccess(int I)
    {   SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);int n=prefs.getInt("accèsPM",0)+I;
        if(n>=1){n=1;}if(n<=0){n=0;}
        PrefsWriter.store(n,pmAccessList,prefs,"accèsPM",n);
    }

///boutton retour sur smartphone/////////////////////////
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    { // gérer comportement bouton retour du téléphone
        // Consuming the key keeps the activity open. Setting step to score+1 makes the Handler's
        // next win tick credit the coins and leave at once; in the loss branch step is not read.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            step=score+1;
            return true;
        }
        return super.onKeyDown(keyCode, event);}

    ////////////////animation des étoiles///////////////////////////////////////////////////////////////////////
    public void animateStars() {
        float Hdp = getWindowManager().getDefaultDisplay().getHeight();
        // Travel distance grows with screen height, e.g. 1920 gives 1920*0.7 + 1920²*0.00000176 +
        // 4.17 ≈ 1354.7 pixels.
        float deplacement = (float) (Hdp * 0.7F + Hdp * Hdp * 0.00000176F + 4.17);
        // All score+1 animators move the same star view, and the field keeps only the last one for
        // onDestroy to cancel.
        for (int i = 0; i < score + 1; i++)
        {
            ImageView star = findViewById(R.id.starhat);
            star.setImageResource(R.drawable.star_on);
            // A loss moves the star in from above to its place; a win moves it up off its place.
            if (gameMode == 1 && result == 0) {
                animator = ValueAnimator.ofFloat(-deplacement, 0);
            }
            if (gameMode == 0 || (gameMode == 1 && result == 1)) {
                animator = ValueAnimator.ofFloat(0, -deplacement);
            }
            animator.setDuration(animationDelay);
            // Repeats score−1 times after the first run; a score of 0 yields −1,
            // ValueAnimator.INFINITE.
            animator.setRepeatCount(score - 1);
            animator.setStartDelay(animationDelay);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    star.setTranslationY(animatedValue);
                }
            });
            animator.start();
        }
////vérifier périodiquement la fin du décompte des étoiles////////////////////
        final Handler handler = new Handler();handler.postDelayed(new Runnable() {
            @Override
            public void  run()
            {       if(gameMode==0||(gameMode==1&&result==1)){
                // Trace with score 3: ticks one to four raise step to 4 and show balance, +1, +2,
                // +3. Tick five finds step equal to 4 and credits 3, so the count-up ends on the
                // final balance.
                if(step==score+1)///créditer les étoiles gagnées//////////////////////////////////////////////////////////:
            {coinDelta=score;coins.removeAll(coins);addCoins(coinDelta);

                onRoundComplete();

                // With no level values sent, it returns to Main18Activity for mode 1 or
                // Main2Activity otherwise; any nonzero level goes to Main14Activity.
                if (level1==0&&level2==0&&level3==0){
                    Intent intent = null;
                    if (gameMode == 1) {
                        intent = new Intent(Main8Activity.this, Main18Activity.class);
                    } else {
                        intent = new Intent(Main8Activity.this, Main2Activity.class);
                    }
                    Main8Activity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(Main8Activity.this, Main14Activity.class);
                    Main8Activity.this.startActivity(intent);
                }
                // Returning here skips the repost at the end of run, so polling stops.
                finish();return;}
                else{updateScoreText();}
            }
                if(gameMode==1&&result==0)
            { if(wrongCount==10)  {Intent  intent1 = new Intent(Main8Activity.this,Main18Activity.class);Main8Activity.this.startActivity(intent1);finish();return;}
                onWrongAnswer();}
                // Reposting itself keeps the polling going until a branch returns.
                handler.postDelayed(this,animationDelay);}}, animationDelay);
    }

/**
 * Empty hook called after the win credit and before navigation.
 */
public void onRoundComplete(){}

    // With a score of 0 the star animation repeats without end; it stops with the screen.
    @Override
    public void onDestroy()
    {super.onDestroy();if(animator!=null){animator.cancel();}}

    ////incrémenter l'affichage de l'argent/////////////////////
    public void updateScoreText()
    {step++;
        // The first tick shows the unchanged balance; later ticks show balance + step − 1.
        if(step==1){((TextView) findViewById(viewIds[2])).setText(String.valueOf(coins.get(0)));}
        else{((TextView) findViewById(viewIds[2])).setText(String.valueOf(coins.get(0)+step-1));}
    }
    /**
     * Saves the −1 change, reloads the balance and shows it, then counts the loss tick.
     */
    public void onWrongAnswer()
    {coinDelta=-1;coins.removeAll(coins);addCoins(coinDelta);((TextView) findViewById(viewIds[2])).setText(String.valueOf(coins.get(0)));wrongCount++;}

    ///////////////////////////////////////////////////////////////////////////////////////////////

}

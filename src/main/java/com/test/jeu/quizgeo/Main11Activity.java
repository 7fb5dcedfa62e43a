/*
 * Shows a statistics screen for eight quiz levels and opens a StatsDialog with one level's figures
 * when that level's button is pressed. onCreate reads the paywall flag, the sound flag and the
 * language from the default SharedPreferences. For each level it also reads the stored game count,
 * score sum and best score, leaving each value at index 0 of a per-level list that onClick later
 * reads. STYLEboutons then sizes the eight buttons from polynomial fits of the screen size and
 * places them in a two-column, four-row grid. The back key and imageClick2 both return to
 * MainActivity and finish this activity.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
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
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.PrefsWriter;

import app.dialog.StringResIds;
import app.dialog.StatsDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity is itself the click listener of the eight level buttons; onCreate registers it on
 * each id in TabBoutonsN, and onClick tells the buttons apart by view id.
 */
public class Main11Activity extends Activity implements View.OnClickListener {
    /**
     * etatdelaconnexion starts at 1 and is only forwarded as an extra to MainActivity. son is
     * reused as a zero argument for the loaders in onCreate. scoreN is never assigned in this
     * class, so it stays 0 and the loaders add no score.
     */
    public int iconeAleatoire,etatdelaconnexion=1,son,accèsPM,scoreN;
    /**
     * After sauvegardelangue runs, index 0 holds the language code that STYLEboutons and onCreate
     * read.
     */
    public ArrayList<String>talangue = new ArrayList<String>();
    /**
     * Index 0 holds the sound setting after sauvegardesonreglage; every click handler plays the
     * button sound only when it is 0.
     */
    public  ArrayList<Integer>soundflag=new ArrayList<>();
    /**
     * Index 0 holds the paywall setting after sauvegardeaccèsPM; any value other than 1 lets the
     * banner ad load.
     */
    public ArrayList<Integer>accèspaywall=new ArrayList<>();
    public String LangueChoisie,modetst;
    /**
     * Per-level state. After loading, scoresN holds the best score at index 0, nbdepartiesN the
     * game count and moyennesN the average rounded to one decimal, while moyennescoresNn keeps the
     * unrounded average. Levels 2 to 8 repeat this layout with their own suffix.
     */
    public ArrayList<Integer> scores1 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties1=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes1=new ArrayList<Double>();;
    public double moyennescoresN1,moyenne1;
    public ArrayList<Integer> scores2 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties2=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes2=new ArrayList<Double>();;
    public double moyennescoresN2,moyenne2;
    public ArrayList<Integer> scores3 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties3=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes3=new ArrayList<Double>();;
    public double moyennescoresN3,moyenne3;
    public ArrayList<Integer> scores4 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties4=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes4=new ArrayList<Double>();;
    public double moyennescoresN4,moyenne4;
    public ArrayList<Integer> scores5 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties5=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes5=new ArrayList<Double>();;
    public double moyennescoresN5,moyenne5;
    public ArrayList<Integer> scores6 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties6=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes6=new ArrayList<Double>();;
    public double moyennescoresN6,moyenne6;
    public ArrayList<Integer> scores7 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties7=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes7=new ArrayList<Double>();;
    public double moyennescoresN7,moyenne7;
    public ArrayList<Integer> scores8 = new ArrayList<Integer>();
    public ArrayList<Integer> nbdeparties8=new ArrayList<Integer>();;
    public ArrayList<Double> moyennes8=new ArrayList<Double>();;
    public double moyennescoresN8,moyenne8;
    /**
     * Filled by STYLEboutons with the same eight ids as TabBoutonsN, in level order, so index i is
     * level i+1.
     */
    public int [] TabBoutons =new int[8];
    public static final int [] TabBoutonsN={R.id.statniveau1,R.id.statniveau2,R.id.statniveau3,R.id.statniveau4,R.id.statniveau5,
            R.id.statniveau6,R.id.statniveau7,R.id.statniveau8};
    /**
     * niv8ouvert becomes 1 only when the level 8 button is pressed. statsMode copies its value
     * once in onCreate, so later changes to niv8ouvert do not reach statsMode.
     */
    public int statsMode,niv8ouvert=0;
    /**
     * Hold the values that onClick last sent to the dialog.
     */
    public int nbdepartiesgg,finpartie;
    public double moyenne;
    public Drawable drawable;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //code suivant pour paramétrer le plein écran
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API 21 (Lollipop), so older devices skip the
        // colour change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_main11);
        // The ads SDK is initialised before the banner is looked up and, if allowed, asked to
        // load.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);
        // The list is emptied first so that the entry sauvegardeaccèsPM leaves ends up at index 0,
        // which the check below reads.
        accèspaywall.removeAll(accèspaywall);
        // Passing 0 makes sauvegardeaccèsPM read the stored flag without changing it.
        accèsPM=0;
        sauvegardeaccèsPM(accèsPM);
        if(accèspaywall.get(0)!=1){
            AdRequest adRequest = PrefsWriter.buildAdRequest();
            // On lance le chargement de la pub.
            adView.loadAd(adRequest);
        }



        //Réglages son
        soundflag.removeAll(soundflag);
        // With son at 0 and the list emptied just before, sauvegardesonreglage loads the stored
        // sound flag unchanged into index 0.
        son=0;
        sauvegardesonreglage(son);
        son=0;
        //chargement des statistiques des 8 niveaux
        scores1.removeAll(scores1);
        // Each level's three lists are emptied before its loader runs, so the loader's entries
        // land at index 0, where onClick reads them.
        moyennes1.removeAll(moyennes1);
        nbdeparties1.removeAll(nbdeparties1);
        // With son and scoreN both 0, each loader adds no game and no score. It loads the stored
        // count, average and best score, then writes back the same count and sum, plus the larger
        // of the stored best and 0. Example: a stored count of 3 and sum of 47 give 47/3 = 15.67,
        // kept as 15.7.
        enregitrescore1(son,scoreN);
        scores2.removeAll(scores2);
        moyennes2.removeAll(moyennes2);
        nbdeparties2.removeAll(nbdeparties2);
        enregitrescore2(son,scoreN);
        scores3.removeAll(scores3);
        moyennes3.removeAll(moyennes3);
        nbdeparties3.removeAll(nbdeparties3);
        enregitrescore3(son,scoreN);
        scores4.removeAll(scores4);
        moyennes4.removeAll(moyennes4);
        nbdeparties4.removeAll(nbdeparties4);
        enregitrescore4(son,scoreN);
        scores5.removeAll(scores5);
        moyennes5.removeAll(moyennes5);
        nbdeparties5.removeAll(nbdeparties5);
        enregitrescore5(son,scoreN);
        scores6.removeAll(scores6);
        moyennes6.removeAll(moyennes6);
        nbdeparties6.removeAll(nbdeparties6);
        enregitrescore6(son,scoreN);
        scores7.removeAll(scores7);
        moyennes7.removeAll(moyennes7);
        nbdeparties7.removeAll(nbdeparties7);
        enregitrescore7(son,scoreN);
        scores8.removeAll(scores8);
        moyennes8.removeAll(moyennes8);
        nbdeparties8.removeAll(nbdeparties8);
        enregitrescore8(son,scoreN);

        // Registers this activity on every level button.
        int i=0;
        for(i=0;i<TabBoutonsN.length;i++){
            View etattoucher = findViewById(TabBoutonsN[i]);
            etattoucher.setOnClickListener(this);
        }
        // 'lecture' makes sauvegardelangue take the stored language, default 'fr', rather than
        // pick one from its first argument.
        modetst="lecture";
        son=0;
        talangue.removeAll(talangue);
        sauvegardelangue(son,modetst);
        // The language is captured once here and passed to every dialog; a language stored later
        // is only seen after the activity is created again.
        LangueChoisie=talangue.get(0);
        // statsMode stays 0: levels 1 to 7 pass it, so their dialog shows scores out of 20. Level 8
        // passes niv8ouvert, set to 1 when its button is pressed.
        statsMode=niv8ouvert;
        // Runs last because it reads talangue.get(0) for the button labels.
        STYLEboutons();
    }

    /**
     * Sizes each button and its icon from quadratic fits of the screen size in pixels. It places
     * the buttons in the grid through ConstraintSet biases and sets their label from the language
     * at talangue index 0.
     */
    public void STYLEboutons(){

        //hauteur et largeur de l'écran
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeigth = getWindowManager().getDefaultDisplay().getHeight();
        float a=0.0000465F;
        float b=0.0461F;
        double c=37.1;
        // T is the icon side. At a width of 1080: 0.0000465*1166400 + 0.0461*1080 + 37.1 = 54.24 +
        // 49.79 + 37.1 = 141.13, rounded to 141.
        double resultWGB=(a*((float)screenWidth*screenWidth))+(b*screenWidth)+c;
        int T=(int)Math.round(resultWGB);
        a=0.0000672F;
        b=0.298F;
        c=41.4;
        // Button width. At a width of 1080: 78.38 + 321.84 + 41.4 = 441.62, rounded to 442 pixels.
        resultWGB=(a*((float)screenWidth*screenWidth))+(b*screenWidth)+c;
        int resultWG2=(int)Math.round(resultWGB);
        a=0.00000308F;
        b=0.176F;
        c=17.1;
        // Button height, from the screen height rather than the width. At a height of 1920: 11.35
        // + 337.92 + 17.1 = 366.37, rounded to 366 pixels.
        resultWGB=(a*((float)screenHeigth*screenHeigth))+(b*screenHeigth)+c;
        int resultHGB=(int)Math.round(resultWGB);
        a=-0.00000413F;
        b=0.0121F;
        c=6.14;
        // Text size. The negative square term makes it grow more slowly on wider screens. At a
        // width of 1080: -4.82 + 13.07 + 6.14 = 14.39, rounded to 14, which setTextSize reads as
        // scaled pixels.
        resultWGB=(a*((float)screenWidth*screenWidth))+(b*screenWidth)+c;
        int textsize=(int)Math.round(resultWGB);

        ConstraintSet applyConstraintSet = new ConstraintSet();
        ConstraintLayout accueil=findViewById(R.id.ligne0);
        //reglage de tous les boutons à la fois
        TabBoutons[0]=R.id.statniveau1;
        TabBoutons[1]=R.id.statniveau2;
        TabBoutons[2]=R.id.statniveau3;
        TabBoutons[3]=R.id.statniveau4;
        TabBoutons[4]=R.id.statniveau5;
        TabBoutons[5]=R.id.statniveau6;
        TabBoutons[6]=R.id.statniveau7;
        TabBoutons[7]=R.id.statniveau8;
        // Even indexes go to the left column (horizontal bias 0.11) and odd ones to the right
        // column (0.89). Each pair shares a row at vertical bias 0.09, 0.34, 0.59 or 0.84, so
        // level 1 is top left and level 8 bottom right.
        for(int i=0;i<TabBoutons.length;i++) {
            float positiondepartabscisse = 0;
            float positiondepartordonnee = 0;
            if(i==0){
                positiondepartabscisse = 0.11F;
                positiondepartordonnee = 0.09F;
            }
            if(i==1){
                positiondepartabscisse = 0.89F;
                positiondepartordonnee = 0.09F;
            }
            if(i==2){
                positiondepartabscisse = 0.11F;
                positiondepartordonnee = 0.34F;
            }
            if(i==3){
                positiondepartabscisse = 0.89F;
                positiondepartordonnee = 0.34F;
            }
            if(i==4){
                positiondepartabscisse = 0.11F;
                positiondepartordonnee = 0.59000003F;
            }
            if(i==5){
                positiondepartabscisse = 0.89F;
                positiondepartordonnee = 0.59000003F;
            }
            if(i==6){
                positiondepartabscisse = 0.11F;
                positiondepartordonnee = 0.84000003F;
            }
            if(i==7){
                positiondepartabscisse = 0.89F;
                positiondepartordonnee = 0.84000003F;
            }

            // The set is cloned from the layout on every pass. Because the layout already carries
            // the constraints applied to earlier buttons, those placements are kept while this
            // button is changed.
            applyConstraintSet.clone(accueil);
            // Tying all four sides to the parent lets the biases below place the button anywhere
            // across the whole screen instead of pinning it to one edge.
            applyConstraintSet.connect(TabBoutons[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            applyConstraintSet.connect(TabBoutons[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            applyConstraintSet.connect(TabBoutons[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            applyConstraintSet.connect(TabBoutons[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            // Width and height come from the fits above, in pixels, so every button gets the same
            // size.
            applyConstraintSet.constrainWidth(TabBoutons[i],resultWG2);
            applyConstraintSet.constrainHeight(TabBoutons[i],resultHGB);
            applyConstraintSet.setHorizontalBias(TabBoutons[i], positiondepartabscisse);
            applyConstraintSet.setVerticalBias(TabBoutons[i], positiondepartordonnee);
            applyConstraintSet.applyTo(accueil);
            accueil.setConstraintSet(null);
            accueil.requestLayout();

            // A code other than fr, en or sp sets no text, so the button keeps the label from its
            // layout.
            if (talangue.get(0).equals("fr")) {
                ((Button) findViewById(TabBoutons[i])).setText("Statistiques");
            }
            if (talangue.get(0).equals("en")) {
                ((Button) findViewById(TabBoutons[i])).setText("Statistics");
            }
            if (talangue.get(0).equals("sp")) {
                ((Button) findViewById(TabBoutons[i])).setText("Estadísticas");
            }

            ((Button) findViewById(TabBoutons[i])).setTextSize(textsize);
            if(i==0){
                //icône du niveau 1 choisie au hasard
                double randomDraw=Math.random()*192;
                iconeAleatoire=(int)Math.round(randomDraw);
                drawable= getResources().getDrawable(geticonIA());
                // The icon is T pixels square and shifted down by 4T/10 using integer division.
                // With T = 141 it spans 56 to 197 vertically.
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==1){
                drawable= getResources().getDrawable(R.drawable.icon_2_capitale);
                // The icon starts at 2T/10 but ends at the same bottom as the others, so it is
                // taller than wide. With T = 141 it spans 28 to 197, which is 169 tall by 141
                // wide.
                drawable.setBounds(0, (2*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==2){
                drawable= getResources().getDrawable(R.drawable.icon_3_continent);
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==3){
                drawable= getResources().getDrawable(R.drawable.icon_4_ptculminant);
                // The icon is offset by 3T/10 and widened by the same amount. With T = 141 the
                // bounds are 0, 42, 183, 183, which is 183 wide and 141 tall.
                drawable.setBounds(0, (3*T/10), ((3*T/10)+T), ((3*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==4){
                drawable= getResources().getDrawable(R.drawable.icon_5_pib);
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==5){
                drawable= getResources().getDrawable(R.drawable.icon_6_monnaie);
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==6){
                drawable= getResources().getDrawable(R.drawable.icon_7_aleatoire);
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);

            }if(i==7){
                drawable= getResources().getDrawable(R.drawable.icon_8_temps);
                drawable.setBounds(0, (4*T/10), T, ((4*T/10)+T));
                ((Button) findViewById(TabBoutons[i])).setCompoundDrawables(null,drawable,null, null);
            }
        }
    }
    /**
     * Turns the index drawn in STYLEboutons into a drawable resource id, so it must only be called
     * after iconeAleatoire is set.
     */
    public int geticonIA() {

        return StringResIds.ids[iconeAleatoire];
    }

    /**
     * Adds nbdepartie games of the given score to level 1's stored totals, then leaves the best
     * score, game count and rounded average in scores1, nbdeparties1 and moyennes1. The keys are
     * nbdepartiesSJ1 for the count, score11 for the sum of all scores and score12 for the best
     * score.
     */
    public void enregitrescore1(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn1= preferences.getInt("nbdepartiesSJ1",0);
        int db1=preferences.getInt("score11",0);
        int record1=preferences.getInt("score12",0);
        // Worked example with a stored count of 3, sum of 47 and best of 16, and the call (1, 14):
        // the total becomes 4, the sum becomes 61 and the best stays 16.
        int totalparties=nbdepartiesn1+nbdepartie;
        // Each added game counts the score once, so the sum grows by nbdepartie*score.
        db1=db1+(nbdepartie*score);
        scores1.add(record1);
        scores1.add(score);
        // Takes the maximum of the stored best and the new score. The list holds only these two
        // values because onCreate empties it before this call.
        int meilleurscore=Collections.max(scores1); //storing the maximum of the list in meilleurscore
        // Emptied again so that index 0 can hold the best score for onClick. This relies on
        // PrefsWriter.addThenEdit, which receives the list, putting that entry back.
        scores1.removeAll(scores1);
        // The division is done in float and skipped when there are no games, since 0/0 would give
        // NaN; with no games the average is 0.
        if (totalparties!=0) {
            moyennescoresN1 = ((float)db1) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN1=0;
        }
        // Keeps one decimal. For example, 61/4 = 15.25 becomes 152.5, rounds to 153 and ends as
        // 15.3.
        moyenne1 = Math.round(moyennescoresN1 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne1 = (moyenne1) / 10.0;
        // onCreate cleared these lists, so this call's average and count sit at index 0.
        moyennes1.add(moyenne1);
        nbdeparties1.add(totalparties);
        // The editor chain writes the new count, best score and sum; apply then stores them
        // asynchronously.
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores1,preferences,"nbdepartiesSJ1",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score12",meilleurscore,preferences);
        editor2.putInt("score11",db1);
        editor2.apply();
    }
    /**
     * Picks a language code and hands it, with talangue, to PrefsWriter.store under the key
     * talangue. In 'écriture' mode nc chooses the code: 1 keeps fr, 2 gives en, 3 gives sp and any
     * other value gives an empty code. In any other mode the code first becomes empty, and
     * 'lecture' then replaces it with the stored value, default fr.
     */
    public void sauvegardelangue(int nc,String modetst){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        String choixlangue="fr";
        // The stored code is read first so that lecture mode can return it unchanged.
        String cl= preferences.getString("talangue","fr");

        if(modetst.equals("écriture")) {
            if (nc != 1) {choixlangue = "";
            }
            if (nc == 2) {choixlangue = "en";
            }
            if (nc== 3) {choixlangue = "sp";
            }
        } else {
            choixlangue = "";
        }
        if(modetst.equals("lecture")) {
            choixlangue=cl;
        }
        PrefsWriter.store(talangue,choixlangue,preferences,"talangue",choixlangue);
    }
    public  void  imageClick2(View view) {
        // Like every click handler, this plays the button sound only when the stored sound flag is
        // 0.
        if(soundflag.get(0)==0) {
            jouerbouton();
        }
        // Carries etatdelaconnexion to MainActivity. Calling finish removes this screen, so going
        // back does not return to it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("etatdelaconnexion",etatdelaconnexion);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View view) {
        // Each case reads index 0 of that level's lists, which onCreate filled; if one of those
        // lists were empty, get(0) would throw IndexOutOfBoundsException.
        switch(view.getId()) {
            case R.id.statniveau1:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties1.get(0);
                moyenne=moyennes1.get(0);
                finpartie=scores1.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau2:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties2.get(0);
                moyenne=moyennes2.get(0);
                finpartie=scores2.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau3:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties3.get(0);
                moyenne=moyennes3.get(0);
                finpartie=scores3.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau4:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties4.get(0);
                moyenne=moyennes4.get(0);
                finpartie=scores4.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau5:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties5.get(0);
                moyenne=moyennes5.get(0);
                finpartie=scores5.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau6:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties6.get(0);
                moyenne=moyennes6.get(0);
                finpartie=scores6.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau7:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties7.get(0);
                moyenne=moyennes7.get(0);
                finpartie=scores7.get(0);
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,statsMode);
                break;
            case R.id.statniveau8:
                if(soundflag.get(0)==0) {
                    jouerbouton();
                }
                nbdepartiesgg=nbdeparties8.get(0);
                moyenne=moyennes8.get(0);
                finpartie=scores8.get(0);
                // Set before the call and passed in place of statsMode, so only this level sends 1
                // as the fourth value. It stays 1 afterwards, but no other case reads it.
                niv8ouvert=1;
                resultatNx(LangueChoisie,nbdepartiesgg,moyenne,finpartie,niv8ouvert);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back button: return to the main screen
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Same hand-off as imageClick2, without the click sound. Returning true consumes the
            // key, so the default back handling does not also run.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("etatdelaconnexion",etatdelaconnexion);
            startActivity(intent);
            this.finish();
            return true;
        }
        // Any other key: default system behavior
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The keys "SCORE6" to "SCORE10" must match the ones StatsDialog reads. quatrieme is 0 for
     * levels 1 to 7 (statsMode) and 1 for level 8 (niv8ouvert).
     */
    public void resultatNx(String langue, int nbdeparties,double moyenne,int score,int quatrieme) {
        // The arguments are attached before show, so they are in place when the dialog is created.
        // The fragment manager records the dialog under the tag 'Dialog16'.
        Bundle args = new Bundle();
        DialogFragment myDialog = new StatsDialog();
        FragmentManager fm = getFragmentManager();
        args.putString("SCORE6",langue);
        args.putInt("SCORE7",nbdeparties);
        args.putDouble("SCORE8",moyenne);
        args.putInt("SCORE9",score);
        args.putInt("SCORE10",quatrieme);
        myDialog.setArguments(args);
        myDialog.show(fm, "Dialog16");
        myDialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }
    /**
     * Adds son to the stored 'son' value and clamps the result to 0 or 1 before handing it, with
     * soundflag, to PrefsWriter.store. With son = 0 it just reloads the stored flag; a stored 1
     * plus 1 is held at 1, and a stored 0 minus 1 at 0.
     */
    public void sauvegardesonreglage(int son){
        SharedPreferences prefsreglagessauv=PreferenceManager.getDefaultSharedPreferences(this);
        son= prefsreglagessauv.getInt("son",0)+son;
        if (son >1){son=1;}
        if (son <0){son=0;}
        PrefsWriter.store(son,soundflag,prefsreglagessauv,"son",son);
    }
    /**
     * Same steps as enregitrescore1 for level 2, with nbdepartiesSJ2 for the count, score21 for
     * the sum and score22 for the best score.
     */
    public void enregitrescore2(int nbdepartie2, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn2= preferences.getInt("nbdepartiesSJ2",0);
        int db2=preferences.getInt("score21",0);
        int record2=preferences.getInt("score22",0);
        int totalparties=nbdepartiesn2+nbdepartie2;
        db2=db2+(nbdepartie2*score);
        scores2.add(record2);
        scores2.add(score);
        int meilleurscore=Collections.max(scores2); //storing the maximum of the list in meilleurscore
        scores2.removeAll(scores2);
        if (totalparties!=0) {
            moyennescoresN2 = ((float)db2) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN2=0;
        }
        moyenne2 = Math.round(moyennescoresN2 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne2 = (moyenne2) / 10.0;
        moyennes2.add(moyenne2);
        nbdeparties2.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores2,preferences,"nbdepartiesSJ2",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score22",meilleurscore,preferences);
        editor2.putInt("score21",db2);
        editor2.apply();
    }
    /**
     * Adds accèsPM to the stored 'accèsPM' value, clamps the result to 0 or 1 and hands it, with
     * accèspaywall, to PrefsWriter.store. onCreate calls it with 0, so the stored flag is only
     * reloaded.
     */
    public void sauvegardeaccèsPM(int accèsPM){
        SharedPreferences prefsreglagessauv=PreferenceManager.getDefaultSharedPreferences(this);
        accèsPM= prefsreglagessauv.getInt("accèsPM",0)+accèsPM;
        if (accèsPM >1){accèsPM=1;}
        if (accèsPM <0){accèsPM=0;}
        PrefsWriter.store(accèsPM,accèspaywall,prefsreglagessauv,"accèsPM",accèsPM);
    }
    /**
     * Same steps as enregitrescore1 for level 3, with nbdepartiesSJ3, score31 for the sum and
     * score32 for the best score.
     */
    public void enregitrescore3(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn3= preferences.getInt("nbdepartiesSJ3",0);
        int db3=preferences.getInt("score31",0);
        int record3=preferences.getInt("score32",0);
        int totalparties=nbdepartiesn3+nbdepartie;
        db3=db3+(nbdepartie*score);
        scores3.add(record3);
        scores3.add(score);
        int meilleurscore=Collections.max(scores3); //storing the maximum of the list in meilleurscore
        scores3.removeAll(scores3);
        if (totalparties!=0) {
            moyennescoresN3 = ((float)db3) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN3=0;
        }
        moyenne3= Math.round(moyennescoresN3 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne3= (moyenne3)/10.0;
        moyennes3.add(moyenne3);
        nbdeparties3.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores3,preferences,"nbdepartiesSJ3",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score32",meilleurscore,preferences);
        editor2.putInt("score31",db3);
        editor2.apply();
    }
    /**
     * Same steps as enregitrescore1 for level 4, with nbdepartiesSJ4, score41 for the sum and
     * score42 for the best score.
     */
    public void enregitrescore4(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn4= preferences.getInt("nbdepartiesSJ4",0);
        int db4=preferences.getInt("score41",0);
        int record4=preferences.getInt("score42",0);
        int totalparties=nbdepartiesn4+nbdepartie;
        db4=db4+(nbdepartie*score);
        scores4.add(record4);
        scores4.add(score);
        int meilleurscore=Collections.max(scores4); //storing the maximum of the list in meilleurscore
        scores4.removeAll(scores4);
        if (totalparties!=0) {
            moyennescoresN4 = ((float)db4) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN4=0;
        }
        moyenne4= Math.round(moyennescoresN4 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne4= (moyenne4)/10.0;
        moyennes4.add(moyenne4);
        nbdeparties4.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores4,preferences,"nbdepartiesSJ4",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score42",meilleurscore,preferences);
        editor2.putInt("score41",db4);
        editor2.apply();
    }
    /**
     * Same steps as enregitrescore1 for level 5, with nbdepartiesSJ5, score51 for the sum and
     * score52 for the best score.
     */
    public void enregitrescore5(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn5= preferences.getInt("nbdepartiesSJ5",0);
        int db5=preferences.getInt("score51",0);
        int record5=preferences.getInt("score52",0);
        int totalparties=nbdepartiesn5+nbdepartie;
        db5=db5+(nbdepartie*score);
        scores5.add(record5);
        scores5.add(score);
        int meilleurscore=Collections.max(scores5); //storing the maximum of the list in meilleurscore
        scores5.removeAll(scores5);
        if (totalparties!=0) {
            moyennescoresN5 = ((float)db5) / (float)totalparties;        }
        if (totalparties==0) {
            moyennescoresN5=0;
        }
        moyenne5= Math.round(moyennescoresN5 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne5= (moyenne5)/10.0;
        moyennes5.add(moyenne5);
        nbdeparties5.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores5,preferences,"nbdepartiesSJ5",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score52",meilleurscore,preferences);
        editor2.putInt("score51",db5);
        editor2.apply();
    }
    /**
     * Same steps as enregitrescore1 for level 6, with nbdepartiesSJ6, score61 for the sum and
     * score62 for the best score.
     */
    public void enregitrescore6(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn6= preferences.getInt("nbdepartiesSJ6",0);
        int db6=preferences.getInt("score61",0);
        int record6=preferences.getInt("score62",0);
        int totalparties=nbdepartiesn6+nbdepartie;
        db6=db6+(nbdepartie*score);
        scores6.add(record6);
        scores6.add(score);
        int meilleurscore=Collections.max(scores6); //storing the maximum of the list in meilleurscore
        scores6.removeAll(scores6);
        if (totalparties!=0) {
            moyennescoresN6 = ((float)db6) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN6=0;
        }
        moyenne6= Math.round(moyennescoresN6 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne6= (moyenne6)/10.0;
        moyennes6.add(moyenne6);
        nbdeparties6.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores6,preferences,"nbdepartiesSJ6",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score62",meilleurscore,preferences);
        editor2.putInt("score61",db6);
        editor2.apply();
    }
    /**
     * Same steps as enregitrescore1 for level 7, with nbdepartiesSJ7, score71 for the sum and
     * score72 for the best score.
     */
    public void enregitrescore7(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn7= preferences.getInt("nbdepartiesSJ7",0);
        int db7=preferences.getInt("score71",0);
        int record7=preferences.getInt("score72",0);
        int totalparties=nbdepartiesn7+nbdepartie;
        db7=db7+(nbdepartie*score);
        scores7.add(record7);
        scores7.add(score);
        int meilleurscore=Collections.max(scores7); //storing the maximum of the list in meilleurscore
        scores7.removeAll(scores7);
        if (totalparties!=0) {
            moyennescoresN7 = ((float)db7) / (float)totalparties;
        }
        if (totalparties==0) {
            moyennescoresN7=0;
        }
        moyenne7= Math.round(moyennescoresN7 * 10); //Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne7= (moyenne7)/10.0;
        moyennes7.add(moyenne7);
        nbdeparties7.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores7,preferences,"nbdepartiesSJ7",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score72",meilleurscore,preferences);
        editor2.putInt("score71",db7);
        editor2.apply();
    }
    /**
     * Same steps as enregitrescore1 for level 8, with nbdepartiesSJ8, score81 for the sum and
     * score82 for the best score; its figures reach the dialog with a fourth value of 1.
     */
    public void enregitrescore8(int nbdepartie, int score) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        int nbdepartiesn8= preferences.getInt("nbdepartiesSJ8",0);
        int db8=preferences.getInt("score81",0);
        int record8=preferences.getInt("score82",0);
        int totalparties=nbdepartiesn8+nbdepartie;
        db8=db8+(nbdepartie*score);
        scores8.add(record8);
        scores8.add(score);
        int meilleurscore=Collections.max(scores8); //storing the maximum of the list in meilleurscore
        scores8.removeAll(scores8);
        if (totalparties!=0) {
            moyennescoresN8 = ((float) db8) / (float) totalparties;
        }
        if (totalparties==0) {
            moyennescoresN8=0;
        }
        moyenne8= Math.round(moyennescoresN8 * 10);//Math.Round retourne la valeur entière la plus proche de la valeur double
        moyenne8= (moyenne8)/10.0;
        moyennes8.add(moyenne8);
        nbdeparties8.add(totalparties);
        SharedPreferences.Editor editor1= PrefsWriter.addThenEdit(meilleurscore,scores8,preferences,"nbdepartiesSJ8",totalparties);
        SharedPreferences.Editor editor2= PrefsWriter.chainPutInt(editor1,"score82",meilleurscore,preferences);
        editor2.putInt("score81",db8);
        editor2.apply();
    }
    /**
     * Creates a new player on every call, so rapid presses each play their own sound instead of
     * restarting a shared one.
     */
    public void jouerbouton() {
        MediaPlayer musique2;
        musique2 = MediaPlayer.create(this,R.raw.sonbouton);
        musique2.setVolume(100,100);
        // Each player releases itself when playback ends, so no reference to it has to be kept.
        musique2.setOnCompletionListener(MediaPlayer::release);
        musique2.start();
    }
}

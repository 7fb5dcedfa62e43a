/*
 * Level-selection menu for sixty levels, spread over five screens of twelve buttons each. onCreate
 * first loads the stored state into one-element lists: the sound flag, money, language, access
 * flag, the "réinit" code and the "b1unlocklevel" code. It expands the unlock code into one digit
 * per level and counts the ones to decide which screen to build and show. Each buildPage method
 * empties the shared lists, refills them with that screen's view ids, unlock digits, buttons,
 * drawables and money TextViews, passes them with the screen size to QuizHelpers.layoutLevelPage, and then shows the
 * screen. A level click records the level, may write the "réinit" code, and starts Main6Activity
 * with the level and an init flag before finishing this activity.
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

import app.dialog.BonusUnlockDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/*Menu acces aux prémiers niveaux*/
public class Main5Activity extends Activity implements View.OnClickListener {

    /**
     * Stays 0 when PrefsWriter.readDigit's check on the "réinit" code for the clicked level returns nonzero;
     * otherwise it is set to 1 and that level's position is written into "réinit". onClick sends
     * it as "initlevel".
     */
    public int initmode; //valeur envoyée au niveau sous "initlevel"
    /**
     * 1-based level number from 1 to 60, set by each onClick case and sent as "LEVELb1". The
     * default case returns before it is read, so 0 never reaches the next screen.
     */
    public int selected_level = 0; //niveau selectionné pour l'ouverture
    /**
     * writemoney fills this, and in this class it is read only by being handed to QuizHelpers.layoutLevelPage by each
     * buildPage method.
     */
    public ArrayList<Integer> argentlist = new ArrayList<>(); //variable de stockage du montant global des bonus du joueur
    /**
     * Index 0 holds the stored "accèsPM" flag, already clamped to 0 or 1 by writeaccès. onCreate
     * reads it for the level-6 dialog check and each buildPage method reads it for the banner
     * check, so it must be refilled before either read.
     */
    public ArrayList<Integer> accés_list = new ArrayList<>(); //variable de stockage de l'accés "accèsPM"
    /**
     * Index 0 holds the stored "son" flag, clamped to 0 or 1. Every click handler plays the click
     * sound only when it equals 0.
     */
    public ArrayList<Integer> son_list = new ArrayList<>(); //varible de stockage du son
    /**
     * Always 0 in the shown calls, so writemoney stores the amount it read without changing it.
     */
    public int gain; //incrément du montant
    /**
     * Always 0 in the shown calls, so writeaccès only reads and clamps the stored flag.
     */
    public int accés; //incrément de l'accés
    /*dialog box*/
    public String mode;
    /**
     * Read from the "b1init" extra and 0 when the extra is absent. A value of 1 makes the
     * read-mode calls of initinit and initcode ignore the stored strings and use a fresh
     * 60-character string of zeros.
     */
    public int initniveau; //valeur reçue sous "b1init"
    /**
     * Still 0 when onCreate calls the helpers, where read mode ignores it. Before a write it is
     * set to selected_level - 1, which is the character position in the 60-character code; for
     * example, level 7 gives position 6.
     */
    public int levelindex; //niveau sélectionné-1
    /**
     * Passed as 0 everywhere in the shown code, so writeson adds nothing and langue, in read mode,
     * never looks at it.
     */
    public int champlibre;
    /**
     * Reassigned by each buildPage method to the banner of the page being built, because loadAd
     * always uses this field; calling loadAd before any buildPage would find it null.
     */
    public AdView adView;
    /**
     * Never changed in the shown code; openMainActivity sends it as "etatdelaconnexion".
     */
    public int statenfonction = 1;
    /**
     * Index 0 holds the "réinit" string written by initinit. Every level case in onClick reads
     * get(0), so onCreate's read must have filled it before the first click.
     */
    public ArrayList<String> codezero = new ArrayList<>();

    /*fenêtre mobile*/
    public double option;
    /**
     * option to option6 are derived once in onCreate from the screen width, or from the height for
     * option6. Nothing else in this class reads them.
     */
    public double option2;
    public double option3;
    public double option4;
    public double option5;
    public double option6;
    /**
     * Both sizes are set in onCreate before any buildPage call, and every buildPage passes them to
     * QuizHelpers.layoutLevelPage, so moving the build calls above these reads would pass zeros.
     */
    public int layoutlargeur; //definit la largeur de l'écran
    public int layoutlongueur; //definit la longueur de l'écran


    //écrans de jeu à afficher
    public static final int[] SCREENS = {
            R.id.screen_page1,
            R.id.screen_page2,
            R.id.screen_page3,
            R.id.screen_page4,
            R.id.screen_page5
    };

    //cadenas de chaque niveau
    public static final int[] LEVEL_BUTTONS = {
            R.id.b1niveau1,
            R.id.b1niveau2,
            R.id.b1niveau3,
            R.id.b1niveau4,
            R.id.b1niveau5,
            R.id.b1niveau6,
            R.id.b1niveau7,
            R.id.b1niveau8,
            R.id.b1niveau9,
            R.id.b1niveau10,
            R.id.b1niveau11,
            R.id.b1niveau12,
            R.id.b1niveau13,
            R.id.b1niveau14,
            R.id.b1niveau15,
            R.id.b1niveau16,
            R.id.b1niveau17,
            R.id.b1niveau18,
            R.id.b1niveau19,
            R.id.b1niveau20,
            R.id.b1niveau21,
            R.id.b1niveau22,
            R.id.b1niveau23,
            R.id.b1niveau24,
            R.id.b1niveau25,
            R.id.b1niveau26,
            R.id.b1niveau27,
            R.id.b1niveau28,
            R.id.b1niveau29,
            R.id.b1niveau30,
            R.id.b1niveau31,
            R.id.b1niveau32,
            R.id.b1niveau33,
            R.id.b1niveau34,
            R.id.b1niveau35,
            R.id.b1niveau36,
            R.id.b1niveau37,
            R.id.b1niveau38,
            R.id.b1niveau39,
            R.id.b1niveau40,
            R.id.b1niveau41,
            R.id.b1niveau42,
            R.id.b1niveau43,
            R.id.b1niveau44,
            R.id.b1niveau45,
            R.id.b1niveau46,
            R.id.b1niveau47,
            R.id.b1niveau48,
            R.id.b1niveau49,
            R.id.b1niveau50,
            R.id.b1niveau51,
            R.id.b1niveau52,
            R.id.b1niveau53,
            R.id.b1niveau54,
            R.id.b1niveau55,
            R.id.b1niveau56,
            R.id.b1niveau57,
            R.id.b1niveau58,
            R.id.b1niveau59,
            R.id.b1niveau60
    };

    //tableau des views indispensables de l'écran 1
    public static final int[] PAGE_ONE = {
            R.id.boiteargent,
            R.id.piece2,
            R.id.afficheboiteargent,
            R.id.b1niveau1,
            R.id.b1niveau2,
            R.id.b1niveau3,
            R.id.b1niveau4,
            R.id.b1niveau5,
            R.id.b1niveau6,
            R.id.b1niveau7,
            R.id.b1niveau8,
            R.id.b1niveau9,
            R.id.b1niveau10,
            R.id.b1niveau11,
            R.id.b1niveau12,
            R.id.btnfastback,
            R.id.btnback,
            R.id.btnnext,
            R.id.btnfastnext
    };

    //tableau des views indispensables de l'écran 2
    public static final int[] PAGE_TWO = {
            R.id.boiteargent2,
            R.id.piece22,
            R.id.afficheboiteargent2,
            R.id.b1niveau13,
            R.id.b1niveau14,
            R.id.b1niveau15,
            R.id.b1niveau16,
            R.id.b1niveau17,
            R.id.b1niveau18,
            R.id.b1niveau19,
            R.id.b1niveau20,
            R.id.b1niveau21,
            R.id.b1niveau22,
            R.id.b1niveau23,
            R.id.b1niveau24,
            R.id.btnfastback2,
            R.id.btnback2,
            R.id.btnnext2,
            R.id.btnfastnext2
    };

    //tableau des views indispensables de l'écran 3
    public static final int[] PAGE_THREE = {
            R.id.boiteargent3,
            R.id.piece23,
            R.id.afficheboiteargent3,
            R.id.b1niveau25,
            R.id.b1niveau26,
            R.id.b1niveau27,
            R.id.b1niveau28,
            R.id.b1niveau29,
            R.id.b1niveau30,
            R.id.b1niveau31,
            R.id.b1niveau32,
            R.id.b1niveau33,
            R.id.b1niveau34,
            R.id.b1niveau35,
            R.id.b1niveau36,
            R.id.btnfastback3,
            R.id.btnback3,
            R.id.btnnext3,
            R.id.btnfastnext3
    };

    //tableau des views indispensables de l'écran 4
    public static final int[] PAGE_FOUR = {
            R.id.boiteargent4,
            R.id.piece24,
            R.id.afficheboiteargent4,
            R.id.b1niveau37,
            R.id.b1niveau38,
            R.id.b1niveau39,
            R.id.b1niveau40,
            R.id.b1niveau41,
            R.id.b1niveau42,
            R.id.b1niveau43,
            R.id.b1niveau44,
            R.id.b1niveau45,
            R.id.b1niveau46,
            R.id.b1niveau47,
            R.id.b1niveau48,
            R.id.btnfastback4,
            R.id.btnback4,
            R.id.btnnext4,
            R.id.btnfastnext4
    };

    //tableau des views indispensables de l'écran 5
    public static final int[] PAGE_FIVE = {
            R.id.boiteargent5,
            R.id.piece25,
            R.id.afficheboiteargent5,
            R.id.b1niveau49,
            R.id.b1niveau50,
            R.id.b1niveau51,
            R.id.b1niveau52,
            R.id.b1niveau53,
            R.id.b1niveau54,
            R.id.b1niveau55,
            R.id.b1niveau56,
            R.id.b1niveau57,
            R.id.b1niveau58,
            R.id.b1niveau59,
            R.id.b1niveau60,
            R.id.btnfastback5,
            R.id.btnback5,
    };

    //tableau des ressources photos de l'écran 1
    public static final int[] IMAGE_ONE = {
            R.drawable.b1_1_opera_sydney_128,
            R.drawable.b1_2_everest_128,
            R.drawable.b1_3_golden_gate_128,
            R.drawable.b1_4_pyramides_gizeh_128,
            R.drawable.b1_5_tour_de_pise_128,
            R.drawable.b1_6_machu_picchu_128,
            R.drawable.b1_7_big_ben_128,
            R.drawable.b1_8_st_basile_moscou_128,
            R.drawable.b1_9_mont_fuji_128,
            R.drawable.b1_10_atomium_128,
            R.drawable.b1_11_mont_rushmore_128,
            R.drawable.b1_12_abu_simbel_128
    };

    //tableau des ressources photos de l'écran 2
    public static final int[] IMAGE_TWO = {
            R.drawable.b1_13_baie_de_ha_long_128,
            R.drawable.b1_14_notre_dame_de_paris_128,
            R.drawable.b1_15_stonehenge_128,
            R.drawable.b1_16_taj_mahal1_128,
            R.drawable.b1_17_niagara_128,
            R.drawable.b1_18_parthenon_128,
            R.drawable.b1_19_grande_muraille_de_chine_128,
            R.drawable.b1_20_tour_eiffel_128,
            R.drawable.b1_21_meteores_128,
            R.drawable.b1_22_vallee_de_la_mort_usa_128,
            R.drawable.b1_23_burj_al_arab_dubai_128,
            R.drawable.b1_24_mont_blanc_128
    };

    //tableau des ressources photos de l'écran 3
    public static final int[] IMAGE_THREE = {
            R.drawable.b1_25_reischtag_128,
            R.drawable.b1_26_monument_valley_128,
            R.drawable.b1_27_temples_angkor_128,
            R.drawable.b1_28_anse_source_d_argent_seychelles_128,
            R.drawable.b1_29_alhambra_128,
            R.drawable.b1_30_statue_de_la_liberte_128,
            R.drawable.b1_31_corcovado_rio_128,
            R.drawable.b1_32_acropole_128,
            R.drawable.b1_33_kremlin_128,
            R.drawable.b1_34_kaaba_la_mecque_128,
            R.drawable.b1_35_sagrada_familia_barcelone_128,
            R.drawable.b1_36_chutes_victoria_128
    };
    //tableau des ressources photos de l'écran 4

    public static final int[] IMAGE_FOUR = {
            R.drawable.b1_37_capitole_washington_128,
            R.drawable.b1_38_mont_saint_michel_128,
            R.drawable.b1_39_ayers_rock_australie_128,
            R.drawable.b1_40_rialto_venise_128,
            R.drawable.b1_41_cite_interdite_pekin_128,
            R.drawable.b1_42_mur_des_lamentatins_jerusalem_128,
            R.drawable.b1_43_empire_state_building_128,
            R.drawable.b1_44_kilimandjaro_128,
            R.drawable.b1_45_burj_khalifa_dubai_128,
            R.drawable.b1_46_tower_bridge_128,
            R.drawable.b1_47_colisee_128,
            R.drawable.b1_48_moai_de_l_ile_de_paques_128
    };
    //tableau des ressources photos de l'écran 5

    public static final int[] IMAGE_FIVE = {
            R.drawable.b1_49_canal_de_corinthe_128,
            R.drawable.b1_50_mosquee_bleue_istanbul_128,
            R.drawable.b1_51_armee_de_terre_cuite_chine_128,
            R.drawable.b1_52_palais_des_doges_128,
            R.drawable.b1_53_tour_cn_toronto_128,
            R.drawable.b1_54_dome_de_florence_128,
            R.drawable.b1_55_plage_de_bondi_sydney_128,
            R.drawable.b1_56_bagan_myanmar_128,
            R.drawable.b1_57_porte_de_brandebourg_128,
            R.drawable.b1_58_chichen_itza_mexique_128,
            R.drawable.b1_59_time_square_128,
            R.drawable.b1_60_pompei_128
    };

    /*mémoire*/
    public ArrayList<Integer> listeviews = new ArrayList<>(); //views de la page affichée
    /**
     * Twelve drawable ids, copied by each buildPage method from the IMAGE_* array of its page.
     */
    public ArrayList<Integer> listeimages = new ArrayList<>(); //photos de la page affichée

    /**
     * Two TextViews per page: the page's boiteargent view and its afficheboiteargent view.
     */
    public ArrayList<TextView> imagelisttextviewscore = new ArrayList<>(); //textes du montant de la page affichée
    /**
     * The twelve ImageButtons of the page being built, taken from LEVEL_BUTTONS in order, so entry
     * 0 is the page's first level.
     */
    public ArrayList<ImageButton> imageliste = new ArrayList<>(); //boutons des niveaux de la page affichée

    /**
     * A window of listcadena for the page being built: 12 digits on page one and 13 on the other
     * pages, where the extra digit copies the last level of the previous page.
     */
    public List<Integer> list = new ArrayList<>();
    /**
     * After onCreate it holds 64 entries: 60 parsed digits plus four inserted copies at indices
     * 24, 37, 50 and 63, which the buildPage ranges depend on.
     */
    public ArrayList<Integer> listcadena = new ArrayList<>();
    /**
     * The count also includes the four inserted copies, which is why the page thresholds in
     * onCreate are 13, 26, 39 and 52 rather than multiples of 12.
     */
    public int cmptscore = 0; //nombre de 1 dans listcadena
    /**
     * Index 0 holds the "b1unlocklevel" string from initcode, which onCreate splits into digits.
     */
    public ArrayList<String> codezeroaccès = new ArrayList<>();
    /**
     * Index 0 holds the language code from langue, passed to the level-6 dialog as "SCORE6".
     */
    public ArrayList<String> codelangue = new ArrayList<>();


    /*chargement des ressources, inflation d'écran*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this and the fullscreen flag come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fixing portrait keeps the width and height read below stable, so the derived values and
        // page layout are computed for one orientation only.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // onrientation portrait à l'écran
        // setNavigationBarColor exists only from API 21, so the call is guarded to avoid a
        // missing-method error on older devices.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color)); //changement de couleur de la barre de navigation

        }
        // Every findViewById below, including those in the buildPage methods, resolves against
        // this layout, so it must be set before them.
        setContentView(R.layout.activity_main5);
        MobileAds.initialize(this, getString(R.string.admob_app_id)); //initialisation de l'admob

        // Controls whether the read-mode helpers below use the stored codes or start from zeros; 0
        // when the caller sent no extra.
        initniveau = getIntent().getIntExtra("b1init", 0);

        //mode de fonctionnement
        son_list.removeAll(son_list);
        // The list is emptied first and then read at index 0 by click handlers, so this call must
        // leave the current sound flag at index 0.
        champlibre = 0;
        writeson(champlibre);
        gain = 0;
        // Emptied before writemoney so that the amount written for gain 0 is the list's only
        // entry.
        argentlist.removeAll(argentlist); //suppression des données du tableau
        writemoney(gain);
        // Language must be loaded before the level-6 dialog below, which reads codelangue.get(0).
        mode = "lecture";
        champlibre = 0;
        codelangue.removeAll(codelangue);
        langue(champlibre, mode);// langue du programme
        // The access flag must be loaded before the dialog check and before the first buildPage,
        // both of which read accés_list.get(0).
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        mode = "lecture";
        // Fills codezero, which every level case in onClick reads. In read mode the levelindex
        // argument is not used.
        codezero.removeAll(codezero);
        initinit(levelindex, initniveau, mode);
        //lecture des niveaux débloqués, un chiffre par niveau
        mode = "lecture";
        // Must run before the parsing loop, which reads codezeroaccès.get(0).
        codezeroaccès.removeAll(codezeroaccès);
        initcode(levelindex, initniveau, mode);
        // Splits the code one character at a time into integer digits; for example "0110" adds 0,
        // 1, 1, 0. Any non-digit character makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < codezeroaccès.get(0).length(); ) {

            String code = codezeroaccès.get(0);
            int next = i + 1;
            int digit = Integer.parseInt(code.substring(i, next));
            listcadena.add(digit);
            i = next;
        }
        // Inserts a copy of the previous page's last level digit at the end of each later page's
        // window. With 60 digits the list grows to 61, 62, 63 and then 64, so add(63) appends at
        // the end. Tracing the shifts, index 24 copies level 12, index 37 copies level 24, index
        // 50 copies level 36 and index 63 copies level 48. A code shorter than 60 digits makes one
        // of these adds throw IndexOutOfBoundsException.
        listcadena.add(24, listcadena.get(11));
        listcadena.add(37, listcadena.get(23));
        listcadena.add(50, listcadena.get(36));
        listcadena.add(63, listcadena.get(49));


        //compte le nombre de 1 dans la variable
        for (int i = 0; i < listcadena.size(); i++) {
            // Counts every 1 in all 64 entries. For example, levels 1 to 12 unlocked give 12 ones
            // plus the copy at index 24, so 13; levels 1 to 24 unlocked give 24 plus two copies,
            // so 26.
            int digit = listcadena.get(i);
            if (digit == 1) cmptscore += 1;

        }

        //ouverture du dialog box accés au niveau 6
        if (accés_list.get(0) == 0 && listcadena.get(5) == 1) {
            Bundle bundle26 = new Bundle();
            bundle26.putString("SCORE6", codelangue.get(0));
            DialogFragment dialog26 = new BonusUnlockDialog();
            FragmentManager fragmentManager26 = getFragmentManager();
            dialog26.setArguments(bundle26);
            dialog26.show(fragmentManager26, "Dialog26");
            dialog26.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
        //appel des boutons des niveaux
        for (int id : LEVEL_BUTTONS) {
            // All 60 level buttons share this activity's onClick, which selects the level from the
            // view id. Each id must exist in activity_main5, otherwise findViewById returns null
            // here.
            findViewById(id).setOnClickListener(this);
        }

        // Pixel size of the default display, read once; both values feed the derived values below
        // and every QuizHelpers.layoutLevelPage call.
        layoutlargeur = getWindowManager().getDefaultDisplay().getWidth(); // récuperation de la largeur de l'écran
        layoutlongueur = getWindowManager().getDefaultDisplay().getHeight(); // récuperation de la longueur de l'écran


        //coordonnées calculées en fonction de la résolution
        option = layoutlargeur * 0.132f + (float) layoutlargeur * layoutlargeur * 7.49e-5f + 49.3;
        Math.round(option);

        // For a width of 1080: 1080 × 0.0121 = 13.07, 1080² × -4.13e-6 = -4.82, and adding 11.1
        // gives about 19.35.
        option2 = layoutlargeur * 0.0121f + (float) layoutlargeur * layoutlargeur * -4.13e-6f + 11.1;
        Math.round(option2);

        // For a width of 1080: 212.76 + 42.81 + 26.9 gives about 282.47.
        option3 = layoutlargeur * 0.197f + (float) layoutlargeur * layoutlargeur * 3.67e-5f + 26.9;
        Math.round(option3);

        // For a width of 1080: 315.36 + 3.01 + 4.29 gives about 322.66.
        option4 = layoutlargeur * 0.292f + (float) layoutlargeur * layoutlargeur * 2.58e-6f + 4.29;
        Math.round(option4);

        // For a width of 1080: 0.3125 × 1080 = 337.5, plus 10 gives 347.5.
        option5 = (0.3125f * layoutlargeur) + 10.0f;
        Math.round(option5);

        // For a height of 1920: 0.058823 × 1920 = 112.94, plus 2.9412 gives about 115.88.
        option6 = (0.058823f * layoutlongueur) + 2.9412;
        Math.round(option6);

        // Each build ends with showScreen, so when several thresholds are met the last page built
        // stays visible; for example, a count of 30 builds page two and then page three, and page
        // three is shown.
        if (cmptscore < 13) {//crée l'écran de jeu
            buildPageOne();
        }

        // From 13 ones upward page one is never built here, and pages two to five are built in
        // order up to the highest threshold reached.
        if (cmptscore >= 13) {
            buildPageTwo();
        }

        // A count of exactly 26 builds pages two and three.
        if (cmptscore >= 26) {
            buildPageThree();
        }

        // A count of 39 or more also builds page four after page three.
        if (cmptscore >= 39) {
            buildPageFour();
        }

        // A count of 52 or more ends on page five, the last in SCREENS.
        if (cmptscore >= 52) {
            buildPageFive();
        }
    }

    /*fermeture de l'activity actuelle et ouverture du menu*/
    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        // The back key goes to Main14Activity through openMenu and closes this screen instead of
        // running the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openMenu();
            // Returning true marks the key as consumed so the superclass does not also handle it.
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has the (View) signature of a click handler; the view argument is not read. It plays the
     * sound when the flag is 0 and leaves for Main14Activity.
     */
    public void imageClick1(View view) {
        // A sound flag of 0 means sound is enabled; son_list must already be filled by onCreate,
        // otherwise get(0) throws.
        if (son_list.get(0) == 0) playClickSound();
        startActivity(new Intent(this, Main14Activity.class));
        // Finishing removes this menu from the back stack after the new activity starts.
        finish();
    }

    /**
     * Same path as imageClick1: optional click sound, then Main14Activity, then finish.
     */
    public void imageClick2(View view) {
        if (son_list.get(0) == 0) playClickSound();
        startActivity(new Intent(this, Main14Activity.class));
        finish();
    }

    /**
     * Rebuilds and shows page two whatever the unlock count is, so navigation does not re-check
     * the onCreate thresholds.
     */
    public void imageClick3(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageTwo();
    }

    /**
     * Jumps straight to page five; buildPageFive refreshes the shared lists before showing it.
     */
    public void imageClick4(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFive();
    }

    /**
     * Returns to page one by rebuilding it, which also re-reads the access flag and may load the
     * page-one banner again.
     */
    public void imageClick5(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageOne();
    }

    /**
     * Same target as imageClick5: page one is rebuilt and shown.
     */
    public void imageClick6(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageOne();
    }

    /**
     * Rebuilds and shows page three.
     */
    public void imageClick7(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageThree();
    }

    /**
     * Rebuilds and shows page five.
     */
    public void imageClick8(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFive();
    }

    /**
     * Rebuilds and shows page one.
     */
    public void imageClick9(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageOne();
    }

    /**
     * Rebuilds and shows page two.
     */
    public void imageClick10(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageTwo();
    }

    /**
     * Rebuilds and shows page four.
     */
    public void imageClick11(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFour();
    }

    /**
     * Rebuilds and shows page five.
     */
    public void imageClick12(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFive();
    }

    /**
     * Rebuilds and shows page one.
     */
    public void imageClick13(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageOne();
    }

    /**
     * Rebuilds and shows page three.
     */
    public void imageClick14(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageThree();
    }

    /**
     * Rebuilds and shows page five.
     */
    public void imageClick15(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFive();
    }

    /**
     * Rebuilds and shows page five.
     */
    public void imageClick16(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFive();
    }

    /**
     * Rebuilds and shows page one.
     */
    public void imageClick17(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageOne();
    }

    /**
     * Rebuilds and shows page four.
     */
    public void imageClick18(View view) {
        if (son_list.get(0) == 0) playClickSound();
        buildPageFour();
    }

    /**
     * Builds the screen for levels 1 to 12 by refilling the shared lists and handing them to
     * QuizHelpers.layoutLevelPage; the other buildPage methods follow the same order with their own ids and ranges.
     */
    public void buildPageOne() {

        // Must be set before loadAd, which uses adView.
        adView = findViewById(R.id.adView); //identifie l'adview page 1
        // Re-reads the stored access flag each time a page is built, so a change stored by another
        // screen is seen when the user pages through.
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        // With the flag anything but 1, the page-number text is hidden and a banner request is
        // made; with 1 neither happens.
        if (accés_list.get(0) != 1) {
            findViewById(R.id.numpage1).setVisibility(View.INVISIBLE);
            loadAd(); //chargement de la bannière de pub
        }
        // A fresh ConstraintSet per build, so nothing carries over from an earlier page's build.
        ConstraintSet contraintes = new ConstraintSet();
        // Root layout of page one, handed to QuizHelpers.layoutLevelPage along with the lists.
        ConstraintLayout layout = findViewById(R.id.ligne0);
        // Emptied first because the list is shared by all five pages and would otherwise keep the
        // previous page's entries.
        listeviews.removeAll(listeviews);
        int i1 = 0;
        while (i1 < PAGE_ONE.length) {
            // The loop relies on the returned value moving the index forward and stops once it
            // reaches PAGE_ONE.length (19).
            i1 = PrefsWriter.addAndAdvance(PAGE_ONE[i1], listeviews, i1, 1);
        }
        // Page one's window is indices 0 to 11, twelve digits with no inserted copy, unlike later
        // pages.
        list.removeAll(list);
        int i2 = 0;
        while (i2 < 12) {
            // The returned index drives the loop, which ends once it reaches 12.
            i2 = PrefsWriter.copyAndAdvance(listcadena, i2, list, i2, 1);
        }
        imageliste.removeAll(imageliste);
        // LEVEL_BUTTONS[0] to [11] are the buttons for levels 1 to 12, in the same order as the
        // digits in list.
        for (int i3 = 0; i3 < 12; i3++) {
            imageliste.add(findViewById(LEVEL_BUTTONS[i3]));
        }
        // Emptied so only the twelve IMAGE_ONE drawables remain.
        listeimages.removeAll(listeimages);
        int i = 0;
        while (i < IMAGE_ONE.length) {
            i = PrefsWriter.addAndAdvance(IMAGE_ONE[i], listeimages, i, 1);
        }
        // Two TextViews are added in a fixed order, boiteargent and then afficheboiteargent; every
        // page keeps that order.
        imagelisttextviewscore.removeAll(imagelisttextviewscore);
        imagelisttextviewscore.add(findViewById(R.id.boiteargent));
        imagelisttextviewscore.add(findViewById(R.id.afficheboiteargent));
        // Receives the screen size, money, access flag and all refilled lists, so every list must
        // be filled before this call.
        QuizHelpers.layoutLevelPage(layoutlargeur, layoutlongueur, argentlist, layout, contraintes, listeviews, imagelisttextviewscore,
                accés_list, list, imageliste, listeimages);
        // Shown last so the page appears only after QuizHelpers.layoutLevelPage has been given its data.
        showScreen(R.id.screen_page1);
    }

    /**
     * Same steps as buildPageOne for levels 13 to 24, with adView2, numpage2 and ligne1.
     */
    public void buildPageTwo() {

        // Points adView at page two's banner before any loadAd call.
        adView = findViewById(R.id.adView2);
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        // Page two's own page-number view is hidden when the flag is not 1.
        if (accés_list.get(0) != 1) {
            findViewById(R.id.numpage2).setVisibility(View.INVISIBLE);
            loadAd(); //chargement de la bannière de pub
        }
        ConstraintSet contraintes = new ConstraintSet();
        ConstraintLayout layout = findViewById(R.id.ligne1);
        listeviews.removeAll(listeviews);
        int i1 = 0;
        // Fills listeviews from PAGE_TWO's 19 ids.
        while (i1 < PAGE_TWO.length) {
            i1 = PrefsWriter.addAndAdvance(PAGE_TWO[i1], listeviews, i1, 1);
        }
        list.removeAll(list);
        // The window runs from index 12 up to 24, thirteen digits: levels 13 to 24 followed by the
        // copy of level 12 inserted at index 24.
        int i2 = 12;
        while (i2 < 25) {
            i2 = PrefsWriter.copyAndAdvance(listcadena, i2, list, i2, 1);
        }
        imageliste.removeAll(imageliste);
        // Indices 12 to 23 are the buttons for levels 13 to 24.
        for (int i3 = 12; i3 < 24; i3++) {
            imageliste.add(findViewById(LEVEL_BUTTONS[i3]));
        }
        listeimages.removeAll(listeimages);
        int i = 0;
        // Fills listeimages from IMAGE_TWO, twelve entries.
        while (i < IMAGE_TWO.length) {
            i = PrefsWriter.addAndAdvance(IMAGE_TWO[i], listeimages, i, 1);
        }
        imagelisttextviewscore.removeAll(imagelisttextviewscore);
        imagelisttextviewscore.add(findViewById(R.id.boiteargent2));
        imagelisttextviewscore.add(findViewById(R.id.afficheboiteargent2));
        // Same hand-off as page one, with page two's layout and lists.
        QuizHelpers.layoutLevelPage(layoutlargeur, layoutlongueur, argentlist, layout, contraintes, listeviews, imagelisttextviewscore,
                accés_list, list, imageliste, listeimages);
        // Hides the other four screens.
        showScreen(R.id.screen_page2);
    }

    /**
     * Same steps for levels 25 to 36, with adView3, numpage3 and ligne2.
     */
    public void buildPageThree() {

        adView = findViewById(R.id.adView3); //identifie l'adview
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        // Same banner check as the other pages, using page three's number view.
        if (accés_list.get(0) != 1) {
            findViewById(R.id.numpage3).setVisibility(View.INVISIBLE);
            loadAd(); //chargement de la bannière de pub
        }
        ConstraintSet contraintes = new ConstraintSet();
        ConstraintLayout layout = findViewById(R.id.ligne2);
        listeviews.removeAll(listeviews);
        int i1 = 0;
        // PAGE_THREE also has 19 ids.
        while (i1 < PAGE_THREE.length) {
            i1 = PrefsWriter.addAndAdvance(PAGE_THREE[i1], listeviews, i1, 1);
        }
        list.removeAll(list);
        // The window runs from index 25 up to 37: levels 25 to 36, then the copy of level 24 at
        // index 37.
        int i2 = 25;
        while (i2 < 38) {
            i2 = PrefsWriter.copyAndAdvance(listcadena, i2, list, i2, 1);
        }
        imageliste.removeAll(imageliste);
        // Indices 24 to 35 are the buttons for levels 25 to 36.
        for (int i3 = 24; i3 < 36; i3++) {
            imageliste.add(findViewById(LEVEL_BUTTONS[i3]));
        }
        listeimages.removeAll(listeimages);
        int i = 0;
        while (i < IMAGE_THREE.length) {
            i = PrefsWriter.addAndAdvance(IMAGE_THREE[i], listeimages, i, 1);
        }
        imagelisttextviewscore.removeAll(imagelisttextviewscore);
        imagelisttextviewscore.add(findViewById(R.id.boiteargent3));
        imagelisttextviewscore.add(findViewById(R.id.afficheboiteargent3));
        // Same hand-off with page three's data.
        QuizHelpers.layoutLevelPage(layoutlargeur, layoutlongueur, argentlist, layout, contraintes, listeviews, imagelisttextviewscore,
                accés_list, list, imageliste, listeimages);
        showScreen(R.id.screen_page3);
    }

    /**
     * Same steps for levels 37 to 48, with adView4, numpage4 and ligne3.
     */
    public void buildPageFour() {

        adView = findViewById(R.id.adView4); //identifie l'adview page 4
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        // Same banner check, using page four's number view.
        if (accés_list.get(0) != 1) {
            findViewById(R.id.numpage4).setVisibility(View.INVISIBLE);
            loadAd(); //chargement de la bannière de pub
        }
        ConstraintSet contraintes = new ConstraintSet();
        ConstraintLayout layout = findViewById(R.id.ligne3);
        listeviews.removeAll(listeviews);
        int i1 = 0;
        // PAGE_FOUR also has 19 ids.
        while (i1 < PAGE_FOUR.length) {
            i1 = PrefsWriter.addAndAdvance(PAGE_FOUR[i1], listeviews, i1, 1);
        }
        list.removeAll(list);
        // The window runs from index 38 up to 50: levels 37 to 48, then the copy of level 36 at
        // index 50.
        int i2 = 38;
        while (i2 < 51) {
            i2 = PrefsWriter.copyAndAdvance(listcadena, i2, list, i2, 1);
        }
        imageliste.removeAll(imageliste);
        // Indices 36 to 47 are the buttons for levels 37 to 48.
        for (int i3 = 36; i3 < 48; i3++) {
            imageliste.add(findViewById(LEVEL_BUTTONS[i3]));
        }
        listeimages.removeAll(listeimages);
        int i = 0;
        while (i < IMAGE_FOUR.length) {
            i = PrefsWriter.addAndAdvance(IMAGE_FOUR[i], listeimages, i, 1);
        }
        imagelisttextviewscore.removeAll(imagelisttextviewscore);
        imagelisttextviewscore.add(findViewById(R.id.boiteargent4));
        imagelisttextviewscore.add(findViewById(R.id.afficheboiteargent4));
        // Same hand-off with page four's data.
        QuizHelpers.layoutLevelPage(layoutlargeur, layoutlongueur, argentlist, layout, contraintes, listeviews, imagelisttextviewscore,
                accés_list, list, imageliste, listeimages);
        showScreen(R.id.screen_page4);
    }

    /**
     * Same steps for levels 49 to 60, with adView5, numpage5 and ligne4.
     */
    public void buildPageFive() {

        adView = findViewById(R.id.adView5); //identifie l'adview
        accés_list.removeAll(accés_list);
        accés = 0;
        writeaccès(accés);
        // Same banner check, using page five's number view.
        if (accés_list.get(0) != 1) {
            findViewById(R.id.numpage5).setVisibility(View.INVISIBLE);
            loadAd(); //chargement de la bannière de pub
        }
        ConstraintSet contraintes = new ConstraintSet();
        ConstraintLayout layout = findViewById(R.id.ligne4);
        listeviews.removeAll(listeviews);
        int i1 = 0;
        // PAGE_FIVE has only 17 ids, since it lists no next buttons, so listeviews is two entries
        // shorter here than on the other pages.
        while (i1 < PAGE_FIVE.length) {
            i1 = PrefsWriter.addAndAdvance(PAGE_FIVE[i1], listeviews, i1, 1);
        }
        list.removeAll(list);
        // The window runs from index 51 up to 64: levels 49 to 60, then the copy of level 48 at
        // index 63, the last entry of listcadena.
        int i2 = 51;
        while (i2 < 64) {
            i2 = PrefsWriter.copyAndAdvance(listcadena, i2, list, i2, 1);
        }
        imageliste.removeAll(imageliste);
        // Indices 48 to 59 are the last twelve buttons, levels 49 to 60.
        for (int i3 = 48; i3 < 60; i3++) {
            imageliste.add(findViewById(LEVEL_BUTTONS[i3]));
        }
        listeimages.removeAll(listeimages);
        int i = 0;
        while (i < IMAGE_FIVE.length) {
            i = PrefsWriter.addAndAdvance(IMAGE_FIVE[i], listeimages, i, 1);
        }
        imagelisttextviewscore.removeAll(imagelisttextviewscore);
        imagelisttextviewscore.add(findViewById(R.id.boiteargent5));
        imagelisttextviewscore.add(findViewById(R.id.afficheboiteargent5));
        // Same hand-off with page five's data.
        QuizHelpers.layoutLevelPage(layoutlargeur, layoutlongueur, argentlist, layout, contraintes, listeviews, imagelisttextviewscore,
                accés_list, list, imageliste, listeimages);
        // Page five is the last entry of SCREENS.
        showScreen(R.id.screen_page5);
    }

    /**
     * ouvre le niveau choisi
     */
    @Override
    public void onClick(View v) {

        //définit l'intent
        Intent intention = new Intent(this, Main6Activity.class);

        // Only the 60 level ids are handled; any other view falls to the default case and leaves
        // the screen unchanged.
        int id = v.getId();
        switch (id) {
            case R.id.b1niveau1:
                // Every case repeats the same pattern: optional sound, set the level, then check
                // the "réinit" code in codezero.get(0) for that level.
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 1;//niveau sélectionné
                // A nonzero result keeps initmode at 0 and writes nothing; a result of 0 sets
                // initmode to 1 and writes the level's position into "réinit".
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    // levelindex 0 means the first character of the 60-character "réinit" code.
                    levelindex = selected_level - 1;//niveau sélectionné-1
                    // Emptied so that initinit's write leaves only the new code in codezero.
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                // break moves on to the shared code after the switch that starts Main6Activity.
                break;

            case R.id.b1niveau2:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 2;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // For level 3, a write uses levelindex 2, the third character of the code.
            case R.id.b1niveau3:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 3;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau4:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 4;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau5:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 5;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau6:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 6;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau7:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 7;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau8:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 8;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau9:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 9;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau10:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 10;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau11:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 11;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 12 is the last button of page one; a write uses levelindex 11.
            case R.id.b1niveau12:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 12;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 13 is the first button of page two; a write uses levelindex 12.
            case R.id.b1niveau13:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 13;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau14:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 14;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau15:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 15;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau16:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 16;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau17:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 17;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau18:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 18;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau19:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 19;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau20:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 20;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau21:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 21;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau22:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 22;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau23:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 23;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau24:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 24;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 25 opens page three's range; a write uses levelindex 24.
            case R.id.b1niveau25:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 25;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau26:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 26;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau27:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 27;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau28:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 28;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau29:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 29;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau30:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 30;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau31:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 31;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau32:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 32;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau33:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 33;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau34:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 34;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau35:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 35;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau36:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 36;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 37 opens page four's range; a write uses levelindex 36.
            case R.id.b1niveau37:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 37;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau38:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 38;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau39:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 39;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau40:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 40;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau41:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 41;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau42:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 42;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau43:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 43;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau44:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 44;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau45:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 45;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau46:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 46;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau47:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 47;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau48:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 48;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 49 opens page five's range; a write uses levelindex 48.
            case R.id.b1niveau49:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 49;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau50:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 50;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau51:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 51;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau52:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 52;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau53:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 53;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau54:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 54;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau55:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 55;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau56:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 56;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau57:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 57;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau58:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 58;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            case R.id.b1niveau59:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 59;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            // Level 60 is the last; levelindex 59 is the last valid position in the 60-character
            // code.
            case R.id.b1niveau60:
                if (son_list.get(0) == 0) playClickSound();
                selected_level = 60;
                if (PrefsWriter.readDigit(selected_level, 1, codezero.get(0)) != 0) {
                    initmode = 0;
                } else {
                    initmode = 1;
                    mode = "écriture";
                    levelindex = selected_level - 1;
                    codezero.removeAll(codezero);
                    initinit(levelindex, initniveau, mode);
                }
                break;

            default:
                // Returning here skips the extras, the activity start and finish.
                return;
        }
        //envoi des données au prochain écran
        intention.putExtra("LEVELb1", selected_level);
        intention.putExtra("initlevel", initmode);
        // Started before finish so the next screen is already queued when this one closes.
        startActivity(intention);

        finish();//fermeture de l'écran de jeu

    }

    /*Function used to write in preference saved mode.*/
    public void langue(int languageChoice, String mode) {

        // Default shared preferences, the same store used by every read and write helper in this
        // class.
        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme

        // In write mode the choice picks the code: 1 keeps "fr", 2 gives "en", 3 gives "sp", and any
        // other value gives an empty code.
        String language = "fr";
        // Stored language, "fr" when nothing has been saved yet.
        String langueenregistree = myPreferences.getString("talangue", "fr");
        if (mode.equals("écriture")) {
            if (languageChoice != 1) language = "";
            if (languageChoice == 2) language = "en";
            if (languageChoice == 3) language = "sp";

        } else {
            // In any mode other than "écriture" the code is cleared, and "lecture" then replaces
            // it with the stored value below; an unknown mode passes an empty code.
            language = "";
        }
        // Read mode always wins here, so onCreate's "lecture" call ends with the stored language
        // or "fr".
        if (mode.equals("lecture")) language = langueenregistree;

        // The result is passed with the preferences and key "talangue"; onCreate later reads
        // codelangue at index 0.
        PrefsWriter.store(codelangue, language, myPreferences, "talangue", language);
    }

    /*Function used to increment the access flag, kept between 0 and 1.*/
    public void writeaccès(int increment) {
        // writeaccès adds increment to the stored "accèsPM" value and clamps it into 0..1; for
        // example, a stored 5 gives 1 and a stored -2 gives 0.
        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme

        // Defaults to 0 when the key has never been written.
        int xx = myPreferences.getInt("accèsPM", 0);
        xx += increment;

        int etat = 1;
        // Any sum above 1 stays at 1; sums of 1 or less are kept and then raised to 0 if negative.
        if (xx <= 1) etat = xx;
        if (etat < 0) etat = 0;

        // The clamped value is passed with the list and key; callers then read accés_list.get(0).
        PrefsWriter.store(etat, accés_list, myPreferences, "accèsPM", etat);
    }

    /*affiche l'écran demandé et cache les autres*/
    public void showScreen(int layoutid) {

        //rassemblement des écrans
        for (int screenId : SCREENS)
            findViewById(screenId).setVisibility(layoutid == screenId ? View.VISIBLE : View.GONE);
    }

    /*Function used to increment the sound flag, kept between 0 and 1.*/
    public void writeson(int increment) {

        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme

        // "son" defaults to 0, which the click handlers treat as sound on.
        int sound = myPreferences.getInt("son", 0);
        sound += increment;

        int etat = 1;
        // Same clamping as writeaccès: 3 becomes 1 and -1 becomes 0.
        if (sound <= 1) etat = sound;
        if (etat < 0) etat = 0;

        // Callers read son_list.get(0) after this.
        PrefsWriter.store(etat, son_list, myPreferences, "son", etat);
    }

    public void writemoney(int montant) {

        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme

        // Stored money, 0 by default; the amount is added with no clamping, and Java int addition
        // wraps on overflow.
        int money = myPreferences.getInt("argent", 0);
        money += montant;

        // The sum is passed for both the list and the "argent" key.
        PrefsWriter.store(money, argentlist, myPreferences, "argent", money);
    }

    /*Function used to read or write the "réinit" code, one digit per level.*/
    public void initinit(int position, int reset, String mode) {

        // initinit reads or writes the 60-character "réinit" code. In write mode it puts a '1' at
        // that position; in read mode it returns the stored code, or a 60-zero string when reset is
        // 1.
        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme
        // Remains empty when mode is neither "écriture" nor "lecture", and the empty string is
        // what is then passed on.
        String code = "";
        String storedCode = myPreferences.getString("réinit",
                "000000000000000000000000000000000000000000000000000000000000");

        if (mode.equals("écriture")) {
            // Replaces the character at position; levelindex 0 to 59 fits a 60-character code.
            code = storedCode.substring(0, position) + 1 + storedCode.substring(position + 1);
        }
        if (mode.equals("lecture")) {
            // A reset ignores the stored code for this read.
            if (reset == 1) code = "000000000000000000000000000000000000000000000000000000000000";
            else code = storedCode;
        }

        // The resulting code goes to codezero and the "réinit" key; onClick reads codezero.get(0).
        PrefsWriter.store(codezero, code, myPreferences, "réinit", code);
    }

    /*Function used to read or write the unlocked levels, one digit per level.*/
    public void initcode(int position, int reset, String mode) {

        // Same read and write logic as initinit, but on "b1unlocklevel", with the result going to
        // codezeroaccès.
        final SharedPreferences myPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);//récupére les données de préférences de mémoires du programme
        String code = "";
        String storedCode = myPreferences.getString("b1unlocklevel",
                "000000000000000000000000000000000000000000000000000000000000");

        if (mode.equals("écriture")) {
            // position must lie below the stored length, or substring throws
            // StringIndexOutOfBoundsException.
            code = storedCode.substring(0, position) + 1 + storedCode.substring(position + 1);
        }
        if (mode.equals("lecture")) {
            // With reset 1 every level digit reads as 0, so listcadena starts with 60 zeros.
            if (reset == 1) code = "000000000000000000000000000000000000000000000000000000000000";
            else code = storedCode;
        }

        // onCreate splits codezeroaccès.get(0) into digits right after this call.
        PrefsWriter.store(codezeroaccès, code, myPreferences, "b1unlocklevel", code);
    }

    /*pub admob*/
    public void loadAd() {
        // A new request is built on every call, so each page build that passes the access check
        // makes its own request.
        AdRequest adRequest = PrefsWriter.buildAdRequest(); //paramètre la demande de pub
        // Uses whichever banner the caller last stored in adView.
        adView.loadAd(adRequest); //affiche la pub
    }


    /*Function used to exit this activity and go to the main menu.*/
    public void openMenu() {
        // Same destination as the back key and imageClick1/2.
        Intent intentionmenu = new Intent(this, Main14Activity.class);
        startActivity(intentionmenu);

        // Finishing prevents a return to this menu with back.
        finish();//fermeture de l'écran de jeu
    }

    /*Function used to exit this activity and go to mainactivity.*/
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Sends statenfonction, always 1 in this class.
        intent.putExtra("etatdelaconnexion", statenfonction);
        startActivity(intent);

        finish();//fermeture de l'écran de jeu
    }

    /*son du clic*/
    public void playClickSound() {
        // A new MediaPlayer is created on every click, so rapid clicks overlap sounds rather than
        // restart one.
        MediaPlayer son2 = MediaPlayer.create(this, R.raw.sonbouton);
        son2.setVolume(100f, 100f);
        son2.setOnCompletionListener(MediaPlayer::release);
        son2.start();
    }
}

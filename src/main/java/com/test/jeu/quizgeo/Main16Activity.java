/*
 * Shows a five-page grid of sixty picture levels, lets the player pick one, and opens
 * Main13Activity with the chosen number under the extra "LEVELb3". onCreate first gets the sound,
 * money, language, access and unlock values from the default SharedPreferences through the saveX
 * methods. Each of those passes its value, together with a list field, to a helper, and later code
 * reads index 0 of those lists. The stored unlock digit string becomes unlockBitList, padded so
 * that each page after the first also carries the previous page's last bit. The count of set bits
 * then decides which loadPageN methods run. Each loadPageN refills the shared page lists for its
 * twelve buttons and makes only its own screen page visible, while the imageClick methods and the
 * back key switch pages or return to Main14Activity.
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

import app.dialog.BonusUnlockDialogThree;

import c.b.b.a.d.r.QuizHelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate registers this listener only on the sixty ids in levelButtonIds; any other view
 * reaching onClick falls to the default case and does nothing.
 */
public class Main16Activity extends Activity
implements View.OnClickListener {
    
    /**
     * Index 0 holds the clamped sound value from saveSound; every click handler plays the button
     * sound only when it is 0, so the list must be filled before any tap, which onCreate does
     * first.
     */
    public ArrayList<Integer> soundList = new ArrayList();
    /**
     * Filled through saveMoney and only forwarded to the page setup call in each loadPageN.
     */
    public ArrayList<Integer> moneyList = new ArrayList();
    /**
     * Index 0 is the clamped "accèsPM" value from saveAccess. When it is 0, onCreate may show the
     * bonus dialog; whenever it is not 1, a page load hides its page number and loads an ad. Every
     * loadPageN empties and refills it, so each page checks the current value.
     */
    public ArrayList<Integer> accessList = new ArrayList();
    /**
     * Drawable ids of the twelve pictures on the page being built, in the same order as
     * levelButtonList.
     */
    public ArrayList<Integer> imageResList;
    /**
     * One 0 or 1 per stored unlock digit plus four inserted copies, giving 64 entries for a
     * 60-digit string; pages take the slices 0-11, 12-24, 25-37, 38-50 and 51-63.
     */
    public ArrayList<Integer> unlockBitList;
    /**
     * Index 0 holds the unlock digit string passed on by saveUnlockState; onCreate parses only
     * that first element.
     */
    public ArrayList<String> unlockStateList;
    /**
     * Index 0 holds the language code from saveLanguage, which is forwarded to the bonus dialog
     * under "SCORE6".
     */
    public ArrayList<String> languageList;
    /**
     * Used only as a zero argument: zero added to the stored sound value, and zero as the language
     * selector, which "lecture" mode ignores.
     */
    public int soundLevel;
    public int moneyCount;
    public int accessCount;
    /**
     * Mode string for saveLanguage and saveUnlockState; only "lecture" and "écriture" select a
     * branch there, and any other value yields an empty string.
     */
    public String accessMode;
    /**
     * Comes from the "b3init" intent extra, default 0; a value of 1 makes saveUnlockState use the
     * zero-filled pattern instead of the stored string.
     */
    public int resetLevels;
    /**
     * Level number 1-60 of the last tapped button, set just before it is sent to Main13Activity.
     */
    public int selectedLevel = 0;
    /**
     * Position argument for saveUnlockState; no code in this class assigns it, so it stays 0, and
     * "lecture" mode ignores it anyway.
     */
    public int unlockIndex;
    /**
     * Display size in pixels, read once in onCreate and used for the size formulas and for every
     * page setup call.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * These sizes are derived from screenWidth or screenHeight in onCreate; worked values are
     * given there.
     */
    public double titleTextSize;
    public double bodyTextSize;
    public double captionTextSize;
    public double smallTextSize;
    public double buttonIconSize;
    public double lineSpacing;
    /**
     * Each loadPageN reassigns this to that page's own ad view before calling loadAds, which
     * always uses whichever view was assigned last.
     */
    public AdView adView;
    
    /**
     * Nineteen ids for page 1: three header views, the twelve level buttons in order, then four
     * trailing buttons. Pages 2 to 4 follow the same layout with their own ids.
     */
    public static final int[] page1ButtonIds = {
        R.id.boiteargent, R.id.piece2, R.id.afficheboiteargent,
        R.id.b3niveau1, R.id.b3niveau2, R.id.b3niveau3, R.id.b3niveau4,
        R.id.b3niveau5, R.id.b3niveau6, R.id.b3niveau7, R.id.b3niveau8,
        R.id.b3niveau9, R.id.b3niveau10, R.id.b3niveau11, R.id.b3niveau12,
        R.id.btnfastback, R.id.btnback, R.id.btnnext, R.id.btnfastnext
    };
    
    public static final int[] page2ButtonIds = {
        R.id.boiteargent2, R.id.piece22, R.id.afficheboiteargent2,
        R.id.b3niveau13, R.id.b3niveau14, R.id.b3niveau15, R.id.b3niveau16,
        R.id.b3niveau17, R.id.b3niveau18, R.id.b3niveau19, R.id.b3niveau20,
        R.id.b3niveau21, R.id.b3niveau22, R.id.b3niveau23, R.id.b3niveau24,
        R.id.btnfastback2, R.id.btnback2, R.id.btnnext2, R.id.btnfastnext2
    };
    
    public static final int[] page3ButtonIds = {
        R.id.boiteargent3, R.id.piece23, R.id.afficheboiteargent3,
        R.id.b3niveau25, R.id.b3niveau26, R.id.b3niveau27, R.id.b3niveau28,
        R.id.b3niveau29, R.id.b3niveau30, R.id.b3niveau31, R.id.b3niveau32,
        R.id.b3niveau33, R.id.b3niveau34, R.id.b3niveau35, R.id.b3niveau36,
        R.id.btnfastback3, R.id.btnback3, R.id.btnnext3, R.id.btnfastnext3
    };
    
    public static final int[] page4ButtonIds = {
        R.id.boiteargent4, R.id.piece24, R.id.afficheboiteargent4,
        R.id.b3niveau37, R.id.b3niveau38, R.id.b3niveau39, R.id.b3niveau40,
        R.id.b3niveau41, R.id.b3niveau42, R.id.b3niveau43, R.id.b3niveau44,
        R.id.b3niveau45, R.id.b3niveau46, R.id.b3niveau47, R.id.b3niveau48,
        R.id.btnfastback4, R.id.btnback4, R.id.btnnext4, R.id.btnfastnext4
    };
    
    /**
     * Only seventeen ids: page 5 lists two trailing buttons instead of four, as it is the last
     * entry in screenPageIds.
     */
    public static final int[] page5ButtonIds = {
        R.id.boiteargent5, R.id.piece25, R.id.afficheboiteargent5,
        R.id.b3niveau49, R.id.b3niveau50, R.id.b3niveau51, R.id.b3niveau52,
        R.id.b3niveau53, R.id.b3niveau54, R.id.b3niveau55, R.id.b3niveau56,
        R.id.b3niveau57, R.id.b3niveau58, R.id.b3niveau59, R.id.b3niveau60,
        R.id.btnfastback5, R.id.btnback5
    };
    
    /**
     * All sixty level ids, where index n is level n+1; page N takes the twelve indexes starting at
     * 12*(N-1), so page 3 uses indexes 24 to 35, which are levels 25 to 36.
     */
    public static final int[] levelButtonIds = {
        R.id.b3niveau1, R.id.b3niveau2, R.id.b3niveau3, R.id.b3niveau4,
        R.id.b3niveau5, R.id.b3niveau6, R.id.b3niveau7, R.id.b3niveau8,
        R.id.b3niveau9, R.id.b3niveau10, R.id.b3niveau11, R.id.b3niveau12,
        R.id.b3niveau13, R.id.b3niveau14, R.id.b3niveau15, R.id.b3niveau16,
        R.id.b3niveau17, R.id.b3niveau18, R.id.b3niveau19, R.id.b3niveau20,
        R.id.b3niveau21, R.id.b3niveau22, R.id.b3niveau23, R.id.b3niveau24,
        R.id.b3niveau25, R.id.b3niveau26, R.id.b3niveau27, R.id.b3niveau28,
        R.id.b3niveau29, R.id.b3niveau30, R.id.b3niveau31, R.id.b3niveau32,
        R.id.b3niveau33, R.id.b3niveau34, R.id.b3niveau35, R.id.b3niveau36,
        R.id.b3niveau37, R.id.b3niveau38, R.id.b3niveau39, R.id.b3niveau40,
        R.id.b3niveau41, R.id.b3niveau42, R.id.b3niveau43, R.id.b3niveau44,
        R.id.b3niveau45, R.id.b3niveau46, R.id.b3niveau47, R.id.b3niveau48,
        R.id.b3niveau49, R.id.b3niveau50, R.id.b3niveau51, R.id.b3niveau52,
        R.id.b3niveau53, R.id.b3niveau54, R.id.b3niveau55, R.id.b3niveau56,
        R.id.b3niveau57, R.id.b3niveau58, R.id.b3niveau59, R.id.b3niveau60
    };
    
    /**
     * Twelve drawables per page in the same order as that page's level buttons, so entry k belongs
     * to the k-th button of the page.
     */
    public static final int[] page1ImageIds = {
        R.drawable.b3_1_tour_de_l_or_128, R.drawable.b3_2_durdle_door_128,
        R.drawable.b3_3_devils_tower_wyoming_128, R.drawable.b3_4_rakotzbrucke_gablenz_allemagne_128,
        R.drawable.b3_5_antelope_canyon_usa_128, R.drawable.b3_6_mosquee_nasir_ol_molk_shiraz_iran_128,
        R.drawable.b3_7_pont_des_anges_rome_128, R.drawable.b3_8_the_shard_londres_128,
        R.drawable.b3_9_alcazar_de_tolede_128, R.drawable.b3_10_grand_bouddha_de_phuket_128,
        R.drawable.b3_11_lac_de_bled_slovenie_128, R.drawable.b3_12_caminito_del_rey_espagne_128
    };
    
    public static final int[] page2ImageIds = {
        R.drawable.b3_13_phare_rubjerg_knude_danemark_128, R.drawable.b3_14_chutes_de_santa_rosa_colombie_128,
        R.drawable.b3_15_lalibela_ethiopie_128, R.drawable.b3_16_tour_de_belem_128,
        R.drawable.b3_17_deadvlei_namibie_128, R.drawable.b3_18_lacs_de_plilvice_croatie_128,
        R.drawable.b3_19_arche_de_la_tourelle_utah_128, R.drawable.b3_20_desert_de_gobi_128,
        R.drawable.b3_21_cinque_terre_128, R.drawable.b3_22_chateau_de_bodiam_angleterre_128,
        R.drawable.b3_23_desert_de_sel_danakil_ethiopie_128, R.drawable.b3_24_pont_de_mostar_bosnie_128
    };
    
    public static final int[] page3ImageIds = {
        R.drawable.b3_25_moulins_de_la_manche_espagne_128, R.drawable.b3_26_petronas_towers_kuala_lumpur_128,
        R.drawable.b3_27_grande_barriere_de_corail_australie_128, R.drawable.b3_28_neist_point_ile_de_skye_ecosse_128,
        R.drawable.b3_29_chateau_de_neuschwanstein_allemagne_128, R.drawable.b3_30_azadi_tower_teheran_iran_128,
        R.drawable.b3_31_grand_prismatic_spring_usa_128, R.drawable.b3_32_gondar_ethiopie_128,
        R.drawable.b3_33_grotte_bleue_malte_128, R.drawable.b3_34_lotte_world_tower_seoul_128,
        R.drawable.b3_35_cheminees_de_fees_cappadoce_turquie_128, R.drawable.b3_36_chateau_de_hluboka_rep_tcheque_128
    };
    
    public static final int[] page4ImageIds = {
        R.drawable.b3_37_horseshoe_bend_arizonz_128, R.drawable.b3_38_perito_moreno_argentine_128,
        R.drawable.b3_39_wat_arun_bangkok_128, R.drawable.b3_40_place_de_l_espagne_seville_128,
        R.drawable.b3_41_parc_abel_tasman_nouvelle_zelande_128, R.drawable.b3_42_algarve_portugal_128,
        R.drawable.b3_43_plage_railay_thailande_128, R.drawable.b3_44_ponte_vecchio_florence_128,
        R.drawable.b3_45_desert_des_pinacles_australie_128, R.drawable.b3_46_cathedrale_de_l_almudena_madrid_128,
        R.drawable.b3_47_cenote_ik_kil_mexique_128, R.drawable.b3_48_citadelle_de_corte_corse_128
    };
    
    public static final int[] page5ImageIds = {
        R.drawable.b3_49_trolltunga_norvege_128, R.drawable.b3_50_chateau_de_dunrodin_ecosse_128,
        R.drawable.b3_51_dolomites_128, R.drawable.b3_52_jal_mahal_inde_128,
        R.drawable.b3_53_mont_cervin_128, R.drawable.b3_54_palais_de_pena_portugal_128,
        R.drawable.b3_55_mont_saint_helens_usa_128, R.drawable.b3_56_parlement_de_hongrie_128,
        R.drawable.b3_57_nid_d_hirondelle_crimee_128, R.drawable.b3_58_kirkjufell_islande_128,
        R.drawable.b3_59_parc_de_sorae_coree_du_sud_128, R.drawable.b3_60_lac_alberta_canada_128
    };
    
    /**
     * The five page containers toggled by showScreenPage; at most one ends up visible.
     */
    public static final int[] screenPageIds = {
        R.id.screen_page1, R.id.screen_page2, R.id.screen_page3,
        R.id.screen_page4, R.id.screen_page5
    };
    
    /**
     * Unlock bits for the current page: 12 for page 1, and 13 for later pages because their slice
     * ends with the copied bit of the previous page's last level.
     */
    public List<Integer> pieceList;
    /**
     * The two header text views of the current page, rebuilt on each page load.
     */
    public ArrayList<TextView> priceViewList;
    /**
     * The twelve level ImageButtons of the current page, looked up from levelButtonIds.
     */
    public ArrayList<ImageButton> levelButtonList;
    /**
     * Number of 1 entries in the padded unlockBitList, counted once in onCreate. Copied bits count
     * a second time, which is why the page thresholds are multiples of 13.
     */
    public int unlockedCount;
    /**
     * Starts at 1 and is passed on unchanged by openMainActivity as "etatdelaconnexion".
     */
    public int connectionState;
    
    /**
     * Creates the list fields that have no initializer. buttonStateList is declared at the end of
     * the class but must exist before any loadPageN clears it.
     */
    public Main16Activity() {
        pieceList = new ArrayList<Integer>();
        priceViewList = new ArrayList<TextView>();
        levelButtonList = new ArrayList<ImageButton>();
        unlockedCount = 0;
        connectionState = 1;
        languageList = new ArrayList<String>();
        unlockBitList = new ArrayList<Integer>();
        unlockStateList = new ArrayList<String>();
        buttonStateList = new ArrayList<Integer>();
        imageResList = new ArrayList<Integer>();
    }
    
    /**
     * Order matters here. Window features come before setContentView, stored settings before the
     * unlock bits are parsed, and the size fields before a page is built, since loadPageN reads
     * screenWidth and screenHeight.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API level 21, so older devices keep their default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.navigationbar_color));
        }
        this.setContentView(R.layout.activity_main16);
        // Runs before any page load, so it always comes before the first loadAds call.
        MobileAds.initialize(this, this.getString(R.string.admob_app_id));
        Intent i = this.getIntent();
        // A missing extra gives 0, which keeps the stored unlock pattern.
        this.resetLevels = i.getIntExtra("b3init", 0);
        // Each settings list is emptied right before its save method runs. Every delta passed is
        // 0, so the sum computed there equals the stored value.
        this.soundList.removeAll(this.soundList);
        this.soundLevel = 0;
        this.saveSound(this.soundLevel);
        this.moneyCount = 0;
        this.moneyList.removeAll(this.moneyList);
        this.saveMoney(this.moneyCount);
        // In "lecture" mode saveLanguage ignores its first argument and uses the stored "talangue"
        // value, default "fr".
        this.accessMode = "lecture";
        this.soundLevel = 0;
        this.languageList.removeAll(this.languageList);
        this.saveLanguage(this.soundLevel, this.accessMode);
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        // With resetLevels 1 this substitutes the zero-filled pattern; otherwise the stored
        // "b3unlocklevel" string is used.
        this.accessMode = "lecture";
        this.unlockStateList.removeAll(this.unlockStateList);
        // The loop below reads element 0, so this call must leave unlockStateList non-empty.
        this.saveUnlockState(this.unlockIndex, this.resetLevels, this.accessMode);
        // Integer.parseInt throws NumberFormatException on a non-digit, so the string must contain
        // digits only; "0110..." makes the list start 0, 1, 1, 0.
        for (int j = 0; j < this.unlockStateList.get(0).length(); ++j) {
            this.unlockBitList.add(Integer.parseInt(this.unlockStateList.get(0).substring(j, j + 1)));
        }
        // Append the previous page's last unlock bit to each following page
        this.unlockBitList.add(24, this.unlockBitList.get(11));
        // Each insert shifts later entries right by one. Because of that, the source indexes 23,
        // 36 and 49 already account for the earlier inserts and always name the last bit of the
        // previous page's slice.
        this.unlockBitList.add(37, this.unlockBitList.get(23));
        this.unlockBitList.add(50, this.unlockBitList.get(36));
        this.unlockBitList.add(63, this.unlockBitList.get(49));
        // Example: if only the twelve page-1 levels are set, the bits at 0-11 plus the copy at 24
        // give 13, enough to open page 2 below.
        for (int j = 0; j < this.unlockBitList.size(); ++j) {
            if (this.unlockBitList.get(j) == 1) {
                ++this.unlockedCount;
            }
        }
        // Index 5 is level 6, which the inserts do not shift. The dialog appears only when the
        // "accèsPM" value is 0 and level 6 is unlocked, and it receives the language code.
        if (this.accessList.get(0) == 0 && this.unlockBitList.get(5) == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("SCORE6", this.languageList.get(0));
            BonusUnlockDialogThree dialog = new BonusUnlockDialogThree();
            FragmentManager manager = this.getFragmentManager();
            dialog.setArguments(bundle);
            dialog.show(manager, "Dialog28");
            dialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
        // Listeners go on all sixty buttons at once, including those on pages not yet shown, so
        // switching pages never needs to register them again.
        for (int j = 0; j < levelButtonIds.length; ++j) {
            this.findViewById(levelButtonIds[j]).setOnClickListener(this);
        }
        this.screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        this.screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // Example for a width of 1080: 142.56 + 87.36 + 49.3 gives about 279.2. The products are
        // computed in float and then widened to double.
        this.titleTextSize = (double)(this.screenWidth * 0.132F + (float)this.screenWidth * this.screenWidth * 7.49e-05F) + 49.3;
        Math.round(this.titleTextSize);
        // The negative square term makes this grow more slowly with width: 1080 gives 13.07 - 4.82
        // + 11.1, about 19.35.
        this.bodyTextSize = (double)(this.screenWidth * 0.0121F + (float)this.screenWidth * this.screenWidth * -4.13e-06F) + 11.1;
        Math.round(this.bodyTextSize);
        // For a width of 1080: 212.76 + 42.81 + 26.9, about 282.47.
        this.captionTextSize = (double)(this.screenWidth * 0.197F + (float)this.screenWidth * this.screenWidth * 3.67e-05F) + 26.9;
        Math.round(this.captionTextSize);
        // For a width of 1080: 315.36 + 3.01 + 4.29, about 322.66.
        this.smallTextSize = (double)(this.screenWidth * 0.292F + (float)this.screenWidth * this.screenWidth * 2.58e-06F) + 4.29;
        Math.round(this.smallTextSize);
        // Linear in width: 1080 gives 337.5 + 10, which is 347.5.
        this.buttonIconSize = this.screenWidth * 0.3125F + 10.0F;
        Math.round(this.buttonIconSize);
        // Based on height rather than width: 1920 gives 112.94 + 2.94, about 115.88.
        this.lineSpacing = (double)(this.screenHeight * 0.058823F) + 2.9412;
        Math.round(this.lineSpacing);
        // The checks are not exclusive. With a count of 30, loadPage2 and loadPage3 both run, and
        // page 3 stays visible because its showScreenPage call comes last. Counts of 52 or more
        // end on page 5.
        if (this.unlockedCount < 13) {
            this.loadPage1();
        }
        if (this.unlockedCount >= 13) {
            this.loadPage2();
        }
        if (this.unlockedCount >= 26) {
            this.loadPage3();
        }
        if (this.unlockedCount >= 39) {
            this.loadPage4();
        }
        if (this.unlockedCount >= 52) {
            this.loadPage5();
        }
    }
    
    /**
     * Maps the tapped level button to its number and plays the click sound when soundList[0] is 0.
     * It then opens Main13Activity and finishes this activity, so back does not return here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(this, Main13Activity.class);
        int level;
        // Each case differs only in the level number, which matches the number in the button id.
        switch (v.getId()) {
            case R.id.b3niveau1: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 1;
                break;
            }
            case R.id.b3niveau2: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 2;
                break;
            }
            case R.id.b3niveau3: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 3;
                break;
            }
            case R.id.b3niveau4: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 4;
                break;
            }
            case R.id.b3niveau5: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 5;
                break;
            }
            case R.id.b3niveau6: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 6;
                break;
            }
            case R.id.b3niveau7: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 7;
                break;
            }
            case R.id.b3niveau8: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 8;
                break;
            }
            case R.id.b3niveau9: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 9;
                break;
            }
            case R.id.b3niveau10: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 10;
                break;
            }
            case R.id.b3niveau11: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 11;
                break;
            }
            case R.id.b3niveau12: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 12;
                break;
            }
            case R.id.b3niveau13: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 13;
                break;
            }
            case R.id.b3niveau14: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 14;
                break;
            }
            case R.id.b3niveau15: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 15;
                break;
            }
            case R.id.b3niveau16: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 16;
                break;
            }
            case R.id.b3niveau17: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 17;
                break;
            }
            case R.id.b3niveau18: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 18;
                break;
            }
            case R.id.b3niveau19: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 19;
                break;
            }
            case R.id.b3niveau20: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 20;
                break;
            }
            case R.id.b3niveau21: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 21;
                break;
            }
            case R.id.b3niveau22: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 22;
                break;
            }
            case R.id.b3niveau23: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 23;
                break;
            }
            case R.id.b3niveau24: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 24;
                break;
            }
            case R.id.b3niveau25: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 25;
                break;
            }
            case R.id.b3niveau26: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 26;
                break;
            }
            case R.id.b3niveau27: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 27;
                break;
            }
            case R.id.b3niveau28: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 28;
                break;
            }
            case R.id.b3niveau29: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 29;
                break;
            }
            case R.id.b3niveau30: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 30;
                break;
            }
            case R.id.b3niveau31: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 31;
                break;
            }
            case R.id.b3niveau32: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 32;
                break;
            }
            case R.id.b3niveau33: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 33;
                break;
            }
            case R.id.b3niveau34: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 34;
                break;
            }
            case R.id.b3niveau35: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 35;
                break;
            }
            case R.id.b3niveau36: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 36;
                break;
            }
            case R.id.b3niveau37: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 37;
                break;
            }
            case R.id.b3niveau38: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 38;
                break;
            }
            case R.id.b3niveau39: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 39;
                break;
            }
            case R.id.b3niveau40: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 40;
                break;
            }
            case R.id.b3niveau41: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 41;
                break;
            }
            case R.id.b3niveau42: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 42;
                break;
            }
            case R.id.b3niveau43: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 43;
                break;
            }
            case R.id.b3niveau44: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 44;
                break;
            }
            case R.id.b3niveau45: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 45;
                break;
            }
            case R.id.b3niveau46: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 46;
                break;
            }
            case R.id.b3niveau47: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 47;
                break;
            }
            case R.id.b3niveau48: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 48;
                break;
            }
            case R.id.b3niveau49: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 49;
                break;
            }
            case R.id.b3niveau50: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 50;
                break;
            }
            case R.id.b3niveau51: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 51;
                break;
            }
            case R.id.b3niveau52: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 52;
                break;
            }
            case R.id.b3niveau53: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 53;
                break;
            }
            case R.id.b3niveau54: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 54;
                break;
            }
            case R.id.b3niveau55: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 55;
                break;
            }
            case R.id.b3niveau56: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 56;
                break;
            }
            case R.id.b3niveau57: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 57;
                break;
            }
            case R.id.b3niveau58: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 58;
                break;
            }
            case R.id.b3niveau59: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 59;
                break;
            }
            case R.id.b3niveau60: {
                if (this.soundList.get(0) == 0) {
                    this.playButtonSound();
                }
                level = 60;
                break;
            }
            // Any other view returns before the intent is started, so nothing happens.
            default: {
                return;
            }
        }
        // Main13Activity receives the level under "LEVELb3"; no unlock check is made in this
        // method.
        this.selectedLevel = level;
        i.putExtra("LEVELb3", this.selectedLevel);
        this.startActivity(i);
        this.finish();
    }
    
    /**
     * Builds page 1, levels 1-12. All five loadPageN methods share this sequence and the same list
     * fields, so calling one replaces whatever page was built before.
     */
    public void loadPage1() {
        this.adView = this.findViewById(R.id.adView);
        // The access value is obtained again before the ad decision, so each page load checks it
        // anew.
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        // The page number keeps its space but is hidden while an ad is loaded into this page's ad
        // view.
        if (this.accessList.get(0) != 1) {
            final TextView pageNumber = this.findViewById(R.id.numpage1);
            pageNumber.setVisibility(View.INVISIBLE);
            this.loadAds();
        }
        final ConstraintSet buttonSetup = new ConstraintSet();
        final ConstraintLayout constraintLayout = this.findViewById(R.id.ligne0);
        // removeAll with the list itself empties it, so repeated page switches don't accumulate
        // entries.
        this.buttonStateList.removeAll(this.buttonStateList);
        // The counter advances only by what the helper returns, with 1 as the last argument; the
        // loop ends only once that value reaches the array length.
        for (int i = 0; i < Main16Activity.page1ButtonIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page1ButtonIds[i], this.buttonStateList, i, 1);
        }
        this.pieceList.removeAll(this.pieceList);
        // Page 1 uses unlock bits 0-11 only; it has no copied bit because no page comes before it.
        for (int i = 0; i < 12; ) {
            i = app.util.PrefsWriter.copyAndAdvance(this.unlockBitList, i, this.pieceList, i, 1);
        }
        this.levelButtonList.removeAll(this.levelButtonList);
        // Levels 1-12 are indexes 0-11 of levelButtonIds.
        for (int i = 0; i < 12; ++i) {
            this.levelButtonList.add(this.findViewById(Main16Activity.levelButtonIds[i]));
        }
        this.imageResList.removeAll(this.imageResList);
        for (int i = 0; i < Main16Activity.page1ImageIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page1ImageIds[i], this.imageResList, i, 1);
        }
        this.priceViewList.removeAll(this.priceViewList);
        // Exactly two text views, in this order, are handed to the call below.
        this.priceViewList.add((TextView)this.findViewById(R.id.boiteargent));
        this.priceViewList.add((TextView)this.findViewById(R.id.afficheboiteargent));
        // Every list prepared above goes into one call together with the page's row layout and the
        // screen size, so all of them must be filled first.
        QuizHelpers.layoutLevelPage(this.screenWidth, this.screenHeight, this.moneyList, constraintLayout, buttonSetup, this.buttonStateList, this.priceViewList, this.accessList, this.pieceList, this.levelButtonList, this.imageResList);
        // Shows page 1 and hides the other four.
        this.showScreenPage(R.id.screen_page1);
    }
    
    public void loadPage2() {
        // Page 2, levels 13-24, repeats the page-1 sequence with its own ad view, page number, row
        // layout and ids.
        this.adView = this.findViewById(R.id.adView2);
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        if (this.accessList.get(0) != 1) {
            final TextView pageNumber = this.findViewById(R.id.numpage2);
            pageNumber.setVisibility(View.INVISIBLE);
            this.loadAds();
        }
        final ConstraintSet buttonSetup = new ConstraintSet();
        final ConstraintLayout constraintLayout = this.findViewById(R.id.ligne1);
        this.buttonStateList.removeAll(this.buttonStateList);
        for (int i = 0; i < Main16Activity.page2ButtonIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page2ButtonIds[i], this.buttonStateList, i, 1);
        }
        this.pieceList.removeAll(this.pieceList);
        // Thirteen bits: indexes 12-23 for levels 13-24, then index 24, the copy of level 12's
        // bit.
        for (int i = 12; i < 25; ) {
            i = app.util.PrefsWriter.copyAndAdvance(this.unlockBitList, i, this.pieceList, i, 1);
        }
        this.levelButtonList.removeAll(this.levelButtonList);
        // Indexes 12-23 of levelButtonIds are levels 13-24.
        for (int i = 12; i < 24; ++i) {
            this.levelButtonList.add(this.findViewById(Main16Activity.levelButtonIds[i]));
        }
        this.imageResList.removeAll(this.imageResList);
        for (int i = 0; i < Main16Activity.page2ImageIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page2ImageIds[i], this.imageResList, i, 1);
        }
        this.priceViewList.removeAll(this.priceViewList);
        this.priceViewList.add((TextView)this.findViewById(R.id.boiteargent2));
        this.priceViewList.add((TextView)this.findViewById(R.id.afficheboiteargent2));
        QuizHelpers.layoutLevelPage(this.screenWidth, this.screenHeight, this.moneyList, constraintLayout, buttonSetup, this.buttonStateList, this.priceViewList, this.accessList, this.pieceList, this.levelButtonList, this.imageResList);
        this.showScreenPage(R.id.screen_page2);
    }
    
    /**
     * Page 3, levels 25-36, uses the same sequence with page-3 ids.
     */
    public void loadPage3() {
        this.adView = this.findViewById(R.id.adView3);
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        if (this.accessList.get(0) != 1) {
            final TextView pageNumber = this.findViewById(R.id.numpage3);
            pageNumber.setVisibility(View.INVISIBLE);
            this.loadAds();
        }
        final ConstraintSet buttonSetup = new ConstraintSet();
        final ConstraintLayout constraintLayout = this.findViewById(R.id.ligne2);
        this.buttonStateList.removeAll(this.buttonStateList);
        for (int i = 0; i < Main16Activity.page3ButtonIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page3ButtonIds[i], this.buttonStateList, i, 1);
        }
        this.pieceList.removeAll(this.pieceList);
        // Indexes 25-36 hold levels 25-36, then index 37, the copy of level 24's bit.
        for (int i = 25; i < 38; ) {
            i = app.util.PrefsWriter.copyAndAdvance(this.unlockBitList, i, this.pieceList, i, 1);
        }
        this.levelButtonList.removeAll(this.levelButtonList);
        // Indexes 24-35 are levels 25-36.
        for (int i = 24; i < 36; ++i) {
            this.levelButtonList.add(this.findViewById(Main16Activity.levelButtonIds[i]));
        }
        this.imageResList.removeAll(this.imageResList);
        for (int i = 0; i < Main16Activity.page3ImageIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page3ImageIds[i], this.imageResList, i, 1);
        }
        this.priceViewList.removeAll(this.priceViewList);
        this.priceViewList.add((TextView)this.findViewById(R.id.boiteargent3));
        this.priceViewList.add((TextView)this.findViewById(R.id.afficheboiteargent3));
        QuizHelpers.layoutLevelPage(this.screenWidth, this.screenHeight, this.moneyList, constraintLayout, buttonSetup, this.buttonStateList, this.priceViewList, this.accessList, this.pieceList, this.levelButtonList, this.imageResList);
        this.showScreenPage(R.id.screen_page3);
    }
    
    /**
     * Page 4, levels 37-48, uses the same sequence with page-4 ids.
     */
    public void loadPage4() {
        this.adView = this.findViewById(R.id.adView4);
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        if (this.accessList.get(0) != 1) {
            final TextView pageNumber = this.findViewById(R.id.numpage4);
            pageNumber.setVisibility(View.INVISIBLE);
            this.loadAds();
        }
        final ConstraintSet buttonSetup = new ConstraintSet();
        final ConstraintLayout constraintLayout = this.findViewById(R.id.ligne3);
        this.buttonStateList.removeAll(this.buttonStateList);
        for (int i = 0; i < Main16Activity.page4ButtonIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page4ButtonIds[i], this.buttonStateList, i, 1);
        }
        this.pieceList.removeAll(this.pieceList);
        // Indexes 38-49 hold levels 37-48; index 50 is the copy of level 36's bit.
        for (int i = 38; i < 51; ) {
            i = app.util.PrefsWriter.copyAndAdvance(this.unlockBitList, i, this.pieceList, i, 1);
        }
        this.levelButtonList.removeAll(this.levelButtonList);
        // Indexes 36-47 are levels 37-48.
        for (int i = 36; i < 48; ++i) {
            this.levelButtonList.add(this.findViewById(Main16Activity.levelButtonIds[i]));
        }
        this.imageResList.removeAll(this.imageResList);
        for (int i = 0; i < Main16Activity.page4ImageIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page4ImageIds[i], this.imageResList, i, 1);
        }
        this.priceViewList.removeAll(this.priceViewList);
        this.priceViewList.add((TextView)this.findViewById(R.id.boiteargent4));
        this.priceViewList.add((TextView)this.findViewById(R.id.afficheboiteargent4));
        QuizHelpers.layoutLevelPage(this.screenWidth, this.screenHeight, this.moneyList, constraintLayout, buttonSetup, this.buttonStateList, this.priceViewList, this.accessList, this.pieceList, this.levelButtonList, this.imageResList);
        this.showScreenPage(R.id.screen_page4);
    }
    
    /**
     * Page 5, levels 49-60, the last page, uses the same sequence with page-5 ids.
     */
    public void loadPage5() {
        this.adView = this.findViewById(R.id.adView5);
        this.accessList.removeAll(this.accessList);
        this.accessCount = 0;
        this.saveAccess(this.accessCount);
        if (this.accessList.get(0) != 1) {
            final TextView pageNumber = this.findViewById(R.id.numpage5);
            pageNumber.setVisibility(View.INVISIBLE);
            this.loadAds();
        }
        final ConstraintSet buttonSetup = new ConstraintSet();
        final ConstraintLayout constraintLayout = this.findViewById(R.id.ligne4);
        this.buttonStateList.removeAll(this.buttonStateList);
        // Page 5 has 17 button ids, so this loop covers two fewer entries than on the other pages.
        for (int i = 0; i < Main16Activity.page5ButtonIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page5ButtonIds[i], this.buttonStateList, i, 1);
        }
        this.pieceList.removeAll(this.pieceList);
        // Indexes 51-62 hold levels 49-60; index 63, the final entry, is the copy of level 48's
        // bit.
        for (int i = 51; i < 64; ) {
            i = app.util.PrefsWriter.copyAndAdvance(this.unlockBitList, i, this.pieceList, i, 1);
        }
        this.levelButtonList.removeAll(this.levelButtonList);
        // Indexes 48-59 are levels 49-60.
        for (int i = 48; i < 60; ++i) {
            this.levelButtonList.add(this.findViewById(Main16Activity.levelButtonIds[i]));
        }
        this.imageResList.removeAll(this.imageResList);
        for (int i = 0; i < Main16Activity.page5ImageIds.length; ) {
            i = app.util.PrefsWriter.addAndAdvance(Main16Activity.page5ImageIds[i], this.imageResList, i, 1);
        }
        this.priceViewList.removeAll(this.priceViewList);
        this.priceViewList.add((TextView)this.findViewById(R.id.boiteargent5));
        this.priceViewList.add((TextView)this.findViewById(R.id.afficheboiteargent5));
        QuizHelpers.layoutLevelPage(this.screenWidth, this.screenHeight, this.moneyList, constraintLayout, buttonSetup, this.buttonStateList, this.priceViewList, this.accessList, this.pieceList, this.levelButtonList, this.imageResList);
        this.showScreenPage(R.id.screen_page5);
    }
    
    
    /**
     * Plays the raw sonbouton clip with a new MediaPlayer on every call; callers check
     * soundList[0] before calling.
     */
    public void playButtonSound() {
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.sonbouton);
        mp.setVolume(100.0f, 100.0f);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
    
    /**
     * Computes a language code and passes it with the "talangue" key and languageList to the
     * helper. In "écriture" mode, selector 1, 2 or 3 gives "fr", "en" or "sp" and any other value
     * gives an empty string. In "lecture" mode the stored value, default "fr", is used, and any
     * other mode gives an empty string.
     */
    public void saveLanguage(final int selector, final String mode) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String language = "fr";
        final String storedLanguage = sp.getString("talangue", "fr");
        // The stored value is obtained up front but matters only in "lecture" mode.
        if (mode.equals("écriture")) {
            language = "";
            if (selector == 1) {
                language = "fr";
            }
            if (selector == 2) {
                language = "en";
            }
            if (selector == 3) {
                language = "sp";
            }
        } else {
            language = "";
        }
        if (mode.equals("lecture")) {
            language = storedLanguage;
        }
        app.util.PrefsWriter.store(this.languageList, language, sp, "talangue", language);
    }
    
    /**
     * Opens MainActivity with connectionState under "etatdelaconnexion" and finishes this
     * activity.
     */
    public void openMainActivity() {
        final Intent i = new Intent(this, MainActivity.class);
        i.putExtra("etatdelaconnexion", this.connectionState);
        this.startActivity(i);
        this.finish();
    }
    
    
    /**
     * Produces the unlock digit string for key "b3unlocklevel" and passes it with unlockStateList
     * to the helper. In "lecture" mode it is the stored string, or the zero-filled default when
     * resetLevels is 1. In "écriture" mode a "1" is inserted at position and the last character
     * is dropped, and any other mode gives an empty string.
     */
    public void saveUnlockState(final int position, final int resetLevels, final String mode) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String unlockState = "";
        final String storedState = sp.getString("b3unlocklevel", "000000000000000000000000000000000000000000000000000000000000");
        if (mode.equals("écriture")) {
            // Example with "0000" and position = 1: "0" + "1" + "000" gives "01000". Digits from
            // position on move right by one, and position must lie between 0 and the string length
            // or substring throws.
            unlockState = storedState.substring(0, position) + "1" + storedState.substring(position);
            // Dropping the last character keeps the length unchanged, so "01000" becomes "0100"
            // and the previous final digit is discarded.
            unlockState = unlockState.substring(0, unlockState.length() - 1);
        }
        if (mode.equals("lecture")) {
            unlockState = storedState;
            if (resetLevels == 1) {
                unlockState = "000000000000000000000000000000000000000000000000000000000000";
            }
        }
        app.util.PrefsWriter.store(this.unlockStateList, unlockState, sp, "b3unlocklevel", unlockState);
    }
    
    /**
     * A pageId that matches no page id hides all five pages.
     */
    public void showScreenPage(final int pageId) {
        for (int i = 0; i < Main16Activity.screenPageIds.length; ++i) {
            int visibility = View.GONE;
            final View screenPage = this.findViewById(Main16Activity.screenPageIds[i]);
            if (pageId == Main16Activity.screenPageIds[i]) {
                visibility = View.VISIBLE;
            }
            screenPage.setVisibility(visibility);
        }
    }
    
    /**
     * Uses whichever adView the latest loadPageN assigned, so it must not run before a page has
     * been loaded.
     */
    public void loadAds() {
        final AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();
        this.adView.loadAd(adRequest);
    }
    
    /**
     * Returns to Main14Activity and finishes this one; the back key leads here.
     */
    public void openPreviousActivity() {
        final Intent in = new Intent(this, Main14Activity.class);
        this.startActivity(in);
        this.finish();
    }
    
    /**
     * Adds amount to the stored "argent" value, default 0, with no bound, and passes the sum with
     * moneyList to the helper. onCreate passes 0, so the sum is the stored total.
     */
    public void saveMoney(final int amount) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final int total = sp.getInt("argent", 0) + amount;
        app.util.PrefsWriter.store(total, this.moneyList, sp, "argent", total);
    }
    
    /**
     * Adds son to the stored "son" value and clamps the result to 0-1, so stored 1 plus 1 gives 1
     * and stored 0 minus 1 gives 0. A result of 0 is what enables click sounds.
     */
    public void saveSound(final int son) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int son2 = son + sp.getInt("son", 0);
        if (son2 > 1) {
            son2 = 1;
        }
        if (son2 < 0) {
            son2 = 0;
        }
        app.util.PrefsWriter.store(son2, this.soundList, sp, "son", son2);
    }
    
    /**
     * Uses the same clamp as saveSound, for key "accèsPM", so the value passed on with accessList
     * is always 0 or 1.
     */
    public void saveAccess(final int n) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int n2 = n + sp.getInt("accèsPM", 0);
        if (n2 > 1) {
            n2 = 1;
        }
        if (n2 < 0) {
            n2 = 0;
        }
        app.util.PrefsWriter.store(n2, this.accessList, sp, "accèsPM", n2);
    }
    
    
    /**
     * The back key is consumed and leads to Main14Activity, while other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.openPreviousActivity();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    /**
     * imageClick1 and imageClick2 behave the same: an optional click sound, then Main14Activity
     * replaces this activity.
     */
    public void imageClick1(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        Intent i = new Intent(this, Main14Activity.class);
        this.startActivity(i);
        this.finish();
    }
    
    /**
     * imageClick9, 17, 6, 13 and 5 all rebuild and show page 1 after the optional click sound.
     */
    public void imageClick9(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage1();
    }
    
    public void imageClick17(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage1();
    }
    
    public void imageClick6(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage1();
    }
    
    public void imageClick13(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage1();
    }
    
    public void imageClick5(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage1();
    }
    
    public void imageClick2(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        Intent i = new Intent(this, Main14Activity.class);
        this.startActivity(i);
        this.finish();
    }
    
    /**
     * imageClick10 and imageClick3 both rebuild and show page 2.
     */
    public void imageClick10(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage2();
    }
    
    public void imageClick3(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage2();
    }
    
    /**
     * imageClick14 and imageClick7 both rebuild and show page 3.
     */
    public void imageClick14(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage3();
    }
    
    public void imageClick7(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage3();
    }
    
    /**
     * imageClick11 and imageClick18 both rebuild and show page 4.
     */
    public void imageClick11(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage4();
    }
    
    public void imageClick18(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage4();
    }
    
    /**
     * imageClick8, 4, 16, 15 and 12 all rebuild and show page 5.
     */
    public void imageClick8(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage5();
    }
    
    public void imageClick4(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage5();
    }
    
    public void imageClick16(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage5();
    }
    
    public void imageClick15(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage5();
    }
    
    public void imageClick12(View v) {
        if (this.soundList.get(0) == 0) {
            this.playButtonSound();
        }
        this.loadPage5();
    }

    /**
     * Entries for the current page's button ids, rebuilt by each loadPageN before its page setup
     * call. The constructor creates the list.
     */
    public ArrayList<Integer> buttonStateList;
}

/*
 * Runs one geography quiz game on a single screen: it loads country data for the stored language
 * from a CSV asset, asks questions whose answer kind depends on the launch mode, checks the chosen
 * button and keeps a running score. onCreate reads stored settings into single-element lists,
 * builds the data lists and screen-based sizes, then starts either lancementquestion directly or,
 * for the timed game, lancementdecompte, whose one-second Handler loop calls decompte and finally
 * finpartie. A click goes through onClick to verifierreponse, which calls questionsuivante after a
 * short wait (untimed) or at once (timed), and that method updates the score and calls
 * lancementquestion again. When twenty untimed questions are done or the timer runs out, finpartie
 * updates per-kind statistics in SharedPreferences, may unlock achievements, and shows a dialog or
 * opens the result screen. Nearly all state lives in public fields shared by these methods, so the
 * order in which they run matters.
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
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.AchievementDialog7;
import app.dialog.RewardDialog6;
import app.dialog.StringResIds;

import c.b.b.a.d.p.d;
import c.b.b.a.d.r.QuizHelpers;
import c.b.b.a.h.s;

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
import java.util.Collections;
import java.util.HashSet;

public class Main3Activity extends Activity implements View.OnClickListener
{
	/**
	 * Ids of the four answer buttons; onCreate attaches this activity as their click listener, and
	 * their order matches both boutonsreponse and the positions 0 to 3 that onClick passes to
	 * verifierreponse.
	 */
	public static final int[] idboutonsreponse = {R.id.choix21, R.id.choix22, R.id.choix23, R.id.choix24};
	/**
	 * Country picked as the answer to the current question; lancementquestion sets it while
	 * testing candidates, copies it into the R.id.pays label and adds it to paysdejaposes, and
	 * verifierreponse finds the country again from that label's text.
	 */
	public String paysreponse;
	public ArrayList<String> devisedelecture;
	/**
	 * Passed to enregistrertransfertlangue and enregistrertransfertreussites: "lecture" keeps the
	 * stored value, "écriture" changes it.
	 */
	public String variablecritureaccrochage;
	public double pourcentageSJ1nonint;
	public int pourcentagetemps;
	public String paysaffiche;
	public double pourcentageSJ1arrondi;
	public int indexpays;
	public int numeroreussite;
	public String bonnereponse;
	/**
	 * Launch extra Connexiongoogleplay, handed on unchanged to Main8Activity as
	 * Connexiongoogleplay2.
	 */
	public int connexiongoogleplay;
	public String reponsechoisie;
	public int positionreponse;
	public double pourcentageSJ2nonint;
	public double pourcentageSJ2arrondi;
	/**
	 * Input of identifiantdrapeau, set by the loop in onCreate before each call.
	 */
	public int indexdrapeau;
	public int scorefinal;
	public ArrayList<String> continentlecture;
	public int numerotexte;
	public int indexreussite;
	public double pourcentageSJ3nonint;
	public ArrayList<Integer> listereussites;
	public double pourcentageSJ3arrondi;
	public int valeuraccesGS;
	public double pourcentageSJ4nonint;
	public int valeuraccesPM;
	public double pourcentageSJ4arrondi;
	public double margecalculee;
	public int margemarge;
	public int largeur;
	public double pourcentageSJ5nonint;
	public int hauteur;
	public double pourcentageSJ5arrondi;
	public double tailletextepointcalcul;
	public int tailletextepoint;
	public double tailleaffichageargentcalcul;
	public int tailleaffichageargent;
	public double pourcentageSJ6nonint;
	public double tailledrapeaucalcul;
	public double pourcentageSJ6arrondi;
	public int tailledrapeau;
	public double tailletexterecordcalcul;
	public int tailletexterecord;
	public double tailleboiteargentcalcul;
	public double pourcentageSJ7nonint;
	public int tailleboiteargent;
	public double pourcentageSJ7arrondi;
	public double tailleboiteargentmoyennecalcul;
	public int tailleboiteargentmoyenne;
	public double tailleboiteargentgrandecalcul;
	public int tailleboiteargentgrande;
	public double pourcentageSJ8nonint;
	public double hauteurboiteargentcalcul;
	public double pourcentageSJ8arrondi;
	public int hauteurboiteargent;
	public double tailletextesecondaire;
	public double tailletextetertiaire;
	public AdView adView;
	public float shadowx;
	public RadioGroup groupereponses;
	public float shadowy;
	/**
	 * Shuffled copy of listedrapeaux made for each flag question; button i shows
	 * drapeauxmelanges.get(i), and verifierreponse compares against the same list, so it must not
	 * change between showing and checking.
	 */
	public ArrayList<Integer> drapeauxmelanges;
	/**
	 * Values the buttons offer. For capitals and GDP it is the per-country list itself; for
	 * continents, highest points and currencies it is a list of distinct values, while
	 * valeursparpays keeps one value per country in pays order for mapping a button back to
	 * countries.
	 */
	public ArrayList<String> choixaffiches;
	public ArrayList<String> valeursparpays;
	public ArrayList<String> pointculminantlecture;
	public int premieraccesjeu;
	public Drawable drapeau;
	/**
	 * Country names in CSV row order with the header removed; capitale, continent, pointculminant,
	 * pib and devise are filled in the same loop, so one index names the same country in all six
	 * lists.
	 */
	public ArrayList<String> pays = new ArrayList<>();
	public ArrayList<String> capitale = new ArrayList<>();
	public ArrayList<String> continent = new ArrayList<>();
	public ArrayList<String> pointculminant = new ArrayList<>();
	public ArrayList<String> pib = new ArrayList<>();
	public ArrayList<String> devise = new ArrayList<>();
	/**
	 * Three lists per game kind, chosen in finpartie: SJ1 to SJ6 follow modes 1 to 6, SJ7 the
	 * random game and SJ8 the timed game. The record list only serves as scratch space for a
	 * maximum, while the games and average lists receive the newly computed values.
	 */
	public ArrayList<Integer> recordSJ1;
	public ArrayList<Integer> nombrepartiesSJ1;
	public ArrayList<Double> pourcentageSJ1;
	public ArrayList<Integer> recordSJ2;
	public ArrayList<Integer> nombrepartiesSJ2;
	public ArrayList<Double> pourcentageSJ2;
	public ArrayList<Integer> recordSJ3;
	public ArrayList<Integer> nombrepartiesSJ3;
	public ArrayList<Double> pourcentageSJ3;
	public ArrayList<Integer> recordSJ4;
	public ArrayList<Integer> nombrepartiesSJ4;
	public ArrayList<Double> pourcentageSJ4;
	public ArrayList<Integer> recordSJ5;
	public ArrayList<Integer> nombrepartiesSJ5;
	public ArrayList<Double> pourcentageSJ5;
	public ArrayList<Integer> recordSJ6;
	public ArrayList<Integer> nombrepartiesSJ6;
	public ArrayList<Double> pourcentageSJ6;
	public ArrayList<Integer> recordSJ7;
	public ArrayList<Integer> nombrepartiesSJ7;
	public ArrayList<Double> pourcentageSJ7;
	public ArrayList<Integer> recordSJ8;
	public ArrayList<Integer> nombrepartiesSJ8;
	public ArrayList<Double> pourcentageSJ8;
	public int[] identifiantbouton;
	/**
	 * Running score: lancementquestion adds a 0 before the first question, and questionsuivante
	 * appends the last result and folds both into a single entry, so index 0 holds the total.
	 */
	public final ArrayList<Integer> listescore;
	public int nombrequestions;
	public int nombrequestionsaffiche;
	public int pourcentagereussite;
	/**
	 * Question kind: 1 flags, 2 capitals, 3 continents, 4 highest points, 5 GDP rank, 6
	 * currencies. Launch values 7 and 8 set modealeatoire or changementdefond, after which
	 * lancementquestion draws a kind from 1 to 6 for each question.
	 */
	public int mode;
	/**
	 * Like langue, son, accesGS, accesPM, listenombreparties and chainereussites, a list that
	 * callers empty before the matching enregistrertransfert call and then read at index 0.
	 */
	public ArrayList<Integer> argent;
	public int valeurtransfert;
	public ArrayList<String> langue;
	/**
	 * Length of the timed game in one-second ticks; tempsrestant counts down from it.
	 */
	public int tempstotal;
	public int tempsrestant;
	/**
	 * 1 in the timed game (launch mode 8): shows the timer views, skips the wait after an answer,
	 * and sends the result to SJ8 and the leaderboard instead of the per-kind statistics.
	 */
	public int changementdefond;
	/**
	 * 1 when launched with mode 7: lancementquestion draws the kind anew for each question, and
	 * finpartie files the game under SJ7 and achievement indices 6 and 13 rather than under the
	 * last drawn kind.
	 */
	public int modealeatoire;
	public int reussitedebloquee;
	/**
	 * Ticks waited after an untimed answer; the polling loop in verifierreponse compares it with
	 * attentemax and resets it to 0 before moving on.
	 */
	public int compteurattente;
	public int attentemax;
	public ArrayList<Integer> listenombreparties;
	/**
	 * finpartie unlocks a statistics achievement only after at least seuilparties recorded games
	 * of that kind with a rounded average of at least seuilmoyenne points per game.
	 */
	public int seuilparties;
	public double seuilmoyenne;
	/**
	 * Points added to the score given to the achievement dialog and to Main8Activity when
	 * reussitedebloquee is 1.
	 */
	public int bonusreussite;
	/**
	 * Sounds play only when its stored value is 0.
	 */
	public ArrayList<Integer> son;
	/**
	 * The banner ad is requested only when its stored value is not 1.
	 */
	public ArrayList<Integer> accesPM;
	public ArrayList<RadioButton> boutonsreponse;
	/**
	 * Flag drawable ids in index order; both lancementquestion and verifierreponse treat index k
	 * as the flag of pays.get(k), so the CSV row order and StringResIds.ids must line up.
	 */
	public ArrayList<Integer> listedrapeaux;
	public ArrayList<Integer> indexcorrespondants;
	/**
	 * Countries already asked in this game; lancementquestion prefers a button whose country is
	 * not in this list.
	 */
	public ArrayList<String> paysdejaposes;
	/**
	 * Countries tried as the answer for the current question, rebuilt by each candidate loop.
	 */
	public ArrayList<String> payscandidats;
	/**
	 * Button positions 0 to 3 in a random order; candidate loops take the head and drop it when
	 * its country was already asked.
	 */
	public ArrayList<Integer> ordreboutons;
	public boolean dejapose;
	/**
	 * 1 or 0 for the last answer; questionsuivante adds it to the running score.
	 */
	public int reponsecorrecte;
	/**
	 * Digits parsed once in onCreate from the stored string; entry k is 1 when achievement k of
	 * listereussites is unlocked.
	 */
	public ArrayList<Integer> reussitesdebloquees;
	public ArrayList<String> chainereussites;
	/**
	 * Google Play Games calls (achievements and leaderboard) are made only when its stored value
	 * is 1.
	 */
	public ArrayList<Integer> accesGS;

	/**
	 * Sets up one question: orders the buttons to try, redraws the kind in random or timed games,
	 * fills the buttons, picks as answer a country shown on a button and not asked before when one
	 * exists, then repositions the screen's views and updates labels. Called from onCreate,
	 * lancementdecompte and questionsuivante; it relies on the data lists and sizes built in
	 * onCreate.
	 */
	public void lancementquestion()
	{
		dejapose = false;
		ordreboutons.removeAll(ordreboutons);
		// ordre des quatre boutons, melange ensuite
		for (int i = 0; i != 4; i = app.util.PrefsWriter.addAndAdvance(i, ordreboutons, i, 1)) {}
		// The loop above has an empty body and moves i only through the helper's return value, so
		// it stops when that value equals 4; after the shuffle, ordreboutons gives the order in
		// which button positions are tried as the answer.
		Collections.shuffle(ordreboutons);
		for (int i = 0; i < boutonsreponse.size(); i++) {
			boutonsreponse.get(i).setEnabled(true);
			boutonsreponse.get(i).setVisibility(View.VISIBLE);
		}
		if (modealeatoire == 1 || changementdefond == 1) {
			// Math.random() * 5 lies in [0, 5) and Math.round gives 0 to 5, so mode becomes 1 to
			// 6; 1 and 6 cover half-width intervals (below 0.5, from 4.5), so they come up half as
			// often as 2 to 5.
			mode = (int) (Math.round(Math.random() * 5.0) + 1L);
		}
		if (mode == 1) {
			margemarge -= 4;
		}
		// Flag buttons carry only a drawable, so their text is cleared; the other kinds remove
		// drawables left by an earlier flag question and reset the text colour that
		// verifierreponse changed to mark right and wrong answers.
		for (int i = 0; i < boutonsreponse.size(); i++) {
			if (mode == 1) {
				boutonsreponse.get(i).setText("");
			} else {
				boutonsreponse.get(i).setCompoundDrawables(null, null, null, null);
				boutonsreponse.get(i).setTextColor(Color.parseColor("#F2D8B4"));
			}
		}
		// The clock icon, timer bar and seconds label are visible only in the timed game.
		if (changementdefond == 1) {
			findViewById(R.id.reveil3).setVisibility(View.VISIBLE);
			findViewById(R.id.progressbar14).setVisibility(View.VISIBLE);
			findViewById(R.id.temps).setVisibility(View.VISIBLE);
		}
		if (changementdefond == 0) {
			findViewById(R.id.reveil3).setVisibility(View.INVISIBLE);
			findViewById(R.id.progressbar14).setVisibility(View.INVISIBLE);
			findViewById(R.id.temps).setVisibility(View.INVISIBLE);
		}
		// Seeds listescore before the first question so that questionsuivante has an entry at
		// index 0 to add to.
		if (nombrequestions == 0) {
			listescore.add(Integer.valueOf(0));
		}
		if (mode == 1) {
			// Flag question: all flags are shuffled and the first four go on the buttons.
			drapeauxmelanges = (ArrayList) listedrapeaux.clone();
			Collections.shuffle(drapeauxmelanges);
			for (int i = 0; i < boutonsreponse.size(); i++) {
				drapeau = getResources().getDrawable(drapeauxmelanges.get(i).intValue());
				// setCompoundDrawables draws with the bounds already set on the drawable, so they
				// are set to a tailledrapeau square, e.g. 185 px on a 1080 px wide screen.
				drapeau.setBounds(0, 0, tailledrapeau, tailledrapeau);
				boutonsreponse.get(i).setCompoundDrawables(drapeau, null, null, null);
			}
			payscandidats.removeAll(payscandidats);
			// Tries positions in ordreboutons order: the flag on that button is mapped back to its
			// country through listedrapeaux, and the first country not in paysdejaposes ends the
			// search. A rejected position is dropped; if all four countries were asked before, the
			// loop ends after the fourth try and that country is asked again.
			for (int i = 0; i != 4; i++) {
				dejapose = false;
				int position = ordreboutons.get(0).intValue();
				int identifiant = drapeauxmelanges.get(position).intValue();
				int index = listedrapeaux.indexOf(identifiant);
				paysreponse = pays.get(index);
				for (int j = 0; j < paysdejaposes.size(); j++) {
					if (paysreponse.equals(paysdejaposes.get(j))) {
						dejapose = true;
					}
				}
				payscandidats.add(paysreponse);
				if (!dejapose) {
					break;
				}
				ordreboutons.remove(0);
			}
		}
		if (mode == 2) {
			// Capitals and GDP ranks: the buttons offer per-country values and the same list maps
			// a value back to its country.
			choixaffiches = (ArrayList) capitale.clone();
			valeursparpays = (ArrayList) capitale.clone();
		}
		if (mode == 5) {
			choixaffiches = (ArrayList) pib.clone();
			valeursparpays = (ArrayList) pib.clone();
		}
		if (mode == 2 || mode == 5) {
			// Once the helper has filled the buttons, the loop reads each tried button's text back
			// and takes the first country whose value equals it (indexOf), rejecting countries
			// already asked as in the flag case.
			QuizHelpers.showAnswers(choixaffiches, boutonsreponse);
			payscandidats.removeAll(payscandidats);
			for (int i = 0; i != 4; i++) {
				dejapose = false;
				int position = ordreboutons.get(0).intValue();
				String texte = boutonsreponse.get(position).getText().toString();
				int index = valeursparpays.indexOf(texte);
				paysreponse = pays.get(index);
				for (int j = 0; j < paysdejaposes.size(); j++) {
					if (paysreponse.equals(paysdejaposes.get(j))) {
						dejapose = true;
					}
				}
				payscandidats.add(paysreponse);
				if (!dejapose) {
					break;
				}
				ordreboutons.remove(0);
			}
		}
		if (mode == 3) {
			// Continents, highest points and currencies can be shared by several countries, so the
			// offered values come from a list of distinct values while the lookup list keeps one
			// value per country.
			choixaffiches = (ArrayList) continentlecture.clone();
			valeursparpays = (ArrayList) continent.clone();
		}
		if (mode == 4) {
			choixaffiches = (ArrayList) pointculminantlecture.clone();
			valeursparpays = (ArrayList) pointculminant.clone();
		}
		if (mode == 6) {
			choixaffiches = (ArrayList) devisedelecture.clone();
			valeursparpays = (ArrayList) devise.clone();
		}
		if (mode == 3 || mode == 4 || mode == 6) {
			QuizHelpers.showAnswers(choixaffiches, boutonsreponse);
			payscandidats.removeAll(payscandidats);
			for (int i = 0; i != 4; i++) {
				// Collects every country whose value equals the tried button's text; the list is
				// emptied per button so matches from an earlier button do not carry over.
				indexcorrespondants.removeAll(indexcorrespondants);
				dejapose = false;
				int position = ordreboutons.get(0).intValue();
				String texte = boutonsreponse.get(position).getText().toString();
				for (int j = 0; j < valeursparpays.size(); j++) {
					if (valeursparpays.get(j).equals(texte)) {
						indexcorrespondants.add(Integer.valueOf(j));
					}
				}
				// Up to one try per matching country: each try reshuffles the matches and takes
				// the first, so tries are random draws and can hit the same country twice. If the
				// text matches no country this loop does not run, dejapose stays false and the
				// outer loop stops with paysreponse left as it was.
				for (int j = 0; j != indexcorrespondants.size(); j++) {
					dejapose = false;
					Collections.shuffle(indexcorrespondants);
					if (indexcorrespondants.size() != 0) {
						paysreponse = pays.get(indexcorrespondants.get(0).intValue());
					}
					payscandidats.add(paysreponse);
					for (int k = 0; k < paysdejaposes.size(); k++) {
						if (paysreponse.equals(paysdejaposes.get(k))) {
							dejapose = true;
						}
					}
					if (!dejapose) {
						break;
					}
				}
				if (!dejapose) {
					break;
				}
				ordreboutons.remove(0);
			}
		}
		// The chosen country is recorded even when every candidate had been asked before, so
		// paysdejaposes can hold a name twice.
		paysdejaposes.add(paysreponse);
		payscandidats.size();
		// Repositions ten views for this question. Each is tied to all four parent edges, so its
		// bias is its place along each axis: 0 at the start or top, 1 at the end or bottom, 0.5
		// centred.
		ConstraintSet constraintSet = new ConstraintSet();
		ConstraintLayout layout = findViewById(R.id.ligne0);
		identifiantbouton[0] = R.id.chapeau;
		identifiantbouton[1] = R.id.progressbar13;
		identifiantbouton[2] = R.id.score;
		identifiantbouton[3] = R.id.boiteargent;
		identifiantbouton[4] = R.id.piece2;
		identifiantbouton[5] = R.id.afficheboiteargent;
		identifiantbouton[6] = R.id.pays;
		identifiantbouton[7] = R.id.choix;
		identifiantbouton[8] = R.id.reponsecapitale;
		identifiantbouton[9] = R.id.btnback;
		// Each entry of identifiantbouton gets its own pair of biases, chosen by its
		// index h. Adding a view to the array needs a new branch here and a larger array, which is
		// sized to 10 in the constructor.
		for (int h = 0; h < identifiantbouton.length; h++) {
			float biaishorizontal = 0.0F;
			float biaisvertical = 0.0F;
			if (h == 0) {
				biaishorizontal = 0.05F;
				biaisvertical = 0.01F;
			}
			if (h == 1) {
				biaishorizontal = 0.26F;
				biaisvertical = 0.049999997F;
			}
			if (h == 2) {
				biaishorizontal = 0.34F;
				biaisvertical = 0.048F;
			}
			if (h == 3) {
				biaishorizontal = 0.86F;
				biaisvertical = 0.03F;
			}
			// The coin moves left as the money box widens: 0.71 up to 9999, 0.68 from 10000 to
			// 99999, 0.66 above; e.g. 12345 coins give 0.68.
			if (h == 4) {
				if (argent.get(0).intValue() <= 9999) {
					biaishorizontal = 0.71F;
				}
				if (9999 < argent.get(0).intValue() && argent.get(0).intValue() <= 99999) {
					biaishorizontal = 0.68F;
				}
				if (argent.get(0).intValue() > 99999) {
					biaishorizontal = 0.66F;
				}
				biaisvertical = 0.009F;
			}
			if (h == 5) {
				biaishorizontal = 0.835F;
				biaisvertical = 0.040999997F;
			}
			// The country label and the instruction below it sit lower in the timed game, where
			// the timer views are shown.
			if (h == 6) {
				if (changementdefond == 1) {
					biaisvertical = 0.21F;
					biaishorizontal = 0.5F;
				}
				if (changementdefond == 0) {
					biaisvertical = 0.17F;
					biaishorizontal = 0.5F;
				}
			}
			if (h == 7) {
				if (changementdefond == 1) {
					biaisvertical = 0.33F;
					biaishorizontal = 0.5F;
				}
				if (changementdefond == 0) {
					biaisvertical = 0.3F;
					biaishorizontal = 0.5F;
				}
			}
			if (h == 8) {
				// The answer group sits lower in the flag mode, 0.7 instead of 0.66.
				biaisvertical = mode == 1 ? 0.7F : 0.66F;
				biaishorizontal = 0.5F;
			}
			if (h == 9) {
				biaisvertical = 0.9F;
				biaishorizontal = 0.9F;
			}
			// The set is cloned from the layout on every pass, which by then carries what earlier
			// passes applied, and applied at once, so each view's change is kept.
			constraintSet.clone(layout);
			constraintSet.connect(identifiantbouton[h], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
			constraintSet.connect(identifiantbouton[h], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
			constraintSet.connect(identifiantbouton[h], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
			constraintSet.connect(identifiantbouton[h], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
			// The money box takes one of three widths by the same money tiers as the coin and a
			// height from the screen height; e.g. 12345 coins give tailleboiteargentmoyenne, 323
			// px on a 1080 px wide screen.
			if (h == 3) {
				if (argent.get(0).intValue() <= 9999) {
					constraintSet.constrainWidth(identifiantbouton[h], tailleboiteargent);
				}
				if (9999 < argent.get(0).intValue() && argent.get(0).intValue() <= 99999) {
					constraintSet.constrainWidth(identifiantbouton[h], tailleboiteargentmoyenne);
				}
				if (argent.get(0).intValue() > 99999) {
					constraintSet.constrainWidth(identifiantbouton[h], tailleboiteargentgrande);
				}
				constraintSet.constrainHeight(identifiantbouton[h], hauteurboiteargent);
			}
			constraintSet.setHorizontalBias(identifiantbouton[h], biaishorizontal);
			constraintSet.setVerticalBias(identifiantbouton[h], biaisvertical);
			constraintSet.applyTo(layout);
			layout.setConstraintSet(null);
			layout.requestLayout();
			if (h == 1) {
				// The score bar shows the success percentage computed by questionsuivante;
				// progress is set to 0 before the new value.
				ProgressBar progressBar = findViewById(R.id.progressbar13);
				progressBar.setMax(100);
				progressBar.setProgress(0);
				progressBar.setProgress(pourcentagereussite);
				// Three drawables by percentage: 50 and above, 20 to 49, below 20; e.g. 8 right
				// out of 10 gives 80 and progressbar_background1.
				if (pourcentagereussite >= 50) {
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background1));
				}
				if (20 <= pourcentagereussite && pourcentagereussite < 50) {
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background2));
				}
				if (pourcentagereussite < 20) {
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background3));
				}
				progressBar.invalidate();
			}
			if (h == 2) {
				((TextView) findViewById(identifiantbouton[h])).setTextSize(tailletextepoint);
			}
			if (h == 3) {
				findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.argent_background3);
			}
			if (h == 5) {
				((TextView) findViewById(identifiantbouton[h])).setText(String.valueOf(argent.get(0)));
				((TextView) findViewById(identifiantbouton[h])).setTextSize(tailleaffichageargent);
				((TextView) findViewById(identifiantbouton[h])).setShadowLayer(1.0F, shadowx, shadowy, Color.parseColor("#000000"));
			}
			// Shows the answer country, then sizes the text and picks a background from the name
			// length.
			if (h == 6) {
				paysaffiche = paysreponse;
				((TextView) findViewById(identifiantbouton[h])).setText(paysaffiche);
				// Names of 28 characters or more get text 3 units smaller than tailletexterecord.
				if (paysaffiche.length() < 28) {
					((TextView) findViewById(R.id.pays)).setTextSize(tailletexterecord);
				}
				if (paysaffiche.length() >= 28) {
					((TextView) findViewById(R.id.pays)).setTextSize(tailletexterecord - 3);
				}
				// Background by name length and screen width: the 200 series below 10 characters,
				// 300 from 10, 400 from 20 (that later check overrides the 300 choice), each in a
				// 60, 50 or 40 variant for widths from 1080, from 700, or below 700; e.g. a
				// 22-character name on a 720 px screen gets parchemin400fois50.
				if (paysaffiche.length() < 10) {
					if (largeur >= 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin200fois60);
					}
					if (largeur >= 700 && largeur < 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin200fois50);
					}
					if (largeur < 700) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin200fois40);
					}
				}
				if (paysaffiche.length() >= 10) {
					if (largeur >= 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin300fois60);
					}
					if (largeur >= 700 && largeur < 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin300fois50);
					}
					if (largeur < 700) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin300fois40);
					}
				}
				if (paysaffiche.length() >= 20) {
					if (largeur >= 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin400fois60);
					}
					if (largeur >= 700 && largeur < 1080) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin400fois50);
					}
					if (largeur < 700) {
						findViewById(identifiantbouton[h]).setBackgroundResource(R.drawable.parchemin400fois40);
					}
				}
			}
			// Instruction for kinds 2 to 6 in French, English or Spanish; with any other stored
			// language code the label keeps its previous text.
			if (h == 7 && mode != 1) {
				TextView texteconsignechoix = findViewById(identifiantbouton[h]);
				texteconsignechoix.setVisibility(View.VISIBLE);
				if (mode == 2) {
					if (langue.get(0).equals("fr")) {
						texteconsignechoix.setText("Choisir la capitale");
					}
					if (langue.get(0).equals("en")) {
						texteconsignechoix.setText("Choose the capital");
					}
					if (langue.get(0).equals("sp")) {
						texteconsignechoix.setText("Elige la capital");
					}
				}
				if (mode == 3) {
					if (langue.get(0).equals("fr")) {
						texteconsignechoix.setText("Choisir le continent");
					}
					if (langue.get(0).equals("en")) {
						texteconsignechoix.setText("Choose the continent");
					}
					if (langue.get(0).equals("sp")) {
						texteconsignechoix.setText("Elige el continente");
					}
				}
				if (mode == 4) {
					if (langue.get(0).equals("fr")) {
						texteconsignechoix.setText("Choisir le point le plus haut\n(en m)");
					}
					if (langue.get(0).equals("en")) {
						texteconsignechoix.setText("Choose the highest point (in m)");
					}
					if (langue.get(0).equals("sp")) {
						texteconsignechoix.setText("Elija el punto m\u00e1s alto (en m)");
					}
				}
				if (mode == 5) {
					if (langue.get(0).equals("fr")) {
						texteconsignechoix.setText("Choisir le PIB (rang mondial)");
					}
					if (langue.get(0).equals("en")) {
						texteconsignechoix.setText("Choose GDP (world rank)");
					}
					if (langue.get(0).equals("sp")) {
						texteconsignechoix.setText("Elija el PIB (rango mundial)");
					}
				}
				if (mode == 6) {
					if (langue.get(0).equals("fr")) {
						texteconsignechoix.setText("Choisir la monnaie");
					}
					if (langue.get(0).equals("en")) {
						texteconsignechoix.setText("Choose currency");
					}
					if (langue.get(0).equals("sp")) {
						texteconsignechoix.setText("Elige moneda");
					}
				}
				texteconsignechoix.setTextSize(tailletexterecord);
			}
			if (h == 7 && mode == 1) {
				findViewById(identifiantbouton[h]).setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Builds the game: window and orientation, stored settings, ad, unlocked achievements, country
	 * data from the CSV asset, flag ids, screen-based sizes and answer buttons, then the first
	 * question or the timer. Order matters: langue must be read before the CSV and
	 * continentlecture, and boutonsreponse and the sizes must exist before initialiserboutons and
	 * lancementquestion.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
		}
		setContentView(R.layout.activity_main3);
		Intent intent = getIntent();
		connexiongoogleplay = intent.getIntExtra("Connexiongoogleplay", 0);
		// Adding 0 leaves the stored money unchanged, so this call only loads it into argent.
		premieraccesjeu = 0;
		argent.removeAll(argent);
		enregistrertransfertargent(premieraccesjeu);
		variablecritureaccrochage = "lecture";
		valeurtransfert = 0;
		// Read mode: the choice value is ignored and langue receives the stored code, "fr" by
		// default.
		langue.removeAll(langue);
		enregistrertransfertlangue(valeurtransfert, variablecritureaccrochage);
		// Adding 0 only reads the sound setting; enregistrertransfertson keeps it at 0 or 1.
		son.removeAll(son);
		valeurtransfert = 0;
		enregistrertransfertson(valeurtransfert);
		// Same read-only pattern for the Google services flag, then for the ad flag below.
		accesGS.removeAll(accesGS);
		valeuraccesGS = 0;
		enregistrertransfertaccesGS(valeuraccesGS);
		MobileAds.initialize(this, getString(R.string.admob_app_id));
		adView = findViewById(R.id.adView);
		accesPM.removeAll(accesPM);
		valeuraccesPM = 0;
		enregistrertransfertaccesPM(valeuraccesPM);
		// The banner is requested unless the stored ad flag is 1.
		if (accesPM.get(0).intValue() != 1) {
			AdRequest requetepub = app.util.PrefsWriter.buildAdRequest();
			adView.loadAd(requetepub);
		}
		variablecritureaccrochage = "lecture";
		chainereussites.removeAll(chainereussites);
		enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
		// Each character of the stored string is parsed as one digit, so entry k follows
		// achievement k; a character that is not a digit makes parseInt throw.
		for (int k = 0; k < chainereussites.get(0).length(); k++) {
			reussitesdebloquees.add(Integer.valueOf(Integer.parseInt(chainereussites.get(0).substring(k, k + 1))));
		}
		pays.removeAll(pays);
		try {
			InputStream stream = getResources().getAssets().open("quizzgeo7.csv");
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			while (true) {
				// Every line is read, the header included, and its entries are removed after the
				// loop; lines are split on plain commas, so no field may contain a comma.
				String ligne = reader.readLine();
				if (ligne == null) {
					break;
				}
				// colonnes du fichier selon la langue choisie
				String[] colonnes = ligne.split(",");
				// Name, capital, continent and currency come from language-specific columns: 0, 1,
				// 2, 11 for English, 3, 4, 5, 12 for Spanish, 6, 7, 8, 13 for French.
				if (langue.get(0).equals("fr")) {
					pays.add(colonnes[6]);
				}
				if (langue.get(0).equals("en")) {
					pays.add(colonnes[0]);
				}
				if (langue.get(0).equals("sp")) {
					pays.add(colonnes[3]);
				}
				if (langue.get(0).equals("fr")) {
					capitale.add(colonnes[7]);
				}
				if (langue.get(0).equals("en")) {
					capitale.add(colonnes[1]);
				}
				if (langue.get(0).equals("sp")) {
					capitale.add(colonnes[4]);
				}
				if (langue.get(0).equals("fr")) {
					continent.add(colonnes[8]);
				}
				if (langue.get(0).equals("en")) {
					continent.add(colonnes[2]);
				}
				if (langue.get(0).equals("sp")) {
					continent.add(colonnes[5]);
				}
				if (langue.get(0).equals("fr")) {
					devise.add(colonnes[13]);
				}
				if (langue.get(0).equals("en")) {
					devise.add(colonnes[11]);
				}
				if (langue.get(0).equals("sp")) {
					devise.add(colonnes[12]);
				}
				// Highest point (column 10) and GDP rank (column 9) are the same in every
				// language.
				pointculminant.add(colonnes[10]);
				pib.add(colonnes[9]);
			}
			reader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// suppression de la ligne d'en-tete
		pays.remove(0);
		capitale.remove(0);
		continent.remove(0);
		pointculminant.remove(0);
		pib.remove(0);
		devise.remove(0);
		// Distinct highest points and currencies for the buttons; going through a HashSet drops
		// duplicates and does not keep the CSV order.
		pointculminantlecture = new ArrayList<>(new HashSet<>(pointculminant));
		devisedelecture = new ArrayList<>(new HashSet<>(devise));
		// Fixed continent names per language; kind 3 maps a button back to countries by exact
		// equality with the continent column, so these names must match that column's text.
		continentlecture = new ArrayList<String>() {
			{
				if (Main3Activity.this.langue.get(0).equals("fr")) {
					add("Afrique");
					add("Am\u00e9rique");
					add("Asie");
					add("Europe");
					add("Oc\u00e9anie");
				}
				if (Main3Activity.this.langue.get(0).equals("en")) {
					add("Africa");
					add("America");
					add("Asia");
					add("Europe");
					add("Oceania");
				}
				if (Main3Activity.this.langue.get(0).equals("sp")) {
					add("\u00c1frica");
					add("Am\u00e9rica");
					add("Asia");
					add("Europa");
					add("Ocean\u00eda");
				}
			}
		};
		// Achievement string ids by index: 0 to 5 perfect score in kinds 1 to 6, 6 perfect score
		// in the random game, 7 to 12 statistics for kinds 1 to 6, 13 statistics for the random
		// game; the digit string under unlockreussite uses the same indices.
		listereussites = new ArrayList<Integer>() {
			{
				add(Integer.valueOf(R.string.achievement_drapeau_score_max));
				add(Integer.valueOf(R.string.achievement_capitale_score_max));
				add(Integer.valueOf(R.string.achievement_continent_score_max));
				add(Integer.valueOf(R.string.achievement_point_culminant_score_max));
				add(Integer.valueOf(R.string.achievement_pib_score_max));
				add(Integer.valueOf(R.string.achievement_monnaie_score_max));
				add(Integer.valueOf(R.string.achievement_alatoire_score_max));
				add(Integer.valueOf(R.string.achievement_stat_drapeau));
				add(Integer.valueOf(R.string.achievement_stat_capitale));
				add(Integer.valueOf(R.string.achievement_stat_continent));
				add(Integer.valueOf(R.string.achievement_stat_point_culminant));
				add(Integer.valueOf(R.string.achievement_stat_pib));
				add(Integer.valueOf(R.string.achievement_stat_monnaie));
				add(Integer.valueOf(R.string.achievement_stat_alatoire));
			}
		};
		// Loads 192 flag ids in index order; StringResIds.ids needs at least 192 entries.
		for (int k = 0; k < 192; k++) {
			indexdrapeau = k;
			listedrapeaux.add(Integer.valueOf(identifiantdrapeau()));
		}
		// Filled in the same order as idboutonsreponse, so a list index equals the position
		// onClick reports.
		boutonsreponse.add(findViewById(R.id.choix21));
		boutonsreponse.add(findViewById(R.id.choix22));
		boutonsreponse.add(findViewById(R.id.choix23));
		boutonsreponse.add(findViewById(R.id.choix24));
		// Screen width and height in pixels drive every size below.
		largeur = getWindowManager().getDefaultDisplay().getWidth();
		hauteur = getWindowManager().getDefaultDisplay().getHeight();
		// tailles calculees a partir des dimensions de l'ecran
		tailletextepointcalcul = (largeur * 0.0121F + (float) largeur * largeur * -4.13e-06F) + 6.14;
		// Worked values for a 1080 px width: 1080 × 0.0121 = 13.07, minus 1080² × 4.13e-06 = 4.82,
		// gives 8.25; plus 6.14 rounds to 14 here, plus 11.1 to 19 for the money text and plus
		// 16.1 to 24 for tailletexterecord.
		tailletextepoint = (int) Math.round(tailletextepointcalcul);
		tailleaffichageargentcalcul = (largeur * 0.0121F + (float) largeur * largeur * -4.13e-06F) + 11.1;
		tailleaffichageargent = (int) Math.round(tailleaffichageargentcalcul);
		tailledrapeaucalcul = (largeur * 0.167F + (float) largeur * largeur * 5.17e-06F) - 1.43;
		// At 1080 px: 180.36 + 6.03 − 1.43 = 184.96, so flags are 185 px squares.
		tailledrapeau = (int) Math.round(tailledrapeaucalcul);
		tailletexterecordcalcul = (largeur * 0.0121F + (float) largeur * largeur * -4.13e-06F) + 16.1;
		tailletexterecord = (int) Math.round(tailletexterecordcalcul);
		tailleboiteargentcalcul = (largeur * 0.197F + (float) largeur * largeur * 3.67e-05F) + 26.9;
		// Money box widths at 1080 px: 282 for up to 9999 coins, 323 for up to 99999, and 337.5 +
		// 10 = 347.5 rounded to 348 above.
		tailleboiteargent = (int) Math.round(tailleboiteargentcalcul);
		tailleboiteargentmoyennecalcul = (largeur * 0.292F + (float) largeur * largeur * 2.58e-06F) + 4.29;
		tailleboiteargentmoyenne = (int) Math.round(tailleboiteargentmoyennecalcul);
		tailleboiteargentgrandecalcul = largeur * 0.3125F + 10.0F;
		tailleboiteargentgrande = (int) Math.round(tailleboiteargentgrandecalcul);
		hauteurboiteargentcalcul = (hauteur * 0.058823F) + 2.9412;
		// At a 1920 px height: 112.94 + 2.94 = 115.88, so the box is 116 px high.
		hauteurboiteargent = (int) Math.round(hauteurboiteargentcalcul);
		tailletextesecondaire = largeur * 0.0125F + 9.0F;
		Math.round(tailletextesecondaire);
		tailletextetertiaire = (largeur * 0.0227F) + 14.76;
		Math.round(tailletextetertiaire);
		// Negative offsets place the text shadow up and to the left; at 1080 px both are about
		// −4.85.
		shadowx = (float) ((largeur * -0.00423F) - 0.285714);
		shadowy = (float) ((largeur * -0.00423F) - 0.285714);
		margecalculee = (hauteur * -0.00415F + (float) hauteur * hauteur * 6.03e-06F) + 14.5;
		// At a 1920 px height: −7.97 + 22.23 + 14.5 = 28.76, so the padding is 29 px.
		margemarge = (int) Math.round(margecalculee);
		groupereponses = findViewById(R.id.reponsecapitale);
		findViewById(R.id.reponsecapitale).setBackgroundResource(R.drawable.argent_background5);
		RadioGroup groupe = findViewById(R.id.reponsecapitale);
		groupe.setPadding(margemarge, margemarge, margemarge, margemarge);
		// Needs boutonsreponse filled and tailletexterecord and margemarge computed, which the
		// lines above do.
		initialiserboutons();
		for (int id : idboutonsreponse) {
			findViewById(id).setOnClickListener(this);
		}
		// MODE picks the game: 1 to 6 a fixed kind, 7 random kinds, 8 the timed game; MJ sets
		// numerotexte, which finpartie reads to choose between a dialog and going straight to the
		// result screen.
		mode = intent.getIntExtra("MODE", 0);
		numerotexte = intent.getIntExtra("MJ", 0);
		if (mode == 7) {
			modealeatoire = 1;
		}
		// The timed game starts through lancementdecompte, which shows the full timer and calls
		// lancementquestion itself.
		if (mode == 8) {
			changementdefond = 1;
			lancementdecompte();
		} else {
			lancementquestion();
		}
	}

	/**
	 * Ends a game: counts it, reads the final score from listescore, updates the statistics of the
	 * game's kind, unlocks achievements whose conditions hold, then shows a dialog or opens the
	 * result screen depending on numerotexte.
	 */
	public void finpartie()
	{
		// Adds 1 to the total games count stored under nbdeparties.
		listenombreparties.removeAll(listenombreparties);
		valeurtransfert = 1;
		enregistrertransfertnombreparties(valeurtransfert);
		scorefinal = listescore.get(0).intValue();
		// Only in the timed game and when accesGS is 1; the score is widened to long for the
		// leaderboard call below.
		if (accesGS.get(0).intValue() == 1 && changementdefond == 1) {
			d classement = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
			String identifiantclassement = getString(R.string.leaderboard_against_time);
			long score = scorefinal;
			classement.a(1, new s(identifiantclassement, score));
		}
		// A perfect untimed game (20 right) targets achievement 6 in the random game or mode − 1
		// otherwise, e.g. mode 3 gives index 2, the continent achievement.
		if (listescore.get(0).intValue() == 20 && changementdefond == 0) {
			if (modealeatoire == 1) {
				indexreussite = 6;
			} else {
				indexreussite = mode - 1;
			}
			// Only if not yet unlocked: the digit at indexreussite becomes 1 in the stored string,
			// and numeroreussite (1 to 7) is the 1-based achievement number given to the dialog.
			if (reussitesdebloquees.get(indexreussite).intValue() == 0) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				if (modealeatoire == 1) {
					numeroreussite = 7;
				} else {
					numeroreussite = mode;
				}
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Fixed-kind untimed game of kind 1: records under SJ1, then checks statistics achievement
		// 7 using the values that call left in nombrepartiesSJ1 and pourcentageSJ1arrondi.
		if (mode == 1 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ1.removeAll(pourcentageSJ1);
			nombrepartiesSJ1.removeAll(nombrepartiesSJ1);
			recordSJ1.removeAll(recordSJ1);
			enregistrerstatistiquesSJ1(valeurtransfert, scorefinal);
			indexreussite = 7;
			// E.g. 21 games with an average of 15.3 unlock it; 19 games, or an average of 14.9, do
			// not.
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ1.get(0).intValue() >= seuilparties && pourcentageSJ1arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Same pattern for kind 2, with SJ2 and achievement 8.
		if (mode == 2 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ2.removeAll(pourcentageSJ2);
			nombrepartiesSJ2.removeAll(nombrepartiesSJ2);
			recordSJ2.removeAll(recordSJ2);
			enregistrerstatistiquesSJ2(valeurtransfert, scorefinal);
			indexreussite = 8;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ2.get(0).intValue() >= seuilparties && pourcentageSJ2arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Same pattern for kind 3, with SJ3 and achievement 9.
		if (mode == 3 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ3.removeAll(pourcentageSJ3);
			nombrepartiesSJ3.removeAll(nombrepartiesSJ3);
			recordSJ3.removeAll(recordSJ3);
			enregistrerstatistiquesSJ3(valeurtransfert, scorefinal);
			indexreussite = 9;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ3.get(0).intValue() >= seuilparties && pourcentageSJ3arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Same pattern for kind 4, with SJ4 and achievement 10.
		if (mode == 4 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ4.removeAll(pourcentageSJ4);
			nombrepartiesSJ4.removeAll(nombrepartiesSJ4);
			recordSJ4.removeAll(recordSJ4);
			enregistrerstatistiquesSJ4(valeurtransfert, scorefinal);
			indexreussite = 10;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ4.get(0).intValue() >= seuilparties && pourcentageSJ4arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Same pattern for kind 5, with SJ5 and achievement 11.
		if (mode == 5 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ5.removeAll(pourcentageSJ5);
			nombrepartiesSJ5.removeAll(nombrepartiesSJ5);
			recordSJ5.removeAll(recordSJ5);
			enregistrerstatistiquesSJ5(valeurtransfert, scorefinal);
			indexreussite = 11;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ5.get(0).intValue() >= seuilparties && pourcentageSJ5arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// Same pattern for kind 6, with SJ6 and achievement 12.
		if (mode == 6 && modealeatoire == 0 && changementdefond == 0) {
			valeurtransfert = 1;
			pourcentageSJ6.removeAll(pourcentageSJ6);
			nombrepartiesSJ6.removeAll(nombrepartiesSJ6);
			recordSJ6.removeAll(recordSJ6);
			enregistrerstatistiquesSJ6(valeurtransfert, scorefinal);
			indexreussite = 12;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ6.get(0).intValue() >= seuilparties && pourcentageSJ6arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// In the random game the per-kind blocks above are skipped even though mode holds the last
		// drawn kind; the game counts under SJ7 with achievement 13.
		if (modealeatoire == 1) {
			valeurtransfert = 1;
			pourcentageSJ7.removeAll(pourcentageSJ7);
			nombrepartiesSJ7.removeAll(nombrepartiesSJ7);
			recordSJ7.removeAll(recordSJ7);
			enregistrerstatistiquesSJ7(valeurtransfert, scorefinal);
			indexreussite = 13;
			if (reussitesdebloquees.get(indexreussite).intValue() == 0 && nombrepartiesSJ7.get(0).intValue() >= seuilparties && pourcentageSJ7arrondi >= seuilmoyenne) {
				variablecritureaccrochage = "\u00e9criture";
				chainereussites.removeAll(chainereussites);
				enregistrertransfertreussites(indexreussite, variablecritureaccrochage);
				reussitedebloquee = 1;
				numeroreussite = indexreussite + 1;
				if (accesGS.get(0).intValue() == 1) {
					Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(listereussites.get(indexreussite).intValue()));
				}
			}
		}
		// The timed game only updates the SJ8 statistics; neither achievement check above applies
		// to it.
		if (changementdefond == 1) {
			valeurtransfert = 1;
			pourcentageSJ8.removeAll(pourcentageSJ8);
			nombrepartiesSJ8.removeAll(nombrepartiesSJ8);
			recordSJ8.removeAll(recordSJ8);
			enregistrerstatistiquesSJ8(valeurtransfert, scorefinal);
		}
		// With numerotexte 0 a dialog follows: the achievement dialog gets the language, the
		// achievement number and the score plus bonusreussite, the reward dialog the plain score.
		// If two achievements unlock in one game, numeroreussite holds the later one.
		if (reussitedebloquee == 1 && numerotexte == 0) {
			Bundle bundle = new Bundle();
			bundle.putString("SCORE6", langue.get(0));
			int scoreavecbonus = listescore.get(0).intValue() + bonusreussite;
			bundle.putInt("SCORE7", numeroreussite);
			bundle.putInt("SCORE8", scoreavecbonus);
			DialogFragment fragment = new AchievementDialog7();
			FragmentManager fragmentManager = getFragmentManager();
			fragment.setArguments(bundle);
			fragment.show(fragmentManager, "Dialog7");
			fragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
		}
		if (reussitedebloquee == 0 && numerotexte == 0) {
			Bundle bundle = new Bundle();
			bundle.putInt("SCORE8", scorefinal);
			bundle.putString("SCORE6", langue.get(0));
			DialogFragment fragment = new RewardDialog6();
			FragmentManager fragmentManager = getFragmentManager();
			fragment.setArguments(bundle);
			fragment.show(fragmentManager, "Dialog6");
			fragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
		}
		// With numerotexte 1 no dialog is shown and the result screen opens directly.
		if (numerotexte == 1) {
			lancementresultat();
		}
	}

	/**
	 * Returns the entry of StringResIds.ids at indexdrapeau; lancementquestion uses these values
	 * as drawable ids.
	 */
	public int identifiantdrapeau()
	{
		return StringResIds.ids[indexdrapeau];
	}

	/**
	 * Creates the lists and sets the game constants before onCreate runs: 120 ticks for the timed
	 * game, a one-tick wait after untimed answers, thresholds of 20 games and 15.0 points for
	 * statistics achievements, and a 10-point bonus. identifiantbouton has room for exactly the
	 * ten views lancementquestion positions.
	 */
	public Main3Activity()
	{
		new ArrayList<>();
		recordSJ1 = new ArrayList<>();
		nombrepartiesSJ1 = new ArrayList<>();
		pourcentageSJ1 = new ArrayList<>();
		recordSJ2 = new ArrayList<>();
		nombrepartiesSJ2 = new ArrayList<>();
		pourcentageSJ2 = new ArrayList<>();
		recordSJ3 = new ArrayList<>();
		nombrepartiesSJ3 = new ArrayList<>();
		pourcentageSJ3 = new ArrayList<>();
		recordSJ4 = new ArrayList<>();
		nombrepartiesSJ4 = new ArrayList<>();
		pourcentageSJ4 = new ArrayList<>();
		recordSJ5 = new ArrayList<>();
		nombrepartiesSJ5 = new ArrayList<>();
		pourcentageSJ5 = new ArrayList<>();
		recordSJ6 = new ArrayList<>();
		nombrepartiesSJ6 = new ArrayList<>();
		pourcentageSJ6 = new ArrayList<>();
		recordSJ7 = new ArrayList<>();
		nombrepartiesSJ7 = new ArrayList<>();
		pourcentageSJ7 = new ArrayList<>();
		recordSJ8 = new ArrayList<>();
		nombrepartiesSJ8 = new ArrayList<>();
		pourcentageSJ8 = new ArrayList<>();
		identifiantbouton = new int[10];
		listescore = new ArrayList<>();
		nombrequestions = 0;
		nombrequestionsaffiche = 0;
		pourcentagereussite = 0;
		mode = 0;
		argent = new ArrayList<>();
		valeurtransfert = 0;
		langue = new ArrayList<>();
		tempstotal = 120;
		tempsrestant = tempstotal;
		changementdefond = 0;
		modealeatoire = 0;
		reussitedebloquee = 0;
		compteurattente = 0;
		attentemax = 1;
		listenombreparties = new ArrayList<>();
		seuilparties = 20;
		seuilmoyenne = 15.0;
		bonusreussite = 10;
		son = new ArrayList<>();
		accesPM = new ArrayList<>();
		boutonsreponse = new ArrayList<>();
		listedrapeaux = new ArrayList<>();
		indexcorrespondants = new ArrayList<>();
		paysdejaposes = new ArrayList<>();
		payscandidats = new ArrayList<>();
		ordreboutons = new ArrayList<>();
		dejapose = false;
		reponsecorrecte = 0;
		reussitesdebloquees = new ArrayList<>();
		chainereussites = new ArrayList<>();
		accesGS = new ArrayList<>();
	}

	/**
	 * Starts the timed game: shows the full timer, asks the first question and schedules a
	 * Runnable that runs every second until tempsrestant is 0. It acts only while mode is 8, which
	 * holds when onCreate calls it, before lancementquestion redraws the kind.
	 */
	public void lancementdecompte()
	{
		if (mode == 8) {
			pourcentagetemps = (int) Math.round((double) ((float) tempsrestant / tempstotal * 100.0F));
			ProgressBar progressBar = findViewById(R.id.progressbar14);
			progressBar.setMax(100);
			progressBar.setProgress(0);
			progressBar.setProgress(pourcentagetemps);
			if (pourcentagetemps >= 50) {
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background1));
			}
			if (20 <= pourcentagetemps && pourcentagetemps < 50) {
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background2));
			}
			if (pourcentagetemps < 20) {
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background3));
			}
			progressBar.invalidate();
			((TextView) findViewById(R.id.temps)).setText(String.valueOf(tempsrestant));
			((TextView) findViewById(R.id.temps)).setTextSize(tailletextepoint);
			lancementquestion();
			// Set only when a tick sees exactly 1 second left. If tempsrestant is set to 0
			// elsewhere (back key or back button) before such a tick, the loop stops without
			// calling finpartie.
			final boolean[] derniereseconde = {false};
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (Main3Activity.this.tempsrestant == 1) {
						derniereseconde[0] = true;
					}
					Main3Activity activity = Main3Activity.this;
					// Near the end: a tick sees 1, sets the flag and decompte brings it to 0; the
					// next tick sees 0 with the flag set, calls finpartie once and stops
					// rescheduling.
					if (activity.tempsrestant == 0) {
						if (derniereseconde[0]) {
							activity.finpartie();
						}
						return;
					}
					activity.decompte();
					handler.postDelayed(this, 1000L);
				}
			}, 1000L);
		}
	}

	/**
	 * Updates the kind 1 statistics: games under nbdepartiesSJ1, total points under score11, best
	 * score under score12. The count grows by nombre and the total by nombre × score, so
	 * finpartie's 1 records one game, while 0 would only recompute the average. The new count and
	 * rounded average are also left in nombrepartiesSJ1, pourcentageSJ1 and pourcentageSJ1arrondi,
	 * which finpartie reads right after.
	 */
	public void enregistrerstatistiquesSJ1(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ1", 0);
		int totalpoints = preferences.getInt("score11", 0);
		int record = preferences.getInt("score12", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ1.add(Integer.valueOf(record));
		recordSJ1.add(Integer.valueOf(score));
		// The record is the larger of the stored best and this score, found through the scratch
		// list, which is emptied again afterwards.
		int nouveaurecord = Collections.max(recordSJ1).intValue();
		recordSJ1.removeAll(recordSJ1);
		// Average points per game; with no games it is 0 rather than a division by zero.
		if (nouvellesparties != 0) {
			pourcentageSJ1nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ1nonint = 0.0;
		}
		// Rounded to one decimal: 46 points over 3 games is 15.333, ×10 and rounded gives 153, so
		// 15.3.
		double arrondi = Math.round(pourcentageSJ1nonint * 10.0);
		pourcentageSJ1arrondi = arrondi / 10.0;
		pourcentageSJ1.add(Double.valueOf(pourcentageSJ1arrondi));
		nombrepartiesSJ1.add(Integer.valueOf(nouvellesparties));
		// The new count, record and total go back under the same three keys that were read.
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ1, preferences, "nbdepartiesSJ1", nouvellesparties), "score12", nouveaurecord,
				preferences).putInt("score11", nouveautotal).apply();
	}

	/**
	 * Reads the achievement digit string under unlockreussite. "écriture" replaces the character
	 * at index with 1, e.g. "0010" with index 1 becomes "0110"; "lecture" keeps the string; any
	 * other mode gives an empty string. The result is stored and handed to chainereussites, which
	 * callers empty first; when writing, index must be below the string length or substring
	 * throws.
	 */
	public void enregistrertransfertreussites(int index, String lectureecriture)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String chaine = preferences.getString("unlockreussite", "00000000000000");
		String nouvellechaine;
		if (lectureecriture.equals("\u00e9criture")) {
			nouvellechaine = chaine.substring(0, index) + "1" + chaine.substring(index + 1);
		} else {
			nouvellechaine = "";
		}
		if (lectureecriture.equals("lecture")) {
			nouvellechaine = chaine;
		}
		app.util.PrefsWriter.store(chainereussites, nouvellechaine, preferences, "unlockreussite", nouvellechaine);
	}

	/**
	 * Checks the answer at the given button position, shows which button was right, then moves on:
	 * after the wait loop in untimed games, at once in the timed game while time remains. The
	 * country is found from the R.id.pays label's text, so that text must equal an entry of pays.
	 */
	public void verifierreponse(int position)
	{
		paysaffiche = ((TextView) findViewById(R.id.pays)).getText().toString();
		indexpays = pays.indexOf(paysaffiche);
		if (mode == 1) {
			// Flag kind: right when the chosen button's flag is the country's flag. Right: only
			// the chosen button stays visible; wrong: every button is hidden except the one
			// holding the right flag.
			if (listedrapeaux.get(indexpays).intValue() == drapeauxmelanges.get(position).intValue()) {
				reponsecorrecte = 1;
				for (int i = 0; i < boutonsreponse.size(); i++) {
					boutonsreponse.get(i).setVisibility(View.INVISIBLE);
				}
				boutonsreponse.get(position).setVisibility(View.VISIBLE);
			} else {
				reponsecorrecte = 0;
				for (int i = 0; i < boutonsreponse.size(); i++) {
					boutonsreponse.get(i).setVisibility(View.INVISIBLE);
					if (listedrapeaux.get(indexpays).intValue() == drapeauxmelanges.get(i).intValue()) {
						boutonsreponse.get(i).setVisibility(View.VISIBLE);
					}
				}
			}
		}
		if (mode != 1) {
			if (mode == 2) {
				bonnereponse = capitale.get(indexpays);
			}
			if (mode == 3) {
				bonnereponse = continent.get(indexpays);
			}
			if (mode == 4) {
				bonnereponse = pointculminant.get(indexpays);
			}
			if (mode == 5) {
				bonnereponse = pib.get(indexpays);
			}
			if (mode == 6) {
				bonnereponse = devise.get(indexpays);
			}
			// Other kinds compare the button text to the country's value for the current kind; the
			// chosen button is coloured as right or wrong, and on a wrong choice every button
			// showing the right value gets the right-answer colour.
			reponsechoisie = boutonsreponse.get(position).getText().toString();
			if (reponsechoisie.equals(bonnereponse)) {
				reponsecorrecte = 1;
				boutonsreponse.get(position).setTextColor(Color.parseColor("#47A891"));
			} else {
				reponsecorrecte = 0;
				boutonsreponse.get(position).setTextColor(Color.parseColor("#DB1702"));
				for (int i = 0; i < boutonsreponse.size(); i++) {
					if (boutonsreponse.get(i).getText().toString().equals(bonnereponse)) {
						boutonsreponse.get(i).setTextColor(Color.parseColor("#47A891"));
					}
				}
			}
		}
		// In untimed games, the buttons are disabled and the next step waits by polling every
		// second until compteurattente reaches attentemax. After question 20 the game ends.
		if (changementdefond == 0) {
			for (int i = 0; i < boutonsreponse.size(); i++) {
				boutonsreponse.get(i).setEnabled(false);
			}
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Main3Activity activity = Main3Activity.this;
					// With attentemax 1: the first tick finds 0, counts to 1 and reschedules; the
					// second finds 1, resets to 0 and moves on, so the next step comes about two
					// seconds after the click.
					if (activity.compteurattente == activity.attentemax) {
						activity.compteurattente = 0;
						// On the twentieth answer nombrequestions is 19 here: questionsuivante
						// adds the result and counts it to 20 without starting a question, and the
						// check below then ends the game.
						if (activity.nombrequestions != 20) {
							activity.questionsuivante();
						}
						if (Main3Activity.this.nombrequestions == 20) {
							Main3Activity.this.finpartie();
						}
						return;
					}
					activity.incrementerattente();
					handler.postDelayed(this, 1000L);
				}
			}, 1000L);
		}
		if (changementdefond == 1) {
			// Once the time is out, the answer is not added to the score: colours or hidden flags
			// are reset and no further question is asked.
			if (tempsrestant == 0) {
				if (mode != 1) {
					for (int i = 0; i < boutonsreponse.size(); i++) {
						boutonsreponse.get(i).setTextColor(Color.parseColor("#F2D8B4"));
					}
				}
				if (mode == 1) {
					for (int i = 0; i < boutonsreponse.size(); i++) {
						boutonsreponse.get(i).setVisibility(View.VISIBLE);
					}
				}
			}
			if (tempsrestant > 0) {
				questionsuivante();
			}
		}
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for kind 2 under nbdepartiesSJ2, score21 and score22.
	 */
	public void enregistrerstatistiquesSJ2(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ2", 0);
		int totalpoints = preferences.getInt("score21", 0);
		int record = preferences.getInt("score22", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ2.add(Integer.valueOf(record));
		recordSJ2.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ2).intValue();
		recordSJ2.removeAll(recordSJ2);
		if (nouvellesparties != 0) {
			pourcentageSJ2nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ2nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ2nonint * 10.0);
		pourcentageSJ2arrondi = arrondi / 10.0;
		pourcentageSJ2.add(Double.valueOf(pourcentageSJ2arrondi));
		nombrepartiesSJ2.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ2, preferences, "nbdepartiesSJ2", nouvellesparties), "score22", nouveaurecord,
				preferences).putInt("score21", nouveautotal).apply();
	}

	/**
	 * Writing maps choix 1 to "fr", 2 to "en", 3 to "sp" and any other value to an empty code;
	 * reading takes the stored code, "fr" by default; any other mode string gives an empty code.
	 * The result is stored under talangue and handed to langue, which callers empty first.
	 */
	public void enregistrertransfertlangue(int choix, String lectureecriture)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String languechoisie = "fr";
		String languelue = preferences.getString("talangue", "fr");
		if (lectureecriture.equals("\u00e9criture")) {
			if (choix != 1) {
				languechoisie = "";
			}
			if (choix == 2) {
				languechoisie = "en";
			}
			if (choix == 3) {
				languechoisie = "sp";
			}
		} else {
			languechoisie = "";
		}
		if (lectureecriture.equals("lecture")) {
			languechoisie = languelue;
		}
		app.util.PrefsWriter.store(langue, languechoisie, preferences, "talangue", languechoisie);
	}

	/**
	 * Adds montant to the money stored under argent (0 when absent) and hands the sum to the
	 * argent list; onCreate passes 0 to read only.
	 */
	public void enregistrertransfertargent(int montant)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int total = preferences.getInt("argent", 0) + montant;
		app.util.PrefsWriter.store(total, argent, preferences, "argent", total);
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for kind 3 under nbdepartiesSJ3, score31 and score32.
	 */
	public void enregistrerstatistiquesSJ3(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ3", 0);
		int totalpoints = preferences.getInt("score31", 0);
		int record = preferences.getInt("score32", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ3.add(Integer.valueOf(record));
		recordSJ3.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ3).intValue();
		recordSJ3.removeAll(recordSJ3);
		if (nouvellesparties != 0) {
			pourcentageSJ3nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ3nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ3nonint * 10.0);
		pourcentageSJ3arrondi = arrondi / 10.0;
		pourcentageSJ3.add(Double.valueOf(pourcentageSJ3arrondi));
		nombrepartiesSJ3.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ3, preferences, "nbdepartiesSJ3", nouvellesparties), "score32", nouveaurecord,
				preferences).putInt("score31", nouveautotal).apply();
	}

	/**
	 * Adds valeur to the stored Google services flag and clamps it to 0 or 1: a stored 1 plus 1
	 * stays 1, a stored 0 minus 1 stays 0.
	 */
	public void enregistrertransfertaccesGS(int valeur)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int lu = preferences.getInt("acc\u00e8sGS", 0) + valeur;
		int acces = 1;
		if (lu <= 1) {
			acces = lu;
		}
		if (acces < 0) {
			acces = 0;
		}
		app.util.PrefsWriter.store(acces, accesGS, preferences, "acc\u00e8sGS", acces);
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for kind 4 under nbdepartiesSJ4, score41 and score42.
	 */
	public void enregistrerstatistiquesSJ4(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ4", 0);
		int totalpoints = preferences.getInt("score41", 0);
		int record = preferences.getInt("score42", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ4.add(Integer.valueOf(record));
		recordSJ4.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ4).intValue();
		recordSJ4.removeAll(recordSJ4);
		if (nouvellesparties != 0) {
			pourcentageSJ4nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ4nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ4nonint * 10.0);
		pourcentageSJ4arrondi = arrondi / 10.0;
		pourcentageSJ4.add(Double.valueOf(pourcentageSJ4arrondi));
		nombrepartiesSJ4.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ4, preferences, "nbdepartiesSJ4", nouvellesparties), "score42", nouveaurecord,
				preferences).putInt("score41", nouveautotal).apply();
	}

	/**
	 * Adds valeur to the total games count under nbdeparties and hands the sum to
	 * listenombreparties; finpartie passes 1.
	 */
	public void enregistrertransfertnombreparties(int valeur)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int total = preferences.getInt("nbdeparties", 0) + valeur;
		app.util.PrefsWriter.store(total, listenombreparties, preferences, "nbdeparties", total);
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for kind 5 under nbdepartiesSJ5, score51 and score52.
	 */
	public void enregistrerstatistiquesSJ5(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ5", 0);
		int totalpoints = preferences.getInt("score51", 0);
		int record = preferences.getInt("score52", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ5.add(Integer.valueOf(record));
		recordSJ5.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ5).intValue();
		recordSJ5.removeAll(recordSJ5);
		if (nouvellesparties != 0) {
			pourcentageSJ5nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ5nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ5nonint * 10.0);
		pourcentageSJ5arrondi = arrondi / 10.0;
		pourcentageSJ5.add(Double.valueOf(pourcentageSJ5arrondi));
		nombrepartiesSJ5.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ5, preferences, "nbdepartiesSJ5", nouvellesparties), "score52", nouveaurecord,
				preferences).putInt("score51", nouveautotal).apply();
	}

	/**
	 * Adds valeur to the stored sound setting and clamps it to 0 or 1, as the access flags do.
	 */
	public void enregistrertransfertson(int valeur)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int lu = preferences.getInt("son", 0) + valeur;
		int reglage = 1;
		if (lu <= 1) {
			reglage = lu;
		}
		if (reglage < 0) {
			reglage = 0;
		}
		app.util.PrefsWriter.store(reglage, son, preferences, "son", reglage);
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for kind 6 under nbdepartiesSJ6, score61 and score62.
	 */
	public void enregistrerstatistiquesSJ6(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ6", 0);
		int totalpoints = preferences.getInt("score61", 0);
		int record = preferences.getInt("score62", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ6.add(Integer.valueOf(record));
		recordSJ6.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ6).intValue();
		recordSJ6.removeAll(recordSJ6);
		if (nouvellesparties != 0) {
			pourcentageSJ6nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ6nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ6nonint * 10.0);
		pourcentageSJ6arrondi = arrondi / 10.0;
		pourcentageSJ6.add(Double.valueOf(pourcentageSJ6arrondi));
		nombrepartiesSJ6.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ6, preferences, "nbdepartiesSJ6", nouvellesparties), "score62",
				nouveaurecord, preferences).putInt("score61", nouveautotal).apply();
	}

	/**
	 * Adds valeur to the stored ad flag and clamps it to 0 or 1; onCreate passes 0 to read only.
	 */
	public void enregistrertransfertaccesPM(int valeur)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int lu = preferences.getInt("acc\u00e8sPM", 0) + valeur;
		int acces = 1;
		if (lu <= 1) {
			acces = lu;
		}
		if (acces < 0) {
			acces = 0;
		}
		app.util.PrefsWriter.store(acces, accesPM, preferences, "acc\u00e8sPM", acces);
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for the random game under nbdepartiesSJ7, score71 and
	 * score72.
	 */
	public void enregistrerstatistiquesSJ7(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ7", 0);
		int totalpoints = preferences.getInt("score71", 0);
		int record = preferences.getInt("score72", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ7.add(Integer.valueOf(record));
		recordSJ7.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ7).intValue();
		recordSJ7.removeAll(recordSJ7);
		if (nouvellesparties != 0) {
			pourcentageSJ7nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ7nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ7nonint * 10.0);
		pourcentageSJ7arrondi = arrondi / 10.0;
		pourcentageSJ7.add(Double.valueOf(pourcentageSJ7arrondi));
		nombrepartiesSJ7.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ7, preferences, "nbdepartiesSJ7", nouvellesparties), "score72",
				nouveaurecord, preferences).putInt("score71", nouveautotal).apply();
	}

	/**
	 * Same as enregistrerstatistiquesSJ1, for the timed game under nbdepartiesSJ8, score81 and
	 * score82.
	 */
	public void enregistrerstatistiquesSJ8(int nombre, int score)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int parties = preferences.getInt("nbdepartiesSJ8", 0);
		int totalpoints = preferences.getInt("score81", 0);
		int record = preferences.getInt("score82", 0);
		int nouvellesparties = parties + nombre;
		int nouveautotal = nombre * score + totalpoints;
		recordSJ8.add(Integer.valueOf(record));
		recordSJ8.add(Integer.valueOf(score));
		int nouveaurecord = Collections.max(recordSJ8).intValue();
		recordSJ8.removeAll(recordSJ8);
		if (nouvellesparties != 0) {
			pourcentageSJ8nonint = (float) nouveautotal / nouvellesparties;
		}
		if (nouvellesparties == 0) {
			pourcentageSJ8nonint = 0.0;
		}
		double arrondi = Math.round(pourcentageSJ8nonint * 10.0);
		pourcentageSJ8arrondi = arrondi / 10.0;
		pourcentageSJ8.add(Double.valueOf(pourcentageSJ8arrondi));
		nombrepartiesSJ8.add(Integer.valueOf(nouvellesparties));
		app.util.PrefsWriter.chainPutInt(app.util.PrefsWriter.addThenEdit(nouveaurecord, recordSJ8, preferences, "nbdepartiesSJ8", nouvellesparties), "score82",
				nouveaurecord, preferences).putInt("score81", nouveautotal).apply();
	}

	/**
	 * Leaves the game for Main2Activity, with the button sound when sound is on. Setting
	 * tempsrestant to 0 first lets the timed loop stop at its next tick without ending the game,
	 * since that tick has not seen 1 second left.
	 */
	public void imageClick1(View view)
	{
		if (son.get(0).intValue() == 0) {
			jouerSonBouton();
		}
		tempsrestant = 0;
		startActivity(new Intent(this, Main2Activity.class));
		finish();
	}

	/**
	 * Maps each answer button to its position 0 to 3, plays the confirm sound when sound is on and
	 * passes the position to verifierreponse; any other view returns without a check.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.choix21:
				if (son.get(0).intValue() == 0) {
					jouerSonValider();
				}
				positionreponse = 0;
				break;
			case R.id.choix22:
				if (son.get(0).intValue() == 0) {
					jouerSonValider();
				}
				positionreponse = 1;
				break;
			case R.id.choix23:
				if (son.get(0).intValue() == 0) {
					jouerSonValider();
				}
				positionreponse = 2;
				break;
			case R.id.choix24:
				if (son.get(0).intValue() == 0) {
					jouerSonValider();
				}
				positionreponse = 3;
				break;
			default:
				return;
		}
		verifierreponse(positionreponse);
	}

	/**
	 * Back key: same exit as imageClick1 without the sound, and the event is consumed; other keys
	 * get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			tempsrestant = 0;
			startActivity(new Intent(this, Main2Activity.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gives each answer button the margin padding, no drawable, the default text colour and
	 * tailletexterecord size; onCreate runs it once the buttons and sizes exist.
	 */
	public void initialiserboutons()
	{
		for (int i = 0; i < boutonsreponse.size(); i++) {
			RadioButton bouton = boutonsreponse.get(i);
			bouton.setPadding(margemarge, margemarge, margemarge, margemarge);
			boutonsreponse.get(i).setCompoundDrawables(null, null, null, null);
			boutonsreponse.get(i).setTextColor(Color.parseColor("#F2D8B4"));
			boutonsreponse.get(i).setTextSize(tailletexterecord);
		}
	}

	/**
	 * One tick of the wait after an untimed answer.
	 */
	public void incrementerattente()
	{
		compteurattente++;
	}

	/**
	 * Removes one second without going below 0 and redraws the timer: e.g. 23 of 120 seconds left
	 * gives 19 percent and the progressbar_background3 drawable.
	 */
	public void decompte()
	{
		if (tempsrestant > 0) {
			tempsrestant--;
		}
		pourcentagetemps = (int) Math.round((double) ((float) tempsrestant / tempstotal * 100.0F));
		ProgressBar progressBar = findViewById(R.id.progressbar14);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		progressBar.setProgress(pourcentagetemps);
		if (pourcentagetemps >= 50) {
			progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background1));
		}
		if (20 <= pourcentagetemps && pourcentagetemps < 50) {
			progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background2));
		}
		if (pourcentagetemps < 20) {
			progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_background3));
		}
		progressBar.invalidate();
		((TextView) findViewById(R.id.temps)).setText(String.valueOf(tempsrestant));
		((TextView) findViewById(R.id.temps)).setTextSize(tailletextepoint);
	}

	/**
	 * Adds the last result to the running score, counts the question and updates the score label,
	 * then asks the next question unless twenty untimed questions are done. E.g. 7 after 9
	 * questions plus a right answer: listescore [7, 1] becomes [8], 10 questions, 80 percent,
	 * label "8 / 10".
	 */
	public void questionsuivante()
	{
		listescore.add(Integer.valueOf(reponsecorrecte));
		if (listescore.size() != 1) {
			int ancienscore = listescore.get(0).intValue();
			int nouveauscore = listescore.get(1).intValue() + ancienscore;
			listescore.removeAll(listescore);
			listescore.add(0, Integer.valueOf(nouveauscore));
		}
		nombrequestions++;
		nombrequestionsaffiche = nombrequestions;
		pourcentagereussite = (int) Math.round((double) ((float) listescore.get(0).intValue() / nombrequestionsaffiche * 100.0F));
		((TextView) findViewById(R.id.score))
				.setText(String.valueOf(listescore.get(0)) + " / " + String.valueOf(nombrequestionsaffiche));
		// Clears the radio selection so the previous choice does not carry into the next question.
		groupereponses.clearCheck();
		if (changementdefond != 1 && nombrequestions != 20) {
			lancementquestion();
		}
		if (changementdefond == 1) {
			lancementquestion();
		}
	}

	/**
	 * Opens Main8Activity with the final score, plus bonusreussite when an achievement was
	 * unlocked, and the Google Play connection extra, then closes this screen; it acts only when
	 * numerotexte is 0 or 1.
	 */
	public void lancementresultat()
	{
		if (numerotexte == 0 || numerotexte == 1) {
			Intent intent = new Intent(this, Main8Activity.class);
			if (reussitedebloquee == 1) {
				intent.putExtra("Score", scorefinal + bonusreussite);
			}
			if (reussitedebloquee == 0) {
				intent.putExtra("Score", scorefinal);
			}
			intent.putExtra("Connexiongoogleplay2", connexiongoogleplay);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Plays the button sound; each call creates its own MediaPlayer, which is released when
	 * playback completes.
	 */
	public void jouerSonBouton()
	{
		MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sonbouton);
		mediaPlayer.setVolume(100.0F, 100.0F);
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}

	/**
	 * Plays the confirm sound the same way, with its own MediaPlayer released on completion.
	 */
	public void jouerSonValider()
	{
		MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sonvalider);
		mediaPlayer.setVolume(100.0F, 100.0F);
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}
}

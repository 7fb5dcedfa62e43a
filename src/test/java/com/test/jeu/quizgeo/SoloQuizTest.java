/*
 * Plays the solo quiz screens end to end under Robolectric: the Main18 and Main2 menus, Main3
 * games in several modes, their result dialogs and the Main8 stars screen. Along the way it checks
 * the routing intents and what each step saves in the default preferences. The helpers act as a
 * player would. game opens a mode through Main2's own button, answer looks up the correct choice
 * for the shown question in the app's quizzgeo7.csv asset, button picks an answer button that
 * holds or lacks that value, and tap sends real touch events. Navigation relies on start, next,
 * dialog and idle from Screens.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import app.dialog.StringResIds;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Issue 12: Main18 → Main2 → Main3 (the eight modes) → result dialogs → Main8 (stars) → Main2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SoloQuizTest {

	/**
	 * Default preferences of the Robolectric application; tests seed them before starting a screen
	 * and read them afterwards.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp () {
		StartApp.deviceSounds();
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * A missing view, or one that is not a TextView, fails the test with an exception.
	 */
	static String text (View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Searches only the activity window's decor view, so views inside a dialog's own window are
	 * not found here.
	 */
	static String text (Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/**
	 * Sends a back-key down event to onKeyDown and returns whether it was consumed; tests assert
	 * true, so the screen itself must handle back.
	 */
	static boolean back (Activity a) {
		return a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The player picks mode k on Main2; the game screen opens from the intent it started. */
	static Main3Activity game (int k) {
		Main2Activity menu = start(Main2Activity.class, new Intent());
		// levelButtonIds is zero-based, so mode k sits at index k - 1.
		menu.findViewById(Main2Activity.levelButtonIds[k - 1]).performClick();
		// Main3 gets the very intent the menu started, so its extras arrive as in the app.
		return start(Main3Activity.class, next(menu, Main3Activity.class));
	}

	/** The right answer to the shown question, as quizzgeo7.csv gives it for the language (text modes). */
	static String answer (Main3Activity g, String lang) throws Exception {
		// Column offset of each language in a CSV row: 0 for "en", 3 for "sp", 6 for any other
		// value, which the tests pass as "fr".
		int base = lang.equals("en") ? 0 : lang.equals("sp") ? 3 : 6;
		// Answer column by g.mode. Mode 2 reads base + 1 and mode 3 reads base + 2. Modes 4 and 5
		// read the fixed columns 10 and 9. Mode 6 reads 11, 12 or 13 by language, so "sp" in mode
		// 6 reads column 12. Modes 7 and 8 fall outside the array, so only text modes up to 6 can
		// be asked.
		int col = new int[] {0, 0, base + 1, base + 2, 10, 9, base == 0 ? 11 : base == 3 ? 12 : 13}[g.mode];
		String shown = text(g, R.id.pays);
		try (BufferedReader r = new BufferedReader(new InputStreamReader(g.getAssets().open("quizzgeo7.csv"), "UTF-8"))) {
			for (String line; (line = r.readLine()) != null; ) {
				String[] f = line.split(",");
				// The shown question is matched against the base column, and the first matching
				// row wins.
				if (f[base].equals(shown)) return f[col];
			}
		}
		throw new AssertionError("not in the data: " + shown);
	}

	static RadioButton button (Main3Activity g, String value, boolean holding) {
		// With holding true, returns the first button whose text equals value; with false, the
		// first whose text differs, which tests use as a wrong answer.
		for (int id : Main3Activity.idboutonsreponse) {
			RadioButton b = g.findViewById(id);
			if (b.getText().toString().equals(value) == holding) return b;
		}
		throw new AssertionError("no button for " + value);
	}

	@Test
	public void playMenuRoutesAndAsksInterstitialEveryFourthGame () {
		// Each case seeds the games counter and "accèsPM", then counts log lines under tag "TAG"
		// on opening Main18. 4 games asks once, 5 does not, and 8 with "accèsPM" 1 does not.
		int[][] cases = {{4, 0, 1}, {5, 0, 0}, {8, 1, 0}}; // games, premium, interstitial asked
		for (int[] c : cases) {
			// Cleared per case so each count covers only that start.
			ShadowLog.clear();
			prefs.edit().putInt("nbdeparties", c[0]).putInt("accèsPM", c[1]).putInt("argent", 77).commit();
			Main18Activity m = start(Main18Activity.class, new Intent().putExtra("Connexiongoogleplay", 1));
			assertEquals(c[2], ShadowLog.getLogsForTag("TAG").size());
			assertEquals("77", text(m, R.id.afficheboiteargent));
			// Opening the menu leaves the games counter unchanged.
			assertEquals(c[0], prefs.getInt("nbdeparties", 0));
		}
		Main18Activity m = start(Main18Activity.class, new Intent().putExtra("Connexiongoogleplay", 1));
		ViewGroup menu = m.findViewById(R.id.menu);
		// Child 1 opens Main2, passing the connection state on, and finishes Main18; child 2 opens
		// Main19.
		menu.getChildAt(1).performClick();
		assertEquals(1, next(m, Main2Activity.class).getIntExtra("Connexiongoogleplay", 0));
		assertTrue(m.isFinishing());
		menu.getChildAt(2).performClick();
		next(m, Main19Activity.class);
		assertTrue(back(m));
		// Back is consumed and leads to MainActivity with "etatdelaconnexion" 1.
		assertEquals(1, next(m, MainActivity.class).getIntExtra("etatdelaconnexion", 0));
	}

	@Test
	public void modeMenuShowsEachAverageAndRoutes () {
		SharedPreferences.Editor e = prefs.edit().putString("talangue", "en");
		// Each label must end in (2k + 1) / 2. For mode 3, 7 / 2 gives "3.5 / 20", and mode 8 has
		// no " / 20" suffix.
		for (int k = 1; k <= 8; k++) e.putInt("nbdepartiesSJ" + k, 2).putInt("score" + k + "1", 2 * k + 1);
		e.commit();
		Main2Activity menu = start(Main2Activity.class, new Intent().putExtra("Connexiongoogleplay", 1));
		String[] labels = {"Flag", "Capital city", "Continent", "Highest point", "GDP", "Currency", "Random", "Against time"};
		for (int k = 1; k <= 8; k++) {
			Button b = menu.findViewById(Main2Activity.levelButtonIds[k - 1]);
			String t = b.getText().toString();
			assertTrue(t, t.startsWith(labels[k - 1]) && t.endsWith((k + 0.5) + (k < 8 ? " / 20" : "")));
			// Every mode button must have a top compound drawable.
			assertNotNull(b.getCompoundDrawables()[1]);
			b.performClick();
			Intent i = next(menu, Main3Activity.class);
			assertEquals(k, i.getIntExtra("MODE", 0));
			assertEquals(1, i.getIntExtra("Connexiongoogleplay", 0));
		}
		Button flag = menu.findViewById(R.id.niveau1);
		assertEquals(StringResIds.ids[menu.derniereexecution], shadowOf(flag.getCompoundDrawables()[1]).getCreatedFromResId());
		// btnsite opens Main14. btnback and the back key both lead to MainActivity, and only the
		// button is checked for "etatdelaconnexion" 1.
		menu.findViewById(R.id.btnsite).performClick();
		next(menu, Main14Activity.class);
		menu.findViewById(R.id.btnback).performClick();
		assertEquals(1, next(menu, MainActivity.class).getIntExtra("etatdelaconnexion", 0));
		assertTrue(back(menu));
		next(menu, MainActivity.class);
	}

	@Test
	public void perfectCapitalGameUnlocksItsAchievementAndMain8CreditsTheStars () throws Exception {
		// "en" fixes both the prompt text checked below and the CSV columns that answer reads.
		prefs.edit().putString("talangue", "en").commit();
		Main3Activity g = game(2);
		Set<String> asked = new HashSet<>();
		for (int q = 0; q < 20; q++) {
			asked.add(text(g, R.id.pays));
			assertEquals("Choose the capital", text(g, R.id.choix));
			button(g, answer(g, "en"), true).performClick();
			idle(2);
		}
		// Twenty distinct texts mean no question repeats within one game.
		assertEquals(20, asked.size());
		assertEquals("20 / 20", text(g, R.id.score));
		assertEquals(1, prefs.getInt("nbdepartiesSJ2", 0));
		assertEquals(20, prefs.getInt("score21", 0));
		assertEquals(20, prefs.getInt("score22", 0));
		assertEquals(1, prefs.getInt("nbdeparties", 0));
		// Only the second of the fourteen flag characters is set, matching mode 2.
		assertEquals("01000000000000", prefs.getString("unlockreussite", ""));
		// Dialog7 shows here with an achievement, where the currency test gets Dialog6. Its x30 is
		// the 20 answers plus 10 for the achievement, and the same 30 goes to Main8 as "Score".
		DialogFragment d = dialog(g, "Dialog7");
		assertEquals("Achievement unlocked", text(d.getView(), R.id.textView3));
		assertEquals("x30", text(d.getView(), R.id.textView5));
		d.getView().findViewById(R.id.buttonN).performClick();
		Intent result = next(g, Main8Activity.class);
		assertEquals(30, result.getIntExtra("Score", 0));
		Main8Activity stars = start(Main8Activity.class, result);
		idle(5);
		// From an empty balance, 30 crosses no star threshold, so Main8 credits it with no dialog
		// and then opens Main2.
		assertEquals(30, prefs.getInt("argent", 0));
		next(stars, Main2Activity.class);
		assertTrue(stars.isFinishing());
	}

	/** A finger's tap: unlike performClick, it does nothing on a disabled view. */
	static void tap (View v) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Touches at (1, 1) inside the view. Down then up gives a click only when the view is
			// enabled and clickable.
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
		}
		idle(0);
	}

	@Test
	public void aSecondTapDuringThePauseIsNotASecondAnswer () throws Exception {
		Main3Activity g = game(2);
		// No language is set, so answers are read with "fr". The right button is tapped, then a
		// different one during the pause.
		tap(button(g, answer(g, "fr"), true));
		tap(button(g, answer(g, "fr"), false));
		idle(3);
		// Still one answer out of one, so the second tap was not counted.
		assertEquals("1 / 1", text(g, R.id.score));
	}

	@Test
	public void matchGameEndsOnTheStarsScreen () {
		// MODE 8 with "MJ" 1 is started directly, not through Main2.
		Main3Activity g = start(Main3Activity.class, new Intent().putExtra("MODE", 8).putExtra("MJ", 1));
		// 125 goes past the 120 the timed mode starts with. This game ends without Dialog6 and
		// sends Score 0 straight to Main8.
		idle(125);
		assertNull(dialog(g, "Dialog6"));
		assertEquals(0, next(g, Main8Activity.class).getIntExtra("Score", -1));
	}

	@Test
	public void wrongCurrencyAnswerShowsTheDataAnswerAndCountsInTheScore () throws Exception {
		// Spanish columns and a balance of 5, so the final 24 is 5 plus the 19 points.
		prefs.edit().putString("talangue", "sp").putInt("argent", 5).commit();
		Main3Activity g = game(6);
		Set<String> asked = new HashSet<>();
		for (int q = 0; q < 20; q++) {
			asked.add(text(g, R.id.pays));
			String right = answer(g, "sp");
			// Only the first question gets a wrong button; every later one gets the right one.
			RadioButton chosen = button(g, right, q != 0);
			chosen.performClick();
			if (q == 0) {
				// The wrong pick takes the first colour and the button holding the CSV answer
				// takes the second, so the data's answer is shown to the player.
				assertEquals(Color.parseColor("#DB1702"), chosen.getCurrentTextColor());
				assertEquals(Color.parseColor("#47A891"), button(g, right, true).getCurrentTextColor());
			}
			idle(2);
		}
		assertEquals(20, asked.size());
		assertEquals("19 / 20", text(g, R.id.score));
		assertEquals(19, prefs.getInt("score61", 0));
		assertEquals(19, prefs.getInt("score62", 0));
		assertEquals("00000000000000", prefs.getString("unlockreussite", "00000000000000"));
		DialogFragment d = dialog(g, "Dialog6");
		// x19 matches the 19 right answers, with nothing added since no achievement was unlocked.
		assertEquals("x19", text(d.getView(), R.id.textView5));
		d.getView().findViewById(R.id.buttonN).performClick();
		start(Main8Activity.class, next(g, Main8Activity.class));
		idle(5);
		assertEquals(24, prefs.getInt("argent", 0));
	}

	/** Issue 22: the bar, drawn, fills as many pixels of its middle row as its progress says (within 2 %). */
	static void assertDrawsItsProgress (ProgressBar bar) {
		// Draws the bar off-screen at its laid-out size. Real pixels need the NATIVE graphics mode
		// set on the calling test.
		Bitmap b = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(b));
		int drawn = 0;
		for (int x = 0; x < b.getWidth(); x++) {
			// Only the middle row is sampled, and any pixel that is not fully transparent counts
			// as filled.
			if (Color.alpha(b.getPixel(x, b.getHeight() / 2)) != 0) drawn++;
		}
		// Expected width is progress / max of the bar's width, give or take 2 %. A 1080-pixel bar
		// at 30 of 100 must fill 324 ± 21.6 pixels.
		assertEquals((double) bar.getProgress() / bar.getMax() * b.getWidth(), drawn, b.getWidth() * 0.02);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void timedGameEndsWhenItsTimeRunsOutAndAbandoningEndsAGame () {
		Main3Activity g = game(8);
		// The timed mode starts at 120 with reveil3 shown.
		assertEquals("120", text(g, R.id.temps));
		assertEquals(View.VISIBLE, g.findViewById(R.id.reveil3).getVisibility());
		// The time-left bar in each colour tier: full, under a half, under a fifth.
		ProgressBar bar = g.findViewById(R.id.progressbar14);
		assertDrawsItsProgress(bar);
		// After 70 of the 120 the bar is under 50. After 115 it is under 20, while the counter
		// still shows time left and no result dialog is up.
		idle(70);
		assertTrue(bar.getProgress() < 50 && bar.getProgress() >= 20);
		assertDrawsItsProgress(bar);
		idle(45);
		assertTrue(bar.getProgress() < 20);
		assertDrawsItsProgress(bar);
		assertTrue(Integer.parseInt(text(g, R.id.temps)) > 0);
		assertNull(dialog(g, "Dialog6"));
		// By 125 the counter reads 0, the result dialog shows x0 and the mode's games counter is
		// 1.
		idle(10);
		assertEquals("0", text(g, R.id.temps));
		assertEquals("x0", text(dialog(g, "Dialog6").getView(), R.id.textView5));
		assertEquals(1, prefs.getInt("nbdepartiesSJ8", 0));
		// Abandoning: the exit button in a timed game, back in another one.
		g = game(8);
		// The exit button on a fresh timed game and the back key on a mode 3 game both lead to
		// Main2.
		g.findViewById(R.id.btnback).performClick();
		next(g, Main2Activity.class);
		Main3Activity other = game(3);
		assertTrue(back(other));
		next(other, Main2Activity.class);
		// 130 outlasts the abandoned timer, yet neither game shows a result and neither counter
		// grows past the first finished game.
		idle(130);
		assertTrue(g.isFinishing() && other.isFinishing());
		assertNull(dialog(g, "Dialog6"));
		assertEquals(1, prefs.getInt("nbdeparties", 0));
		assertEquals(1, prefs.getInt("nbdepartiesSJ8", 0));
	}

	@Test
	public void main8StarAchievementAtAThreshold () {
		// 990 + 20 crosses 1000, and "fr" is why the dialog title is French.
		prefs.edit().putInt("argent", 990).putString("talangue", "fr").commit();
		Main8Activity m = start(Main8Activity.class, new Intent().putExtra("Score", 20));
		assertEquals("100000", prefs.getString("unlockreussitebank", ""));
		DialogFragment d = dialog(m, "Dialog29");
		assertEquals("Déblocage d'une réussite", text(d.getView(), R.id.textView3));
		assertEquals("x10", text(d.getView(), R.id.textView5));
		// While the dialog is up, the balance stays 990 even after idle(5). buttonN then credits
		// 20 + 10 = 1020.
		idle(5);
		assertEquals(990, prefs.getInt("argent", 0));
		d.getView().findViewById(R.id.buttonN).performClick();
		idle(5);
		assertEquals(1020, prefs.getInt("argent", 0));
		next(m, Main2Activity.class);
		// Past the same threshold again: no new achievement, no dialog.
		m = start(Main8Activity.class, new Intent().putExtra("Score", 20));
		assertNull(dialog(m, "Dialog29"));
		// With no dialog, the 20 are credited without a press: 1020 + 20 = 1040.
		idle(5);
		assertEquals(1040, prefs.getInt("argent", 0));
	}
}

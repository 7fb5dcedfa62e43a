/*
 * Robolectric flows through the first bonus game: the bonus menu and its reset dialogs, the level
 * page's lock rules, a round won from the page through the result and stars screens, the costs of
 * letters and wrong guesses, and replaying a finished level. Each test seeds SharedPreferences
 * through store, where the done and started strings hold one character per level, then opens
 * screens and follows the intents they start.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Bonus1Test {

	/**
	 * Sixty '0' flags: no level finished or started.
	 */
	static final String ZEROS = "0".repeat(60);
	Context ctx = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

	@Before
	public void setUp () {
		StartApp.deviceSounds();
	}

	static void click (Activity a, String id) {
		// Resolves a view id from its resource name, so a letter key can be clicked as "lettre"
		// plus the character.
		a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
	}

	void store (String done, String started, int premium) {
		// commit, unlike apply, writes synchronously, so the activity opened next reads these
		// values.
		prefs.edit().putString("b1unlocklevel", done).putString("réinit", started).putInt("accèsPM", premium)
				.putInt("argent", 10).commit();
	}

	Main6Activity level1 () {
		return open(Main6Activity.class, new Intent(ctx, Main6Activity.class).putExtra("LEVELb1", 1).putExtra("initlevel", 1));
	}

	@Test
	public void bonusMenu () {
		Main14Activity menu = open(Main14Activity.class, null);
		menu.findViewById(R.id.btnbonus1).performClick();
		next(menu, Main5Activity.class);
		menu.findViewById(R.id.btnbonus2).performClick();
		next(menu, Main15Activity.class);
		menu.findViewById(R.id.btnbonus3).performClick();
		next(menu, Main16Activity.class);
		// Back is consumed by the menu and leads to Main2Activity.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		next(menu, Main2Activity.class);
		// For each bonus: the choice in Dialog20, its confirmation dialog, and the extra the
		// restarted game page must receive.
		String[][] resets = {{"bonus1", "Dialog21", "b1init"}, {"bonus2", "Dialog22", "b2init"}, {"bonus3", "Dialog23", "b3init"}};
		Class<?>[] games = {Main5Activity.class, Main15Activity.class, Main16Activity.class};
		for (int i = 0; i < 3; i++) {
			menu = open(Main14Activity.class, null);
			menu.findViewById(R.id.btnreinit).performClick();
			dialog(menu, "Dialog20").getView().findViewById(menu.getResources().getIdentifier(resets[i][0], "id",
					menu.getPackageName())).performClick();
			dialog(menu, resets[i][1]).getView().findViewById(R.id.buttonY).performClick();
			assertEquals(1, next(menu, games[i]).getIntExtra(resets[i][2], 0));
		}
		// Bonus 1 restarted: every level reads unfinished and unstarted again.
		store("11" + ZEROS.substring(2), "11" + ZEROS.substring(2), 0);
		// b1init=1 makes the page clear both strings, the two finished levels included, so level 2
		// locks again.
		Main5Activity page = open(Main5Activity.class, new Intent(ctx, Main5Activity.class).putExtra("b1init", 1));
		assertFalse(page.findViewById(R.id.b1niveau2).isEnabled());
		assertEquals(ZEROS, prefs.getString("b1unlocklevel", ""));
		assertEquals(ZEROS, prefs.getString("réinit", ""));
	}

	@Test
	public void roundWonFromLevelPage () {
		List<MediaPlayer> created = players();
		store(ZEROS, ZEROS, 0);
		Main5Activity page = open(Main5Activity.class, null);
		assertFalse(page.findViewById(R.id.b1niveau2).isEnabled());
		page.findViewById(R.id.b1niveau1).performClick();
		Intent intent = next(page, Main6Activity.class);
		assertEquals(1, intent.getIntExtra("LEVELb1", 0));
		assertEquals(1, intent.getIntExtra("initlevel", 0));
		Main6Activity game = open(Main6Activity.class, intent);
		game.findViewById(R.id.btndeviner).performClick();
		// Letters of the level 1 answer. The final Y is typed twice: once here, and again after
		// Annuler removes it.
		for (char c : "OPERADESYDNEY".toCharArray()) click(game, "lettre" + c);
		// Annuler on the last letter, followed only by the name's padding, leaves the A key as it was.
		Drawable keyA = game.findViewById(R.id.lettreA).getBackground();
		game.findViewById(R.id.btnannuler).performClick();
		assertSame(keyA, game.findViewById(R.id.lettreA).getBackground());
		click(game, "lettreY");
		game.findViewById(R.id.btnvalider).performClick();
		intent = next(game, Main7Activity.class);
		// A correct answer scores 20.
		assertEquals(20, intent.getIntExtra("Score", 0));
		Main7Activity result = open(Main7Activity.class, intent);
		assertTrue(((TextView) result.findViewById(R.id.nom)).getText().length() > 0);
		// No next screen after 3 idle steps; the level flag and the game count are checked only
		// after 2 more.
		idle(3);
		assertNull(shadowOf(result).getNextStartedActivity());
		idle(2);
		assertEquals("1" + ZEROS.substring(1), prefs.getString("b1unlocklevel", ""));
		assertEquals(1, prefs.getInt("nbdeparties", 0));
		Main8Activity stars = open(Main8Activity.class, next(result, Main8Activity.class));
		idle(4);
		// The 10 stored stars plus the 20 scored.
		assertEquals(30, prefs.getInt("argent", 0));
		next(stars, Main14Activity.class);
		page = open(Main5Activity.class, null);
		assertTrue(page.findViewById(R.id.b1niveau2).isEnabled());
		assertReleased(created);
	}

	@Test
	public void spanishNiagaraAsThe200thWinShowsAchievement19 () {
		store(ZEROS, ZEROS, 0);
		// With 199 earlier bonus wins this win is the 200th; the Spanish setting means level 17
		// takes the Spanish answer.
		prefs.edit().putString("talangue", "sp").putInt("bonusreussis", 199).commit();
		Main6Activity game = open(Main6Activity.class, new Intent(ctx, Main6Activity.class).putExtra("LEVELb1", 17).putExtra("initlevel", 1));
		game.findViewById(R.id.btndeviner).performClick();
		for (char c : "CATARATASDELNIAGARA".toCharArray()) click(game, "lettre" + c);
		game.findViewById(R.id.btnvalider).performClick();
		assertEquals(R.drawable.reussite19, picture(dialog(game, "Dialog14")));
	}

	@Test
	public void lockRuleOnPageOne () {
		String sixDone = "111111" + ZEROS.substring(6);
		store(sixDone, sixDone, 1);
		Main5Activity page = open(Main5Activity.class, null);
		// With premium no Dialog26 appears. Level 7 opens after six finished levels, but level 8
		// does not, because level 7 is unfinished.
		assertNull(dialog(page, "Dialog26"));
		assertTrue(page.findViewById(R.id.b1niveau7).isEnabled());
		assertFalse(page.findViewById(R.id.b1niveau8).isEnabled());
		store(sixDone, sixDone, 0);
		page = open(Main5Activity.class, null);
		// Without premium level 7 locks and Dialog26 offers a way on: N returns to the bonus menu,
		// and Y goes to the main menu with etatdelaconnexion 1.
		assertFalse(page.findViewById(R.id.b1niveau7).isEnabled());
		dialog(page, "Dialog26").getView().findViewById(R.id.buttonN).performClick();
		next(page, Main14Activity.class);
		page = open(Main5Activity.class, null);
		dialog(page, "Dialog26").getView().findViewById(R.id.buttonY).performClick();
		assertEquals(1, next(page, MainActivity.class).getIntExtra("etatdelaconnexion", 0));
	}

	@Test
	public void letterAndWrongProposalsCostTwoStarsEach () {
		store(ZEROS, ZEROS, 0);
		Main6Activity game = level1();
		game.imageClick3(null);
		DialogFragment rules = dialog(game, "Dialog4");
		assertEquals("Coût d'une mauvaise proposition : - 2", ((TextView) rules.getView().findViewById(R.id.textView7)).getText());
		rules.getView().findViewById(R.id.buttonN).performClick();
		click(game, "lettreO");
		// Revealing a letter costs 2 stars, taking 10 down to 8, and the O appears in the fifth
		// slot.
		assertEquals(8, prefs.getInt("argent", 0));
		assertEquals("O", ((TextView) game.findViewById(R.id.lettre5)).getText().toString());
		// Two wrong proposals, each costing 2: stars go from 8 to 6 to 4 once Dialog3 is
		// dismissed.
		for (int stars = 6; stars >= 4; stars -= 2) {
			game.findViewById(R.id.btndeviner).performClick();
			click(game, "lettreZ");
			game.findViewById(R.id.btnvalider).performClick();
			dialog(game, "Dialog3").getView().findViewById(R.id.buttonN).performClick();
			idle(1);
			assertEquals(stars, prefs.getInt("argent", 0));
		}
	}

	@Test
	public void replayedLevelLeavesNextLevelsAsTheyWere () {
		String twoDone = "11" + ZEROS.substring(2);
		// Levels 1 and 2 are finished but only level 2 is marked started; clicking level 1 copies
		// the finished string into réinit.
		store(twoDone, "01" + ZEROS.substring(2), 0);
		Main5Activity page = open(Main5Activity.class, null);
		page.findViewById(R.id.b1niveau1).performClick();
		assertEquals(twoDone, prefs.getString("réinit", ""));
		Main7Activity result = open(Main7Activity.class, new Intent(ctx, Main7Activity.class).putExtra("LEVELb1", 1).putExtra("Score", 20));
		idle(5);
		next(result, Main8Activity.class);
		// Winning level 1 again leaves the finished string as it was, level 2 included.
		assertEquals(twoDone, prefs.getString("b1unlocklevel", ""));
	}
}

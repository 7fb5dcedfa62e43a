/*
 * Robolectric flows through the second and third bonus games: naming a country letter by letter,
 * giving up to see the solution, solving the sliding puzzle, the achievement on the 200th bonus
 * win, and the paged lock rules. The helpers open level 1, type answers and follow the timed
 * result and stars screens. The puzzle is solved by reading tile positions into a packed board,
 * searching for a tap sequence, and replaying it as touch events.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Bonus23Test {

	Context ctx = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

	@Before
	public void setUp () {
		StartApp.deviceSounds();
		// 120 cleared flags for bonus 2, 60 for bonus 3 and 10 stars. commit is synchronous, so
		// each screen opened in a test reads these values.
		prefs.edit().putString("b2unlocklevel", "0".repeat(120)).putString("b3unlocklevel", "0".repeat(60))
				.putInt("argent", 10).commit();
	}

	static View view (Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	// Main15 with nothing done: level 2 locked, level 1 opens Main12.
	Main12Activity countryLevel1 () {
		Main15Activity page = open(Main15Activity.class, null);
		assertFalse(page.findViewById(R.id.b2niveau2).isEnabled());
		page.findViewById(R.id.b2niveau1).performClick();
		Intent intent = next(page, Main12Activity.class);
		assertEquals(1, intent.getIntExtra("LEVELb2", 0));
		return open(Main12Activity.class, intent);
	}

	void type (Main12Activity game, String letters) {
		for (char c : letters.toCharArray()) Bonus1Test.click(game, "lettre" + c);
		game.findViewById(R.id.btnvalider).performClick();
	}

	// Main7 moves on by itself after `seconds`; the level's flag is then set and the game counted.
	Intent result (Main7Activity result, int seconds, String key, String done, Class<?> next) {
		idle(seconds - 1);
		assertNull(shadowOf(result).getNextStartedActivity());
		idle(1);
		assertEquals(done, prefs.getString(key, ""));
		assertEquals(1, prefs.getInt("nbdeparties", 0));
		return next(result, next);
	}

	void stars (Intent intent, int stars) {
		Main8Activity m8 = open(Main8Activity.class, intent);
		idle(4);
		// The stars screen adds the round's score within 4 idle steps, then leaves for the bonus
		// menu.
		assertEquals(stars, prefs.getInt("argent", 0));
		next(m8, Main14Activity.class);
	}

	@Test
	public void countryNamedFromLevelPage () {
		List<MediaPlayer> created = players();
		Main12Activity game = countryLevel1();
		type(game, "ESPAGNE");
		Intent intent = next(game, Main7Activity.class);
		assertEquals(20, intent.getIntExtra("Score", 0));
		Main7Activity shown = open(Main7Activity.class, intent);
		assertEquals("Espagne, EUROPE", ((TextView) shown.findViewById(R.id.nom)).getText().toString());
		// 4 idle steps for bonus 2; the 10 stars plus the 20 scored give 30.
		stars(result(shown, 4, "b2unlocklevel", "1" + "0".repeat(119), Main8Activity.class), 30);
		assertTrue(open(Main15Activity.class, null).findViewById(R.id.b2niveau2).isEnabled());
		assertReleased(created);
	}

	@Test
	public void the200thBonusWinShowsAchievement19 () {
		prefs.edit().putInt("bonusreussis", 199).commit();
		Main12Activity country = countryLevel1();
		type(country, "ESPAGNE");
		assertEquals(R.drawable.reussite19, picture(dialog(country, "Dialog13")));
		// Set back to 199 so the puzzle win is the 200th as well, whatever the first win stored.
		prefs.edit().putInt("bonusreussis", 199).commit();
		Main13Activity puzzle = open(Main13Activity.class, new Intent(ctx, Main13Activity.class).putExtra("LEVELb3", 1));
		solve(puzzle);
		assertEquals(R.drawable.reussite19, picture(dialog(puzzle, "Dialog12")));
	}

	@Test
	public void solutionRevealsNameAndGivesUp () {
		Main12Activity game = countryLevel1();
		type(game, "ZZZZZZZ");
		// N on the wrong-answer dialog reveals the solution letters and gives up.
		dialog(game, "Dialog18").getView().findViewById(R.id.buttonN).performClick();
		assertEquals("E", ((TextView) game.findViewById(R.id.lettre4)).getText().toString());
		assertEquals("N", ((TextView) game.findViewById(R.id.lettre9)).getText().toString());
		idle(2);
		assertEquals(8, prefs.getInt("argent", 0));
		Intent intent = next(game, Main7Activity.class);
		assertEquals(1, intent.getIntExtra("Abandonb2", 0));
		Main7Activity shown = open(Main7Activity.class, intent);
		assertEquals(View.INVISIBLE, shown.findViewById(R.id.bonnereponse).getVisibility());
		// A level given up is still marked done and counted, but it leads to the bonus menu
		// instead of the stars screen.
		result(shown, 4, "b2unlocklevel", "1" + "0".repeat(119), Main14Activity.class);
	}

	@Test
	public void puzzleSolvedFromLevelPage () {
		Main16Activity page = open(Main16Activity.class, null);
		assertFalse(page.findViewById(R.id.b3niveau2).isEnabled());
		page.findViewById(R.id.b3niveau1).performClick();
		Intent intent = next(page, Main13Activity.class);
		assertEquals(1, intent.getIntExtra("LEVELb3", 0));
		Main13Activity game = open(Main13Activity.class, intent);
		solve(game);
		// Valider appears once the puzzle is solved; the result screen starts only after a second
		// idle step.
		assertEquals(View.VISIBLE, game.findViewById(R.id.valider).getVisibility());
		idle(1);
		assertNull(shadowOf(game).getNextStartedActivity());
		idle(1);
		intent = next(game, Main7Activity.class);
		assertEquals(20, intent.getIntExtra("Score", 0));
		stars(result(open(Main7Activity.class, intent), 6, "b3unlocklevel", "1" + "0".repeat(59), Main8Activity.class), 30);
	}

	// Slides the tiles home, tapping each one next to the empty slot in turn.
	static void solve (Main13Activity game) {
		// x0 and y0 are the top-left corner of slot 0: the screen centre plus gridOriginX or
		// gridOriginY, less half a cell.
		int size = game.cellSize, x0 = game.screenWidth / 2 + game.gridOriginX - size / 2, y0 = game.screenHeight / 2 + game.gridOriginY - size / 2;
		long board = 0;
		for (int tile = 1; tile <= 15; tile++) {
			View v = view(game, "btncase" + tile);
			// Slot is row * 4 + column, taken from the tile's position. For example, tile 7 at
			// column 2, row 1 goes to slot 6, bits 24 to 27. The empty slot keeps 0.
			board |= (long) tile << 4 * (((int) v.getY() - y0) / size * 4 + ((int) v.getX() - x0) / size);
		}
		for (int slot : solve(board)) {
			float x = x0 + slot % 4 * size + size / 2f, y = y0 + slot / 4 * size + size / 2f;
			for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
				game.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
			}
		}
	}

	@Test
	public void levelPagesOfTenOpenAtTheNextLevel () {
		// 108 finished levels with premium: level 109, on page 10, opens and level 110 stays
		// locked.
		prefs.edit().putString("b2unlocklevel", "1".repeat(108) + "0".repeat(12)).putInt("accèsPM", 1).commit();
		Main15Activity page = open(Main15Activity.class, null);
		assertEquals(View.VISIBLE, page.findViewById(R.id.screen_page10).getVisibility());
		assertTrue(page.findViewById(R.id.b2niveau109).isEnabled());
		assertFalse(page.findViewById(R.id.b2niveau110).isEnabled());
		// Six finished without premium: level 7 locks and Dialog27 is shown, and N goes back to
		// the bonus menu.
		prefs.edit().putString("b2unlocklevel", "1".repeat(6) + "0".repeat(114)).putInt("accèsPM", 0).commit();
		page = open(Main15Activity.class, null);
		assertFalse(page.findViewById(R.id.b2niveau7).isEnabled());
		dialog(page, "Dialog27").getView().findViewById(R.id.buttonN).performClick();
		next(page, Main14Activity.class);
	}

	// Slots to tap, in turn, to bring board (tile of each slot, 4 bits each, 0 = empty) home.
	static LinkedList<Integer> solve (long start) {
		long goal = 0;
		// The goal has tile i+1 in slot i for slots 0 to 14, with slot 15 left 0 as the empty one.
		for (int i = 0; i < 15; i++) goal |= (long) (i + 1) << 4 * i;
		// from maps each seen board to the board it was reached from; start maps to itself, which
		// ends the walk back.
		Map<Long, Long> from = new HashMap<>(Map.of(start, start));
		PriorityQueue<long[]> open = new PriorityQueue<>(Comparator.comparingLong(e -> e[0]));
		open.add(new long[] {0, start, 0});
		while (open.peek()[1] != goal) {
			long[] e = open.poll();
			int b = empty(e[1]);
			// Neighbours of the empty slot b: up and down by 4, bounds-checked below, and left or
			// right only within the row; -1 marks a blocked side.
			for (int n : new int[] {b - 4, b + 4, b % 4 > 0 ? b - 1 : -1, b % 4 < 3 ? b + 1 : -1}) {
				if (n < 0 || n > 15) continue;
				// Moves the tile at n into b and leaves n empty: with b 5 and n 6, the tile in
				// slot 6 goes to slot 5.
				long tile = e[1] >> 4 * n & 15, next = e[1] & ~(15L << 4 * n) | tile << 4 * b;
				int h = 0;
				for (int i = 0; i < 16; i++) {
					int t = (int) (next >> 4 * i & 15) - 1;
					// Sum of Manhattan distances: tile 1 (t 0) in slot 5 adds 1 + 1 = 2.
					if (t >= 0) h += Math.abs(t % 4 - i % 4) + Math.abs(t / 4 - i / 4);
				}
				// Priority is moves + 3 * h, weighting distance to the goal over moves made. A
				// board already seen is never queued again.
				if (from.putIfAbsent(next, e[1]) == null) open.add(new long[] {e[2] + 1 + 3 * h, next, e[2] + 1});
			}
		}
		LinkedList<Integer> taps = new LinkedList<>();
		// Each board's empty slot is the slot tapped to reach it, because the tapped tile slides
		// out of it. Walking back from the goal and adding at the front gives the taps in order.
		for (long s = goal; s != start; s = from.get(s)) taps.addFirst(empty(s));
		return taps;
	}

	static int empty (long board) {
		// Scans the 4-bit slots from 0 until one holds 0; with one empty slot, that is its index.
		int i = 0;
		while ((board >> 4 * i & 15) != 0) i++;
		return i;
	}
}

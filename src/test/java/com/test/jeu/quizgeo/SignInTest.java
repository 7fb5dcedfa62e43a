/*
 * Checks, under Robolectric, how MainActivity stores the games-service sign-in result in "accèsGS"
 * and accountId. It also checks what the achievements button does with and without an account, and
 * that Main8Activity records a star achievement in Games.unlocked. The signIn helper catches the
 * sign-in screen started on the first launch and hands its result back, so each sign-in test
 * begins after that exchange. setUp empties the static Games.scores and Games.unlocked so each
 * test sees only its own entries.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signing in to the games service, the achievements button, and an unlock from a game screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SignInTest {

	SharedPreferences prefs;

	@Before
	public void setUp () {
		StartApp.deviceSounds();
		Games.scores.clear();
		Games.unlocked.clear();
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Cold start online: the sign-in screen opens (9001) and its result comes back with data. */
	MainActivity signIn (Intent data) {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// receiveResult needs the intent that was started, so it is taken from the shadow before
		// the result goes back.
		IntentForResult signIn = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(9001, signIn.requestCode);
		shadowOf(menu).receiveResult(signIn.intent, Activity.RESULT_OK, data);
		idle(0);
		return menu;
	}

	@Test
	public void signInWithAccount () {
		// The "authAccount" extra is what makes the sign-in succeed, and its name becomes
		// accountId.
		MainActivity menu = signIn(new Intent().putExtra("authAccount", "joueur@test"));
		assertEquals(1, prefs.getInt("accèsGS", 0));
		assertEquals("joueur@test", menu.accountId);
		// With an account, the achievements button starts a screen for a result, known by request
		// code 9003.
		menu.imageClick5(null);
		idle(0);
		assertEquals(9003, shadowOf(menu).getNextStartedActivityForResult().requestCode);

		prefs.edit().putInt("argent", 250).apply();
		// The relaunch carries "etatdelaconnexion" 1. It must send the saved balance to the
		// leaderboard, start no new sign-in and still know the account.
		ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class,
				new Intent().putExtra("etatdelaconnexion", 1)).setup();
		idle(0);
		assertEquals(Long.valueOf(250), Games.scores.get("leaderboard_stars"));
		assertNull(shadowOf(next.get()).getNextStartedActivityForResult());
		assertEquals("joueur@test", next.get().accountId);
		assertEquals(1, prefs.getInt("accèsGS", 0));
	}

	@Test
	public void signInWithoutAccount () {
		// A null result and an empty Intent both lack the extra. Both run in one test, so the
		// second pass starts from the first pass's preferences.
		for (Intent data : new Intent[] {null, new Intent()}) {
			MainActivity menu = signIn(data);
			// The default of 1 proves that a 0 was actually written.
			assertEquals(0, prefs.getInt("accèsGS", 1));
			AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(alert.isShowing());
			assertNotNull(shadowOf(alert).getMessage());
			alert.dismiss();
			assertTrue(Games.scores.isEmpty());

			// Without an account the button shows the "Dialog31" fragment instead of starting a
			// screen, and after idle(5) the dialog is gone with no input.
			menu.imageClick5(null);
			menu.getFragmentManager().executePendingTransactions();
			DialogFragment dialog = (DialogFragment) menu.getFragmentManager().findFragmentByTag("Dialog31");
			assertTrue(dialog.getDialog().isShowing());
			assertNull(shadowOf(menu).getNextStartedActivityForResult());
			idle(5);
			menu.getFragmentManager().executePendingTransactions();
			assertNull(menu.getFragmentManager().findFragmentByTag("Dialog31"));
		}
	}

	/** Main3's result as Main8 gets it: 10 stars that bring the balance past 1000, signed in. */
	@Test
	public void starAchievementReachesGames () {
		prefs.edit().putInt("accèsGS", 1).putInt("argent", 995).apply();
		Main8Activity stars = Robolectric.buildActivity(Main8Activity.class,
				new Intent().putExtra("Score", 10).putExtra("Connexiongoogleplay2", 1)).setup().get();
		assertEquals(1, Games.unlocked.size());
		assertEquals("achievement_stars_1000", Games.unlocked.get(0));
		assertEquals("100000", prefs.getString("unlockreussitebank", ""));
		stars.getFragmentManager().executePendingTransactions();
		DialogFragment dialog = (DialogFragment) stars.getFragmentManager().findFragmentByTag("Dialog29");
		((Button) dialog.getDialog().findViewById(R.id.buttonN)).performClick();
		idle(5);
		// 995 + 10 from the score + 10 for the achievement = 1015, credited only after buttonN is
		// pressed.
		assertEquals(1015, prefs.getInt("argent", 0));
		assertEquals(Main2Activity.class.getName(), shadowOf(stars).getNextStartedActivity().getComponent().getClassName());
	}
}

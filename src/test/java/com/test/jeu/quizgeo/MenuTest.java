/*
 * Drives the launcher menu through Robolectric. Each test launches MainActivity, sets shared
 * preferences or clicks buttons, then checks the next started activity, the dialog fragments found
 * by tag and the text on screen. Before each test, a media-info provider is installed that adds
 * one to the static sounds counter whenever the app loads a sound, and click uses that counter to
 * prove a button played its sound. Dialogs that close on a timer are checked by idling the main
 * looper in whole seconds through the Screens helpers. The exit helper traps System.exit so that
 * quitting can be asserted without ending the test JVM.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Issue 8 item 4 and issue 9: the main menu, its buttons and dialogs, Main20. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MenuTest {

	/**
	 * Static so that the media-info lambda and the static click helper share one counter; setUp
	 * resets it so counts do not carry over between tests.
	 */
	static int sounds;
	SharedPreferences prefs;

	@Before
	public void setUp () {
		sounds = 0;
		// Robolectric asks this provider for media info each time a player is given a data source,
		// so each call counts one sound; each sound is described as 100 ms long with no
		// preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> { sounds++; return new ShadowMediaPlayer.MediaInfo(100, 0); });
		// These are the same default preferences the app reads, so values put here before a launch
		// shape what the activity shows.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static MainActivity launch () {
		// A MAIN plus LAUNCHER intent stands for a cold start; start also idles the looper so work
		// posted during creation has already run.
		return start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	static String text (DialogFragment d, int id) {
		// Looks the view up in the dialog's own layout, not in the activity's.
		return ((TextView) d.getView().findViewById(id)).getText().toString();
	}

	/** Clicks menu button i (0-7) as laid out; checks it played the button sound. */
	static void click (MainActivity m, int i) {
		// Only a rise is checked, not a fixed count, since one click may load more than one sound.
		int before = sounds;
		((ViewGroup) m.findViewById(R.id.menu)).getChildAt(i).performClick();
		assertTrue(sounds > before);
	}

	@Test
	public void launcherMenuShowsStarsAndEachButtonCarriesItsHandler () {
		// The 1234 stars stored before launch must appear verbatim on the counter view.
		prefs.edit().putInt("argent", 1234).apply();
		MainActivity m = launch();
		assertEquals("1234", ((TextView) m.findViewById(R.id.afficheboiteargent)).getText().toString());
		// Eight children, matching the indexes 0 to 7 that click accepts.
		assertEquals(8, ((ViewGroup) m.findViewById(R.id.menu)).getChildCount());

		// Each navigation case launches a fresh menu, because the menu is finishing once it has
		// started another screen.
		click(m = launch(), 0);
		next(m, Main18Activity.class);
		assertTrue(m.isFinishing());
		click(m = launch(), 1);
		next(m, Main4Activity.class);
		click(m = launch(), 6);
		next(m, Main11Activity.class);

		click(m = launch(), 3);
		// Button 3 opens the logic question, and its "N" button closes it without leaving the
		// menu.
		DialogFragment logic = dialog(m, "Dialog135");
		assertEquals("Vous aimez la logique ?", text(logic, R.id.textView4));
		logic.getView().findViewById(R.id.buttonN).performClick();
		assertNull(dialog(m, "Dialog135"));

		// Achievements and leaderboards: not signed in, then signed in.
		click(m, 4);
		assertNotNull(dialog(m, "Dialog31"));
		// With accèsGS at 1 the same button starts an activity for result instead of showing
		// Dialog31; idle(0) lets the posted start run before it is read.
		prefs.edit().putInt("accèsGS", 1).apply();
		click(m, 4);
		idle(0);
		// The request codes 9003 and 9004 tell the two started activities apart.
		assertEquals(9003, shadowOf(m).getNextStartedActivityForResult().requestCode);
		click(m, 5);
		idle(0);
		assertEquals(9004, shadowOf(m).getNextStartedActivityForResult().requestCode);

		click(m, 7);
		assertNotNull(dialog(m, "Dialog15"));

		// Quit: turns Bluetooth off and exits the process (trapped here).
		MainActivity menu = m;
		// The click must reach System.exit(0), which the helper reports as "exit 0"; menu is a
		// separate final local because m is reassigned above, so the lambda cannot capture m.
		assertEquals("exit 0", exit(() -> click(menu, 2)));
		// The quit path also leaves the default adapter disabled.
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		// A device without Bluetooth: quit and back exit all the same.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		assertEquals("exit 0", exit(() -> click(menu, 2)));
		assertEquals("exit 0", exit(() -> menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
	}

	/** Runs r with System.exit trapped: "exit N", or what else ended it. */
	static String exit (Runnable r) {
		// Saves the current manager so the finally block can put it back, whatever r does.
		SecurityManager none = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Granting every permission lets the activity and Robolectric run unhindered; only
			// exit is refused.
			@Override public void checkPermission (Permission p) {}
			// The status goes into the message, so System.exit(0) comes back as "exit 0".
			@Override public void checkExit (int status) { throw new SecurityException("exit " + status); }
		});
		try {
			r.run();
			// Returned when r ends without calling exit.
			return "no exit";
		} catch (RuntimeException e) {
			// The SecurityException may arrive wrapped in another runtime exception, so the cause
			// chain is walked to the first one; any other failure is reported through toString.
			Throwable t = e;
			while (!(t instanceof SecurityException) && t.getCause() != null) t = t.getCause();
			return t instanceof SecurityException ? t.getMessage() : t.toString();
		} finally {
			System.setSecurityManager(none);
		}
	}

	@Test
	public void buttonSoundOnlyWhileSonIs0 () {
		// With son at 1, neither menu handler may load a sound.
		prefs.edit().putInt("son", 1).apply();
		MainActivity m = launch();
		m.imageClick4(null);
		m.imageClick8(null);
		assertEquals(0, sounds);
		prefs.edit().putInt("son", 0).apply();
		// A fresh launch is needed to read the new son value of 0.
		launch().imageClick4(null);
		assertTrue(sounds > 0);
	}

	@Test
	public void coldStartOnlineSignsInOfflineShowsNetworkErrorFor4s () {
		MainActivity m = launch();
		// With the default active network the menu starts an activity for result with code 9001 at
		// once, and no network dialog appears.
		assertEquals(9001, shadowOf(m).getNextStartedActivityForResult().requestCode);
		assertNull(dialog(m, "Dialog32"));

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network puts the device offline: no activity is started and Dialog32 shows
		// instead.
		shadowOf(cm).setActiveNetworkInfo(null);
		m = launch();
		assertNull(shadowOf(m).getNextStartedActivityForResult());
		assertEquals("Réseau non disponible", text(dialog(m, "Dialog32"), R.id.textView4));
		// Still shown at 3 s and gone at 4 s, so the network dialog dismisses itself between the
		// two.
		idle(3);
		assertNotNull(dialog(m, "Dialog32"));
		idle(1);
		assertNull(dialog(m, "Dialog32"));
	}

	@Test
	public void rateDialogEvery30thEntryAndItsThreeButtons () {
		// Each launch counts one entry, and the dialog appears when the count reaches a multiple
		// of 30: 28 becomes 29 with no dialog, then 30 with the dialog.
		prefs.edit().putInt("entréedanslejeu", 28).apply();
		assertNull(dialog(launch(), "Dialog130"));
		MainActivity m = launch();
		DialogFragment rate = dialog(m, "Dialog130");
		rate.getView().findViewById(R.id.buttonY).performClick();
		assertNull(dialog(m, "Dialog130"));
		// "Y" only dismisses the dialog; jeujamaisnoté stays 0.
		assertEquals(0, prefs.getInt("jeujamaisnoté", 0));

		prefs.edit().putInt("entréedanslejeu", 59).apply();
		rate = dialog(m = launch(), "Dialog130");
		// "N", labelled "Jamais", sets jeujamaisnoté to 1, which keeps the dialog away at entry 90
		// even though 90 is a multiple of 30.
		assertEquals("Jamais", text(rate, R.id.buttonN));
		rate.getView().findViewById(R.id.buttonN).performClick();
		assertNull(dialog(m, "Dialog130"));
		assertEquals(1, prefs.getInt("jeujamaisnoté", 0));
		prefs.edit().putInt("entréedanslejeu", 89).apply();
		assertNull(dialog(launch(), "Dialog130"));

		// Resetting jeujamaisnoté brings the dialog back at entry 30; its neutral button finishes
		// the menu and starts Main20.
		prefs.edit().putInt("entréedanslejeu", 29).putInt("jeujamaisnoté", 0).apply();
		m = launch();
		dialog(m, "Dialog130").getView().findViewById(R.id.buttonNeutral).performClick();
		assertTrue(m.isFinishing());
		Intent rating = shadowOf(m).getNextStartedActivity();
		assertEquals(Main20Activity.class.getName(), rating.getComponent().getClassName());

		// Main20: the store page on top, the menu below it to come back to.
		Main20Activity store = start(Main20Activity.class, rating);
		// Main20 starts two activities, the store view intent and the menu, and then finishes.
		Intent page = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("market://details?id=com.test.jeu.quizgeo", page.getDataString());
		Intent back = shadowOf(store).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(store.isFinishing());
		// The menu started from Main20's return intent reports connectionState 1.
		assertEquals(1, start(MainActivity.class, back).connectionState);
	}

	@Test
	public void premiumNoRedrawsAndAlreadyPremiumLasts4sEachTime () {
		MainActivity m = launch();
		m.imageClick8(null);
		DialogFragment premium = dialog(m, "Dialog15");
		assertEquals("0.99 USD", text(premium, R.id.textView12));
		// The stars change while the dialog is open, so closing it with "N" must redraw the
		// counter with 77.
		prefs.edit().putInt("argent", 77).apply();
		premium.getView().findViewById(R.id.buttonN).performClick();
		assertNull(dialog(m, "Dialog15"));
		assertEquals("77", ((TextView) m.findViewById(R.id.afficheboiteargent)).getText().toString());

		prefs.edit().putInt("accèsPM", 1).apply();
		// Runs twice, to show the already-premium dialog closes itself on every showing and not
		// only the first.
		for (int n = 0; n < 2; n++) {
			m.imageClick8(null);
			dialog(m, "Dialog15").getView().findViewById(R.id.buttonY).performClick();
			// With accèsPM at 1, "Y" shows Dialog10 instead of starting a purchase; it is visible
			// at 3 s and gone at 4 s.
			assertEquals("premium", text(dialog(m, "Dialog10"), R.id.textView9));
			idle(3);
			assertNotNull("shown " + (n + 1), dialog(m, "Dialog10"));
			idle(1);
			assertNull(dialog(m, "Dialog10"));
		}
	}
}

/*
 * Follows the premium flow from the menu into the purchase screen Main17 and back, and checks the
 * accèsPM preference, the dialogs shown and whether an ad was requested. The billing answers reach
 * the main looper from a background thread, so this file's dialog helper alternates idling the
 * looper and sleeping until the tag appears. premiumYes reaches the "Oui" button of Dialog15 from
 * a menu opened with etatdelaconnexion 1. From there the tests branch on network state, on
 * existing premium access and on what the purchase screen receives.
 */
package com.test.jeu.quizgeo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import c.a.a.a.q;
import c.a.a.a.s;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PremiumTest {

	/**
	 * The application context whose default preferences both the app and premium() read.
	 */
	Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void setUp () {
		StartApp.deviceSounds();
	}

	int premium () {
		// Returns 0 while accèsPM is unset.
		return PreferenceManager.getDefaultSharedPreferences(ctx).getInt("accèsPM", 0);
	}

	/** The billing stand-in answers from a background thread: idle the main looper until the dialog shows. */
	static DialogFragment dialog (Activity a, String tag) throws InterruptedException {
		// Up to 100 rounds of 20 ms, about 2 s; returns null if the tag never shows, which callers
		// assert on.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			// Flushing pending transactions makes a dialog that was just shown findable by tag.
			a.getFragmentManager().executePendingTransactions();
			DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
			if (d != null) return d;
			Thread.sleep(20);
		}
		return null;
	}

	/** Menu (come back from a screen) → Premium → "Oui". */
	MainActivity premiumYes () throws InterruptedException {
		// The extra is the one other screens send when they return to the menu.
		MainActivity menu = Robolectric.buildActivity(MainActivity.class,
				new Intent(ctx, MainActivity.class).putExtra("etatdelaconnexion", 1)).setup().get();
		menu.imageClick8(null);
		dialog(menu, "Dialog15").getView().findViewById(R.id.buttonY).performClick();
		return menu;
	}

	static Intent next (Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void unpaidPurchaseEndsOnMenu () throws Exception {
		MainActivity menu = premiumYes();
		// A menu without premium access has requested an ad.
		assertNotNull(menu.adView.request);
		Intent buy = next(menu);
		assertEquals(Main17Activity.class.getName(), buy.getComponent().getClassName());
		assertTrue(menu.isFinishing());
		Main17Activity m17 = Robolectric.buildActivity(Main17Activity.class, buy).setup().get();
		DialogFragment required = dialog(m17, "Dialog19");
		assertNotNull(required);
		assertTrue(required.getDialog().isShowing());
		// Main17 shows Dialog19, is still open at 3 s and has returned to the menu by 4 s, with
		// etatdelaconnexion 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(m17.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent back = next(m17);
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(1, back.getIntExtra("etatdelaconnexion", 0));
		assertTrue(m17.isFinishing());
		assertEquals(0, premium());
		// The menu's purchase query on resume finds nothing and changes nothing.
		menu = Robolectric.buildActivity(MainActivity.class, back).setup().get();
		// On the returned menu, Dialog9 never appears and access stays 0.
		assertNull(dialog(menu, "Dialog9"));
		assertNotNull(menu.adView.request);
		assertEquals(0, premium());
	}

	@Test
	public void purchaseScreenButtonsReturnToMenu () {
		Main17Activity m17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
		// Both imageClick1 and the back key return to the menu.
		m17.imageClick1(null);
		assertEquals(1, next(m17).getIntExtra("etatdelaconnexion", 0));
		m17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
		assertTrue(m17.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Intent back = next(m17);
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(m17.isFinishing());
	}

	@Test
	public void withoutNetworkYesShowsNetworkError () throws Exception {
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity menu = premiumYes();
		assertNotNull(dialog(menu, "Dialog32"));
		assertNull(next(menu));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void alreadyPremiumDialogClosesItself () throws Exception {
		// commit writes synchronously, so the value is in place before the menu reads it.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("accèsPM", 1).commit();
		MainActivity menu = premiumYes();
		// When accèsPM is 1, no ad is requested.
		assertNull(menu.adView.request);
		DialogFragment already = dialog(menu, "Dialog10");
		assertTrue(already.getDialog().isShowing());
		assertNull(next(menu));
		// Dialog10 closes on its own within 4 s, no activity is started and the menu stays open.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		menu.getFragmentManager().executePendingTransactions();
		assertNull(menu.getFragmentManager().findFragmentByTag("Dialog10"));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void badSignatureLeavesAccessAtZero () throws Exception {
		Main17Activity m17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
		// A purchase record for the app's product, passed with the signature string "AAAA" to
		// m17.a; access must stay 0 and Dialog34 must not appear.
		String json = "{\"productId\":\"my_quizgeo_product\",\"purchaseToken\":\"t\",\"acknowledged\":false}";
		m17.a(new q(0), Collections.singletonList(new s(json, "AAAA")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, premium());
		assertNull(m17.getFragmentManager().findFragmentByTag("Dialog34"));
	}
}

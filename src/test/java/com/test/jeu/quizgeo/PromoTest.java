/*
 * Checks the promo screen Main9. Its button finishes it and opens Main10, which starts a store
 * search for the button's own label and then the menu. Both the back image and the back key return
 * to the menu with etatdelaconnexion 1. An ad is requested unless accèsPM is 1.
 */
package com.test.jeu.quizgeo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PromoTest {

	Context ctx = RuntimeEnvironment.getApplication();

	Main9Activity promo () {
		// Builds a fresh promo screen each time, since every path leaves the previous one
		// finishing.
		return Robolectric.buildActivity(Main9Activity.class, new Intent(ctx, Main9Activity.class)).setup().get();
	}

	static void toMenu (Intent i) {
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		// Every way back to the menu carries etatdelaconnexion 1.
		assertEquals(1, i.getIntExtra("etatdelaconnexion", 0));
	}

	@Test
	public void buttonLeadsToStoreAndBackToMenu () {
		StartApp.deviceSounds();
		Main9Activity m9 = promo();
		assertNotNull(m9.adView.request);
		m9.findViewById(R.id.btnpub).performClick();
		assertTrue(m9.isFinishing());
		Intent i = shadowOf(m9).getNextStartedActivity();
		assertEquals(Main10Activity.class.getName(), i.getComponent().getClassName());
		Main10Activity m10 = Robolectric.buildActivity(Main10Activity.class, i).setup().get();
		Intent store = shadowOf(m10).getNextStartedActivity(); // the last started: the store, over the menu
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		assertEquals("search", store.getData().getHost());
		// The search query must equal the label on Main9's button.
		assertEquals(m9.<android.widget.Button>findViewById(R.id.btnpub).getText().toString(), store.getData().getQueryParameter("q"));
		toMenu(shadowOf(m10).getNextStartedActivity());
		assertTrue(m10.isFinishing());

		m9 = promo();
		m9.imageClick2(null);
		toMenu(shadowOf(m9).getNextStartedActivity());
		m9 = promo();
		assertTrue(m9.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		toMenu(shadowOf(m9).getNextStartedActivity());
		assertTrue(m9.isFinishing());

		// commit is synchronous, so the next promo screen sees accèsPM 1 and requests no ad.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("accèsPM", 1).commit();
		assertNull(promo().adView.request);
	}
}

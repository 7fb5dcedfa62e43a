/*
 * Walks from the menu to settings and statistics and back, using the launch and text helpers from
 * MenuTest and those in Screens. The local open wraps each hop: the source screen must have
 * started c and be finishing, any return to the menu must carry etatdelaconnexion 1, and c is then
 * started from that intent. One test stores language and sound choices and sees the menu and
 * statistics texts follow them. The other seeds per-level statistics and checks each level's
 * dialog.
 */
package com.test.jeu.quizgeo;

import static com.test.jeu.quizgeo.MenuTest.*;
import static com.test.jeu.quizgeo.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 9: settings (Main4) and statistics (Main11), each from the menu and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsStatsTest {

	SharedPreferences prefs;

	@Before
	public void setUp () {
		StartApp.deviceSounds();
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static <T extends Activity> T open (Class<T> c, Activity from) {
		// This overloads Screens.open by its second parameter type, an Activity instead of an
		// Intent.
		Intent intent = next(from, c);
		assertTrue(from.isFinishing());
		if (c == MainActivity.class) assertEquals(1, intent.getIntExtra("etatdelaconnexion", 0));
		return start(c, intent);
	}

	@Test
	public void settingsStoreLanguageAndSoundAndTextsFollow () {
		List<MediaPlayer> created = players();
		MainActivity m = launch();
		m.imageClick2(null);
		Main4Activity s = open(Main4Activity.class, m);
		String[] codes = {"fr", "en", "sp"};
		// The order 2, 0, 1 makes each click change the stored value, sp, then fr, then en, and
		// leaves English in place for the texts checked later.
		for (int i : new int[] {2, 0, 1}) {
			s.findViewById(new int[] {R.id.choix11, R.id.choix12, R.id.choix13}[i]).performClick();
			assertEquals(codes[i], prefs.getString("talangue", null));
		}
		s.findViewById(R.id.choix22).performClick();
		assertEquals(1, prefs.getInt("son", 0));
		// The default passed to each getInt is the opposite of the expected value, so a missing
		// key cannot pass the check.
		s.findViewById(R.id.choix21).performClick();
		assertEquals(0, prefs.getInt("son", 1));

		s.imageClick1(null);
		m = open(MainActivity.class, s);
		m.imageClick4(null);
		assertEquals("Do you like logic ?", text(dialog(m, "Dialog135"), R.id.textView4));
		m.imageClick7(null);
		Main11Activity st = open(Main11Activity.class, m);
		assertEquals("Statistics", ((Button) st.findViewById(R.id.statniveau1)).getText().toString());
		st.imageClick2(null);
		(m = open(MainActivity.class, st)).imageClick2(null);
		s = open(Main4Activity.class, m);
		s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		open(MainActivity.class, s);
		assertReleased(created);
	}

	@Test
	public void statsOfEachModeThenRelayAndBack () {
		SharedPreferences.Editor e = prefs.edit();
		for (int n = 1; n <= 8; n++) {
			// For level n: 2n games, a total of 20n + n² and a best of 10 + n, so the average is
			// 10 + n/2; for n = 2 that is 4 games, 44 / 4 = 11.0 and a best of 12.
			e.putInt("nbdepartiesSJ" + n, 2 * n).putInt("score" + n + "1", 20 * n + n * n).putInt("score" + n + "2", 10 + n);
		}
		e.apply();
		MainActivity m = launch();
		m.imageClick7(null);
		Main11Activity st = open(Main11Activity.class, m);
		// Level 1 again after level 8: it keeps "/20".
		for (int n : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 1}) {
			st.findViewById(Main11Activity.TabBoutonsN[n - 1]).performClick();
			DialogFragment d = dialog(st, "Dialog16");
			// Level 8's values are shown without "/20".
			String of20 = n < 8 ? "/20" : "";
			assertEquals("Parties " + 2 * n, text(d, R.id.textView9));
			assertEquals("Moyenne " + (10 + n / 2.0) + of20, text(d, R.id.textView10));
			assertEquals("Meilleur score " + (10 + n) + of20, text(d, R.id.textView11));
			// The icon is captured before closing, because closing the dialog must put a new
			// drawable on statniveau2.
			Drawable icon = ((Button) st.findViewById(R.id.statniveau2)).getCompoundDrawables()[1];
			d.getView().findViewById(R.id.buttonN).performClick();
			assertNull(dialog(st, "Dialog16"));
			assertNotSame(icon, ((Button) st.findViewById(R.id.statniveau2)).getCompoundDrawables()[1]);
		}
		st.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		open(MainActivity.class, st);
	}
}

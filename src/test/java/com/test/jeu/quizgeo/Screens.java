/*
 * Static helpers the screen tests share: building and starting activities, advancing the main
 * looper by whole seconds, finding dialog fragments by tag, checking the next started activity,
 * and collecting media players to check they were released. Only players leaves state behind, the
 * create listener it installs.
 */
package com.test.jeu.quizgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Helpers the screen tests share. */
final class Screens {

	static <T extends Activity> T open (Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	static <T extends Activity> T start (Class<T> c, Intent intent) {
		// Setting the component lets intents without one, such as the bare launcher intent, target
		// c; idle(0) then runs only the tasks already due.
		T a = open(c, intent.setClassName("com.test.jeu.quizgeo", c.getName()));
		idle(0);
		return a;
	}

	static void idle (int s) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
	}

	static DialogFragment dialog (Activity a, String tag) {
		// Pending transactions are flushed so a dialog shown by a click can be found; returns null
		// when none has the tag.
		a.getFragmentManager().executePendingTransactions();
		return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
	}

	static Intent next (Activity a, Class<?> expected) {
		// Throws NullPointerException if nothing was started.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** The drawable resource an achievement dialog shows. */
	static int picture (DialogFragment achievement) {
		return shadowOf(((ImageView) achievement.getView().findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
	}

	/** The media players the app creates from now on. */
	static List<MediaPlayer> players () {
		List<MediaPlayer> created = new ArrayList<>();
		// Installing a listener replaces any earlier one, so only the latest list collects
		// players.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		return created;
	}

	/** Each player is released once its sound has played. */
	static void assertReleased (List<MediaPlayer> created) {
		// One second of looper time lets the sounds finish; an empty list fails, since the test
		// must have played something.
		idle(1);
		assertFalse(created.isEmpty());
		for (MediaPlayer p : created) assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
	}
}

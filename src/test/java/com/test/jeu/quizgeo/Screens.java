package com.test.jeu.quizgeo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Helpers the screen tests share. */
final class Screens {

	static <T extends Activity> T open (Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	static <T extends Activity> T start (Class<T> c, Intent intent) {
		T a = open(c, intent.setClassName("com.test.jeu.quizgeo", c.getName()));
		idle(0);
		return a;
	}

	static void idle (int s) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
	}

	static DialogFragment dialog (Activity a, String tag) {
		a.getFragmentManager().executePendingTransactions();
		return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
	}

	static Intent next (Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}
}

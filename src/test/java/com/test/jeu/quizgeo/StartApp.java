/*
 * Launches MainActivity with a launcher intent on a fresh Robolectric install and lets the main
 * looper run. It then prints the visible text of the screen and of each dialog still showing, and
 * writes the drawn screen to a PNG. The other test classes also call deviceSounds from setUp, so
 * the screens can play their sounds under Robolectric.
 */
package com.test.jeu.quizgeo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part: opens the app from the launcher on a fresh install and shows what the screen shows.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** The device knows the app's sounds. */
	public static void deviceSounds () {
		// ShadowMediaPlayer rejects a data source it has no media info for. This provider answers
		// every source with a 100 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	@Test
	public void start () throws Exception {
		deviceSounds();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.test.jeu.quizgeo", MainActivity.class.getName());
		Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// Runs the tasks posted during setup, so the printed and drawn state is the settled one.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		print(root);
		// getShownDialogs can list dialogs already dismissed, hence the isShowing check.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("Dialog:");
				print(dialog.getWindow().getDecorView());
			}
		}
		// Drawing real pixels needs the class's NATIVE graphics mode; the bitmap takes the decor
		// view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// The quality 100 has no effect for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	static void print (View view) {
		// An invisible view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// A TextView with text prints that text. Otherwise a content description, if present,
		// prints in brackets, so an empty TextView can still show its description.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println("  [" + view.getContentDescription() + "]");
		}
		// Children are visited depth-first in order, and every line keeps the same two-space
		// indent whatever its depth.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

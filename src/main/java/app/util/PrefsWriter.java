package app.util;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

/**
 * Small helpers shared by the screens: one-element lists backed by SharedPreferences, list
 * filling loops, the ad request and the reward text.
 */
public class PrefsWriter {

	// Puts value in the list and stores stored under key.
	public static void store (int value, List<Integer> list, SharedPreferences prefs, String key, int stored) {
		list.add(value);
		prefs.edit().putInt(key, stored).apply();
	}

	public static void store (List<String> list, String value, SharedPreferences prefs, String key, String stored) {
		list.add(value);
		prefs.edit().putString(key, stored).apply();
	}

	// Like store, but hands the editor back unapplied so the caller can add more.
	public static SharedPreferences.Editor addThenEdit (int value, List<Integer> list, SharedPreferences prefs, String key, int stored) {
		list.add(value);
		return prefs.edit().putInt(key, stored);
	}

	public static SharedPreferences.Editor chainPutInt (SharedPreferences.Editor editor, String key, int value, SharedPreferences prefs) {
		return editor.putInt(key, value);
	}

	public static int addAndAdvance (int value, List<Integer> list, int index, int step) {
		list.add(value);
		return index + step;
	}

	public static int copyAndAdvance (List<Integer> src, int srcIndex, List<Integer> dst, int index, int step) {
		dst.add(src.get(srcIndex));
		return index + step;
	}

	// The digit(s) of a 1-based level in a code string.
	public static int readDigit (int level, int length, String code) {
		return Integer.parseInt(code.substring(level - 1, level - 1 + length));
	}

	public static AdRequest buildAdRequest () {
		return new AdRequest.Builder().build();
	}

	public static StringBuilder getRewardFormat (String prefix) {
		return new StringBuilder(prefix);
	}

	public static void showReward (StringBuilder text, int reward, TextView view) {
		view.setText(text.append(reward).toString());
	}

	public static String join (String left, String middle, String right) {
		return left + middle + right;
	}
}

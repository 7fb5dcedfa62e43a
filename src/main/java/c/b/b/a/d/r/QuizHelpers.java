package c.b.b.a.d.r;

import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.async.tasks.Task;
import app.async.tasks.TaskCompletionSource;

import com.test.jeu.quizgeo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The app's own helpers (answers, level pages, country names) with two small task statics.
 */
public class QuizHelpers {

	// Row of the last country name looked up.
	public static int countryRow;

	public static void checkNotNull (Object o) {
		java.util.Objects.requireNonNull(o, "null reference");
	}

	// A task that has already failed with e.
	public static <T> Task<T> forException (Exception e) {
		TaskCompletionSource<T> source = new TaskCompletionSource<>();
		source.setException(e);
		return source.task;
	}

	// Four different values of the list, in random order, on the four answer buttons.
	public static void showAnswers (List<String> values, List<RadioButton> buttons) {
		List<String> distinct = new ArrayList<>(new LinkedHashSet<>(values));
		Collections.shuffle(distinct);
		for (int i = 0; i < 4; i++) buttons.get(i).setText(distinct.get(i));
	}

	// The country (French name) in the language of languages[0]: fr, en or sp.
	public static String countryName (String frName, List<String> languages, List<String> fr, List<String> en, List<String> sp) {
		countryRow = fr.indexOf(frName);
		String language = languages.get(0);
		if (language.equals("fr")) return fr.get(countryRow);
		if (language.equals("en")) return en.get(countryRow);
		if (language.equals("sp")) return sp.get(countryRow);
		return "";
	}

	/*
	 * Lays out one page of twelve levels (ids: box, coin, amount, 12 levels, navigation buttons),
	 * shows the stars and each level's picture, or a padlock on a locked level. done holds the page's
	 * finished flags, plus on pages after the first the flag of the previous page's last level. A
	 * level opens when the one before it is done; without premium only levels 1 to 6 can open.
	 */
	public static void layoutLevelPage (int width, int height, List<Integer> money, ConstraintLayout layout, ConstraintSet set,
			List<Integer> ids, List<TextView> moneyViews, List<Integer> access, List<Integer> done,
			List<ImageButton> buttons, List<Integer> pictures) {
		float w = width;
		int stars = money.get(0);
		int side = (int) Math.round(Math.min(0.132f * w + 7.49e-5f * w * w + 49.3, 0.145 * height));
		int boxWidth = (int) Math.round(0.197f * w + 3.67e-5f * w * w + 26.9);
		if (stars > 9999) boxWidth = (int) Math.round(0.292f * w + 2.58e-6f * w * w + 4.29);
		if (stars > 99999) boxWidth = Math.round(0.3125f * w + 10.0f);
		float shadow = (float) (-0.00423f * w - 0.285714);
		float[] nav = {0f, 0.33f, 0.67f, 1f};
		set.clone(layout);
		for (int i = 0; i < ids.size(); i++) {
			int id = ids.get(i);
			set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
			set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
			set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
			set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
			float h, v;
			if (i == 0) {
				h = 0.5f; v = 0.035f;
				set.constrainWidth(id, boxWidth);
				set.constrainHeight(id, (int) Math.round(0.058823f * height + 2.9412));
			} else if (i == 1) {
				h = stars <= 9999 ? 0.42f : stars <= 99999 ? 0.40f : 0.38f; v = 0.014f;
			} else if (i == 2) {
				h = 0.54f; v = 0.046f;
			} else if (i < 15) {
				h = 0.05f + 0.45f * ((i - 3) % 3); v = 0.14f + 0.2f * ((i - 3) / 3);
				set.constrainWidth(id, side);
				set.constrainHeight(id, side);
			} else {
				h = nav[i - 15]; v = 0.88f;
			}
			set.setHorizontalBias(id, h);
			set.setVerticalBias(id, v);
		}
		set.applyTo(layout);
		moneyViews.get(0).setBackgroundResource(R.drawable.argent_background3);
		TextView amount = moneyViews.get(1);
		amount.setText(String.valueOf(stars));
		amount.setTextSize(Math.round(0.0121f * w - 4.13e-6f * w * w + 11.1));
		amount.setShadowLayer(1.0f, shadow, shadow, Color.parseColor("#000000"));
		boolean premium = access.get(0) == 1;
		for (int k = 0; k < buttons.size(); k++) {
			boolean previousDone = k > 0 ? done.get(k - 1) == 1 : done.size() < 13 || done.get(12) == 1;
			boolean open = previousDone && (premium || done.size() < 13 && k < 6);
			buttons.get(k).setImageResource(open ? pictures.get(k) : R.drawable.cadenas);
			buttons.get(k).setEnabled(open);
		}
	}
}

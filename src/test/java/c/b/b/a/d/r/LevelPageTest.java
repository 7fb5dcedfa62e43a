/*
 * Robolectric tests of the level-page layout and the answer helper. page builds the views in the
 * order layoutLevelPage indexes its ids, runs it at 1080 by 1920 with 250 stars, and returns the
 * twelve level buttons for the lock checks.
 */
package c.b.b.a.d.r;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.test.jeu.quizgeo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

	final Context context = RuntimeEnvironment.getApplication();

	<V extends View> V add (ConstraintLayout layout, List<Integer> ids, V view) {
		// generateViewId gives each view a distinct id, and ids keeps them in creation order,
		// which is the order layoutLevelPage reads by index.
		view.setId(View.generateViewId());
		layout.addView(view);
		ids.add(view.getId());
		return view;
	}

	// Builds page 1 with the given finished flags (12 of them) and premium flag.
	List<ImageButton> page (int premium, Integer... done) {
		ConstraintLayout layout = new ConstraintLayout(context);
		List<Integer> ids = new ArrayList<>();
		List<TextView> money = new ArrayList<>();
		List<ImageButton> buttons = new ArrayList<>();
		List<Integer> pictures = new ArrayList<>();
		// money gets the box at index 0 and the amount at index 1, the two views layoutLevelPage
		// styles.
		money.add(add(layout, ids, new TextView(context)));
		add(layout, ids, new View(context));
		money.add(add(layout, ids, new TextView(context)));
		// Ids 3 to 14 are the level buttons on the three-column grid; each gets the same picture,
		// so an open button can be told from the padlock.
		for (int i = 0; i < 12; i++) {
			buttons.add(add(layout, ids, new ImageButton(context)));
			pictures.add(R.drawable.argent_background5);
		}
		// Four navigation buttons at indexes 15 to 18, one for each horizontal bias.
		for (int i = 0; i < 4; i++) add(layout, ids, new Button(context));
		// With exactly twelve flags, done.size() < 13 makes this the first page, so level 1 needs
		// no earlier flag.
		QuizHelpers.layoutLevelPage(1080, 1920, List.of(250), layout, new ConstraintSet(), ids, money, List.of(premium),
				Arrays.asList(done), buttons, pictures);
		assertEquals("250", money.get(1).getText().toString());
		return buttons;
	}

	@Test
	public void levelAfterAnUnfinishedOneIsLocked () {
		List<ImageButton> b = page(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		assertTrue(b.get(0).isEnabled());
		assertTrue(b.get(2).isEnabled());
		// Flag 3 is 0, so level 4 stays locked and shows the padlock even with premium.
		assertFalse(b.get(3).isEnabled());
		assertEquals(R.drawable.cadenas, shadowOf(b.get(3).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.argent_background5, shadowOf(b.get(2).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void seventhLevelNeedsPremium () {
		// Level 7 follows six finished levels. Without premium only indexes 0 to 5 can open, so
		// only the premium page enables it.
		assertFalse(page(0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0).get(6).isEnabled());
		assertTrue(page(1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0).get(6).isEnabled());
	}

	@Test
	public void fourDistinctValuesOnTheFourButtons () {
		// Seven values with Rome twice leave six distinct ones, enough for four different answers.
		List<String> values = new ArrayList<>(List.of("Paris", "Rome", "Lima", "Oslo", "Rome", "Quito", "Bern"));
		List<RadioButton> buttons = new ArrayList<>();
		for (int i = 0; i < 4; i++) buttons.add(new RadioButton(context));
		QuizHelpers.showAnswers(values, buttons);
		HashSet<String> shown = new HashSet<>();
		for (RadioButton button : buttons) shown.add(button.getText().toString());
		assertEquals(4, shown.size());
		assertTrue(values.containsAll(shown));
	}
}

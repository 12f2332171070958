/*
 * Robolectric tests that start at Splash, advance the main looper's clock until its delayed launch
 * fires, and build MainActivity from the intent Splash started. The helpers openMain and type are
 * shared with the other test classes. type commits text through an input connection and then polls
 * until the adapter's count changes, because the filter's results arrive on the main looper later.
 */
package com.dorsabex.kamusdaerahsulsel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The app starts at Splash, opens the main screen and suggests words. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Starts the app at its launcher activity and opens MainActivity as Splash asks for it. */
	static MainActivity openMain() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Running the looper's clock forward 3 seconds fires the delayed start; without it
		// getNextStartedActivity gives null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// MainActivity is built from the very intent Splash sent, so it sees whatever that intent
		// carries.
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	/** Types at the cursor as a keyboard does, then waits for the suggestions' filter. */
	static ListAdapter type(MultiAutoCompleteTextView txtIsi, String text) throws InterruptedException {
		// The count before typing is the baseline; if typing leaves the count unchanged, the loop
		// runs all 100 rounds of 20 ms, about 2 seconds, and returns the adapter as it is.
		int before = txtIsi.getAdapter().getCount();
		txtIsi.requestFocus();
		// Committing through the input connection inserts at the cursor, so a second call appends
		// to the first call's text.
		txtIsi.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
		for (int i = 0; i < 100 && txtIsi.getAdapter().getCount() == before; i++) {
			// The sleep gives the filter's worker thread time to run, and idle then delivers its
			// published results on the main looper.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return txtIsi.getAdapter();
	}

	@Test
	public void splashOpensMainActivityAfterThreeSeconds() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);

		// 2900 ms is still too early; the next 100 ms brings the total to exactly 3000 ms, when
		// the start appears.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(null, shadow.peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadow.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertEquals(R.layout.fadein, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.layout.fadeout, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void mainScreenShowsTitleActionsAndIndonesianWords() {
		MainActivity main = openMain();
		ViewGroup actionBar = main.findViewById(R.id.actionbar);
		assertEquals("Kamus Daerah Sulsel", ((TextView) actionBar.getChildAt(0)).getText().toString());
		// Child 0 is the title and the other three are the action buttons.
		assertEquals(1 + 3, actionBar.getChildCount());

		MultiAutoCompleteTextView txtIsi = main.findViewById(R.id.txtIsi);
		assertEquals("Bahasa Indonesia", txtIsi.getHint().toString());
		ListAdapter words = txtIsi.getAdapter();
		assertEquals(18, words.getCount());
		assertEquals("rumah", words.getItem(0));
	}

	@Test
	public void eachTypedWordGetsSuggestions() throws InterruptedException {
		MultiAutoCompleteTextView txtIsi = openMain().findViewById(R.id.txtIsi);

		ListAdapter first = type(txtIsi, "ru");
		assertEquals(1, first.getCount());
		assertEquals("rumah", first.getItem(0));

		// The space completes "rumah" and starts the new token "ma", which SpaceTokenizer
		// isolates, giving the two matches makan and malam.
		ListAdapter second = type(txtIsi, "mah ma");
		assertEquals(2, second.getCount());
		assertEquals("makan", second.getItem(0));
		assertEquals("malam", second.getItem(1));
	}
}

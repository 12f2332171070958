/*
 * Each test gets a fresh MainActivity from AppStartTest.openMain in the @Before method. The
 * helpers set txtIsi and click btnTerjemahkan, read a TextView's text, or click an item in the
 * latest AlertDialog. The tests cover translation to Makassar with its Lontara line, switching
 * direction through btnGanti's dialog, picking the regional language through action-bar child 2,
 * and clearing the labels on failure.
 */
package com.dorsabex.kamusdaerahsulsel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Translating, changing the direction and choosing the regional language. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

	private MainActivity main;

	@Before
	public void open() {
		main = AppStartTest.openMain();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private void translate(String input) {
		((TextView) main.findViewById(R.id.txtIsi)).setText(input);
		main.findViewById(R.id.btnTerjemahkan).performClick();
	}

	private void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void translatesSentenceToMakassarWithLontaraLine() {
		translate("saya makan nasi");
		// Every translated word is followed by a space, so the result ends in one; the Lontara
		// line below has no trailing space.
		assertEquals("inakke a'kanre kanre ", text(R.id.txtHasil));
		assertEquals("Terjemahan ke Bahasa Makassar :", text(R.id.txtJenis));
		assertEquals("Aksara Lontara : ", text(R.id.txtLontara));
		assertEquals("ainek aker ker", text(R.id.txtHasilLontara));
		TextView lontara = main.findViewById(R.id.txtHasilLontara);
		// The Lontara line must use the lontara.ttf font, as read from Robolectric's typeface
		// shadow.
		assertEquals("lontara.ttf", shadowOf(lontara.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void secondDirectionTranslatesMakassarBack() {
		main.findViewById(R.id.btnGanti).performClick();
		// Item 1 of the direction dialog is Makassar to Indonesian; the suggestion list switches
		// with it.
		choose(1);
		assertEquals("Makassar > Indonesia", text(R.id.btnGanti));
		assertEquals("Bahasa Makassar", ((TextView) main.findViewById(R.id.txtIsi)).getHint().toString());
		assertEquals("balla'", ((AutoCompleteTextView) main.findViewById(R.id.txtIsi)).getAdapter().getItem(0));

		translate("balla' lompo");
		assertEquals("rumah besar ", text(R.id.txtHasil));
		assertEquals("Terjemahan ke Bahasa Indonesia :", text(R.id.txtJenis));
		assertEquals("bl lopo", text(R.id.txtHasilLontara));
	}

	@Test
	public void languageActionSwitchesTableAndLontara() {
		// Each row holds the name expected on btnGanti and the translation of "rumah", in dialog
		// order, so choose(i) picks row i; Makassar and Konjo give the same word.
		String[][] languages = { { "Makassar", "balla' " }, { "Bugis", "bola " }, { "Duri", "banua " },
				{ "Konjo", "balla' " } };
		for (int i = 0; i < languages.length; i++) {
			((ViewGroup) main.findViewById(R.id.actionbar)).getChildAt(2).performClick();
			choose(i);
			assertEquals("Indonesia > " + languages[i][0], text(R.id.btnGanti));
			translate("rumah");
			assertEquals(languages[i][1], text(R.id.txtHasil));
		}
		((ViewGroup) main.findViewById(R.id.actionbar)).getChildAt(2).performClick();
		// Choosing item 1 selects Bugis, so the Lontara line follows the Bugis rules, where nr
		// becomes q as in RulesTest.
		choose(1);
		translate("makan nasi");
		assertEquals("manre inanre ", text(R.id.txtHasil));
		assertEquals("meq aineq", text(R.id.txtHasilLontara));
	}

	@Test
	public void unknownWordAndEmptyInputClearTheLabels() {
		for (String input : new String[] { "xyz", "" }) {
			// Translating "saya" first fills every label, so the checks prove they were cleared
			// and not merely never set.
			translate("saya");
			translate(input);
			assertEquals("", text(R.id.txtHasil));
			assertEquals("", text(R.id.txtJenis));
			assertEquals("", text(R.id.txtLontara));
			assertEquals("", text(R.id.txtHasilLontara));
		}
	}
}

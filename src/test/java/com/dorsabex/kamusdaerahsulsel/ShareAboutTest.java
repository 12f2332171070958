/*
 * Robolectric tests of the share and about actions, reached through action-bar children by index:
 * 1 is share and 3 is about, with the title at 0. The share test translates first, so that there
 * is a result to send, and checks a chooser that wraps an ACTION_SEND text intent. The about test
 * checks the dialog's WebView URL and the asset's content, then closes the dialog with its
 * negative button.
 */
package com.dorsabex.kamusdaerahsulsel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The share and about actions of the action bar. */
@RunWith(RobolectricTestRunner.class)
public class ShareAboutTest {

	@Test
	public void shareButtonSendsTheTranslation() {
		MainActivity main = AppStartTest.openMain();
		((TextView) main.findViewById(R.id.txtIsi)).setText("rumah besar");
		// The shared text is the translation result, trailing space included, not the typed input.
		main.findViewById(R.id.btnTerjemahkan).performClick();
		((ViewGroup) main.findViewById(R.id.actionbar)).getChildAt(1).performClick();

		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Bagikan Hasil Terjemahan", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser carries the real send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("balla' lompo ", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutButtonShowsThePageUntilOk() throws IOException {
		MainActivity main = AppStartTest.openMain();
		((ViewGroup) main.findViewById(R.id.actionbar)).getChildAt(3).performClick();

		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("Kamus Daerah Sulsel 1.1", shadowOf(about).getTitle().toString());
		WebView page = (WebView) shadowOf(about).getView();
		// Robolectric's WebView renders nothing, so only the loaded URL is checked and the asset
		// is read directly below.
		assertEquals("file:///android_asset/tentang.html", shadowOf(page).getLastLoadedUrl());
		try (InputStream in = main.getAssets().open("tentang.html")) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Lontara"));
		}

		about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dismissal finish before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());
	}
}

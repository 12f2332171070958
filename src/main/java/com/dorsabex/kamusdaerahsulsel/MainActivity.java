/*
 * Dictionary screen that translates typed text between Indonesian and one of four regional
 * languages, then shows the result in Lontara script. onCreate copies and opens the database and
 * fills the autocomplete list with the Indonesian column of tbmakassar. The language dialog
 * (PilihBahasa) and the direction dialog (ClickGanti) both rewrite the shared fields bhsAwal,
 * bhsAkhir, tabel and idBhs, then call isiAutotext to reload the word list. terjemahkan reads
 * those fields to look up each word and choose which text to render in Lontara.
 */
package com.dorsabex.kamusdaerahsulsel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	private MultiAutoCompleteTextView txtIsi;
	private TextView txtHasil, txtLontara, txtHasilLontara, txtJenis;
	private ArrayAdapter<String> adapterkata;
	private Button btnGanti;
	/**
	 * Holds whichever single-choice dialog was created last, so each dialog's listener can dismiss
	 * it.
	 */
	AlertDialog levelDialog;
	private ActionBar actionBar;
	private boolean jenis;
	/**
	 * Selected regional language: 0 Makassar, 1 Bugis, 2 Duri, 3 Konjo, as set in PilihBahasa and
	 * read by ClickGanti.
	 */
	private int idBhs = 0;
	/**
	 * bhsAwal and bhsAkhir are used directly as column names, and tabel as the table name, in
	 * DataKamus queries, so they must always match the database.
	 */
	private String bhsAwal = "Indonesia", bhsAkhir = "Makassar", tabel = "tbmakassar";
	private DataKamus datakamus = null;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Mengunakan AdMob
		mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		txtIsi = findViewById(R.id.txtIsi);
		txtHasil = findViewById(R.id.txtHasil);
		txtLontara = findViewById(R.id.txtLontara);
		txtHasilLontara = findViewById(R.id.txtHasilLontara);
		txtJenis = findViewById(R.id.txtJenis);
		btnGanti = findViewById(R.id.btnGanti);

		txtIsi.setHint("Bahasa " + bhsAwal);

		actionBar = findViewById(R.id.actionbar);
		actionBar.setTitle("Kamus Daerah Sulsel");
		actionBar.addAction(new ShareIt());
		actionBar.addAction(new PilihBahasa());
		actionBar.addAction(new Tentang());

		// Membuka koneksi ke database
		datakamus = new DataKamus(this);
		try {
			datakamus.createDataBase();
		} catch (IOException e) {
			// A failed copy stops startup, because every later query needs the database.
			throw new Error("Unable to create database");
		}
		try {
			datakamus.openDataBase();

		} catch (SQLException sqle) {
			throw sqle;
		}

		final String[] kata = datakamus.getkata(bhsAwal, tabel);

		adapterkata = new ArrayAdapter<String>(this, R.layout.list_item, kata);
		txtIsi.setAdapter(adapterkata);
		txtIsi.setTokenizer(new SpaceTokenizer());
	}

	/**
	 * Offers the two translation directions for the current idBhs. Choice 0 makes Indonesian the
	 * source and choice 1 the target, while the table stays that language's table. With an idBhs
	 * outside 0 to 3 the list is empty.
	 */
	public void ClickGanti(View v) {
		// Memilih jenis terjemahan
		final List<String> listItems = new ArrayList<String>();
		listItems.clear();
		switch (idBhs) {
		case 0:
			listItems.add("Indonesia > Makassar");
			listItems.add("Makassar > Indonesia");
			break;
		case 1:
			listItems.add("Indonesia > Bugis");
			listItems.add("Bugis > Indonesia");
			break;
		case 2:
			listItems.add("Indonesia > Duri");
			listItems.add("Duri > Indonesia");
			break;
		case 3:
			listItems.add("Indonesia > Konjo");
			listItems.add("Konjo > Indonesia");
			break;
		default:
			break;
		}

		final CharSequence[] items = listItems.toArray(new CharSequence[listItems
				.size()]);
		AlertDialog.Builder level = new AlertDialog.Builder(this);
		level.setTitle("Pilih Terjemahan");
		level.setSingleChoiceItems(items, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						switch (item) {
						case 0:
							switch (idBhs) {
							case 0:
								btnGanti.setText("Indonesia > Makassar");
								bhsAwal = "Indonesia";
								bhsAkhir = "Makassar";
								tabel = "tbmakassar";
								break;
							case 1:
								btnGanti.setText("Indonesia > Bugis");
								bhsAwal = "Indonesia";
								bhsAkhir = "Bugis";
								tabel = "tbbugis";
								break;
							case 2:
								btnGanti.setText("Indonesia > Duri");
								bhsAwal = "Indonesia";
								bhsAkhir = "Duri";
								tabel = "tbduri";
								break;
							case 3:
								btnGanti.setText("Indonesia > Konjo");
								bhsAwal = "Indonesia";
								bhsAkhir = "Konjo";
								tabel = "tbkonjo";
								break;
							default:
								break;
							}

							break;
						case 1:
							switch (idBhs) {
							case 0:
								btnGanti.setText("Makassar > Indonesia");
								bhsAwal = "Makassar";
								bhsAkhir = "Indonesia";
								tabel = "tbmakassar";
								break;
							case 1:
								btnGanti.setText("Bugis > Indonesia");
								bhsAwal = "Bugis";
								bhsAkhir = "Indonesia";
								tabel = "tbbugis";
								break;
							case 2:
								btnGanti.setText("Duri > Indonesia");
								bhsAwal = "Duri";
								bhsAkhir = "Indonesia";
								tabel = "tbduri";
								break;
							case 3:
								btnGanti.setText("Konjo > Indonesia");
								bhsAwal = "Konjo";
								bhsAkhir = "Indonesia";
								tabel = "tbkonjo";
								break;
							default:
								break;
							}

							break;
						default:
							break;
						}
						levelDialog.dismiss();
						isiAutotext();
					}

				});
		levelDialog = level.create();
		levelDialog.show();
	}

	/**
	 * Splits the input on single spaces and translates each piece separately. For example, "saya
	 * makan" makes two lookups and joins them as "X Y ", with a trailing space.
	 */
	public void terjemahkan(View v) {
		String teks = txtIsi.getText().toString();

		txtJenis.setText("Terjemahan ke Bahasa " + bhsAkhir + " :");
		txtLontara.setText("Aksara Lontara : ");

		String[] pecahkata = teks.split(" ");
		StringBuilder sb = new StringBuilder();
		for (int c = 0; c < pecahkata.length; c++) {
			String katasementara = datakamus.translate(bhsAwal, bhsAkhir,
					tabel, pecahkata[c].trim());
			// A single unknown word clears all output and drops the whole sentence, including
			// words already translated.
			if (katasementara.equals("")) {
				tidakditemukan();
				return;
			} else
				sb.append(katasementara).append(" ");
		}

		String result = sb.toString();
		txtHasil.setText(result);

		// The font is loaded from the asset again on every translation.
		Typeface tf = Typeface.createFromAsset(getAssets(), "lontara.ttf");

		// When the source is a regional language, the typed text is rendered in Lontara; otherwise
		// the translated result is. Bugis text in either position goes to ParsingBugis, and the
		// others go to Parsing.
		if (bhsAwal.equals("Makassar") || bhsAwal.equals("Konjo")
				|| bhsAwal.equals("Duri") || bhsAwal.equals("Bugis")) {
			if (!bhsAwal.equals("Bugis")) {
				Parsing ps = new Parsing();
				txtHasilLontara.setText(ps.parsingteks(teks));
			} else {
				ParsingBugis ps = new ParsingBugis();
				txtHasilLontara.setText(ps.parsingteks(teks));
			}
		} else {
			if (!bhsAkhir.equals("Bugis")) {
				Parsing ps = new Parsing();
				txtHasilLontara.setText(ps.parsingteks(result));
			} else {
				ParsingBugis ps = new ParsingBugis();
				txtHasilLontara.setText(ps.parsingteks(result));
			}
		}

		txtHasilLontara.setTypeface(tf);

	}

	/**
	 * Clears only the output views and leaves the typed text in place.
	 */
	private void tidakditemukan() {
		txtHasil.setText("");
		txtLontara.setText("");
		txtJenis.setText("");
		txtHasilLontara.setText("");
	}

	/**
	 * Resets the output and the input, then rebuilds the suggestion list from the new source
	 * column. It must run after bhsAwal and tabel change, or the suggestions stay in the old
	 * language.
	 */
	private void isiAutotext() {

		txtIsi.setHint("Bahasa " + bhsAwal);
		txtHasil.setText("");
		txtLontara.setText("");
		txtJenis.setText("");
		txtHasilLontara.setText("");

		adapterkata = new ArrayAdapter<String>(this, R.layout.list_item,
				datakamus.getkata(bhsAwal, tabel));

		txtIsi.setText("");
		txtIsi.setAdapter(adapterkata);
	}

	/**
	 * Shows the given page in a WebView inside an alert dialog. The client loads followed links in
	 * the same view and returns true.
	 */
	private void show_dialog(String url) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Kamus Daerah Sulsel 1.1");

		WebView wv = new WebView(this);
		wv.loadUrl(url);
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);

				return true;
			}
		});

		alert.setView(wv);
		alert.setNegativeButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		alert.show();
	}

	/**
	 * Shares whatever txtHasil currently shows, which may be empty or a previous result.
	 */
	private class ShareIt extends ActionBar.AbstractAction {

		public ShareIt() {
			super(R.drawable.share);
		}

		@Override
		public void performAction(View view) {
			String teks = txtHasil.getText().toString();

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, teks);
			startActivity(Intent.createChooser(share, "Bagikan Hasil Terjemahan"));
		}

	}

	private class Tentang extends ActionBar.AbstractAction {

		public Tentang() {
			super(R.drawable.change);
		}

		@Override
		public void performAction(View view) {
			show_dialog("file:///android_asset/tentang.html");
		}

	}

	/**
	 * Picking a language always resets the direction to Indonesian as the source. An index outside
	 * 0 to 3 keeps the previous idBhs and table, but still sets bhsAwal to Indonesia and reloads
	 * the list.
	 */
	private class PilihBahasa extends ActionBar.AbstractAction {

		public PilihBahasa() {
			super(R.drawable.selectlang);
		}

		@Override
		public void performAction(View view) {

			final CharSequence[] items = {" Makassar ", " Bugis ", " Duri ",
					" Konjo " };
			AlertDialog.Builder level = new AlertDialog.Builder(MainActivity.this);
			level.setTitle("Pilih Bahasa Daerah");
			level.setSingleChoiceItems(items, -1,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							switch (item) {
							case 0:
								idBhs = 0;
								btnGanti.setText("Indonesia > Makassar");
								tabel = "tbmakassar";
								bhsAkhir = "Makassar";
								break;
							case 1:
								idBhs = 1;
								btnGanti.setText("Indonesia > Bugis");
								tabel = "tbbugis";
								bhsAkhir = "Bugis";
								break;
							case 2:
								idBhs = 2;
								btnGanti.setText("Indonesia > Duri");
								tabel = "tbduri";
								bhsAkhir = "Duri";
								break;
							case 3:
								idBhs = 3;
								btnGanti.setText("Indonesia > Konjo");
								tabel = "tbkonjo";
								bhsAkhir = "Konjo";
								break;
							}
							levelDialog.dismiss();

							bhsAwal = "Indonesia";
							isiAutotext();

						}
					});
			levelDialog = level.create();
			levelDialog.show();
		}

	}

}

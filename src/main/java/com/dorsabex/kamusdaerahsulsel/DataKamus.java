/*
 * Wraps the word database bundled as the asset kamus.db. createDataBase copies that asset into the
 * app's database path, openDataBase opens it once into mDb, and translate and getkata then query
 * it. Both queries build the SQL from the language and table names the caller passes, so those
 * names must be column and table names that exist in the copied file.
 */
package com.dorsabex.kamusdaerahsulsel;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataKamus extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "kamus.db";
	private SQLiteDatabase mDb = null;
	private final Context mContext;

	public DataKamus(Context context) {
		super(context, DATABASE_NAME, null, 1);
		mContext = context;
	}

	/** Copies the bundled kamus.db asset to where openDataBase opens it, unless one is there; a failed copy leaves none. */
	public void createDataBase() throws IOException {
		// If a database file is already there, it is kept as it is, so a later change to the asset
		// does not replace an installed copy.
		File dbFile = mContext.getDatabasePath(DATABASE_NAME);
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		try (InputStream in = mContext.getAssets().open(DATABASE_NAME)) {
			Files.copy(in, dbFile.toPath());
		} catch (IOException e) {
			dbFile.delete();
			throw e;
		}
	}

	public void createTable(SQLiteDatabase db) {

	}

	public void generateData(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Opens the database only on the first call, reusing mDb after that. createDataBase must run
	 * first so that getWritableDatabase opens the copied file, and mDb must be set before
	 * translate or getkata is called.
	 */
	public void openDataBase() throws SQLException {
		if (mDb == null) {
			mDb = getWritableDatabase();
		}
	}

	/**
	 * Looks up the tobhs column of the first row whose frombhs column equals the trimmed word.
	 * When no row matches, getString fails on the empty cursor and the catch returns "", the same
	 * result as any other error, which callers read as not found.
	 */
	public String translate(String frombhs, String tobhs, String tabel,
			String kata) {
		String terjemahan = "";
		try (final Cursor c = mDb.rawQuery("SELECT " + tobhs + " from " + tabel
				+ " where " + frombhs + " = ?",
				new String[] { kata.trim() })) {
			c.moveToFirst();
			terjemahan = c.getString(0);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return terjemahan;
	}

	/**
	 * Returns every value of column bhs in table tabel, in cursor order, sized by the row count.
	 * An empty table gives a zero-length array rather than null.
	 */
	public String[] getkata(String bhs, String tabel) {
		final Cursor kamusCursor = mDb.rawQuery("SELECT " + bhs.trim()
				+ " FROM " + tabel.trim(), null);
		if (kamusCursor.getCount() > 0) {
			final String[] dictionary = new String[kamusCursor.getCount()];
			int i = 0;
			while (kamusCursor.moveToNext()) {
				dictionary[i] = kamusCursor.getString(0);
				i += 1;
			}
			kamusCursor.close();
			return dictionary;
		} else {
			final String[] dictionary = new String[0];
			kamusCursor.close();
			return dictionary;
		}

	}

}

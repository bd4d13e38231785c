package com.zaltetec.interviewQueAns;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the questions database that ships in the assets. Table categories holds one name per
 * category; table questions holds each question and answer under its category's name.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "questions.db";

	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		mContext = context;
	}

	/**
	 * Copies the shipped database into the app's database folder the first time; later calls leave
	 * the copy in place.
	 */
	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[4096];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	/** Closes the database that openDataBase opened, along with the helper. */
	@Override
	public synchronized void close() {
		if (mDataBase != null) {
			mDataBase.close();
		}
		super.close();
	}

	/** One row per category, the name in column 0. */
	public Cursor catagorydata() {
		return mDataBase.rawQuery("SELECT name FROM categories ORDER BY _id", null);
	}

	/** Every question: column 1 is the question, column 2 the answer. */
	public Cursor showData() {
		return mDataBase.rawQuery("SELECT _id, question, answer FROM questions", null);
	}

	/** The questions of one category, in the same columns as showData. */
	public Cursor showDataCat(String category) {
		return mDataBase.rawQuery("SELECT _id, question, answer FROM questions WHERE category = ?",
				new String[] { category });
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

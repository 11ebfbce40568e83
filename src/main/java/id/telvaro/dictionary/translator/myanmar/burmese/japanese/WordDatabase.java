/*
 * Wraps one SQLite table, result, in the file mjapmya.db, which stores pairs of source text and
 * translated text with their language names and codes. open must be called before insertWord,
 * search or close, because db is assigned only there. The schema is at version 4. An upgrade drops
 * and recreates the table, which discards every stored row.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class WordDatabase {

    private static class WordDatabaseHelper extends SQLiteOpenHelper {

        public WordDatabaseHelper(Context context, String name,
                                  SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);

        }

        public void onCreate(SQLiteDatabase db) {
            // Backticks quote the column names, because from and to are SQL keywords.
            String sql = "create table result (`id` INT, `from` TEXT, `to` TEXT,"
                    + "`from_text` TEXT, `to_text` TEXT, `from_code` TEXT, `to_code` TEXT);";
            db.execSQL(sql);
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS result");
            onCreate(db);
        }
    }

    private SQLiteDatabase db;
    private WordDatabaseHelper dbHelper;

    public WordDatabase(Context context) {
        // Creating the helper does not open the file. The file is created or upgraded on the first
        // call to open.
        dbHelper = new WordDatabaseHelper(context, "mjapmya.db", null, 4);
    }

    // Close the SQLite Database
    public void close() {
        db.close();
    }

    // insert words into the database
    public void insertWord(int num, String fromLang, String toLang,
                           String fromWord, String toWord,
                           String fromCode, String toCode) {
        ContentValues cv = new ContentValues();
        cv.put("`id`", num);
        cv.put("`from`", fromLang);
        cv.put("`to`", toLang);
        cv.put("`from_text`", fromWord);
        cv.put("`to_text`", toWord);
        cv.put("`from_code`", fromCode);
        cv.put("`to_code`", toCode);

        // Each call adds a new row. Nothing prevents duplicate text or ids, since the table has no
        // key or unique constraint.
        db.insert("result", null, cv);
    }

    public void open() {
        try {
            // Falls back to a read-only connection if a writable one cannot be opened. Inserts
            // cannot succeed on that connection.
            db = dbHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            db = dbHelper.getReadableDatabase();
        }
    }

    // Search for already translated words in database
    public ArrayList<TranslationResult> search(String text, String language) {

        ArrayList<TranslationResult> results = new ArrayList<TranslationResult>();

        // SQLite matches column names case-insensitively, so FROM_TEXT and FROM_CODE refer to
        // from_text and from_code.
        String query = "SELECT * FROM result WHERE " + "FROM_TEXT" + " = ? AND "
                + "FROM_CODE" + " = ?";

        // The values are bound as parameters, not spliced into the SQL. A null argument passes
        // through String.valueOf and is searched as the literal text "null".
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(text), String.valueOf(language)});

        // Only the first matching row is used, so the list holds at most one result even when
        // several rows match.
        if (c.moveToFirst()) {
            results.add(new TranslationResult(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("from")),
                    c.getString(c.getColumnIndex("to")),
                    c.getString(c.getColumnIndex("from_text")),
                    c.getString(c.getColumnIndex("to_text")),
                    c.getString(c.getColumnIndex("to_code")),
                    c.getString(c.getColumnIndex("from_code"))
            ));
        }

        c.close();

        return results;
    }
}

package com.bribero.dualsplite.multiplebrowserscreen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Name
    private static final String DB_NAME = "MY_MULTI_BR";
    /**
     * Raising this makes onUpgrade run on existing installs, which discards all saved bookmarks
     * and history.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_TABLE = "D_BOOKMARK";
    private static final String DB_SINGLE_TABLE = "S_BOOKMARK";
    private static final String DB_HISTORY_SINGLE_TABLE = "S_HISTORY";
    private static final String DB_HISTORY_DOUBLE_TABLE = "D_HISTORY";

    // columns name
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "URL_TITLE";
    private static final String KEY_URL = "URL_ADDRESS";
    private static final String KEY_SINGLE_ID = "Sid";
    private static final String KEY_SINGLE_TITLE = "SURL_TITLE";
    private static final String KEY_SINGLE_URL = "SURL_ADDRESS";
    private static final String KEY_HISTORY_SINGLE_ID = "hid";
    private static final String KEY_HISTORY_SINGLE_URL = "URL_HISTORY";
    private static final String KEY_HISTORY_DOUBLE_ID = "Did";
    private static final String KEY_HISTORY_DOUBLE_URL = "DURL_HISTORY";


    /**
     * The null factory selects the default cursor. The database file is not opened or created
     * until the first getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. The column order set here is what the
     * getters rely on when they read columns by index 0, 1 and 2.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // With AUTOINCREMENT, ids of deleted rows are not handed out again, so a later row never
        // takes the id of a deleted one.
        String CREATE_TABLE = "CREATE TABLE " + DB_TABLE + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TITLE + " TEXT," + KEY_URL + " TEXT)";
        String CREATE_SINGLE_TABLE = "CREATE TABLE " + DB_SINGLE_TABLE + "(" + KEY_SINGLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SINGLE_TITLE + " TEXT," + KEY_SINGLE_URL + " TEXT)";
        String CREATE_HISTORY_SINGLE_TABLE = "CREATE TABLE " + DB_HISTORY_SINGLE_TABLE + "(" + KEY_HISTORY_SINGLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_HISTORY_SINGLE_URL + " TEXT)";
        String CREATE_HISTORY_DOUBLE_TABLE = "CREATE TABLE " + DB_HISTORY_DOUBLE_TABLE + "(" + KEY_HISTORY_DOUBLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_HISTORY_DOUBLE_URL + " TEXT)";


        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_SINGLE_TABLE);
        db.execSQL(CREATE_HISTORY_SINGLE_TABLE);
        db.execSQL(CREATE_HISTORY_DOUBLE_TABLE);
        Log.d("DatabaseHelper", "Created");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // IF EXISTS lets the upgrade succeed even if a table is already missing.
        db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DB_SINGLE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DB_HISTORY_SINGLE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DB_HISTORY_DOUBLE_TABLE);
        Log.d("DatabaseHelper", "upgrade");

        // Create tables again
        onCreate(db);

    }

    /**
     * The id column is left out, so SQLite assigns the next id itself.
     */
    public void saveBookmarks(String title, String url) {

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, title);
        values.put(KEY_URL, url);

        // insertOrThrow throws an SQLException on failure rather than returning -1, so a failed
        // insert propagates to the caller before close runs.
        db.insertOrThrow(DB_TABLE, null, values);

        db.close(); // Closing database connection
    }

    public void saveSingleBookmarks(String title, String url) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SINGLE_TITLE, title);
        values.put(KEY_SINGLE_URL, url);

        db.insertOrThrow(DB_SINGLE_TABLE, null, values);

        db.close(); // Closing database connection
    }

    /**
     * History rows hold only the URL, and their id gives the insertion order.
     */
    public void saveSingleHistory(String url) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_HISTORY_SINGLE_URL, url);

        db.insertOrThrow(DB_HISTORY_SINGLE_TABLE, null, values);

        db.close(); // Closing database connection
    }

    public void saveDoubleHistory(String url) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_HISTORY_DOUBLE_URL, url);

        db.insertOrThrow(DB_HISTORY_DOUBLE_TABLE, null, values);

        db.close(); // Closing database connection

    }

    /**
     * Returns every row in table scan order, with an empty list for an empty table. For example, a
     * row with id 3 and URL value u becomes "3\nu".
     */
    public ArrayList<String> getHistorySingle() {

        String query = "Select * from " + DB_HISTORY_SINGLE_TABLE;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        ArrayList<String> dataList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getString(0) returns the integer id as text, ready to pass to SdeleteHistory.
                dataList.add(cursor.getString(0) + "\n" + cursor.getString(1));
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        db.close();
        return dataList;
    }

    public ArrayList<String> getHistoryDouble() {

        String query = "Select * from " + DB_HISTORY_DOUBLE_TABLE;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        ArrayList<String> dataList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dataList.add(cursor.getString(0) + "\n" + cursor.getString(1));
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        db.close();
        return dataList;
    }

    /**
     * Each entry is "id\ntitle\nurl". Because of string concatenation, a NULL column value appears
     * as the text "null".
     */
    public ArrayList<String> getBookmarks() {

        String query = "Select * from " + DB_TABLE;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        ArrayList<String> dataList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dataList.add(cursor.getString(0) + "\n" + cursor.getString(1) + "\n" + cursor.getString(2));
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        db.close();
        return dataList;
    }

    /**
     * Same format as getBookmarks, read from the second bookmark table.
     */
    public ArrayList<String> getSBookmarks() {

        String query = "Select * from " + DB_SINGLE_TABLE;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        ArrayList<String> dataList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dataList.add(cursor.getString(0) + "\n" + cursor.getString(1) + "\n" + cursor.getString(2));
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        db.close();
        return dataList;
    }

    /**
     * The id is bound as a query argument, so it is matched as a value and not parsed as SQL; an
     * id with no matching row deletes nothing. It is normally the first line of an entry from
     * getBookmarks.
     */
    public void deleteBookmarks(String id) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(DB_TABLE, KEY_ID + " = ?   ", new String[]{id});

    }

    /**
     * Counterpart of deleteBookmarks for the table written by saveSingleBookmarks, keyed by the
     * ids from getSBookmarks.
     */
    public void SdeleteBookmarks(String id) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(DB_SINGLE_TABLE, KEY_SINGLE_ID + " = ?   ", new String[]{id});

    }

    /**
     * Takes an id from the first line of a getHistorySingle entry.
     */
    public void SdeleteHistory(String id) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(DB_HISTORY_SINGLE_TABLE, KEY_HISTORY_SINGLE_ID + " = ?   ", new String[]{id});

    }

    /**
     * Takes an id from the first line of a getHistoryDouble entry.
     */
    public void DdeleteHistory(String id) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(DB_HISTORY_DOUBLE_TABLE, KEY_HISTORY_DOUBLE_ID + " = ?   ", new String[]{id});

    }
}

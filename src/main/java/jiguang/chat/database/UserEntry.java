/*
 * Stores and looks up chat users by user name plus app key in a one-table SQLite database. getUser
 * and save both go through the lazily created Helper singleton, which creates the table the first
 * time the database file is opened.
 */
package jiguang.chat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jiguang.chat.application.JGApplication;

/**
 * A chat user known on this device (user name and app key), kept in the chat module's database.
 */
public class UserEntry {

    public final String username;
    public final String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    /** The stored entry for this user, or null when there is none. */
    public static UserEntry getUser(String username, String appKey) {
        SQLiteDatabase db = Helper.get().getReadableDatabase();
        // LIMIT 1 returns a single match even when save has stored the same pair more than once;
        // try-with-resources closes the cursor on both the found and the not-found path.
        try (Cursor cursor = db.query(Helper.TABLE, new String[]{"Username", "AppKey"},
                "Username = ? AND AppKey = ?", new String[]{username, appKey}, null, null, null, "1")) {
            if (cursor.moveToFirst()) {
                return new UserEntry(cursor.getString(0), cursor.getString(1));
            }
        }
        return null;
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put("Username", username);
        values.put("AppKey", appKey);
        // Each call inserts a new row and does not look for an existing one.
        Helper.get().getWritableDatabase().insert(Helper.TABLE, null, values);
    }

    private static class Helper extends SQLiteOpenHelper {
        static final String TABLE = "users";
        private static Helper instance;

        /**
         * synchronized so that concurrent first calls build only one helper; it uses the
         * application context, so it holds on to no screen.
         */
        static synchronized Helper get() {
            if (instance == null) {
                instance = new Helper(JGApplication.getContext());
            }
            return instance;
        }

        private Helper(Context context) {
            super(context, "jchat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, Username TEXT, AppKey TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

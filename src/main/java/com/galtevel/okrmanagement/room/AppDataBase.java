package com.galtevel.okrmanagement.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.galtevel.okrmanagement.room.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database: the search history (SearchHistory rows), kept per user and per
 * search module (moduleId). A search already in the history is moved to the top instead of being
 * stored twice.
 */
public class AppDataBase extends SQLiteOpenHelper {

    private static final String DB_NAME = "okr_app.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "SearchHistory";

    /**
     * How many entries a history list shows.
     */
    private static final int HISTORY_LIMIT = 20;

    private static AppDataBase instance;

    public static synchronized AppDataBase getInstance() {
        if (instance == null) {
            instance = new AppDataBase(Utils.getApp());
        }
        return instance;
    }

    private AppDataBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "userId INTEGER NOT NULL, "
                + "content TEXT, "
                + "title TEXT, "
                + "moduleId INTEGER NOT NULL, "
                + "lastSearchTime INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Records a search of content in the module.
     */
    public void insertSearchHistory(String content, int moduleId, long userId) {
        insertAddressHistory(content, content, moduleId, userId);
    }

    /**
     * Records a search with its shown title (e.g. a place name) and its content.
     */
    public void insertAddressHistory(String title, String content, int moduleId, long userId) {
        title = title == null ? "" : title;
        content = content == null ? "" : content;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("content", content);
        values.put("lastSearchTime", System.currentTimeMillis());
        int updated = db.update(TABLE, values, "userId = ? AND moduleId = ? AND title = ? AND content = ?",
                new String[]{String.valueOf(userId), String.valueOf(moduleId), title, content});
        if (updated == 0) {
            values.put("userId", userId);
            values.put("moduleId", moduleId);
            db.insert(TABLE, null, values);
        }
    }

    /**
     * The newest entries of the user in the module; a non-empty keyword keeps only entries whose
     * content holds it. The callback gets the list at once.
     */
    public void querySearchHistory(String keyword, int moduleId, long userId, OnSearchHistoryCallBack callBack) {
        String selection = "userId = ? AND moduleId = ?";
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(userId));
        args.add(String.valueOf(moduleId));
        if (keyword != null && !keyword.isEmpty()) {
            selection += " AND content LIKE ?";
            args.add("%" + keyword + "%");
        }
        List<SearchHistory> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args.toArray(new String[0]),
                null, null, "lastSearchTime DESC", String.valueOf(HISTORY_LIMIT))) {
            while (cursor.moveToNext()) {
                SearchHistory history = new SearchHistory();
                history.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                history.userId = cursor.getLong(cursor.getColumnIndexOrThrow("userId"));
                history.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                history.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                history.moduleId = cursor.getInt(cursor.getColumnIndexOrThrow("moduleId"));
                history.lastSearchTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastSearchTime"));
                list.add(history);
            }
        }
        callBack.onSearchHistoryCallBack(list);
    }

    /**
     * Clears the user's history of the module.
     */
    public void deleteHistoryData(int moduleId, long userId) {
        getWritableDatabase().delete(TABLE, "userId = ? AND moduleId = ?",
                new String[]{String.valueOf(userId), String.valueOf(moduleId)});
    }

    /**
     * Clears all history.
     */
    public void deleteAllData() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}

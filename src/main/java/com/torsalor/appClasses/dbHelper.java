package com.torsalor.appClasses;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The message database that ships in assets under the given name: copied once into the app's
 * database folder, then read from there.
 */
public class dbHelper {
    private final Context context;
    private final String name;
    private SQLiteDatabase database;

    public dbHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Copies the database from assets unless the database folder already holds it. */
    public void create_database() throws IOException {
        File file = context.getDatabasePath(name);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public void open_database() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    /** The categories of one language, by id. */
    public categoryBeen getCategory(String langId) {
        categoryBeen category = new categoryBeen();
        Cursor cursor = database.rawQuery("SELECT id, name, reward FROM category WHERE lang_id = ? ORDER BY id",
                new String[]{langId});
        while (cursor.moveToNext()) {
            category.getCatId().add(cursor.getInt(0));
            category.getCatName().add(cursor.getString(1));
            category.getReward().add(cursor.getInt(2));
        }
        cursor.close();
        return category;
    }

    /** The messages of one category, by id. */
    public messageBeen getMessagelist(String catId) {
        messageBeen messages = new messageBeen();
        Cursor cursor = database.rawQuery("SELECT text FROM message WHERE cat_id = ? ORDER BY id",
                new String[]{catId});
        while (cursor.moveToNext()) {
            messages.getSms().add(cursor.getString(0));
        }
        cursor.close();
        return messages;
    }

    public void close() {
        database.close();
    }
}

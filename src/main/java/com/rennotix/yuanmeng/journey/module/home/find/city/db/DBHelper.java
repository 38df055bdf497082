/*
 * Manages a prebuilt city database instead of a schema built by SQLiteOpenHelper, whose onCreate
 * and onUpgrade do nothing here. Each constructor sets the static dbDirectory to the app data
 * directory, which all instances share. ensureDatabase first tries a read-only open of cities.db
 * there; when that fails, it creates the directory, copies the file from the city/ asset folder if
 * the file is absent, and opens it read-write. getDatabase then returns the handle and close
 * releases it.
 */
package com.rennotix.yuanmeng.journey.module.home.find.city.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Default version passed up by the shorter constructors.
     */
    public static final int VERSION = 3;
    /**
     * Static, so the most recently constructed helper sets it for all; it ends with a slash.
     */
    public static String dbDirectory;

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, int i, int i1) {

    }
    private final Context context;
    private static final String DB_FILE = "cities.db";
    private static final String DB_NAME = "cities.db";
    /**
     * Asset part suffixes, both ends inclusive: cities.db.101 through cities.db.103.
     */
    private static final int ASSET_PART_START = 101;
    private static final int ASSET_PART_END = 103;
    private SQLiteDatabase database = null;


    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is not passed on; null is used.
        super(context, name, null, version);
        this.context = context;
        dbDirectory = StorageUtils.getDataDir(context).getPath() + "/";
    }

    public DBHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public DBHelper(Context context, String name) {
        this(context, name, VERSION);
    }

    public DBHelper(Context context) {
        // Passes the full file path as the helper's name.
        this(context, StorageUtils.getDataDir(context).getPath() + "/" + DB_FILE);
    }

    private boolean openExistingDatabase() {
        String fullPath = dbDirectory + DB_NAME;
        try {
            // A missing or unreadable file throws SQLiteException, which is swallowed, so the
            // method just reports false.
            database = SQLiteDatabase.openDatabase(fullPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        return database != null;
    }

    // Joins the split database asset parts into one file.
    private void concatenateAssetParts() throws IOException {
        // Writes the parts in ascending suffix order into one output file, replacing any existing
        // file.
        String outputPath = dbDirectory + DB_NAME;
        OutputStream outputStream = new FileOutputStream(outputPath);
        for (int partIndex = ASSET_PART_START; partIndex < (ASSET_PART_END + 1); partIndex++) {
            String partPath = DB_NAME + "." + partIndex;
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(partPath);
            int bytesRead;
            byte[] buffer = new byte[1024];
            // Copies in 1KB chunks until read returns -1.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            inputStream.close();
        }
        outputStream.close();
    }

    public void copyDatabaseFromAssets() throws IOException {
        AssetManager assetManager = context.getAssets();
        // Overwrites any existing file; the nested finally blocks close both streams even if
        // copying fails.
        InputStream inputStream = assetManager.open("city/" + DB_NAME);
        try {
            String outputPath = dbDirectory + DB_NAME;
            OutputStream outputStream = new FileOutputStream(outputPath);
            try {
                int bytesRead;
                byte[] buffer = new byte[1024];
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public void ensureDatabase() {
        // Goes on only when the read-only open failed, makes sure the directory exists and, on a
        // fresh install, copies the database from assets first.
        if (!openExistingDatabase()) {
            File directory = new File(dbDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File databaseFile = new File(dbDirectory + DB_NAME);
            // An existing file that failed the read-only open is reopened as it is, not replaced
            // by a fresh copy.
            if (!databaseFile.exists()) {
                try {
                    copyDatabaseFromAssets();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // When no file exists after the copy attempt, database stays null.
            if (databaseFile.exists()) {
                database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
            }
        }
    }

    public SQLiteDatabase getDatabase() {
        // Null until openExistingDatabase or ensureDatabase opens a database.
        return database;
    }

    @Override
    public synchronized void close() {
        // Closes the directly opened database before the helper's own.
        if (database != null) {
            database.close();
        }
        super.close();
    }
}

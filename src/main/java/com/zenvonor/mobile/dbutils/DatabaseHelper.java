/*
 * Opens the app's SQLite database through OrmLite and creates one table per entity class in
 * ALL_TABLES. On a version bump, onUpgrade runs every migration block whose threshold is above the
 * stored version, in ascending order, and then calls onCreate so tables still missing get created.
 * The migrations rest on small SQL helpers that add columns while swallowing errors, blank
 * columns, and empty tables. The version 45 step also rebuilds tables through temporary backup
 * copies so that keys carry the current user id. Separate static utilities copy the database file
 * to a temp file and delete a same-named file on external storage.
 */
package com.zenvonor.mobile.dbutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenvonor.mobile.entities.BeaconInfo;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.ContentModel;
import com.zenvonor.mobile.entities.CustomFieldModel;
import com.zenvonor.mobile.entities.CustomFieldValueModel;
import com.zenvonor.mobile.entities.Document;
import com.zenvonor.mobile.entities.EducationListModel;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.FloorPlanPageModel;
import com.zenvonor.mobile.entities.Pavilion;
import com.zenvonor.mobile.entities.RatingStarQuestion;
import com.zenvonor.mobile.entities.RatingTextQuestion;
import com.zenvonor.mobile.entities.Speaker;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.entities.TradeshowCustomIcon;
import com.zenvonor.mobile.entities.TradeshowMap;
import com.zenvonor.mobile.entities.TradeshowVideo;
import com.zenvonor.mobile.entities.WalkListByExhibitor;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Database helper class used to manage the creation and upgrading of your database.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final boolean DEBUG = false;

    /**
     * The file name opened by the helper; copyDBToSDCard and deleteTemporalDatabase also build
     * file paths from it.
     */
    private static final String DATABASE_NAME = "SageMobileDB.sqlite";
    /**
     * A device holding a lower stored version gets onUpgrade with that value as oldVersion. Each
     * new migration therefore needs a block guarded by oldVersion < the new number.
     */
    private static final int DATABASE_VERSION = 58;
    /**
     * onCreate creates these tables in list order with createTableIfNotExists. Because onUpgrade
     * ends by calling onCreate, a class added here is created on both fresh installs and upgrades.
     */
    private static final Class[] ALL_TABLES = {
            ExhibitorModel.class,
            TradeShowDetailModel.class,
            CustomFieldModel.class,
            CustomFieldValueModel.class,
            ContentModel.class,
            TradeShowModel.class,
            EducationModel.class,
            FloorPlanPageModel.class,
            ExhibitorListModel.class,
            EducationListModel.class,
            WalkListGroup.class,
            WalkListByExhibitor.class,
            Pavilion.class,
            TradeshowMap.class,
            TradeshowVideo.class,
            TradeshowCustomIcon.class,
            Document.class,
            BeaconInfo.class,
            Speaker.class,
            RatingStarQuestion.class,
            RatingTextQuestion.class,
            Chat.class,
            ChatContact.class,
            ChatSession.class,
            ChatMessage.class};

    /**
     * Kept for the version 45 migration, which reads the current user id through it.
     */
    private final Context context;

    DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Tables rebuilt in version 45 to carry the user id, with the key columns that get prefixed by it.
     */
    private enum TablesToRestoreInVersion45 {

        EXHIBITOR_MODEL("Exhibitor", new String[]{DataBaseFields.ID}),
        TRADESHOW_DETAIL_MODEL("TradeShowDetail", new String[]{"ShowId"}),
        CUSTOM_FIELD_MODEL("CustomField", null),
        CUSTOM_FIELD_VALUE_MODEL("CustomFieldValue", new String[]{DataBaseFields._ID}),
        CONTENT_MODEL("Content", null),
        TRADESHOW_MODEL("TradeShow", new String[]{"ShowId"}),
        /**
         * For example, a user 7 row with ShowId 3 and EducationId 40 gets DatabaseId '7/3/40'.
         */
        EDUCATION_MODEL("Education", new String[]{"ShowId", DataBaseFields.EDUCATION_ID}),
        FLOORPLAN_PAGE_MODEL("FloorPlanPage", new String[]{"ShowId", DataBaseFields.PAGE}),
        EXHIBITOR_LIST_MODEL("ExhibitorList", new String[]{DataBaseFields.ID}),
        EDUCATION_LIST_MODEL("EducationList", new String[]{"ShowId"}),
        WALKLIST_GROUP("WalkListGroup", new String[]{DataBaseFields.ID}),
        WALKLIST_BY_EXHIBITOR("WalkListByExhibitor", null),
        PAVILION("Pavilion", new String[]{DataBaseFields._ID}),
        TRADESHOW_MAP("TradeshowMap", new String[]{DataBaseFields.ID}),
        DOCUMENT("Document", null);

        final String tableName;
        final String[] ids;

        TablesToRestoreInVersion45(String tableName, String[] ids) {
            this.tableName = tableName;
            this.ids = ids;
        }

    }

    /**
     * createTableIfNotExists leaves existing tables untouched, so onUpgrade can call this again
     * safely. Any failure is rethrown as a RuntimeException, so the database open fails rather
     * than continuing with missing tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            debugInformation("onCreate");
            for (Class table : ALL_TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (Exception e) {
            debugError("Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The blocks are separate ifs, not else-ifs. A device at version 30 therefore runs every block
     * from 31 through 58 in order, while one at 44 skips straight to the version 45 block. Most
     * steps swallow their own errors, so a column that already exists does not stop later steps.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        debugInformation("onUpgrade");

        if (oldVersion < 31) {
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.REGISTRATION_URL);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.NOTES);
        }

        if (oldVersion < 32) {
            addIntColumn(sqLiteDatabase, "Education", DataBaseFields.UPLOADED);
        }

        if (oldVersion < 33) {
            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.HAS_TRENDING);
            addIntColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.TRENDING);
            // clearColumn overwrites this column in every row of the table, not only in stale
            // rows.
            clearColumn(sqLiteDatabase, "ExhibitorList", DataBaseFields.TIME_STAMP);
        }

        if (oldVersion < 34) {
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.TRACK);
        }


        if (oldVersion < 35) {
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.PAVILION_ACTIVE_DATE_TIME);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.PAVILION_INACTIVE_MSG);
        }

        if (oldVersion < 36) {
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.SCHEDULE_HTML);
        }

        if (oldVersion < 37) {
            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.HAS_EDUCATION_SPONSOR);
        }


        if (oldVersion < 38) {
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.SECTION);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.ADDRESS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CITY);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.STATE);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CITY);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.ZIP);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.COUNTRY);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.PHONE);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.TOLL_FREE);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.FAX);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.EMAIL);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.WEB);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.PPAI);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.PPAI_SINCE);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.UPIC);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.DESCRIPTION);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.PRODUCT_CATS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CUSTOM_FIELD_IDS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CUSTOM_FIELD_FEAT_IDS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.WALK_LIST);
            clearColumn(sqLiteDatabase, "ExhibitorList", DataBaseFields.TIME_STAMP);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
        }

        if (oldVersion < 39) {
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.START_DATE_LOCAL);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.END_DATE_LOCAL);
        }

        if (oldVersion < 40) {
            // addColumn is called without a default here, so existing rows hold NULL in the new
            // column.
            addColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.FLOOR_PLAN_GPS_COORDS, "BLOB");
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
        }

        if (oldVersion < 43) {
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.NOTES);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.SHOW_EDUCATION_RATING);
            addIntColumn(sqLiteDatabase, "Education", DataBaseFields.RATING_COUNT);
            addColumn(sqLiteDatabase, "Education", DataBaseFields.RATING_AVERAGE, "REAL");
            addIntColumn(sqLiteDatabase, "Education", DataBaseFields.RATING_ANONYMOUS);
            addIntColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.HAS_PAVILION_PRODS);
        }

        if (oldVersion < 43) {
            addIntColumn(sqLiteDatabase, "CustomFieldValue", DataBaseFields.CUSTOM_FIELD_ID);
            addTextColumn(sqLiteDatabase, "CustomFieldValue", "ShowId");

            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.PREF_GROUPS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.WALK_LISTS);

            // Existing rows get 1 here through the DEFAULT clause, whereas addIntColumn leaves
            // them NULL.
            addColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.PERSONAL_DATA_UPLOADED, "INT", "1");
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.PERSONAL_NOTES);
            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.DISCUSSION_GROUP_ID);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.SCHEDULE_LABEL);
            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.DEFAULT_WALK_LIST);

            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.HAS_PRODUCTS);

            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.SPEAKER_TITLE);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.SPEAKER_HEADSHOT);
            addIntColumn(sqLiteDatabase, "Education", DataBaseFields.EVENT_TYPE);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.WALK_LISTS);

            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);
            clearColumn(sqLiteDatabase, "ExhibitorList", DataBaseFields.TIME_STAMP);
        }

        if (oldVersion < 44) {
            clearColumn(sqLiteDatabase, "ExhibitorList", DataBaseFields.TIME_STAMP);
        }

        // The order matters. The key columns are filled while the old tables still exist, then
        // each table is copied to a temporary backup and dropped, onCreate builds the new schemas,
        // and the restore copies only the columns both versions share. The foreign keys are
        // rewritten last, on the restored tables.
        if (oldVersion < 45) {
            String currentUser = Global.getCurrentUser(context);

            // Add the user id to every table, prefix the keys with it and back the table up
            for (TablesToRestoreInVersion45 table : TablesToRestoreInVersion45.values()) {

                String tableName = table.tableName;
                String[] keysId = table.ids;

                // The user id is written straight into the DEFAULT clause, and SQLite applies a
                // column default to existing rows. Every current row therefore gets the current
                // user.
                addColumn(sqLiteDatabase, tableName, "UserId", "INT", currentUser);

                if(keysId != null) {

                    addIntColumn(sqLiteDatabase, tableName, "DatabaseId");

                    // For example, Exhibitor row Id 12 for user 7 gets DatabaseId '7/12'.
                    updatePrimaryKeyWithUserId(sqLiteDatabase, tableName, currentUser, keysId);
                }

                // Copies the table into {tableName}_backup and drops it
                backupTable(sqLiteDatabase, tableName);
            }

            // Only the dropped tables are recreated here, from their entity classes. Tables that
            // were not dropped already exist and stay as they are.
            onCreate(sqLiteDatabase, connectionSource);

            // Copies the backed up rows into the new tables and drops the backups
            for (TablesToRestoreInVersion45 table : TablesToRestoreInVersion45.values()) {
                String tableName = table.tableName;
                restoreTable(sqLiteDatabase, tableName);
            }

            // Foreign key updates
            updateForeignKeyWithUserId(sqLiteDatabase, "CustomField", currentUser, "ShowId");
            updateForeignKeyWithUserId(sqLiteDatabase, "CustomFieldValue", currentUser, "ShowId");
            updateForeignKeyWithUserId(sqLiteDatabase, "WalkListGroup", currentUser, "ShowId");
            updateForeignKeyWithUserId(sqLiteDatabase, "WalkListByExhibitor", currentUser, DataBaseFields.EXHIBITOR_ID);
            updateForeignKeyWithUserId(sqLiteDatabase, "WalkListByExhibitor", currentUser, DataBaseFields.WALK_LIST_ID);
            updateForeignKeyWithUserId(sqLiteDatabase, "TradeshowMap", currentUser, "ShowId");
            updateForeignKeyWithUserId(sqLiteDatabase, "Document", currentUser, DataBaseFields.EDUCATION_ID);
        }

        if (oldVersion < 46) {
            addIntColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.FEATURED);
            clearColumn(sqLiteDatabase, "ExhibitorList", DataBaseFields.TIME_STAMP);
        }

        if (oldVersion < 47) {
            addIntColumn(sqLiteDatabase, "TradeShow", DataBaseFields.FEATURED);

            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE_ICON_MODE);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE_PICKUP_BARCODE_DATA);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE_PICKUP_TEXT);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE);

            addIntColumn(sqLiteDatabase, "WalkListGroup", DataBaseFields.ENABLED);
            addTextColumn(sqLiteDatabase, "WalkListGroup", DataBaseFields.INVITE_CONFIRMATION_MESSAGE);
        }

        if (oldVersion < 48) {
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE_PICKUP_BARCODE_TYPE);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.DAY_LABEL);
        }

        if (oldVersion < 49) {
            // clearTable goes through OrmLite's connectionSource rather than sqLiteDatabase, and
            // it deletes every row of the entity's table.
            clearTable(EducationListModel.class);
            clearTable(TradeshowMap.class);
            clearTable(Pavilion.class);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);


            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.MAPS_TIME_STAMP);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.RATING_STARS);
            addTextColumn(sqLiteDatabase, "Education", DataBaseFields.RATING_TEXTS);
        }

        if (oldVersion < 50) {
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.BADGE);

        }

        if (oldVersion < 51) {
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            // Chat fields

            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TRADESHOW_CHAT_ID);
            addTextColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TRADESHOW_CHAT_CAPTION);

            addIntColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.FEATURED);
        }

        if(oldVersion < 52){
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            addTextColumn(sqLiteDatabase, "TradeShowDetail", "TimeZone");
            addTextColumn(sqLiteDatabase, "TradeShowDetail", "VTSLink");
        }


        if(oldVersion < 53) {
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            clearTable(EducationListModel.class);
            clearTable(EducationModel.class);
            clearTable(Speaker.class);
            clearTable(Document.class);
        }

        if(oldVersion < 55){
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CUSTOM_FIELD_IDS);
            addTextColumn(sqLiteDatabase, "Exhibitor", DataBaseFields.CUSTOM_FIELD_FEAT_IDS);
        }

        if(oldVersion < 56){
            // If ChatSession does not exist yet, the error is swallowed, and the final onCreate
            // creates the table with its full schema.
            addIntColumn(sqLiteDatabase, "ChatSession", "Permission");
        }

        if(oldVersion < 57){
            addIntColumn(sqLiteDatabase, "TradeShowDetail", "UseDeviceTimezone");
        }

        if(oldVersion < 58){
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TTL);
            clearColumn(sqLiteDatabase, "TradeShowDetail", DataBaseFields.TIME_STAMP);

            // The column is added first and the table is then emptied, so every CustomFieldValue
            // row must be fetched again in the new shape.
            addTextColumn(sqLiteDatabase, "CustomFieldValue", "parentId");
            clearTable(CustomFieldValueModel.class);
        }

        // Creates any table in ALL_TABLES that the old schema lacked, such as entities added after
        // the device's version. Existing tables are left as they are.
        onCreate(sqLiteDatabase, connectionSource);

    }


    /**
     * Fills DatabaseId on every row with the user id followed by each listed key column, joined by
     * '/'.
     */
    private void updatePrimaryKeyWithUserId(SQLiteDatabase database, String tableName, String value, String... array) {
        updateKeyWithUserId(database, tableName, value, "DatabaseId", array);
    }


    /**
     * Rewrites a column from its own value, so running it twice on a row adds the prefix twice.
     */
    private void updateForeignKeyWithUserId(SQLiteDatabase database, String tableName, String value, String fieldName) {
        updateKeyWithUserId(database, tableName, value, fieldName, fieldName);
    }


    /**
     * The statement has no WHERE clause, so it changes every row. Positions 1 to 3 in the format
     * string hold the table, the value and the target column, and each key column takes the next
     * position. For example, ("Education", "7", "DatabaseId", "ShowId", "EducationId") gives
     * update Education set DatabaseId = '7' || '/' || ShowId || '/' || EducationId;. An empty
     * array sets the column to just '7'.
     */
    private void updateKeyWithUserId(SQLiteDatabase database, String tableName, String value, String newPrimaryKey, String... array) {
        StringBuilder builder = new StringBuilder("update %1$s set %3$s = '%2$s'");
        ArrayList<Object> columnArray = new ArrayList<>();
        columnArray.add(tableName);
        columnArray.add(value);
        columnArray.add(newPrimaryKey);
        // Starts at 4 because the first three positional arguments are already taken.
        int i = 4;
        for (String element : array) {
            columnArray.add(element);
            builder.append(" || '/' || %").append(i).append("$s");
            i++;
        }
        builder.append(";");
        database.execSQL(String.format(builder.toString(), columnArray.toArray(new String[columnArray.size()])));
    }

    /**
     * Deletes every row of the entity's table. A failure goes to debugError and is not rethrown,
     * so the upgrade continues.
     */
    public void clearTable(Class<?> tableClass) {
        try {
            debugInformation("clear table " + tableClass.getName());
            TableUtils.clearTable(connectionSource, tableClass);
        } catch (Exception e) {
            debugError("Can't clear databases", e);
        }
    }

    /**
     * CREATE TABLE AS SELECT copies the columns and rows but no constraints. The original is then
     * dropped so that onCreate can recreate it from the entity class. Because of IF NOT EXISTS, a
     * backup that is already present keeps its earlier contents.
     */
    private static void backupTable(SQLiteDatabase database, String tableName) {
        database.execSQL(String.format("CREATE TEMPORARY TABLE IF NOT EXISTS %1$s_backup AS SELECT * FROM %1$s;", tableName));
        dropTable(database, tableName);
    }

    private static void dropTable(SQLiteDatabase database, String tableName) {
        database.execSQL(String.format("DROP TABLE %1$s;", tableName));
    }

    /**
     * The retainAll call keeps only the column names found in both tables, in the new table's
     * order. DISTINCT removes duplicate rows, and INSERT OR IGNORE skips rows that break a unique
     * or primary-key constraint. The backup is dropped only when at least one column matched;
     * otherwise it stays until the connection closes, since it is a temporary table.
     */
    private static void restoreTable(SQLiteDatabase database, String tableName) {
        ArrayList<String> columnsInTemp = getColumns(database, tableName + "_backup");
        ArrayList<String> columnsInNew = getColumns(database, tableName);
        columnsInNew.retainAll(columnsInTemp);
        if (!columnsInNew.isEmpty()) {
            database.execSQL(String.format("INSERT OR IGNORE INTO %1$s (%2$s) SELECT DISTINCT %2$s FROM %1$s_backup;",
                    tableName,
                    getColumnsSeparatedByComma(columnsInNew))
            );
            database.execSQL(String.format("DROP TABLE %1$s_backup;", tableName));
        }
    }

    /**
     * The list must not be empty, since deleteCharAt(-1) would throw; restoreTable checks this
     * before calling. For example, [Id, Name] gives "Id,Name".
     */
    private static String getColumnsSeparatedByComma(ArrayList<String> columns) {
        StringBuilder columnString = new StringBuilder();
        for (String column : columns) {
            columnString.append(column).append(",");
        }
        columnString.deleteCharAt(columnString.length() - 1); // Delete last comma
        return columnString.toString();
    }

    private static ArrayList<String> getColumns(SQLiteDatabase database, String tableName) {
        ArrayList<String> columnsArrayList = new ArrayList<>();
        Cursor cursor = database.rawQuery("PRAGMA table_info('" + tableName + "')", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            columnsArrayList.add(cursor.getString(cursor.getColumnIndex("name")));
            cursor.moveToNext();
        }
        cursor.close();
        return columnsArrayList;
    }

    /**
     * No default is given, so existing rows read NULL in the new column.
     */
    private static void addIntColumn(SQLiteDatabase database, String tableName, String columnName) {
        addColumn(database, tableName, columnName, "INT", null);
    }

    /**
     * Unlike addIntColumn, this passes a default, so existing rows get a value rather than NULL.
     * SQLite accepts MESSAGE as a declared type name.
     */
    private static void addTextColumn(SQLiteDatabase database, String tableName, String columnName) {
        addColumn(database, tableName, columnName, "MESSAGE", "\"\"");
    }

    private static void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType) {
        addColumn(database, tableName, columnName, columnType, null);
    }

    /**
     * The DEFAULT clause is appended only when Util.isEmptyOrNull(defaultValue) is false. For
     * example, ("Exhibitor", "UserId", "INT", "7") gives ALTER TABLE Exhibitor ADD COLUMN UserId
     * INT DEFAULT 7;. Errors are swallowed, so re-adding an existing column or touching a missing
     * table does nothing, which lets repeated adds such as CUSTOM_FIELD_IDS in the 38 and 55 steps
     * pass.
     */
    private static void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType, String defaultValue) {
        try {
            database.execSQL(String.format("ALTER TABLE %1$s ADD COLUMN %2$s %3$s".concat(Util.isEmptyOrNull(defaultValue) ? ";" : " DEFAULT %4$s;"),
                    tableName,
                    columnName,
                    columnType,
                    defaultValue)
            );
        } catch (Exception ignored) {

        }
    }


    /**
     * The UPDATE has no WHERE clause, so it overwrites the column on every row. A missing column
     * or table prints the stack trace and the upgrade continues.
     */
    private static void clearColumn(SQLiteDatabase sqLiteDatabase, String tableName, String columnName) {
        try {
            sqLiteDatabase.execSQL(String.format("UPDATE %1$s SET %2$s = \"\";", tableName, columnName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs at info level, tagged with the class name.
     */
    private void debugInformation(String message) {
        Log.i(DatabaseHelper.class.getName(), message);
    }

    private void debugError(String message, Exception e) {
    }

    /**
     * Looks for a file with the database's name at the root of external storage and deletes it if
     * present. The result of delete is not checked.
     */
    public static void deleteTemporalDatabase() {
        File sd = Environment.getExternalStorageDirectory();
        File temp = new File(sd, DATABASE_NAME);
        if (temp.exists()) {
            //noinspection ResultOfMethodCallIgnored
            temp.delete();
        }
    }

    /**
     * Copies the database file's bytes into a new file named database-<random>-SageMobileDB.sqlite
     * in the JVM's default temp directory. If the database file is missing, an empty temp file is
     * returned. If creating the temp file fails, the method prints the error and returns null.
     */
    public static File copyDBToSDCard() {
        File temp = null;
        try {
            File data = Environment.getDataDirectory();
            // The doubled slashes still resolve to single path separators, giving the app's
            // databases folder under the data directory.
            File current = new File(data, "//data//com.zenvonor.mobile//databases//" + DATABASE_NAME);
            temp = File.createTempFile("database-", "-" + current.getName());
            if (current.exists()) {
                FileChannel src = new FileInputStream(current).getChannel();
                FileChannel dst = new FileOutputStream(temp).getChannel();
                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * After the helper itself is closed, the inherited OrmLite connectionSource is closed as well.
     */
    @Override
    public void close() {
        super.close();
        connectionSource.close();
    }

}

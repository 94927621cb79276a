/*
 * Keeps the operators and SMS centre number of the latest login in a local SQLite database for the
 * screens that need them later. saveLogin replaces both tables in one transaction, getOperators
 * and getSmsCenterNumber read them back, and update changes one column in place. Each of these
 * four methods closes the helper when done, so the next call opens the database again.
 */
package com.allmodulelib.HelperLib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.allmodulelib.beans.OperatorItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The app's SQLite database: the operators and the SMS centre number that login brings. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Parallel arrays: index c maps a login-reply key to its column, e.g. operatorKeys[1]
     * "OPRNAME" fills operatorColumns[1] "OprName"; this column order also fixes the cursor
     * indexes getOperators reads.
     */
    static final String[] operatorColumns = {"OprId", "OprName", "OprCode", "SerType", "SerCode"};
    static final String[] operatorKeys = {"OPRID", "OPRNAME", "OPRCODE", "SERTYPE", "SERCODE"};

    public DatabaseHelper(Context context) {
        // Database version 1; onCreate runs only when the database file does not yet exist.
        super(context, "prideno.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DatabaseTables.operatorTable
                + " (OprId TEXT, OprName TEXT, OprCode TEXT, SerType TEXT, SerCode TEXT)");
        db.execSQL("CREATE TABLE " + DatabaseTables.smsCenterTable + " (CellNo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the stored operators and SMS centre number with the login reply's. */
    public void saveLogin(String smsCenterNumber, JSONArray operators) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();
        // The deletes and inserts commit together: if a reply row lacks a key, getString throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so the old rows stay
        // and the JSONException reaches the caller.
        db.beginTransaction();
        try {
            db.delete(DatabaseTables.operatorTable, null, null);
            db.delete(DatabaseTables.smsCenterTable, null, null);
            for (int i = 0; i < operators.length(); i++) {
                JSONObject operator = operators.getJSONObject(i);
                ContentValues values = new ContentValues();
                for (int c = 0; c < operatorColumns.length; c++) {
                    values.put(operatorColumns[c], operator.getString(operatorKeys[c]));
                }
                db.insert(DatabaseTables.operatorTable, null, values);
            }
            ContentValues number = new ContentValues();
            number.put("CellNo", smsCenterNumber);
            // Coming after the deletes, this insert leaves exactly one SMS centre row.
            db.insert(DatabaseTables.smsCenterTable, null, number);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    public ArrayList<OperatorItem> getOperators() {
        ArrayList<OperatorItem> list = new ArrayList<OperatorItem>();
        // Columns come back in operatorColumns order, so cursor indexes 0 to 4 line up with the
        // OperatorItem constructor's arguments.
        Cursor cursor = getReadableDatabase().query(DatabaseTables.operatorTable, operatorColumns, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new OperatorItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        close();
        return list;
    }

    /** The stored SMS centre number, or "" when none is stored. */
    public String getSmsCenterNumber() {
        Cursor cursor = getReadableDatabase().query(DatabaseTables.smsCenterTable, new String[] {"CellNo"}, null, null, null, null, null);
        // Only the first row is read; an empty table gives "".
        String number = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        close();
        return number;
    }

    /** Sets column to value in the rows whose whereColumn is whereValue; an empty whereColumn sets every row. */
    public void update(String table, String whereColumn, String whereValue, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        boolean allRows = whereColumn.isEmpty();
        // The value is bound as an argument rather than pasted into the SQL: update(operatorTable,
        // "OprId", "5", "OprName", "X") runs with "OprId=?" and {"5"}.
        getWritableDatabase().update(table, values, allRows ? null : whereColumn + "=?", allRows ? null : new String[] {whereValue});
        close();
    }
}

/*
 * Lets SQLiteDatabase build cursors through CursorQueries.create, handing over the stored holder
 * with the driver, edit table and query; the database argument is not passed on.
 */
package o

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class CursorFactoryAdapter(@JvmField val holder: QueryHolder) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?
    ): Cursor? {
        return CursorQueries.create(holder, masterQuery, editTable, query)
    }
}

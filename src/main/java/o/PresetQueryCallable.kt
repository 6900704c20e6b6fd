/*
 * Runs a stored query statement against the preset DAO's database and turns each result row into a
 * PresetEntity. call simply delegates to queryPresets, so the query can be handed to anything that
 * takes a Callable. Every run opens its own cursor and closes it before returning, while the
 * statement stays with this object for its whole lifetime.
 */
package o

import android.database.Cursor
import java.util.concurrent.Callable

internal class PresetQueryCallable(private val presetDao: PresetDaoImpl,
                                   private val statement: onSeekBackIncrementChanged
) : Callable<List<PresetEntity>> {
    @Throws(Exception::class)
    override fun call(): List<PresetEntity> = queryPresets()


    fun queryPresets(): List<PresetEntity> {
        val cursor: Cursor = onVolumeChanged.value(presetDao.db, statement, false)
        try {
            // Sizing the list to the row count avoids regrowth; a query with no rows gives an
            // empty list, never null.
            val _result : ArrayList<PresetEntity> = ArrayList<PresetEntity>(cursor.getCount())
            while (cursor.moveToNext()) {
                val _item_1: PresetEntity
                // Columns are read by position, so the statement's column order must match the
                // PresetEntity constructor order; columns 0 to 5 map SQL NULL to Kotlin null.
                val _tmp: String?
                if (cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = cursor.getString(0)
                }
                val _tmp_1: String?
                if (cursor.isNull(1)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = cursor.getString(1)
                }
                val _tmp_2: String?
                if (cursor.isNull(2)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = cursor.getString(2)
                }
                val _tmp_3: String?
                if (cursor.isNull(3)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = cursor.getString(3)
                }
                val _tmp_4: String?
                if (cursor.isNull(4)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = cursor.getString(4)
                }
                val _tmp_5: String?
                if (cursor.isNull(5)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = cursor.getString(5)
                }
                // Columns 6, 7 and 9 are read as longs without a null check.
                val _tmp_6: Long
                _tmp_6 = cursor.getLong(6)
                val _tmp_7: Long
                _tmp_7 = cursor.getLong(7)
                val _tmp_8: Boolean
                val _tmp_9: Int
                _tmp_9 = cursor.getInt(8)
                // Column 8 holds a flag as an integer: 0 gives false, and any other value, such as
                // 1, gives true.
                _tmp_8 = _tmp_9 != 0
                val _tmp_10: Long
                _tmp_10 = cursor.getLong(9)
                _item_1 = PresetEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_10)
                _result.add(_item_1)
            }
            return _result
        } finally {
            cursor.close()
        }
    }

    // Releases the query statement once this callable is collected.
    protected fun finalize() {
        statement.ForegroundServiceStartNotAllowedException()
    }
}

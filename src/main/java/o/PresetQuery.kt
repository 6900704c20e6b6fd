/*
 * Reads presets together with their related items inside one transaction, making two passes over
 * the same cursor. The first pass collects each row's column-0 key into a map of empty lists and
 * hands the map to dao.readRows. The second pass rewinds and pairs each row's entity with that
 * key's list. The lists are the same objects in both passes, so whatever readRows puts in them
 * appears in the result. The transaction is marked successful only after every row is built, and
 * it is ended in the outer finally.
 */
package o

import java.util.concurrent.Callable

class PresetQuery(
    private val dao: PresetDaoImpl,
    private val statement: onSeekBackIncrementChanged,
) : Callable<List<PresetWithRelations>> {
    /**
     * Delegates to readPresets so that anything taking a Callable can run this query.
     */
    override fun call(): List<PresetWithRelations> {
        return readPresets()
    }

    fun readPresets(): MutableList<PresetWithRelations> {
        val db = dao.database()
        db.beginTransaction()
        try {
            val cursor = onVolumeChanged.value(dao.database(), statement, true)
            try {
                val itemsByKey = setButtonDrawable<String, ArrayList<PresetWithRelations>>()
                // First pass: collect the key of every row so the related items can be loaded in one go
                while (cursor.moveToNext()) {
                    val key = cursor.getString(0)
                    // Rows that share a key share one list, which is created the first time the
                    // key appears.
                    if (itemsByKey.get(key) == null) {
                        itemsByKey.put(key, ArrayList())
                    }
                }
                // Rewinding to -1 lets the next moveToNext loop start again at the first row.
                cursor.moveToPosition(-1)
                dao.readRows(itemsByKey)
                val list = ArrayList<PresetWithRelations>(cursor.count)
                while (cursor.moveToNext()) {
                    // The entity is null only when all ten columns are null. If any one column has
                    // a value, a PresetEntity is built and its null text columns stay null.
                    val entity = if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)
                        && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)
                        && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)
                        && cursor.isNull(9)
                    ) {
                        null
                    } else {
                        PresetEntity(
                            if (cursor.isNull(0)) null else cursor.getString(0),
                            if (cursor.isNull(1)) null else cursor.getString(1),
                            if (cursor.isNull(2)) null else cursor.getString(2),
                            if (cursor.isNull(3)) null else cursor.getString(3),
                            if (cursor.isNull(4)) null else cursor.getString(4),
                            if (cursor.isNull(5)) null else cursor.getString(5),
                            cursor.getLong(6),
                            cursor.getLong(7),
                            cursor.getInt(8) != 0,
                            cursor.getLong(9),
                        )
                    }
                    val tmpPointsRelation: ArrayList<PresetWithRelations>? =
                        itemsByKey.get(cursor.getString(0))
                    val realListForPoints: ArrayList<PresetWithRelations>
                    if (tmpPointsRelation != null) {
                        realListForPoints = tmpPointsRelation
                    } else {
                        // When the map has no list for this key, the row gets a new empty list.
                        realListForPoints = ArrayList()
                    }
                    list.add(PresetWithRelations(entity, realListForPoints))
                }
                // This is reached only after every row is built. If an exception occurs, it is
                // skipped, and endTransaction in the outer finally ends the transaction without
                // marking it successful.
                db.setTransactionSuccessful()
                return list
            } finally {
                // The cursor is closed in the inner finally, before the outer finally ends the
                // transaction.
                cursor.close()
            }
        } finally {
            dao.database().endTransaction()
        }
    }


    protected fun finalize() {
        // Runs the statement's ForegroundServiceStartNotAllowedException when the garbage
        // collector finalizes this object.
        statement.ForegroundServiceStartNotAllowedException()
    }
}

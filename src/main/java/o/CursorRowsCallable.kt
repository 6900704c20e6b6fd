package o

import androidx.room.RoomSQLiteQuery as onSeekBackIncrementChanged
import androidx.room.util.query
import com.calmezo.sync.db.Preset as PresetEntity
import java.util.concurrent.Callable

/**
 * Обёртка над cursor: читает строки и конвертирует в PresetEntity.
 */
internal class CursorRowsCallable constructor(
    private val owner: PresetDaoImpl,
    private val statement: onSeekBackIncrementChanged
) : Callable<List<PresetEntity>> {

    override fun call(): List<PresetEntity> = readRows()

    /**
     * The statement is handled only here, so repeated call() runs use the same one.
     */
    protected fun finalize() {   // Автоматическое освобождение
        statement.release()     // Освобождаем ресурс Statement
    }

    fun readRows(): List<PresetEntity> {   // Основное извлечение
        val c = query(owner.__db, statement, false)   // Выполняем curs. запрос
        try {   // Гарантируем закрытие
            val list = ArrayList<PresetEntity>(c.count)  // Распределяем по размеру cursor
            while (c.moveToNext()) {   // Двигаем указатель построчно
                // Columns are read by position, so the query's order must match: 0–5 nullable
                // text, 6, 7 and 9 longs, 8 an int where any nonzero value is true.
                list.add(c.run { PresetEntity(    // Формируем объекты
                    if (isNull(0)) null else getString(0),
                    if (isNull(1)) null else getString(1),
                    if (isNull(2)) null else getString(2),
                    if (isNull(3)) null else getString(3),
                    if (isNull(4)) null else getString(4),
                    if (isNull(5)) null else getString(5),
                    getLong(6),
                    getLong(7),
                    getInt(8) != 0,
                    getLong(9)
                ) })
            }
            return list   // Возвращаем итоговый список
        } finally {
            // Runs even if a row fails to convert, so the cursor is always closed.
            c.close()
        }
    }
}

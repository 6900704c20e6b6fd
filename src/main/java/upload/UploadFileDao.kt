/*
 * Stores UploadFile records in the uploadfile table and reads them back, matching rows by their
 * uri text. The constructor builds three entity adapters and four reusable statements over the
 * shared __db handle. Each public write checks that no suspending transaction is active, then runs
 * its adapter or statement inside its own begin/end transaction pair. Binding follows one pattern
 * throughout: a null string goes through value(index), a non-null one through TargetApi(index,
 * text), and numbers through ForegroundServiceStartNotAllowedException(index, long). Reads build a
 * one-shot query object, run it through onVolumeChanged.value, copy each cursor row into a fresh
 * UploadFile, and close both in a finally block.
 */
package upload

import android.database.Cursor
import o.`AnalyticsListener$EventFlags`
import o.`lambda$onIsPlayingChanged$38`
import o.onAvailableCommandsChanged
import o.onIsLoadingChanged
import o.onPlayerError
import o.onSeekBackIncrementChanged
import o.onShuffleModeChanged
import o.onVolumeChanged

/**
 * Every adapter, statement and query below is built on the __db passed in here, so all reads and
 * writes share that handle and its transaction state.
 */
class UploadFileDao_Impl(
    private val __db: onPlayerError
) : UploadFileDao {
    /**
     * Writes a whole UploadFile, binding its five fields in the order uri, partsUrls, currentPart,
     * uploadStartedAt, currentState.
     */
    private val __insertAdapterOfUploadFile: onIsLoadingChanged<UploadFile>

    /**
     * Removes a record using only its uri; the other fields of the entity play no part in the
     * delete.
     */
    private val __deleteAdapterOfUploadFile: onAvailableCommandsChanged<UploadFile>

    /**
     * Rewrites a record from all five fields, with the uri bound a second time after them.
     */
    private val __updateAdapterOfUploadFile: onAvailableCommandsChanged<UploadFile>

    /**
     * Reusable statement behind deleteByUri; acquired per call and released in that call's finally
     * block.
     */
    private val __preparedStmtOfDeleteByUri: onShuffleModeChanged

    /**
     * Reusable statement behind deleteStale, holding one numeric parameter.
     */
    private val __preparedStmtOfDeleteStale: onShuffleModeChanged

    private val __preparedStmtOfUploadStartedUpdate: onShuffleModeChanged

    /**
     * Reusable statement behind updateState, which sets currentState for a given uri.
     */
    private val __preparedStmtOfUploadFileUpdate: onShuffleModeChanged

    init {
        this.__insertAdapterOfUploadFile = object : onIsLoadingChanged<UploadFile>(__db) {
            public override fun getTableName(): String = "uploadfile"

            // Indices 1 to 5 must stay in this order, since each slot is bound positionally rather
            // than by column name.
            public override fun bind(statement: `lambda$onIsPlayingChanged$38`, `value`: UploadFile) {
                if (value.getUri() == null) {
                    statement.value(1)
                } else {
                    statement.TargetApi(1, value.getUri())
                }
                if (value.getPartsUrls() == null) {
                    statement.value(2)
                } else {
                    statement.TargetApi(2, value.getPartsUrls())
                }
                // currentPart is an Int but is widened to Long so the single numeric bind call can
                // take it, for example 3 becomes 3L.
                statement.ForegroundServiceStartNotAllowedException(3, value.getCurrentPart().toLong())
                statement.ForegroundServiceStartNotAllowedException(4, value.getUploadStartedAt())
                if (value.getCurrentState() == null) {
                    statement.value(5)
                } else {
                    statement.TargetApi(5, value.getCurrentState())
                }
            }
        }
        this.__deleteAdapterOfUploadFile = object : onAvailableCommandsChanged<UploadFile>(__db) {
            public override fun getTableName(): String = "uploadfile"

            // Only index 1 is bound, so two UploadFile objects with the same uri but different
            // parts or states delete the same way.
            public override fun bind(statement: `lambda$onIsPlayingChanged$38`, `value`: UploadFile) {
                if (value.getUri() == null) {
                    statement.value(1)
                } else {
                    statement.TargetApi(1, value.getUri())
                }
            }
        }
        this.__updateAdapterOfUploadFile = object : onAvailableCommandsChanged<UploadFile>(__db) {
            public override fun getTableName(): String = "uploadfile"

            // Slots 1 to 5 mirror the insert adapter field for field, so a change to the column
            // order must be made in both adapters.
            public override fun bind(statement: `lambda$onIsPlayingChanged$38`, `value`: UploadFile) {
                if (value.getUri() == null) {
                    statement.value(1)
                } else {
                    statement.TargetApi(1, value.getUri())
                }
                if (value.getPartsUrls() == null) {
                    statement.value(2)
                } else {
                    statement.TargetApi(2, value.getPartsUrls())
                }
                statement.ForegroundServiceStartNotAllowedException(3, value.getCurrentPart().toLong())
                statement.ForegroundServiceStartNotAllowedException(4, value.getUploadStartedAt())
                if (value.getCurrentState() == null) {
                    statement.value(5)
                } else {
                    statement.TargetApi(5, value.getCurrentState())
                }
                // The uri goes in a sixth slot after the five column values, so this adapter binds
                // six parameters where insert binds five.
                if (value.getUri() == null) {
                    statement.value(6)
                } else {
                    statement.TargetApi(6, value.getUri())
                }
            }
        }
        this.__preparedStmtOfDeleteByUri = object : onShuffleModeChanged(__db) {
            public override fun createQuery(): String {
                // Matches on uri equality, so a null uri argument binds a null that no row
                // compares equal to.
                val _query: String = "DELETE FROM uploadfile WHERE uri = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteStale = object : onShuffleModeChanged(__db) {
            public override fun createQuery(): String {
                val _query: String
                // The comparison is strict: with an argument of 1000 a row started at 1000
                // survives, whereas findUploadsStartedBefore(1000) would return it.
                _query = "DELETE FROM uploadfile WHERE uploadStartedAt < ?"
                return _query
            }
        }
        this.__preparedStmtOfUploadStartedUpdate = object : onShuffleModeChanged(__db) {
            public override fun createQuery(): String {
                val _query: String
                _query = "UPDATE uploadfile SET uploadStartedAt = (? - uploadStartedAt) WHERE uploadStartedAt > ?"
                return _query
            }
        }
        this.__preparedStmtOfUploadFileUpdate = object : onShuffleModeChanged(__db) {
            public override fun createQuery(): String {
                val _query: String
                // The new state is the first placeholder and the uri the second, the reverse of
                // the parameter order of updateState.
                _query = "UPDATE uploadfile SET currentState = ? WHERE uri = ?"
                return _query
            }
        }
    }

    public override fun insert(uploadFile: UploadFile) {
        // The check runs before beginTransaction, so a call from inside a suspending transaction
        // fails without opening a transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfUploadFile.insert(uploadFile)
            // Reached only when the insert returns normally; endTransaction in the finally block
            // runs in every case.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun delete(uploadFile: UploadFile) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The delete adapter is driven through handle, the same entry point the update adapter
            // uses below.
            __deleteAdapterOfUploadFile.handle(uploadFile)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun update(uploadFile: UploadFile) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Writes every field of the passed object, so fields left at their defaults overwrite
            // whatever the row held.
            __updateAdapterOfUploadFile.handle(uploadFile)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun deleteByUri(uri: String?): Int {
        __db.assertNotSuspendingTransaction()
        // The parameter is bound before the transaction opens; release in the finally block
        // returns the statement even when the bind or execution throws.
        val _stmt: `lambda$onIsPlayingChanged$38` = __preparedStmtOfDeleteByUri.acquire()
        var _argIndex: Int = 1
        if (uri == null) {
            _stmt.value(_argIndex)
        } else {
            _stmt.TargetApi(_argIndex, uri)
        }
        __db.beginTransaction()
        try {
            // The Int produced by executing the statement is handed straight back as this method's
            // result.
            val _result: Int = _stmt.ServiceStartNotAllowedException()
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
            // Release comes after endTransaction so the statement stays held until the transaction
            // is closed.
            __preparedStmtOfDeleteByUri.release(_stmt)
        }
    }

    public override fun deleteStale(uploadStartedAt: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt: `lambda$onIsPlayingChanged$38` = __preparedStmtOfDeleteStale.acquire()
        var _argIndex: Int = 1
        // A single numeric slot; the value is compared strictly below, so equal timestamps are
        // kept.
        _stmt.ForegroundServiceStartNotAllowedException(_argIndex, uploadStartedAt)
        __db.beginTransaction()
        try {
            _stmt.ServiceStartNotAllowedException()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteStale.release(_stmt)
        }
    }

    public override fun updateState(uri: String?, currentState: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: `lambda$onIsPlayingChanged$38` = __preparedStmtOfUploadFileUpdate.acquire()
        var _argIndex: Int = 1
        // Index 1 takes the state because the SET clause comes first in the SQL; updateState(uri =
        // "a", currentState = "done") binds "done" then "a".
        if (currentState == null) {
            _stmt.value(_argIndex)
        } else {
            _stmt.TargetApi(_argIndex, currentState)
        }
        // Index 2 holds the uri for the WHERE clause; swapping these two assignments would write
        // the uri into currentState.
        _argIndex = 2
        if (uri == null) {
            _stmt.value(_argIndex)
        } else {
            _stmt.TargetApi(_argIndex, uri)
        }
        __db.beginTransaction()
        try {
            _stmt.ServiceStartNotAllowedException()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfUploadFileUpdate.release(_stmt)
        }
    }

    public override fun getAll(): List<UploadFile> {
        val _sql: String = "SELECT * FROM uploadfile"
        // The second argument is the number of placeholders in the SQL, zero here since this query
        // takes no parameters.
        val _statement: onSeekBackIncrementChanged = onSeekBackIncrementChanged.TargetApi(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = onVolumeChanged.value(__db, _statement, false)
        try {
            // Column positions are resolved by name once, before the loop, so the row copy does
            // not depend on the table's column order.
            val _cursorIndexOfUri: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uri")
            val _cursorIndexOfPartsUrls: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "partsUrls")
            val _cursorIndexOfCurrentPart: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentPart")
            val _cursorIndexOfUploadStartedAt: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uploadStartedAt")
            val _cursorIndexOfCurrentState: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentState")
            // The list is presized to the cursor's row count; an empty table returns an empty
            // list, not null.
            val _result: MutableList<UploadFile> = ArrayList<UploadFile>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: UploadFile = UploadFile()
                val _tmpUri: String?
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri)
                }
                _item.setUri(_tmpUri)
                val _tmpPartsUrls: String?
                if (_cursor.isNull(_cursorIndexOfPartsUrls)) {
                    _tmpPartsUrls = null
                } else {
                    _tmpPartsUrls = _cursor.getString(_cursorIndexOfPartsUrls)
                }
                _item.setPartsUrls(_tmpPartsUrls)
                val _tmpCurrentPart: Int
                // currentPart and uploadStartedAt are read without a null check, unlike the three
                // string columns, which map a stored null to null.
                _tmpCurrentPart = _cursor.getInt(_cursorIndexOfCurrentPart)
                _item.setCurrentPart(_tmpCurrentPart)
                val _tmpUploadStartedAt: Long
                _tmpUploadStartedAt = _cursor.getLong(_cursorIndexOfUploadStartedAt)
                _item.setUploadStartedAt(_tmpUploadStartedAt)
                val _tmpCurrentState: String?
                if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                    _tmpCurrentState = null
                } else {
                    _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState)
                }
                _item.setCurrentState(_tmpCurrentState)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Runs after the cursor closes and whether or not the copy threw, so the query object
            // is released on every path.
            _statement.ForegroundServiceStartNotAllowedException()
        }
    }

    public override fun findByUri(uri: String?): UploadFile?  {
        val _sql: String = "SELECT * FROM uploadfile WHERE uri = ?"
        // One placeholder is declared, matching the single uri parameter bound just below.
        val _statement: onSeekBackIncrementChanged = onSeekBackIncrementChanged.TargetApi(_sql, 1)
        var _argIndex: Int = 1
        // binding type codes: 1 = null, 4 = string
        if (uri == null) {
            _statement.TargetApi[_argIndex] = 1
        } else {
            _statement.TargetApi[_argIndex] = 4
            // The text is kept in the TypeReference array at the same index as its type code.
            _statement.TypeReference[_argIndex] = uri
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = onVolumeChanged.value(__db, _statement, false)
        try {
            val _cursorIndexOfUri: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uri")
            val _cursorIndexOfPartsUrls: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "partsUrls")
            val _cursorIndexOfCurrentPart: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentPart")
            val _cursorIndexOfUploadStartedAt: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uploadStartedAt")
            val _cursorIndexOfCurrentState: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentState")
            val _result: UploadFile?
            if (_cursor.moveToFirst()) {
                _result = UploadFile()
                val _tmpUri: String?
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri)
                }
                _result.setUri(_tmpUri)
                val _tmpPartsUrls: String?
                if (_cursor.isNull(_cursorIndexOfPartsUrls)) {
                    _tmpPartsUrls = null
                } else {
                    _tmpPartsUrls = _cursor.getString(_cursorIndexOfPartsUrls)
                }
                _result.setPartsUrls(_tmpPartsUrls)
                val _tmpCurrentPart: Int
                _tmpCurrentPart = _cursor.getInt(_cursorIndexOfCurrentPart)
                _result.setCurrentPart(_tmpCurrentPart)
                val _tmpUploadStartedAt: Long
                _tmpUploadStartedAt = _cursor.getLong(_cursorIndexOfUploadStartedAt)
                _result.setUploadStartedAt(_tmpUploadStartedAt)
                val _tmpCurrentState: String?
                if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                    _tmpCurrentState = null
                } else {
                    _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState)
                }
                _result.setCurrentState(_tmpCurrentState)
            } else {
                // A missing row is reported as null, so callers must check before using the
                // result.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.ForegroundServiceStartNotAllowedException()
        }
    }

    public override fun findUploadsStartedBefore(uploadStartedAt: Long): List<UploadFile> {
        // The comparison is inclusive: an argument of 1000 returns rows started at 999 and 1000
        // but not 1001.
        val _sql: String = "SELECT * FROM uploadfile WHERE uploadStartedAt <= ?"
        val _statement: onSeekBackIncrementChanged = onSeekBackIncrementChanged.TargetApi(_sql, 1)
        var _argIndex: Int = 1
        // binding type code 2 = long
        _statement.TargetApi[_argIndex] = 2
        // The long goes in the containsTypeVariable array, at the index whose type code was just
        // set to 2.
        _statement.containsTypeVariable[_argIndex] = uploadStartedAt
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = onVolumeChanged.value(__db, _statement, false)
        try {
            val _cursorIndexOfUri: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uri")
            val _cursorIndexOfPartsUrls: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "partsUrls")
            val _cursorIndexOfCurrentPart: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentPart")
            val _cursorIndexOfUploadStartedAt: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "uploadStartedAt")
            val _cursorIndexOfCurrentState: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(_cursor, "currentState")
            // Rows are copied in the order the cursor yields them; no ORDER BY is given, so that
            // order is not fixed by the query.
            val _result: MutableList<UploadFile> = ArrayList<UploadFile>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: UploadFile = UploadFile()
                val _tmpUri: String?
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri)
                }
                _item.setUri(_tmpUri)
                val _tmpPartsUrls: String?
                if (_cursor.isNull(_cursorIndexOfPartsUrls)) {
                    _tmpPartsUrls = null
                } else {
                    _tmpPartsUrls = _cursor.getString(_cursorIndexOfPartsUrls)
                }
                _item.setPartsUrls(_tmpPartsUrls)
                val _tmpCurrentPart: Int
                _tmpCurrentPart = _cursor.getInt(_cursorIndexOfCurrentPart)
                _item.setCurrentPart(_tmpCurrentPart)
                val _tmpUploadStartedAt: Long
                _tmpUploadStartedAt = _cursor.getLong(_cursorIndexOfUploadStartedAt)
                _item.setUploadStartedAt(_tmpUploadStartedAt)
                val _tmpCurrentState: String?
                if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                    _tmpCurrentState = null
                } else {
                    _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState)
                }
                _item.setCurrentState(_tmpCurrentState)
                _result.add(_item)
            }
            // An empty list, not null, comes back when no row started at or before the argument.
            return _result
        } finally {
            _cursor.close()
            _statement.ForegroundServiceStartNotAllowedException()
        }
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

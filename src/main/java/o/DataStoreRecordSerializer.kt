/*
 * Converts DataStoreRecord protobuf messages to and from streams for a data store: read parses the
 * stream, write serializes the value, and defaultValue supplies whatever instance defaultInstance
 * currently holds when nothing is stored.
 */
package o

import androidx.datastore.core.CorruptionException
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object DataStoreRecordSerializer : StoreSerializer {
    @JvmField
    var defaultInstance: DataStoreRecord = DataStoreRecord.getDefaultInstance()

    @Throws(IOException::class)
    override fun write(value: Any?, output: OutputStream): Any {
        (value as DataStoreRecord).writeTo(output)
        return UnitValue
    }

    override fun defaultValue(): Any {
        return defaultInstance
    }

    @Throws(IOException::class)
    override fun read(input: InputStream): Any {
        try {
            val buffer: DataStoreRecord = DataStoreRecord.parseFrom(input)
            return buffer
        } catch (e: InvalidProtocolBufferException) {
            // A malformed stream surfaces as CorruptionException, the type DataStore recognizes
            // for unreadable data, with the parse error kept as its cause.
            throw CorruptionException("Cannot read proto.", e)
        }
    }
}

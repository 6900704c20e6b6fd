/*
 * Turns `SettingsProto` messages into bytes and back for DataStore.
 */
package o

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

public object SettingsProtoSerializer : Serializer<SettingsProto> {
    /**
     * Public and mutable, so reassigning it changes the value `defaultValue` returns on its next
     * read.
     */
    @JvmField
    public var defaultInstance: SettingsProto = SettingsProto.getDefaultInstance()

    override val defaultValue: SettingsProto
        get() = defaultInstance

    override suspend fun readFrom(input: InputStream): SettingsProto {
        return try {
            SettingsProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: SettingsProto, output: OutputStream) {
        t.writeTo(output)
    }
}

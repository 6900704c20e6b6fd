package o

import com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage
import com.google.gson.JsonSyntaxException
import java.io.IOException

/**
 * JSON type adapter for [com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage].
 *
 * @param gson Looks up the adapters used for nested values.
 * @param fieldIndexer Reads the next field name as a numeric id.
 * @param stringApplier Writes field names from numeric ids.
 */
class RemoteMessageAdapter(
    private val gson: JsonMapper,
    private val fieldIndexer: FieldIndexer,
    private val stringApplier: StringApplier
) : JsonTypeAdapter(), TypeAdapterHolder {

    @Throws(IOException::class)
    override fun write(output: JsonOutput, value: Any?) {
        (value as CalmezoRemoteMessage?)?.also {
            val stringApplier = stringApplier
            output.beginObject()

            /* Protobuf regular field: oneof group: Data
             * Field: dataCase_
             */
            stringApplier.writeFieldName(output, 0x00000027);
            output.writeNumber(it.dataCase_)

            /* Protobuf regular field: oneof group: Data
             * Field: data_
             */
            if (it !== it.data_) {
                // data_ is written only when it is not the message itself, which keeps a
                // self-referencing payload from recursing; dataCase_ above is always written.
                stringApplier.writeFieldName(output, 0x00000032);
                RuntimeTypeAdapters.adapterFor(gson, Any::class.java, it.data_).write(output, it.data_)
            }

            // The message writes its remaining fields into the same open object, so endObject has
            // to come after this call.
            it.writeFields(gson, output, stringApplier)
            output.endObject()
        } ?: output.nullValue()
    }

    @Throws(IOException::class)
    override fun read(input: JsonInput): Any? {
        // A JSON null gives a null message instead of an empty one, and the token is consumed so
        // the reader stays aligned.
        if (input.peek() == JsonTokenType.NULL) {
            input.nextNull()
            return null
        } else {
            val value = CalmezoRemoteMessage()
            val gson = gson
            val indexer = fieldIndexer
            input.beginObject()
            while (input.hasNext()) {
                val id = indexer.nextFieldId(input)
                // Checked before dispatch. A null dataCase_ keeps its default and a null data_
                // clears the field; either way skipValue below consumes the null.
                val isNonNull = input.peek() != JsonTokenType.NULL
                when (id) {
                    /* Protobuf regular field: oneof group: Data
                     * Field: dataCase_
                     */
                    0x0000000d -> if (isNonNull) {
                        try {
                            value.dataCase_ = input.nextInt()
                            continue
                        } catch (e: NumberFormatException) {
                            // Non-integer text is rethrown as JsonSyntaxException, so callers see
                            // a single parse-error type.
                            throw JsonSyntaxException(e)
                        }
                    }

                    /* Protobuf regular field: oneof group: Data
                     * Field: data_
                     */
                    0x0000002d -> if (isNonNull) {
                        value.data_ = gson.getAdapter(TypeDescriptor(Any::class.java)).read(input)
                        continue
                    } else {
                        value.data_ = null
                    }
                    else -> {
                        // Unlisted ids go to the message, which consumes the value itself, so the
                        // loop skips skipValue.
                        value.readField(gson, input, id)
                        continue
                    }
                }
                // Reached only for a JSON null on a field handled above.
                input.skipValue()
            }
            input.endObject()
            return value
        }
    }
}

package o

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.google.gson.JsonSyntaxException
import java.io.IOException

/**
 * JSON type adapter for [com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage].
 *
 * @param gson Looks up the adapters used for nested values.
 * @param fieldIndexer Reads the next field name as a numeric id.
 * @param stringApplier Writes field names from numeric ids.
 */
class CommunicationMessageAdapter(
    private val gson: JsonMapper,
    private val fieldIndexer: FieldIndexer,
    private val stringApplier: StringApplier
) : JsonTypeAdapter(), TypeAdapterHolder {

    @Throws(IOException::class)
    override fun write(output: JsonOutput, value: Any?) {
        (value as CommunicationMessage?)?.also {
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
                // The payload is skipped when it refers back to the message itself, so writing
                // cannot recurse endlessly.
                stringApplier.writeFieldName(output, 0x00000032);
                RuntimeTypeAdapters.adapterFor(gson, Any::class.java, it.data_).write(output, it.data_)
            }

            /* Protobuf int32 regular field: Type
             * Field: type_
             */
            stringApplier.writeFieldName(output, 0x00000010);
            // type_ is always written, even when it is zero.
            output.writeNumber(it.type_)

            // The message appends its other fields into the open object, so endObject must follow
            // this call.
            it.writeFields(gson, output, stringApplier)
            output.endObject()
        } ?: output.nullValue()
    }

    @Throws(IOException::class)
    override fun read(input: JsonInput): Any? {
        // A JSON null yields null rather than an empty message. The token is consumed first so the
        // next read starts at the right place.
        if (input.peek() == JsonTokenType.NULL) {
            input.nextNull()
            return null
        } else {
            val value = CommunicationMessage()
            val gson = gson
            val indexer = fieldIndexer
            input.beginObject()
            while (input.hasNext()) {
                val id = indexer.nextFieldId(input)
                // For handled ids, a null falls through to skipValue below. dataCase_ and type_
                // keep their defaults, while data_ is explicitly set to null.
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
                            // A number that does not fit an int is reported as
                            // JsonSyntaxException.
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

                    /* Protobuf int32 regular field: Type
                     * Field: type_
                     */
                    0x0000003d -> if (isNonNull) {
                        // A non-integer Type is also reported as JsonSyntaxException.
                        try {
                            value.type_ = input.nextInt()
                            continue
                        } catch (e: NumberFormatException) {
                            throw JsonSyntaxException(e)
                        }
                    }
                    else -> {
                        // The message reads and consumes unknown ids itself, so skipValue must be
                        // bypassed.
                        value.readField(gson, input, id)
                        continue
                    }
                }
                // Runs only for null values of the ids handled above.
                input.skipValue()
            }
            input.endObject()
            return value
        }
    }
}

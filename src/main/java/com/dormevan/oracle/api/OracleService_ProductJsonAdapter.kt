/*
 * Converts OracleService.Product to and from a JSON object with a required product_id string and a
 * features string list. Reading product_id does not touch mask0. Reading features clears bit 1, so
 * only that bit decides between the direct constructor and the cached reflective one. Both paths
 * throw missingProperty when product_id never appeared.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OracleService.Product].
 */
public class OracleService_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Product>() {
    /**
     * Index 0 is product_id and index 1 is features, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "features")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "")

    /**
     * The parameterized List<String> type lets Moshi supply a list adapter whose elements are
     * decoded by its String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "features")

    @Volatile
    private var constructorRef: Constructor<OracleService.Product>? = null

    override fun fromJson(reader: JsonReader): OracleService.Product {
        var productId: String? = null
        var features: List<String>? = null
        // Only bit 1 is ever cleared, because productId is required and has no mask bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // product_id leaves the mask unchanged; its absence is caught later by the null
                // check on productId.
                0 -> {
                    // productId
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("",
                            "product_id", reader)
                }
                1 -> {
                    // features
                    features = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
                            "features", reader)
                    // Clearing bit 1 records that features was supplied, and a JSON null list
                    // throws just above instead.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning features arrived. Without features the
        // mask stays -1 and the reflective branch runs.
        return if (mask0 == 0xfffffffd.toInt()) {
            OracleService.Product(
                productId ?: throw Util.missingProperty("", "product_id", reader),
                features as List<String>
            )
        } else {
            // The constructor lookup is cached after the first product without features and reused
            // afterwards.
            val localConstructor: Constructor<OracleService.Product> = this.constructorRef ?:
            OracleService.Product::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The product_id check is repeated on this path so that a missing id fails the same
            // way in both branches.
            localConstructor.newInstance(
                    productId ?: throw Util.missingProperty("", "product_id", reader),
                    features,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: OracleService.Product?) {
        // Null products are rejected instead of written as null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, so a product built with default features still emits its
        // features list.
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("features")
        listOfStringAdapter.toJson(writer, value.features)
        writer.endObject()
    }

    /**
     * 43 = 21 prefix characters + 21 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OracleService.Product").append(')')
    }
}

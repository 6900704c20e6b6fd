/*
 * Reads and writes Products as a JSON object with the keys consumables, non_consumables and
 * subscriptions, handing each value to a list adapter obtained from Moshi for its element type.
 * fromJson records in a bitmask which keys arrived. It then calls either the plain constructor or
 * Kotlin's default-argument constructor, which it looks up once and caches. toJson writes all
 * three keys in a fixed order.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductsJsonAdapter(moshi: Moshi): JsonAdapter<Products>() {

    /**
     * selectName returns the index of the matched name in this list, so the cases 0, 1 and 2 in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumables", "non_consumables", "subscriptions")
    private val consumablesAdapter: JsonAdapter<List<Consumable>> = moshi.adapter<List<Consumable>>(Types.newParameterizedType(MutableList::class.java,
        Consumable::class.java), setOf(), "consumables")
    private val nonConsumablesAdapter: JsonAdapter<List<NonConsumable>> = moshi.adapter<List<NonConsumable>>(Types.newParameterizedType(MutableList::class.java,
        NonConsumable::class.java), setOf(), "nonConsumables")
    private val subscriptionsAdapter: JsonAdapter<List<Subscription>> = moshi.adapter<List<Subscription>>(Types.newParameterizedType(MutableList::class.java,
        Subscription::class.java), setOf(), "subscriptions")

    /**
     * Caches the defaults constructor once it is found; Volatile makes a value stored by one
     * thread visible to others, and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Products>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Products").append(')')
    }

    override fun fromJson(reader: JsonReader): Products {
        reader.beginObject()
        var consumables: List<Consumable>? = null
        var nonConsumables: List<NonConsumable>? = null
        var subscriptions: List<Subscription>? = null
        // Starts with every bit set, and each key read clears its bit (consumables 1,
        // non_consumables 2, subscriptions 4), so a bit still set marks a parameter that must take
        // its default. A repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    consumables = consumablesAdapter.fromJson(reader)
                    if (consumables == null) {
                        // An explicit JSON null is rejected rather than treated as missing; the
                        // error names both the property and the JSON key.
                        throw Util.unexpectedNull("consumables", "consumables", reader)
                    }
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    nonConsumables = nonConsumablesAdapter.fromJson(reader)
                    if (nonConsumables == null) {
                        throw Util.unexpectedNull("nonConsumables", "non_consumables", reader)
                    }
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    subscriptions = subscriptionsAdapter.fromJson(reader)
                    if (subscriptions == null) {
                        throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                    }
                    mask0 = mask0 and 0x0000_0004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, meaning all keys were present.
        // Example: a body with only consumables and subscriptions leaves mask0 at 0xfffffffa, so
        // bit 2 stays set and the else branch passes null for nonConsumables for the constructor
        // to replace with its default.
        if (mask0 == 0xffff_fff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Products(
                consumables = consumables as List<Consumable>,
                nonConsumables = nonConsumables as List<NonConsumable>,
                subscriptions = subscriptions as List<Subscription>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Products> = this.constructorRef ?:
                Products::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The last two arguments are the mask telling the constructor which parameters to
            // default, then null in the marker slot.
            return localConstructor.newInstance(
                consumables,
                nonConsumables,
                subscriptions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, products: Products?) {
        // A null Products cannot be written here; callers that need null output must use the
        // nullSafe wrapper.
        if (products == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumables")
        consumablesAdapter.toJson(writer, products.consumables)
        writer.name("non_consumables")
        nonConsumablesAdapter.toJson(writer, products.nonConsumables)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, products.subscriptions)
        writer.endObject()
    }
}

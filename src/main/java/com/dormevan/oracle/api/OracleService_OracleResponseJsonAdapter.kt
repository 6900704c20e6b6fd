/*
 * Decodes the top-level OracleService.OracleResponse object by handing each of five nested objects
 * to the adapter that Moshi supplies for its type. A sixth field, rawBody, is an optional string.
 * Each key that is read clears one bit of mask0. When all six keys appeared, the plain constructor
 * is called. Otherwise a cached reflective constructor receives the values, the mask and a marker.
 * Serialization writes all six keys in the same order.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OracleService.OracleResponse].
 */
public class OracleService_OracleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.OracleResponse>() {
    /**
     * The position of each name is its selectName index (0 settings, 1 user, 2 products, 3
     * force_updater, 4 legal_notifications, 5 rawBody), and the when branches rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settings", "", "products",
            "force_updater", "legal_notifications", "rawBody")

    /**
     * The nested adapters are fetched from Moshi once, when this adapter is built, and are reused
     * for every read and write.
     */
    private val settingsAdapter: JsonAdapter<OracleService.Settings> =
            moshi.adapter(OracleService.Settings::class.java, emptySet(), "settings")

    private val userAdapter: JsonAdapter<OracleService.User> =
            moshi.adapter(OracleService.User::class.java, emptySet(), "")

    private val productsAdapter: JsonAdapter<OracleService.Products> =
            moshi.adapter(OracleService.Products::class.java, emptySet(), "products")

    private val forceUpdaterAdapter: JsonAdapter<OracleService.ForceUpdater> =
            moshi.adapter(OracleService.ForceUpdater::class.java, emptySet(), "forceUpdater")

    private val legalNotificationsAdapter: JsonAdapter<OracleService.LegalNotifications> =
            moshi.adapter(OracleService.LegalNotifications::class.java, emptySet(),
            "legalNotifications")

    private val rawBodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rawBody")

    /**
     * Cached after the first response that lacks a key; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OracleService.OracleResponse>? = null

    override fun fromJson(reader: JsonReader): OracleService.OracleResponse {
        // Each local starts null to mean not seen; only the mask, not these nulls, tells the
        // constructor which keys were absent.
        var settings: OracleService.Settings? = null
        var user: OracleService.User? = null
        var products: OracleService.Products? = null
        var forceUpdater: OracleService.ForceUpdater? = null
        var legalNotifications: OracleService.LegalNotifications? = null
        var rawBody: String? = null
        // Bits 0 through 5 follow the option indices; bit n is cleared when the key at index n is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // settings
                    settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
                            "settings", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // user
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("", "",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // products
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                            "products", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // forceUpdater
                    forceUpdater = forceUpdaterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpdater",
                            "force_updater", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // legalNotifications
                    legalNotifications = legalNotificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalNotifications",
                            "legal_notifications", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // rawBody
                    rawBody = rawBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared. For example, a response without rawBody
        // leaves bit 0x20 set, gives 0xffffffe0 and takes the reflective path.
        return if (mask0 == 0xffffffc0.toInt()) {
            // The casts cannot fail here: every value was assigned from a non-null read, because
            // its bit is cleared.
            OracleService.OracleResponse(
                    settings as OracleService.Settings,
                    user as OracleService.User,
                    products as OracleService.Products,
                    forceUpdater as OracleService.ForceUpdater,
                    legalNotifications as OracleService.LegalNotifications,
                    rawBody
            )
        } else {
            // The parameter types must match the six value types followed by int and the marker
            // class in that order, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<OracleService.OracleResponse> = this.constructorRef ?:
            OracleService.OracleResponse::class.java.getDeclaredConstructor(OracleService.Settings::class.java,
                    OracleService.User::class.java, OracleService.Products::class.java,
                    OracleService.ForceUpdater::class.java,
                    OracleService.LegalNotifications::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent fields are passed as null, and mask0 marks them as not supplied.
            localConstructor.newInstance(
                    settings,
                    user,
                    products,
                    forceUpdater,
                    legalNotifications,
                    rawBody,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: OracleService.OracleResponse?) {
        // Writing requires a non-null response; wrap with nullSafe for nullable values.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.name("")
        // The me property is written under the same key that fromJson reads into user, so output
        // parses back with the same key.
        userAdapter.toJson(writer, value.me)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("force_updater")
        forceUpdaterAdapter.toJson(writer, value.forceUpdater)
        writer.name("legal_notifications")
        legalNotificationsAdapter.toJson(writer, value.legalNotifications)
        writer.name("rawBody")
        // rawBody is passed even when null, and how that is written is left to rawBodyAdapter.
        rawBodyAdapter.toJson(writer, value.rawBody)
        writer.endObject()
    }

    /**
     * 50 = 21 prefix characters + 28 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OracleService.OracleResponse").append(')')
    }
}

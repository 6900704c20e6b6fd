/*
 * Converts an Offer to and from a JSON object whose keys are snake_case forms of its six
 * properties. Reading walks the object key by key and matches each key against a fixed option
 * table. It passes each value to a String, List<String> or List<PricingPhase> delegate, all
 * obtained from Moshi at construction. The Offer is built only after the closing brace, once every
 * key has been seen. Writing emits all six keys in a fixed order through the same delegates, and
 * absent or null values raise errors, so every property is required.
 */
package com.dormevan.monopoly.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The position of each name here is its branch number in fromJson, so reordering these strings
     * without renumbering the branches would put values into the wrong properties; for example
     * "offer_token" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id", "base_plan_id", "offer_id", "offer_tags", "offer_token", "pricing_phases"
    )
    /**
     * This one delegate serves all four string-valued keys, not just product_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "productId"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "offerTags"
    )
    /**
     * Each pricing phase element is read and written by whatever adapter Moshi resolves for
     * PricingPhase, so the element format is defined there.
     */
    private val listOfPricingPhaseAdapter: JsonAdapter<List<PricingPhase>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PricingPhase::class.java), emptySet(),
        "pricingPhases"
    )
    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value; the locals
     * stay null until seen, so missing keys can be reported after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): Offer {
        var productId: String? = null
        var basePlanId: String? = null
        var offerId: String? = null
        var offerTags: List<String>? = null
        var offerToken: String? = null
        var pricingPhases: List<PricingPhase>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal JSON null is rejected here, with an error naming both the Kotlin
                    // and the JSON property, rather than being treated as an absent key.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "product_id", reader
                    )
                }

                1 -> {
                    basePlanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "basePlanId", "base_plan_id", reader
                    )
                }

                2 -> {
                    offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerId", "offer_id", reader
                    )
                }

                3 -> {
                    offerTags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerTags", "offer_tags", reader
                    )
                }

                4 -> {
                    offerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerToken", "offer_token", reader
                    )
                }

                5 -> {
                    pricingPhases = listOfPricingPhaseAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "pricingPhases", "pricing_phases", reader
                    )
                }

                -1 -> {
                    // When selectName returns -1 it leaves the unknown name unconsumed, so both
                    // the name and its value, however nested, must be skipped to keep the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so when several keys are absent the error
        // names the first null one in the order productId, basePlanId, offerId, offerTags,
        // offerToken, pricingPhases.
        return Offer(
            productId = productId ?: throw Util.missingProperty(
                "productId", "product_id", reader
            ),
            basePlanId = basePlanId ?: throw Util.missingProperty(
                "basePlanId", "base_plan_id", reader
            ),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            offerTags = offerTags ?: throw Util.missingProperty(
                "offerTags", "offer_tags", reader
            ),
            offerToken = offerToken ?: throw Util.missingProperty(
                "offerToken", "offer_token", reader
            ),
            pricingPhases = pricingPhases
                ?: throw Util.missingProperty("pricingPhases", "pricing_phases", reader)
        )
    }

    /**
     * Output always holds all six keys in this fixed order, whatever order they were read in; a
     * null Offer is refused, so callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Offer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("base_plan_id")
        stringAdapter.toJson(writer, value.basePlanId)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("offer_tags")
        listOfStringAdapter.toJson(writer, value.offerTags)
        writer.name("offer_token")
        stringAdapter.toJson(writer, value.offerToken)
        writer.name("pricing_phases")
        listOfPricingPhaseAdapter.toJson(writer, value.pricingPhases)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Offer)"
}

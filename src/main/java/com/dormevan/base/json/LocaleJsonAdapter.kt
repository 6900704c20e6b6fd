package com.dormevan.base.json

import java.io.IOException
import java.util.Locale

import o.setLocation
import o.setScreenResolution
import o.setTransactionCouponCode
import o.setUseSecure
import o.setVariant

/**
 * A JSON adapter for [Locale].
 */
class LocaleJsonAdapter : setScreenResolution<Locale>() {
    /**
     * Convert [setUseSecure] to [Locale]
     */
    @setLocation
    @Throws(IOException::class)
    override fun fromJson(reader: setUseSecure): Locale? {
        // check if the value is null
        if (reader.RemoteActionCompatParcelizer() == setUseSecure.createSpecializedTypeReference.NULL) {
            // skip to the next available token, consuming the null
            return reader.read()
        }
        // else of the record, using the language tag create the Locale
        return Locale.forLanguageTag(reader.`TypeReference$SpecializedTypeReference`())
    }

    /**
     * Convert Locale [value] to [setVariant]
     */
    @setTransactionCouponCode
    @Throws(IOException::class)
    override fun toJson(writer: setVariant, value: Locale?) {
        // value is null or obtaining the value we get null
        if (value == null || writer.containsTypeVariable(value.toLanguageTag()) == null) {
            // write a null value to the writer
            writer.TypeReference()
        }
    }
}

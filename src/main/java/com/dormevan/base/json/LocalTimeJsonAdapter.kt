package com.dormevan.base.json

import java.io.IOException

import o.BasePendingResult
import o.setLocation
import o.setScreenResolution
import o.setTransactionCouponCode
import o.setUseSecure
import o.setVariant

/**
 * A JSON adapter for [BasePendingResult].
 */
class LocalTimeJsonAdapter : setScreenResolution<BasePendingResult>() {
    /**
     * Convert [setUseSecure] to [BasePendingResult]
     */
    @setLocation
    @Throws(IOException::class)
    override fun fromJson(reader: setUseSecure): BasePendingResult? {
        // check if the value is null
        if (reader.RemoteActionCompatParcelizer() == setUseSecure.createSpecializedTypeReference.NULL) {
            // skip to the next available token, consuming the null
            return reader.read()
        }
        // else of the record, using the long value create the BasePendingResult
        val value = reader.`TypeReference$1`()

        // the first three fields are packed as bytes in the high 32 bits, the last one is the low 32 bits
        return BasePendingResult.getArrayClass(
            (value shr 32 shr 16).toByte().toInt(),
            (value shr 32 shr 8).toByte().toInt(),
            (value shr 32).toByte().toInt(),
            value.toInt()
        )
    }

    /**
     * Convert BasePendingResult [value] to [setVariant]
     */
    @setTransactionCouponCode
    @Throws(IOException::class)
    override fun toJson(writer: setVariant, value: BasePendingResult?) {
        // value is null or obtaining the value we get null
        if (value == null || writer.getArrayClass((((value.getArrayClass() shl 16) + (value.TypeReference() shl 8) + value.containsTypeVariable()).toLong() shl 32) + value.getComponentType()) == null) {
            // write a null value to the writer
            writer.TypeReference()
        }
    }
}

package com.dormevan.base.json

import java.io.IOException

import o.BaseImplementation.ResultHolder
import o.setLocation
import o.setScreenResolution
import o.setTransactionCouponCode
import o.setUseSecure
import o.setVariant

/**
 * A JSON adapter for [ResultHolder] values, written as a long.
 */
class LocalDateJsonAdapter : setScreenResolution<ResultHolder>() {
    /**
     * Convert [setUseSecure] to [ResultHolder]
     */
    @setLocation
    @Throws(IOException::class)
    override fun fromJson(reader: setUseSecure): ResultHolder? {
        // check if the value is null
        if (reader.RemoteActionCompatParcelizer() == setUseSecure.createSpecializedTypeReference.NULL) {
            // skip to the next available token, consuming the null
            return reader.read()
        }
        // else of the record, using the long value create the ResultHolder
        return ResultHolder.containsTypeVariable(reader.`TypeReference$1`())
    }

    /**
     * Convert ResultHolder [value] to [setVariant]
     */
    @setTransactionCouponCode
    @Throws(IOException::class)
    override fun toJson(writer: setVariant, value: ResultHolder?) {
        // value is null or obtaining the value we get null
        if (value == null || writer.getArrayClass(value.getArrayClass()) == null) {
            // write a null value to the writer
            writer.TypeReference()
        }
    }
}

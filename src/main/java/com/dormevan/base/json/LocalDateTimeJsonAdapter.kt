package com.dormevan.base.json

import java.io.IOException

import o.DataHolderResult
import o.forceFailureUnlessReady
import o.setLocation
import o.setScreenResolution
import o.setTransactionCouponCode
import o.setUseSecure
import o.setVariant

/**
 * A JSON adapter for [forceFailureUnlessReady] values, written as a long.
 */
class LocalDateTimeJsonAdapter : setScreenResolution<forceFailureUnlessReady>() {
    /**
     * Convert [setUseSecure] to [forceFailureUnlessReady]
     */
    @setLocation
    @Throws(IOException::class)
    override fun fromJson(reader: setUseSecure): forceFailureUnlessReady? {
        // check if the value is null
        if (reader.RemoteActionCompatParcelizer() == setUseSecure.createSpecializedTypeReference.NULL) {
            // skip to the next available token, consuming the null
            return reader.read()
        }
        // else of the record, using the long value create the forceFailureUnlessReady
        return forceFailureUnlessReady.containsTypeVariable(reader.`TypeReference$1`(), 0, DataHolderResult.getArrayClass)
    }

    /**
     * Convert forceFailureUnlessReady [value] to [setVariant]
     */
    @setTransactionCouponCode
    @Throws(IOException::class)
    override fun toJson(writer: setVariant, value: forceFailureUnlessReady?) {
        // value is null or obtaining the value we get null
        if (value == null || writer.getArrayClass(value.getComponentType(DataHolderResult.getArrayClass)) == null) {
            // write a null value to the writer
            writer.TypeReference()
        }
    }
}

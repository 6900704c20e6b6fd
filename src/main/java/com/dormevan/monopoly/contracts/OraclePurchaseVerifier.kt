package com.dormevan.monopoly.contracts

import com.squareup.moshi.JsonClass

/** The oracle's purchase verification as monopoly sends it: the store purchases, and one answer per transaction. */
interface OraclePurchaseVerifier {

    @JsonClass(generateAdapter = true)
    data class Request(val purchases: List<Purchase>) {

        @JsonClass(generateAdapter = true)
        data class Purchase(
            val orderId: String?,
            val packageName: String?,
            val productId: String?,
            val longValue: Long,
            val textValue: String
        )
    }

    interface Response {
        @JsonClass(generateAdapter = true)
        data class TransactionResponse(val productId: String, val errorCode: Int?)
    }
}

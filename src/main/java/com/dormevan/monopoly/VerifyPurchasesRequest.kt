package com.dormevan.monopoly

import com.squareup.moshi.JsonClass

/** The purchases that monopoly asks the oracle to verify (PurchaseVerification). */
@JsonClass(generateAdapter = true)
data class VerifyPurchasesRequest(val purchases: List<Purchase>) {

    @JsonClass(generateAdapter = true)
    data class Purchase(
        val orderId: String,
        val packageName: String,
        val productId: String,
        val purchaseTime: Long,
        val purchaseToken: String
    )
}

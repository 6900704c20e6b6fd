package com.calmezo.monetisation.restore

/** A purchase that the store gave back on a restore: the product id it was bought as. */
data class EntitlementRecord(val productId: String)

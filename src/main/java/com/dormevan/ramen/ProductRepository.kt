package com.dormevan.ramen

import app.Outcome

/** The store's products as the information panel reads them. */
interface ProductRepository {
    suspend fun getProduct(productId: String): Outcome<Throwable, Product>

    companion object {
        /** A store that sells nothing. */
        @JvmField
        val NONE = object : ProductRepository {
            override suspend fun getProduct(productId: String) = Outcome.Error(NoSuchElementException(productId))
        }
    }

    /** A subscription product with its plans (getArrayClass_3). */
    class Product(val getArrayClass_3: List<Plan>)

    /** A plan of a subscription with its formatted price (getArrayClass). */
    class Plan(val getArrayClass: String)
}

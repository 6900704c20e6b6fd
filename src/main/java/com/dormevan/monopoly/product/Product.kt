package com.dormevan.monopoly.product

/** A product that the store sells, known by its store id. */
interface Product {
    val productId: String

    /** The price that the store asks for a product. */
    interface Price
}

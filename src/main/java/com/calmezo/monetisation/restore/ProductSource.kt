package com.calmezo.monetisation.restore

import com.dormevan.monopoly.product.Product

/** Where the restore screen's products come from: a branded product list, or every feature's product. */
sealed interface ProductSource {
    data class Branded(val productList: ProductList) : ProductSource

    data object FeatureGated : ProductSource

    data class ProductList(val product: List<Product>)
}

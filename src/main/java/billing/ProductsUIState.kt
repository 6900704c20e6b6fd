/*
 * Holds active subscriptions and one-time products; ProductsViewModel starts with both null.
 */
package billing

data class ProductsUIState(
    val activeSubscriptions: List<String>?,
    val activeOneTimeProducts: List<String>?
)

/*
 * Holds a public, mutable map from integer keys to RegistryItem entries.
 */
package app

class ItemRegistry {

    @JvmField
    val items = mutableMapOf<Int, RegistryItem>()
}

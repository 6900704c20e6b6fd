/*
 * A LazyValue whose supplier is NullDestinationSupplier, whose invoke always returns null.
 */
@file:JvmName("LayoutManifest")

package o

val manifest: LazyValue<DirectionalLayout?> = LazyValue(NullDestinationSupplier)

package app

/** o.PackedValue (a Compose value packed into one long, boxed) under the name QuadValues uses. */
typealias PackedValue = o.PackedValue

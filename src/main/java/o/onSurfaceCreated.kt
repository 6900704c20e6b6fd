package o

/** The monetisation client, com.dormevan.ramen.Ramen, under the obfuscated name that the information panels give it. */
typealias onSurfaceCreated = com.dormevan.ramen.Ramen

package o

/** androidx.compose.foundation.layout.RowScopeInstance under an obfuscated name. */
object getMinWidth_D9Ej5fM : measure_3p2s80s {
    val INSTANCE get() = this
}

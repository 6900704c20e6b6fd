package o

/** androidx.compose.foundation.layout.ColumnScopeInstance under an obfuscated name. */
object OutlinedTextField : `access$getOutlinedTextFieldInnerPadding$p` {
    val INSTANCE get() = this
}

package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.BoxScope under an obfuscated name: value is align. */
interface `OutlinedTextFieldDefaults$DecorationBox$2` {
    fun value(modifier: Modifier, alignment: Alignment): performOptionsMenuClosed

    companion object {
        /** The scope of a served Box. */
        @JvmStatic
        fun of(scope: BoxScope): `OutlinedTextFieldDefaults$DecorationBox$2` = object : `OutlinedTextFieldDefaults$DecorationBox$2` {
            override fun value(modifier: Modifier, alignment: Alignment) = performOptionsMenuClosed.of(with(scope) { modifier.align(alignment) })
        }
    }
}

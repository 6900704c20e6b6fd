package o

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier

/** androidx.compose.material3.TabRowDefaults under an obfuscated name (value is the instance): value(modifier, position) is tabIndicatorOffset. */
object executeListener {
    val value get() = this

    @JvmStatic
    fun value(modifier: Modifier, position: TabPosition) = performOptionsMenuClosed.of(with(TabRowDefaults) { modifier.tabIndicatorOffset(position) })
}

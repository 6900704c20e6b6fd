package o

import androidx.compose.ui.semantics.Role

/** androidx.compose.ui.semantics.Role under an obfuscated name: lowered code passes roles as ints; TargetApi boxes one. */
object createEglContext {
    object ServiceStartNotAllowedException {
        /** Role.Button. */
        @JvmStatic fun TargetApi(): Int = Role.Button.hashCode()
    }

    @JvmStatic fun TargetApi(role: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList).first { it.hashCode() == role }
}

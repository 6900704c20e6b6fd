package o

import androidx.compose.ui.text.TextStyle

/** androidx.compose.ui.text.TextStyle under an obfuscated name; SuppressLint is copy and invoke the constructor, in their lowered forms. */
typealias `HandlerWrapper$Message` = TextStyle

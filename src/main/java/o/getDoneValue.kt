package o

import androidx.compose.material3.TabPosition

/** androidx.compose.material3.TabPosition under an obfuscated name. */
typealias getDoneValue = TabPosition

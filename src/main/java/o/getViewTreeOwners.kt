package o

/** androidx.compose.material3.ColorScheme under an obfuscated name, as the lowered code reads it (colour states under the field names it uses). */
typealias getViewTreeOwners = `setOnRequestDisallowInterceptTouchEvent$ui_release`.Colors

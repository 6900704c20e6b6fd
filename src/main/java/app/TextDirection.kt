/*
 * Two-valued enum with Ltr at ordinal 0 and Rtl at ordinal 1.
 */
package app

public enum class TextDirection {
    Ltr,
    Rtl
}

package common

/**
 * A LUT as the QAM lists it: [name] is shown and [value] is what the imaging manager names it by.
 * The default is "no LUT".
 */
data class LutItem(val name: String = "", val value: String = "")

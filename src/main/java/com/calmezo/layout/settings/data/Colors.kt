package com.calmezo.layout.settings.data

/** The colours a framing guide or the shown touches can take; [id] is what settings store. */
enum class Colors(val id: Int, val argb: Int) {
    CHALK(0, 0xFFF2F2F2.toInt()),
    RED(1, 0xFFE53935.toInt()),
    GREEN(2, 0xFF43A047.toInt()),
    YELLOW(3, 0xFFFDD835.toInt()),
    BLUE(4, 0xFF1E88E5.toInt());

    companion object {
        /** The colour stored as [id], or null for an id that no colour has. */
        @JvmStatic
        fun fromId(id: Int): Colors? = values().firstOrNull { it.id == id }
    }
}

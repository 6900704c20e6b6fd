package com.calmezo.layout.settings.model

/** The size of the marks that show touches on the preview, in slider order. */
enum class TouchSize {
    SMALL,
    MEDIUM,
    LARGE;

    companion object {
        /** The size stored under [name], or null for a name that no size has. */
        @JvmStatic
        fun fromName(name: String): TouchSize? = values().firstOrNull { it.name == name }
    }
}

package o

/** The platform that a synced profile record is made on; ProfileRecord stores its name. */
enum class Platform {
    Android,
}

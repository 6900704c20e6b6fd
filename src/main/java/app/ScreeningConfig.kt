package app

/** The screening settings (DefaultScreening): whether the screening API is used. */
object ScreeningConfig {
    interface Screening {
        fun getApi(): Settings

        class Settings(val enabled: Boolean)
    }
}

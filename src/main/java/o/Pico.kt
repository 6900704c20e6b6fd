package o

/** The analytics client that PicoSetupFactory builds: the networking module's DataSourceManager. */
typealias Pico = DataSourceManager

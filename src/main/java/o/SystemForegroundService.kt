package o

/** The base that WorkerParameters (the app's fragment base) extends: the program's BaseFragment. */
typealias SystemForegroundService = BaseFragment

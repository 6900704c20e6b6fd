package o

/** The base that CalmezoFragment (the app's fragment base) extends: the program's BaseFragment. */
typealias SystemForegroundService = BaseFragment

package app

import java.time.Clock

/** The clock that stores time-stamp their values with. */
object Clocks {
    fun current(): Clock = Clock.systemUTC()
}

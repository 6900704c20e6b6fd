/*
 * Pairs a timestamp with a Session that holds an optional id, whether it contains an event and an
 * optional duration. The Factory functions build the three usual combinations of these values.
 */
package com.dormevan.pico.domain.internal

data class PicoBaseInfo(val timestamp: Double, val session: Session) {

  data class Session(
      val id: String?,
      val containsEvent: Boolean = false,
      val durationInSeconds: Double? = null
  ) {

    companion object Factory {

      fun withEvent(id: String, durationInSeconds: Double) = Session(id, true, durationInSeconds)

      fun withoutEvent(id: String) = Session(id, false, null)

      fun empty() = Session(null, false, null)
    }
  }
}

package o

import kotlin.jvm.internal.Lambda

private class UpdateApplier(
  private val label: String,
  private val timestamp: Long,
  private val flags: Int
) : Lambda<Unit>(3), (Request, Session, Int) -> Unit {

  override fun invoke(originator: Request, destination: Session, code: Int) = applyUpdate(originator, destination, code)

  fun applyUpdate(originator: Request, destination: Session, code: Int) {
    // When the masked code equals 16 and the session is active, close it and relay nothing.
    if ((code and 0x51) == 16 && destination.isActive) {
      // Of bits 0, 4 and 6, only bit 4 may be set: code 0x12 closes the session, 0x11 does not.
      destination.close()
      return
    }

    // Only label, timestamp, the current tracker, the session and the derived flags vary here.
    relay(
      label,
      null,
      timestamp,
      0L,
      null,
      Tracker.current(),
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      null,
      destination,
      // Bits 10..12 of the flags shifted down, plus fixed bits 16 and 17
      ((flags shr 9) and 0xE) or 0x30000,
      0,
      131034
    )
  }
}

package support

import common.IsoState

/** An ISO and its slider position, as the ISO QAM's state holds them. */
fun IsoPosition(iso: Int, position: Float): IsoState = IsoState(iso.toLong(), position)

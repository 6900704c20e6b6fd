@file:JvmName("SphericalGLSurfaceView")

package o

private fun resourceTextDialog(destination: navigateToDestination<keyFor>, color: getColor, i: Int) {
	val color2 = color.ServiceStartNotAllowedException(-660030987)

	// Marks the destination as changed or unchanged when the caller left that open.
	var changed = i
	// The value is tested only when bits 1–3 of i are all clear; the flag becomes 4 on a match,
	// else 2.
	if ((i and 0xe) == 0) {
		changed = (if (color2.value(destination)) 4 else 2) or i
	}

	// Building the dialog is skipped only when bit 1 is set, bits 0 and 3 are clear, and color2
	// allows it.
	if ((changed and 0xb) == 2 && color2.`Spatializer$OnSpatializerStateChangedListener`()) {
		color2.OutcomeReceiver()
	} else {
		val s = setSamplerTexId.ServiceStartNotAllowedException(2132017154, color2)
		val s2 = setSamplerTexId.ServiceStartNotAllowedException(2132018443, color2)
		val s3 = setSamplerTexId.ServiceStartNotAllowedException(2132018161, color2)
		val s4 = ""
		// Flags handed on to the dialog, derived from this function's flags.
		val dialogFlags = ((changed shl 21) and 0x1c00000) or 0x6000 or ((changed shl 27) and 0x70000000)
		TextDialog.value(s, s2, s3, null, s4, false, null, destination, null, destination, color2, dialogFlags, 360)
	}

	// Registers a callback that runs this function again with the same destination.
	color2.getArrayClass()?.ForegroundServiceStartNotAllowedException { composer, _ ->
		val updated = i or 1
		val low = updated and 0x12492492
		val high = updated and 0x24924924
		val rest = updated and 0xc9249249.toInt()
		// This keeps the 0x12492492 bits and moves each 0x24924924 bit down one. A 0x24924924 bit
		// also stays in place when the bit below it is set. For example, updated 5 gives 3.
		resourceTextDialog(destination, composer, rest or low or (high shr 1) or ((low shl 1) and high))
		keyFor.INSTANCE
	}
}

package o

internal class SlotContentLambda(

private var firstSlot: Function3<TextFieldState, ColorSource, Int, Unit>?,
private var secondSlot: Function3<TextFieldState, ColorSource, Int, Unit>?,
private var thirdSlot: Function3<TextFieldState, ColorSource, Int, Unit>?,
private var changedFlags: Int,

) : Function3<TextFieldState, ColorSource, Int, Unit> {
	override operator fun invoke(
		state: TextFieldState,
		color: ColorSource,
		changed: Int,
	) {
		
		render(state, color, changed)
		
	}

	/**
	 * The three masks keep bits 4 to 12 of changedFlags shifted right by 3. For example, 0x80
	 * becomes 0x10 and is passed on.
	 */
	fun render(state: TextFieldState,
	color: ColorSource,
	changed: Int,
	) {
				
		// Skip the body when nothing changed and skipping is allowed
		if ((changed and 0x51) == 16 && color.isSkipping()) {
        // Skipping ends here, so the slots are not rendered on this pass.
        color.skipToEnd()
        return
    }

		// Pass the captured flags on, shifted past this lambda's own parameters
		SlotLayout.render(null, firstSlot, secondSlot, thirdSlot, color,
			((changedFlags shr 3) and 0x70) or ((changedFlags shr 3) and 0x380) or ((changedFlags shr 3) and 0x1c00), 1)

		
	}

}

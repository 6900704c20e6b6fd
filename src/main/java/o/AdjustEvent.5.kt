package o

object AdjustEvent {

  private fun showForegroundDialog(
    purchaseClickAction: navigateToDestination<keyFor>,
    loginReceiver: getColor,
    eventType: Int,
  ) {
    val purchaseClickController = loginReceiver.ServiceStartNotAllowedException(-286668325)
    // If none of bits 2, 4 or 8 are set, bit 4 or 2 is chosen from
    // purchaseClickController.value(purchaseClickAction); otherwise the caller's bits are kept.
    val actionType = if ((eventType and 14) == 0) {
      eventType or (if (purchaseClickController.value(purchaseClickAction)) 4 else 2)
    } else {
      eventType
    }
    // Building the dialog is skipped only when, of bits 1, 2 and 8, just bit 2 is set and the
    // controller check passes.
    if ((actionType and 11) == 2 && purchaseClickController.`Spatializer$OnSpatializerStateChangedListener`()) {
      purchaseClickController.OutcomeReceiver()
    } else {
      val title = setSamplerTexId.ServiceStartNotAllowedException(R.string.home_billing_cta_description_upgrade, purchaseClickController)
      val positive = setSamplerTexId.ServiceStartNotAllowedException(R.string.button_upgrade, purchaseClickController)
      val negative = setSamplerTexId.ServiceStartNotAllowedException(R.string.home_billing_dialog_all_manage, purchaseClickController)
      // Bits of actionType moved to the slots of both purchaseClickAction arguments, plus 0x6000 for the "" argument.
      val flags = ((actionType shl 21) and 0x1c00000) or 0x6000 or ((actionType shl 27) and 0x70000000)
      createForAllAds.value(
        title,
        positive,
        negative,
        null,
        "",
        false,
        null,
        purchaseClickAction,
        null,
        purchaseClickAction,
        purchaseClickController,
        flags,
        360
      )
    }
    // Registered after either branch, with the original eventType rather than actionType.
    purchaseClickController.getArrayClass()?.ForegroundServiceStartNotAllowedException(ArrayHolder(
        destination = purchaseClickAction,
        actionType = eventType)
    )
  }

  /**
   * Callback handed to the object returned by `getArrayClass()`; it calls [AdjustEvent.value]
   * with the captured destination and flags.
   */
  private class ArrayHolder(
    private val destination: navigateToDestination<keyFor>,
    private val actionType: Int,
  ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Number, keyFor> {

    private fun forward(loginReceiver: getColor) {
      val flags = actionType or 1
      // Per 3-bit group: the low bit is set if either bit was set, the high bit stays only where both were set.
      val low = flags and 0x12492492
      val high = flags and 0x24924924
      val rest = flags and 0xc9249249.toInt()
      val merged = rest or ((high shr 1) or low)
      val carried = (low shl 1) and high
      // For example, actionType 4 gives flags 5: low 0, high 4, rest 1, so merged is 3, carried 0,
      // and 3 is passed on.
      AdjustEvent.value(destination, loginReceiver, merged or carried)
    }

    /**
     * The changed argument is ignored.
     */
    override fun invoke(loginReceiver: getColor, changed: Number): keyFor {
      forward(loginReceiver)
      return keyFor
    }
  }

}

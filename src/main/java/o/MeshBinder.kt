/*
 * Draws content for one index: index 0 draws FrameIoScreen.firstPage and index 1 draws secondPage,
 * both with the stored box, and any other index opens and closes an empty group. After the page,
 * bind remembers a MeshBinderEffect built from the box and passes it, with Unit and the composer,
 * to an external call. invoke only delegates to bind.
 */
package o

internal final class MeshBinder(private val mesh: FrameIoScreen, private val box: OutlinedTextFieldDecorationBox) : connectToServices(3),
    Function3<Int, getColor, Int, Unit> {
    override fun invoke(page: Int, composer: getColor, changed: Int): Unit {
        bind(page, composer, changed)
        return Unit
    }

    fun bind(page: Int, composer: getColor, changed: Int) {
        var dirty = changed
        // When the low bits of changed carry nothing for page, the composer decides: 4 if
        // TargetApi(page) is true, else 2. With changed=16 and a false result, dirty becomes 18,
        // which permits the skip below.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.TargetApi(page)) 4 else 2
        }
        // Nothing to redraw when the page is unchanged and the composer may skip
        if ((dirty and 0x5b) == 18 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // Each branch opens a group with its own key and closes it, so groups stay balanced
        // whatever the index.
        if (page == 0) {
            composer.SuppressLint(521192996)
            FrameIoScreen.firstPage(mesh, box, composer, 64)
            composer.createSpecializedTypeReference()
        } else if (page != 1) {
            composer.SuppressLint(521193118)
            composer.createSpecializedTypeReference()
        } else {
            composer.SuppressLint(521193059)
            FrameIoScreen.secondPage(mesh, box, composer, 64)
            composer.createSpecializedTypeReference()
        }
        val unit = Unit
        composer.SuppressLint(1157296644)
        val boxChanged = composer.SuppressLint(box)
        var effect = composer.RemoteActionCompatParcelizer()
        // The remembered effect is rebuilt when the box changed or nothing was remembered yet
        if (boxChanged || effect === getColor.value.SuppressLint) {
            effect = MeshBinderEffect(box, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
            composer.ServiceStartNotAllowedException(effect)
        }
        composer.createSpecializedTypeReference()
        `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(unit, effect as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>, composer)
    }
}

/*
 * When called with a host, holder and flags, either skips to the end of the holder's group or
 * hands a fresh UploadTaskInvoker to EffectRunner.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UploadStepInvoker(private val scope: CoroutineScope, private val root: ViewRoot) : (Host, ColorHolder, Int) -> Unit {

    override fun invoke(host: Host, holder: ColorHolder, flags: Int) {
        applyColor(host, holder, flags)
    }

    fun applyColor(color: Host, colour: ColorHolder, intRef: Int) {
        // Skip the whole group when nothing relevant changed
        if (intRef and 0x51 == 16 && colour.isSkipping()) {
            colour.skipToGroupEnd()
            return
        }

        val uploader = UploadTaskInvoker(scope, root)
        EffectRunner.runEffect(uploader, colour, 0)
    }

}

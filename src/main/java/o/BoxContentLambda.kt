/*
 * Adapts a three-argument callback: when invoked, it runs a fixed sequence of calls on the
 * getColor argument, builds a composite key and node content, and applies them. It then forwards
 * to the wrapped target with a scope singleton and a flag derived from changed. invoke only
 * narrows the Number to Int, and render does all the work. The calls render makes on color must
 * keep their order.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier

internal class BoxContentLambda(
    private val target: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(3), Function3<setSupportImageTintList, getColor, Number, Unit> {

    override fun invoke(list: setSupportImageTintList, color: getColor, number: Number) {
        // toInt truncates toward zero, so a Double of 2.7 arrives as 2.
        render(list, color, number.toInt())
    }

    fun render(list: setSupportImageTintList, color: getColor, i: Int) {
        val closed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3)
        color.SuppressLint(733328855)
        val value = performDestroy.SuppressLint.value
        val window = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(value, false, color, 0)
        color.SuppressLint(-1323940314)
        val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(color)
        val dirs = color.`MediaParser$InputReader`()
        val destination = `access$4300`.SuppressLint.SuppressLint_3
        val nodeContent = getLastWindowIndex.ServiceStartNotAllowedException(closed)
        if (color.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        color.write()
        // The same check on color is repeated before the key is stored below, so both branches
        // depend on one state of color.
        if (color.`AudioTrack$StreamEventCallback`()) {
            color.TargetApi(destination)
        } else {
            color.read()
        }
        clearConnections.SuppressLint(color, "")
        getTheme.value(color, window, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(color, dirs, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val stopped = `access$4300`.SuppressLint.value()
        // Only store and apply the key when inserting or when it differs from the remembered one.
        if (color.`AudioTrack$StreamEventCallback`() ||
            !clearConnections.ServiceStartNotAllowedException(color.RemoteActionCompatParcelizer(), compositeKey)
        ) {
            color.ServiceStartNotAllowedException(Integer.valueOf(compositeKey))
            color.ServiceStartNotAllowedException(Integer.valueOf(compositeKey), stopped)
        }
        clearConnections.SuppressLint(color, "")
        val wrapper = `AbsSavedState$2`<`access$4300`>(color)
        nodeContent.invoke(wrapper, color, 0)
        color.SuppressLint(2058660585)
        val scope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE
        // The flag keeps bits 25-27 of changed, moved down to bits 4-6, and always sets bits 1-2;
        // for example, changed = 1 shl 25 gives 0x10 or 6 = 22.
        target.invoke(scope, color, ((changed shr 21) and 0x70) or 6)
        // These closing calls follow target.invoke in a fixed order, and reordering them changes
        // the call sequence that color receives.
        color.createSpecializedTypeReference()
        color.getComponentType()
        color.createSpecializedTypeReference()
        color.createSpecializedTypeReference()
    }
}

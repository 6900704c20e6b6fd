/*
 * Supplies a three-argument callback that drives color through a fixed sequence of calls. It
 * builds a policy, locals and a key hash, stores them through getTheme and color, and runs the
 * materialized wrapper. It then calls innerContent with flags derived from changedFlags and
 * finishes with four closing calls on color.
 */
package o

import androidx.compose.runtime.Applier

internal class LayoutContentLambda(
    private var innerContent: Function3<in `OutlinedTextFieldDefaults$DecorationBox$2`, in getColor, in Int, Unit>,
    private var changedFlags: Int,
) : connectToServices(3), Function3<setSupportImageTintList, getColor, Int, Unit> {

    /**
     * Delegates to render and returns Unit, so instances can be passed wherever a Function3 of
     * these types is expected.
     */
    override fun invoke(list: setSupportImageTintList, color: getColor, flags: Int): Unit {
        render(list, color, flags);
        return Unit;
    }

    fun render(list: setSupportImageTintList, color: getColor, i: Int) {
        val wrapped = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed);
        color.SuppressLint(733328855);
        val policy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, color, 0);
        color.SuppressLint(-1323940314);
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color);
        val locals = color.`MediaParser$InputReader`();
        val factory = `access$4300`.SuppressLint.SuppressLint;
        // materialized is computed before color's state changes below, and is invoked only after
        // the key hash is stored.
        val materialized = getLastWindowIndex.ServiceStartNotAllowedException(wrapped);
        // The createFilesDir call runs only when color.equals() does not return a
        // Applier.
        if (color.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException();
        }
        color.write();
        // The same color check picks between passing factory to color.TargetApi and calling
        // color.read, and later forces the key hash to be stored.
        if (color.`AudioTrack$StreamEventCallback`()) {
            color.TargetApi(factory);
        } else {
            color.read();
        }
        clearConnections.SuppressLint(color, "");
        getTheme.value(color, policy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
        getTheme.value(color, locals, `access$4300`.SuppressLint.createSpecializedTypeReference());
        val hashSetter = `access$4300`.SuppressLint.value();
        // The key hash is stored when inserting or when the remembered one differs
        if (color.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(color.RemoteActionCompatParcelizer(), keyHash)) {
            color.ServiceStartNotAllowedException(keyHash);
            color.ServiceStartNotAllowedException(keyHash, hashSetter);
        }
        clearConnections.SuppressLint(color, "");
        materialized.invoke(`AbsSavedState$2`<`access$4300`>(color), color, 0);
        color.SuppressLint(2058660585);
        // Bits 22 to 24 of changedFlags move to bits 4 to 6 and are combined with 6; for example,
        // 0x00400000 gives 0x10, so innerContent receives 0x16.
        innerContent.invoke(`OutlinedTextFieldDefaults$DecorationBox$1` as `OutlinedTextFieldDefaults$DecorationBox$2`, color, ((changedFlags shr 18) and 0x70) or 6);
        // The four trailing calls on color run after innerContent and keep the order shown.
        color.createSpecializedTypeReference();
        color.getComponentType();
        color.createSpecializedTypeReference();
        color.createSpecializedTypeReference();
    }
}

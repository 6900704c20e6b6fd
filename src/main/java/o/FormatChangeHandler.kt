/*
 * Draws a string resource inside a centred box by spelling out each layout step by hand on the
 * composer. The single INSTANCE is a Function3 of scope, composer and change flags, and invoke
 * passes straight to content. content opens groups, starts or reuses a layout node, writes the
 * measure policy, the composer's map and the key hash into it, then emits the text. Finally it
 * closes every group in reverse order.
 */
package o

import androidx.compose.runtime.Applier

internal class FormatChangeHandler private constructor() : connectToServices(3),
    Function3<measure_3p2s80s, getColor, Int, Unit> {
    // Lays out a box holding the string resource, aligned to the centre
    fun content(scope: measure_3p2s80s, composer: getColor, i: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((i and 81) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3)
        composer.SuppressLint(733328855)
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
        composer.SuppressLint(-1323940314)
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val parserName: getExternalFilesDirs = composer.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.ServiceStartNotAllowedException(modifier)
        // When the object from composer.equals() is not an Applier, createFilesDir's no-argument
        // call runs before the node is started.
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // Builds a new node from nodeFactory when this call returns true; otherwise read() is
        // called instead.
        if (!composer.`AudioTrack$StreamEventCallback`()) {
            composer.read()
        } else {
            composer.TargetApi(nodeFactory)
        }
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, parserName, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val keyHashSetter = `access$4300`.SuppressLint.value()
        // The hash is written again only on the node-building path or when the composer's stored
        // value differs, so hash 42 with a stored 42 on the read() path skips both writes.
        if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), Integer.valueOf(compositeKeyHash))) {
            composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash))
            composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash), keyHashSetter)
        }
        materializer.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_0242, composer)
        val alignedModifier = boxScope.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
        getPreviousIndex.ServiceStartNotAllowedException(text, alignedModifier, 0L, pollFirst.SuppressLint.value(), 0L, composer, 0, 20)
        // These four calls close, in reverse order, what was opened: the 2058660585 group, the
        // node begun by write(), then the -1323940314 and 733328855 groups. Dropping one leaves
        // the composer's groups unbalanced.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }

    /**
     * The return value is always the shared Unit; all the work happens in content().
     */
    override fun invoke(scope: measure_3p2s80s, composer: getColor, i: Int): Unit {
        content(scope, composer, i)
        return Unit
    }
    /**
     * The constructor is private, so this instance is the only one, and it is the one
     * CenteredTextContent passes on.
     */
    companion object {
        @JvmField
        val INSTANCE = FormatChangeHandler()
    }
}

/*
 * Builds a layout node holding one line of string-resource text. It creates the node or reuses it,
 * writes the node's measure policy, local map and composite key hash, and runs its content. It
 * then draws the text with a padded, aligned modifier and a chosen font weight, and closes every
 * opened group in reverse order.
 */
package o

import androidx.compose.runtime.Applier

internal object ModelBinder : connectToServices(3), Function3<ContainerBox, getColor, Int, Unit> {

    override fun invoke(scope: ContainerBox, composer: getColor, changed: Int): Unit {
        titleRow(scope, composer, changed)
        return Unit
    }

    fun titleRow(scope: ContainerBox, composer: getColor, changed: Int) {
        val rowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        )
        composer.SuppressLint(733328855)
        val alignment = performDestroy.SuppressLint.value
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false, composer, 0)
        composer.SuppressLint(-1323940314)
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val content = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier)
        val applier = composer.equals()
        if (applier !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // A new node is only created while inserting
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(nodeFactory)
        } else {
            composer.read()
        }
        // The measure policy and local map are written on every pass, whether the node was just
        // created or reused.
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        val setLocalMap = `access$4300`.SuppressLint.createSpecializedTypeReference()
        getTheme.value(composer, localMap, setLocalMap)
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        // The hash is written only on insertion or when the stored hash differs, so a reused node
        // with a matching hash is left untouched.
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != compositeKeyHash) {
            composer.ServiceStartNotAllowedException(compositeKeyHash)
            composer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
        }
        content.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        val decorationBox = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_0578, composer)
        val weight = pollFirst.SuppressLint.value()
        // The text's modifier adds 4.0f of padding to the same base value used for the row, and
        // the decoration box then applies an alignment to it.
        val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            endSection.value(4.0f)
        )
        val modifier = decorationBox.value(paddedModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
        val fontWeight = pollFirst.SuppressLint(weight)
        getEndValue.ForegroundServiceStartNotAllowedException(text, modifier, 0L, fontWeight, null, false, null, null, composer, 0, 244)
        // These four calls close, in reverse order, the text group, the node started by write and
        // the two keyed groups opened at the start. Dropping or reordering any of them leaves the
        // composer's groups unbalanced.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }
}

package o

import androidx.compose.runtime.Applier

internal object DecorationBoxContent : connectToServices(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        value(p1, p2, p3)
        return Unit
    }

    fun value(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, color: getColor, i: Int) {
        // The parameter is read-only, so the flag bits are copied to a local that can gain the
        // change bit for the scope.
        var i7 = i
        // Record whether the scope changed unless the caller already did
        if ((i7 and 14) == 0) {
            // Bits 1 to 3 (mask 14) belong to the scope: 4 means it differs from last time and 2
            // means it is the same.
            i7 = i7 or if (color.SuppressLint(scope)) 4 else 2
        }
        // Nothing changed: let the composer skip this group
        if ((i7 and 91) == 18 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
            return
        }
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        )
        val rowModifier = scope.value(modifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
        color.SuppressLint(733328855)
        val policy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            performDestroy.SuppressLint.value,
            false,
            color,
            0
        )
        color.SuppressLint(-1323940314)
        val dir2 = createFilesDir.ForegroundServiceStartNotAllowedException(color)
        val dir = color.`MediaParser$InputReader`()
        val destination = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier)
        if (color.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        color.write()
        if (color.`AudioTrack$StreamEventCallback`()) {
            color.TargetApi(destination)
        } else {
            color.read()
        }
        getTheme.value(color, policy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(color, dir, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val stopped = `access$4300`.SuppressLint.value()
        // dir2 is stored and handed to the update only on the first path or when the held value
        // differs from it, so an unchanged value triggers no update.
        if (color.`AudioTrack$StreamEventCallback`() ||
            !clearConnections.ServiceStartNotAllowedException(color.RemoteActionCompatParcelizer(), Integer.valueOf(dir2))
        ) {
            color.ServiceStartNotAllowedException(Integer.valueOf(dir2))
            color.ServiceStartNotAllowedException(Integer.valueOf(dir2), stopped)
        }
        materializer.invoke(`AbsSavedState$2`(color), color, 0)
        color.SuppressLint(2058660585)
        val rowScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        val label = setSamplerTexId.ServiceStartNotAllowedException(2132017374, color) as CharSequence
        // The label is split at single spaces and rejoined with single spaces, so every word goes
        // through WordTransform before it is drawn.
        val delimiters = charArrayOf(' ')
        val words = mergeAudioLevel.ForegroundServiceStartNotAllowedException(
            label,
            delimiters[0].toString(),
            false,
            0
        ) as Iterable<String>
        val text = `V8VirtualIterator$$ExternalSyntheticLambda0`.TargetApi(
            words,
            " ",
            null,
            null,
            0,
            null,
            WordTransform.INSTANCE,
            30
        )
        val textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(color).toString as dismissInternal)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        val alignValue = pollFirst.SuppressLint.value()
        val textModifier = rowScope.value(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        )
        val alignment = pollFirst.SuppressLint(alignValue)
        getEndValue.ForegroundServiceStartNotAllowedException(
            text, textModifier, textColor, alignment, null, false, null, null, color,
            0, 240
        )
        color.createSpecializedTypeReference()
        color.getComponentType()
        color.createSpecializedTypeReference()
        color.createSpecializedTypeReference()
    }
}

/*
 * Models a title bar and draws it. Target holds a title and a back-button flag; its toString
 * builds a text prefix through the companion's char decoder, which looks up static methods by
 * reflection and caches them in SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.
 * _Reason.TopBar works out a bit mask of which arguments changed, then either skips or emits a row
 * holding an optional back button, a title and a close button. Each button goes through
 * TopBarButton. Both icons are built on first use and kept in static holders, and a restart lambda
 * calls the same function again with re-encoded flags.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection

/**
 * Immutable value passed to TopBar: title is the displayed text and also picks the text size, and
 * shouldShowBackButton decides whether the back button is emitted.
 */
class Target(val title: String, val shouldShowBackButton: Boolean) {

    /**
     * Two Targets are equal only when both title and shouldShowBackButton match; the identity
     * check short-circuits comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Target) {
            return false
        }
        return title == other.title && shouldShowBackButton == other.shouldShowBackButton
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal Targets hash alike; for
        // example a title hashing to 100 gives 3101 with the flag set and 3100 without.
        return title.hashCode() * 31 + (if (shouldShowBackButton) 1 else 0)
    }

    override fun toString(): String {
        // PointF.length(0, 0) is 0, so the sign expression below contributes 0 and the offset
        // argument becomes 294.
        val length = PointF.length(0.0F, 0.0F)
        val prefix = arrayOfNulls<Any>(1)
        // For jump-tap timeouts and key-repeat delays below 65536 ms, the shr 16 terms are 0, so
        // the call receives length 30, offset 294, rotation 11 and reverse true; the decoded text
        // lands in prefix[0].
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 30,
            charArrayOf(),
            (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 294,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11,
            true,
            prefix
        )
        // The decoded prefix is interned and followed by the title, the flag label, the flag value
        // and a closing parenthesis.
        return StringBuilder((prefix[0] as String).intern()).append(title).append(", shouldShowBackButton=")
            .append(shouldShowBackButton).append(")").toString()
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_BYTES_SEED = 164
        /**
         * Passed as the second int argument of the reflected per-char method, once for every
         * character decoded.
         */
        private var decodeKey = -280477901

        // Decodes an obfuscated string into out[0]; helper methods are looked up once and cached by key.
        private fun decodeString(
            length: Int,
            chars: CharArray,
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // This object is shared with the reflected calls below:
            // ServiceStartNotAllowedException is the loop index, value holds the current char code
            // and TargetApi holds the rotation amount.
            val state = getMemoryUsageThresholdRatio()
            var result = CharArray(length)
            state.ServiceStartNotAllowedException = 0
            // The loop never increments ServiceStartNotAllowedException itself, so it moves
            // forward only through the reflected call that receives state as both arguments.
            while (state.ServiceStartNotAllowedException < length) {
                state.value = chars[state.ServiceStartNotAllowedException].code
                // Each input char code is shifted by offset before the reflected method transforms
                // it.
                result[state.ServiceStartNotAllowedException] = (offset + state.value).toChar()
                val index = state.ServiceStartNotAllowedException
                val current = result[index]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The first miss on key -458028492 resolves the owner class and the method
                    // name, finds a static method taking two ints and caches it, so later
                    // characters reuse the same Method.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (method == null) {
                        val owner = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            3 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 679
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception, and any error without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Replaces the shifted char with the value returned by the reflected method.
                result[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // A second cached method, under key 1410243810, takes two Object parameters
                    // and is given state for both.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            15 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (TextUtils.indexOf("", '0') + 7349).toChar(),
                            631 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places; for example "ABCDE" with rotation 2 becomes
            // "CDEAB". Rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.TargetApi = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first rotation characters of the copy move to the tail of result.
                System.arraycopy(copy, 0, result, length - state.TargetApi, state.TargetApi)
                // The remaining length - rotation characters move to the front, which completes
                // the left rotation.
                System.arraycopy(copy, state.TargetApi, result, 0, length - state.TargetApi)
            }
            // Reverses after rotating, so "CDEAB" becomes "BAEDC"; the order matters, because
            // reversing first would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                state.ServiceStartNotAllowedException = 0
                while (state.ServiceStartNotAllowedException < length) {
                    reversed[state.ServiceStartNotAllowedException] = result[length - state.ServiceStartNotAllowedException - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Uses the same cache key as the call in the main loop, so whichever
                        // lookup runs first fills the cache for both.
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val owner = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                Color.alpha(0) + 14,
                                (TextUtils.indexOf("", "") + 7348).toChar(),
                                632 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The output is passed back through the caller's one-element array, not returned.
            out[0] = String(result)
        }

        // Decodes a short method name from NAME_BYTES into out[0].
        private fun decodeName(start: Int, seed: Short, sizeIndex: Short, out: Array<Any?>) {
            // The first output byte is seed + 119 truncated to a byte; each later byte comes from
            // subtracting the next table byte.
            var current = seed + 119
            // Output length is 1 - 4 * sizeIndex, so sizeIndex 0 yields a single byte.
            val size = 1 - sizeIndex * 4
            val data = NAME_BYTES
            // position is incremented before every read, so the first table byte read sits at
            // index 4 - 4 * start.
            var position = 3 - start * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                current = -current + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = current.toByte()
                // Stops once the last slot is filled; with size 1 this happens on the first pass,
                // before any table byte is read.
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[position]
                index++
                current = -delta + current
            }
        }
    }
}

/**
 * Holds the composable top bar and its button helper, both called through a composer object and
 * changed and defaults bit masks.
 */
object _Reason {

    /**
     * Arguments use 3-bit slots in changed: the modifier in bits 1-3, config in bits 4-6, onBack
     * in bits 7-9 and onClose in bits 10-12, while bit 0 is the bit the restart path sets. Bits
     * 0-3 of defaults mark the same arguments as omitted.
     */
    @JvmStatic
    fun TopBar(
        modifier: performOptionsMenuClosed?,
        config: Target,
        onBack: Function0<Unit>,
        onClose: Function0<Unit>,
        parentComposer: getColor,
        changed: Int,
        defaults: Int
    ) {
        // Every later call goes through this composer, and its getArrayClass() result is used at
        // the end to register the restart lambda.
        val composer = parentComposer.ServiceStartNotAllowedException(16330624)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: performOptionsMenuClosed? = modifier
        // An omitted modifier gets slot value 6; otherwise, when the caller left the slot at 0,
        // the slot becomes 4 if composer.SuppressLint(modifier) returns true and 2 if it returns
        // false.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.SuppressLint(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The other three slots follow the same rule, shifted by 3 bits each, and onBack and
        // onClose are checked with composer.value rather than SuppressLint.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.SuppressLint(config)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.value(onBack)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.value(onClose)) 2048 else 1024)
        }
        // The mask keeps bit 0 plus the lowest and highest bits of each slot, so 1170 means bit 0
        // is clear and every slot holds 2 or 6. For example, changed 0 and defaults 0 with all
        // four checks false give dirty 2|16|128|1024 = 1170, and drawing is skipped when
        // `Spatializer$OnSpatializerStateChangedListener`() also returns true.
        if ((dirty and 0x16db) == 1170 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        } else {
            if (modifierDefault != 0) {
                // The substitute modifier is stored in currentModifier, so both the content lambda
                // and the restart lambda see it.
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            // Draws the bar through setMinHeight.SuppressLint, passing endSection.value(4.0F) and
            // a content lambda wrapped by getReenterTransition.TargetApi under key 1741338565.
            setMinHeight.SuppressLint(
                null, null, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L,
                0.0F, endSection.value(4.0F),
                getReenterTransition.TargetApi(composer, 1741338565, true,
                    object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                        override fun invoke(contentComposer: getColor, contentChanged: Int): Unit {
                            // The content lambda skips its body when only bit 1 is set among bits
                            // 0, 1 and 3 of contentChanged and the composer reports it may skip.
                            if ((contentChanged and 0xb) == 2
                                && contentComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                                contentComposer.OutcomeReceiver()
                                return Unit
                            }
                            // The row modifier wraps currentModifier and adds
                            // endSection.value(8.0F).
                            val rowModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
                                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(currentModifier),
                                endSection.value(8.0F)
                            )
                            val arrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint()
                                as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
                            contentComposer.SuppressLint(693286680)
                            val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                                arrangement, performDestroy.SuppressLint.getRawType(), contentComposer
                            )
                            contentComposer.SuppressLint(-1323940314)
                            // Density, layout direction and view configuration are read from the
                            // composer here and then written onto the new node by the setter calls
                            // below.
                            val density = contentComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
                            val layoutDirection = contentComposer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
                            val viewConfiguration = contentComposer.value(bundleToStringImmutableMap.equals()) as createEGLContext
                            val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                            val skippableContent: Function3<`AbsSavedState$2`<`access$4300`>, getColor, Int, Unit> =
                                getLastWindowIndex.SuppressLint(rowModifier)
                            // When contentComposer.equals() does not return an Applier,
                            // createFilesDir.ForegroundServiceStartNotAllowedException() runs
                            // before the node is emitted.
                            if (contentComposer.equals() !is Applier) {
                                createFilesDir.ForegroundServiceStartNotAllowedException()
                            }
                            contentComposer.write()
                            // Creates the node from nodeFactory when
                            // `AudioTrack$StreamEventCallback`() returns true; otherwise it calls
                            // read() instead.
                            if (contentComposer.`AudioTrack$StreamEventCallback`()) {
                                contentComposer.TargetApi(nodeFactory)
                            } else {
                                contentComposer.read()
                            }
                            contentComposer.ForegroundServiceStartNotAllowedException()
                            // Passes the measure policy, density, layout direction and view
                            // configuration in that order, each with its own setter from
                            // `access$4300`.SuppressLint.
                            getTheme.value(contentComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                            getTheme.value(contentComposer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                            getTheme.value(contentComposer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
                            getTheme.value(contentComposer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                            contentComposer.SuppressLint()
                            // Runs the content built from rowModifier with a wrapper around
                            // contentComposer and changed flags of 0.
                            skippableContent.invoke(`AbsSavedState$2`<`access$4300`>(contentComposer), contentComposer, 0)
                            contentComposer.SuppressLint(2058660585)
                            val rowScope: measure_3p2s80s = `containerColor$lambda$3`.INSTANCE
                            contentComposer.SuppressLint(-1906590071)
                            // The back button is emitted only when the flag is set; the close
                            // button further down is always emitted.
                            if (config.shouldShowBackButton) {
                                // The arrow icon is built once on first use and stored in
                                // setException.TargetApi, so later recompositions reuse the same
                                // object.
                                var arrowBack = setException.TargetApi
                                if (arrowBack == null) {
                                    val width = endSection.value(24.0F)
                                    val height = endSection.value(24.0F)
                                    val builder = stopLoading.value("Filled.ArrowBack", width, height, 24.0F,
                                        24.0F, 0L, 0, false, 224, null)
                                    val fillType = AudioAttributesImplBaseParcelizer.value()
                                    val fillColor = SetTargetFragmentUsageViolation.TargetApi.value()
                                    val fill: `FragmentManager$LaunchedFragmentInfo$1` = onActivityPostResumed(fillColor, null)
                                    val strokeCap = onActivityPostStarted.SuppressLint.SuppressLint()
                                    val strokeJoin = onActivityPreCreated.value.ServiceStartNotAllowedException()
                                    val path = startLoading()
                                    // Path coordinates are in the 24 by 24 viewport given to the
                                    // builder, and the final INSTANCE command closes the path.
                                    path.TargetApi.add(takeContentChanged.createSpecializedTypeReference(20.0F, 11.0F))
                                    path.TargetApi.add(takeContentChanged.TargetApi(7.83F))
                                    path.TargetApi.add(takeContentChanged.hashCode(5.59F, -5.59F))
                                    path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(12.0F, 4.0F))
                                    path.TargetApi.add(takeContentChanged.hashCode(-8.0F, 8.0F))
                                    path.TargetApi.add(takeContentChanged.hashCode(8.0F, 8.0F))
                                    path.TargetApi.add(takeContentChanged.hashCode(1.41F, -1.41F))
                                    path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(7.83F, 13.0F))
                                    path.TargetApi.add(takeContentChanged.TargetApi(20.0F))
                                    path.TargetApi.add(takeContentChanged.StreamEventCallback(-2.0F))
                                    path.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE)
                                    arrowBack = stopLoading.value
                                        .ServiceStartNotAllowedException(builder, path.TargetApi, fillType, "", fill, strokeCap, strokeJoin)
                                        .value()
                                    setException.TargetApi = arrowBack
                                }
                                // (dirty and 0x380) keeps onBack's slot, which already sits at the
                                // onClick position of TopBarButton, and 6 fills the rowScope slot.
                                TopBarButton(rowScope, arrowBack!!, onBack, contentComposer, (dirty and 0x380) or 6)
                            }
                            contentComposer.createSpecializedTypeReference()
                            // Picks the text size from the title length: 20 or more characters, 10
                            // to 19, or fewer. For example a 12-character title takes the middle
                            // branch, and each branch reads its own size field inside its own
                            // keyed call.
                            val textSize: Long = when (config.title.length) {
                                in 20..Int.MAX_VALUE -> {
                                    contentComposer.SuppressLint(-1906589605)
                                    val size = (contentComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException())
                                        as setOptimizationLevel).SuppressLint.SuppressLint.getArrayClass
                                    contentComposer.createSpecializedTypeReference()
                                    size
                                }
                                in 10 until 20 -> {
                                    contentComposer.SuppressLint(-1906589528)
                                    val size = (contentComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException())
                                        as setOptimizationLevel).TypeReference.SuppressLint.getArrayClass
                                    contentComposer.createSpecializedTypeReference()
                                    size
                                }
                                else -> {
                                    contentComposer.SuppressLint(-1906589455)
                                    val size = (contentComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException())
                                        as setOptimizationLevel).createSpecializedTypeReference.SuppressLint.getArrayClass
                                    contentComposer.createSpecializedTypeReference()
                                    size
                                }
                            }
                            // Calls rowScope.ServiceStartNotAllowedException with 1.0F and true on
                            // the empty modifier, then aligns the result with
                            // performDestroy.SuppressLint.TargetApi, the same alignment the
                            // buttons use.
                            val weighted = rowScope.ServiceStartNotAllowedException(
                                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, 1.0F, true
                            )
                            val titleModifier = rowScope.SuppressLint(weighted, performDestroy.SuppressLint.TargetApi)
                            val textAlign = pollFirst.SuppressLint.value()
                            val title = config.title
                            val textColor = SetTargetFragmentUsageViolation.TargetApi.value()
                            val baseStyle = (contentComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException())
                                as setOptimizationLevel).createSpecializedTypeReference
                            // Starts from the theme's base style and overrides a single field with
                            // `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi();
                            // the mask 4194299 tells the copy which arguments to take.
                            val style = TextStyle.SuppressLint(baseStyle,
                                0L, 0L,
                                `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi(),
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L,
                                null, null, null, null, null, 4194299, null)
                            // Draws the title with the chosen color, size, alignment and style,
                            // passing contentComposer and fixed flag words.
                            setMaxHeight.value(title, titleModifier, textColor, textSize, null, null, null, 0L, null,
                                pollFirst.SuppressLint(textAlign), 0L, 0, false, 0, 0, null, style, contentComposer, 384, 0, 65008)
                            // The close icon is cached in wasInterrupted.value the same way the
                            // arrow is cached in setException.TargetApi.
                            var close = wasInterrupted.value
                            if (close == null) {
                                val width = endSection.value(24.0F)
                                val height = endSection.value(24.0F)
                                val builder = stopLoading.value("Filled.Close", width, height, 24.0F, 24.0F,
                                    0L, 0, false, 224, null)
                                val fillType = AudioAttributesImplBaseParcelizer.value()
                                val fillColor = SetTargetFragmentUsageViolation.TargetApi.value()
                                val fill: `FragmentManager$LaunchedFragmentInfo$1` = onActivityPostResumed(fillColor, null)
                                val strokeCap = onActivityPostStarted.SuppressLint.SuppressLint()
                                val strokeJoin = onActivityPreCreated.value.ServiceStartNotAllowedException()
                                val path = startLoading()
                                path.TargetApi.add(takeContentChanged.createSpecializedTypeReference(19.0F, 6.41F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(17.59F, 5.0F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(12.0F, 10.59F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(6.41F, 5.0F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(5.0F, 6.41F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(10.59F, 12.0F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(5.0F, 17.59F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(6.41F, 19.0F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(12.0F, 13.41F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(17.59F, 19.0F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(19.0F, 17.59F))
                                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(13.41F, 12.0F))
                                path.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE)
                                close = stopLoading.value
                                    .ServiceStartNotAllowedException(builder, path.TargetApi, fillType, "", fill, strokeCap, strokeJoin)
                                    .value()
                                wasInterrupted.value = close
                            }
                            // Shifting dirty right by 3 moves onClose's slot from bits 10-12 to
                            // bits 7-9, which is where TopBarButton expects onClick.
                            TopBarButton(rowScope, close!!, onClose, contentComposer, ((dirty shr 3) and 0x380) or 6)
                            // These closing calls pair with the keyed calls made earlier in the
                            // lambda; add or remove them together when changing the steps.
                            contentComposer.createSpecializedTypeReference()
                            contentComposer.getComponentType()
                            contentComposer.createSpecializedTypeReference()
                            contentComposer.createSpecializedTypeReference()
                            return Unit
                        }
                    }) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                composer, 12779904, 91
            )
        }
        // When the composer returns a restart scope, it receives a lambda that calls TopBar again
        // with the same arguments.
        val restartScope = composer.getArrayClass()
        if (restartScope != null) {
            restartScope.ForegroundServiceStartNotAllowedException(
                object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                    override fun invoke(restartComposer: getColor, force: Int): Unit {
                        // re-encode the changed flags for the restarted call
                        val flags = changed or 1
                        // Each slot's low bit becomes low OR middle, its middle bit becomes low
                        // AND middle, and its top bit is kept. A slot value of 4 therefore becomes
                        // 2, while 2 and 6 stay the same; for example, changed 0x14 is re-encoded
                        // as 0x13.
                        val low = 0x12492492 and flags
                        val high = 0x24924924 and flags
                        TopBar(currentModifier, config, onBack, onClose, restartComposer,
                            (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
                        return Unit
                    }
                })
        }
    }

    /**
     * Draws one icon button inside the row, using the same changed-slot layout as TopBar: rowScope
     * in bits 1-3, icon in bits 4-6 and onClick in bits 7-9.
     */
    private fun TopBarButton(
        rowScope: measure_3p2s80s,
        icon: stopLoading,
        onClick: Function0<Unit>,
        parentComposer: getColor,
        changed: Int
    ) {
        // Runs under its own key, so each call from TopBar forms a separate entry in the composer.
        val composer = parentComposer.ServiceStartNotAllowedException(761185738)
        var dirty: Int
        // Fills each slot the caller left at 0: 4 when the composer check returns true and 2 when
        // it returns false, with onClick checked through composer.value.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.SuppressLint(rowScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.SuppressLint(icon)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.value(onClick)) 256 else 128)
        }
        // Skips when bit 0 is clear and all three slots hold 2 or 6, the same test as TopBar but
        // covering only three slots.
        if ((dirty and 0x2db) == 146 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        } else {
            val modifier: performOptionsMenuClosed = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            // Aligns the empty modifier with the same alignment value the title uses.
            val buttonModifier = rowScope.SuppressLint(modifier, performDestroy.SuppressLint.TargetApi)
            val containerColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            val contentColor = SetTargetFragmentUsageViolation.TargetApi.value()
            // Button colors come from the theme's container and content colors, with 0L for the
            // last two color arguments.
            val colors = getScene.SuppressLint(containerColor, contentColor, 0L, 0L, composer, 12)
            // The same padding value is applied to all four sides.
            val padding = endSection.value(4.0F)
            val buttonDirty = dirty
            // Shifting dirty right by 6 moves onClick's slot into bits 1-3, the first slot of the
            // callee's flag word.
            getTargetPosition.SuppressLint(onClick, buttonModifier, false, null, colors, null, null,
                maxIntrinsicWidth(padding, padding, padding, padding, null), null,
                getReenterTransition.TargetApi(composer, -1824990246, true,
                    object : connectToServices(3), Function3<measure_3p2s80s, getColor, Int, Unit> {
                        override fun invoke(scope: measure_3p2s80s, contentComposer: getColor, contentChanged: Int): Unit {
                            // The button content skips when, among bits 0, 4 and 6 of
                            // contentChanged, only bit 4 is set and the composer reports it may
                            // skip.
                            if ((contentChanged and 0x51) == 16
                                && contentComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                                contentComposer.OutcomeReceiver()
                                return Unit
                            }
                            // Shifting right by 3 moves the icon's slot into bits 1-3 for
                            // setDpMargin, and 0x30 fills the next slot.
                            setDpMargin.ForegroundServiceStartNotAllowedException(icon, null, null, 0L, contentComposer,
                                ((buttonDirty shr 3) and 0xe) or 0x30, 12)
                            return Unit
                        }
                    }) as Function3<measure_3p2s80s, getColor, Int, Unit>,
                composer, ((dirty shr 6) and 0xe) or 0x30c00000, 364)
        }
        // Registers a restart lambda just like TopBar's, one that calls TopBarButton again with
        // the captured arguments.
        val restartScope = composer.getArrayClass()
        if (restartScope != null) {
            restartScope.ForegroundServiceStartNotAllowedException(
                object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                    override fun invoke(restartComposer: getColor, force: Int): Unit {
                        // re-encode the changed flags for the restarted call
                        val flags = changed or 1
                        // Uses the same re-encoding as TopBar: bit 0 is set, and any slot holding
                        // 4 becomes 2.
                        val low = 0x12492492 and flags
                        val high = 0x24924924 and flags
                        TopBarButton(rowScope, icon, onClick, restartComposer,
                            (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high))
                        return Unit
                    }
                })
        }
    }
}

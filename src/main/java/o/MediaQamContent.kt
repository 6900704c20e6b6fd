/*
 * Builds a media Qam panel around a LutQamModel, which it looks up through the ViewModelStoreOwner
 * it gets from the composer argument. invoke hands its arguments to render. render either lays out
 * the whole panel or, when the bit test on p3 and a composer check both allow it, only calls
 * OutcomeReceiver(). The panel is a root container holding a left button, a centered box with
 * QamComponents.ActionBar, a right button, a lower panel with QamComponents.ActionRow and
 * QamModelControls.Content, an indicator and, when the model has a banner text id, a clickable
 * banner. The composer p2 is the state every call shares. Most callbacks are MediaQamContent$N
 * objects bound to the model and kept in composer slots between passes, while SetterRef and
 * Listener are built anew on each pass.
 */
package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import com.calmezo.layout.qam.model.LutQamModel
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier

/**
 * Holds no state of its own, so the single shared INSTANCE below serves every call; invoke renders
 * and then always returns Unit.
 */
internal class MediaQamContent : connectToServices(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    /**
     * Lets the shared INSTANCE be called as a Function3; all work happens in render, and the
     * explicit Unit return only meets the declared type.
     */
    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        render(p1, p2, p3)
        return Unit
    }

    /**
     * p1 is never read here; p2 is the composer that every call below receives, and p3 is a bit
     * set tested once to choose between a full pass and the skip branch.
     */
    fun render(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int) {
        val composables = p2
        // Kotlin's infix and binds tighter than !=, so this compares (p3 and 0x51) with 0x10. With
        // p3 = 0x12 the masked value is 0x10, so the pass is skipped only if the composer call
        // also returns true. With p3 = 0x11 the masked value is 0x11, so the panel is built.
        if (p3 and 0x51 != 0x10 || !composables.`Spatializer$OnSpatializerStateChangedListener`()) {
            composables.SuppressLint(-550968255)
            // A null owner ends the pass with IllegalStateException before the model lookup, so
            // nothing below ever runs without a model.
            val viewModelStoreOwner_1 = setRepeatMode.TargetApi(composables)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            val createViewModelLazyViewModelGetter = `lambda$updatePlaybackInfo$24`.SuppressLint(viewModelStoreOwner_1, composables)
            composables.SuppressLint(564614654)
            // The lookup is keyed by the LutQamModel class and also receives the owner, the getter
            // from the line above and the composer.
            val viewModel = setTrackSelectionParameters.value(
                LutQamModel::class.java,
                viewModelStoreOwner_1,
                createViewModelLazyViewModelGetter,
                composables
            )
            composables.createSpecializedTypeReference()
            composables.createSpecializedTypeReference()
            // The as cast throws ClassCastException if the returned object is not a LutQamModel;
            // every callback object built below with the model captures this one reference.
            val model = viewModel as LutQamModel

            // The same performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 value
            // seeds the root, both side modifiers, the center, the panel, the TextFieldColors call
            // and the banner, so changing it changes all of them together.
            val rootModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            )
            composables.SuppressLint(693286680)
            val arrangement = getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference()
            // The root's policy comes from the arrangement plus
            // performDestroy.SuppressLint.getRawType(); the center and banner instead get theirs
            // from OutlinedTextFieldKt with performDestroy.SuppressLint.value.
            val rootPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                arrangement,
                performDestroy.SuppressLint.getRawType(),
                composables
            )
            composables.SuppressLint(-1323940314)
            // This starts a setup sequence that repeats step for step for the center box and the
            // banner: take a hash and the current locals, pick the factory and wrap the modifier,
            // then write the policy, locals and hash before running the content.
            val rootHash = createFilesDir.ForegroundServiceStartNotAllowedException(composables)
            val rootLocals = composables.`MediaParser$InputReader`()
            val rootFactory = `access$4300`.SuppressLint.SuppressLint_3
            val rootContent = getLastWindowIndex.ServiceStartNotAllowedException(rootModifier)
            // createFilesDir.ForegroundServiceStartNotAllowedException() runs only when the
            // composer's equals() result is not an Applier; either way execution continues to
            // write().
            if (composables.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composables.write()
            // When AudioTrack$StreamEventCallback() is true the factory goes to TargetApi,
            // otherwise read() is called; the same flag is tested again before the hash is stored.
            if (composables.`AudioTrack$StreamEventCallback`()) {
                composables.TargetApi(rootFactory)
            } else {
                composables.read()
            }
            getTheme.value(composables, rootPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composables, rootLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val rootHashSetter = `access$4300`.SuppressLint.value()
            // The hash is stored only when the flag is true or the remembered value differs from
            // rootHash; a later pass with an equal hash and a false flag skips both calls.
            if (composables.`AudioTrack$StreamEventCallback`() || composables.RemoteActionCompatParcelizer() != rootHash) {
                composables.ServiceStartNotAllowedException(rootHash)
                composables.ServiceStartNotAllowedException(rootHash, rootHashSetter)
            }
            // The wrapped modifier's content runs only after the policy, locals and hash are
            // written, with a new AbsSavedState$2 around the composer and 0 as the last argument.
            rootContent.invoke(`AbsSavedState$2`(composables), composables, 0)
            composables.SuppressLint(2058660585)
            // Throws ClassCastException if the shared containerColor$lambda$3 instance is not a
            // measure_3p2s80s; the scope is used only to build the center modifier.
            val scope = `containerColor$lambda$3`.INSTANCE as measure_3p2s80s
            // This single 4.0f corner value feeds both the left button's shape and the lower
            // panel's shape, so changing it updates both.
            val corner = endSection.value(4.0f)
            // The right modifier is built by the identical call with 0.2f and true, while the
            // panel's call takes 0.666666f.
            val sideModifier = getMinWidth_D9Ej5fM.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                0.2f,
                true
            )

            // Each cached callback is rebuilt when the model changed or nothing is cached yet.
            composables.SuppressLint(1157296644)
            // SuppressLint(model) gives this slot's changed flag. When it is true, a new
            // MediaQamContent$4 is built and stored even if a cached one exists.
            val sideChanged = composables.SuppressLint(model)
            var sideAction = composables.RemoteActionCompatParcelizer()
            // The slot counts as empty only when the cached value is identical to
            // getColor.value.SuppressLint; an equal but distinct object does not count.
            if (sideChanged || sideAction === getColor.value.SuppressLint) {
                sideAction = `MediaQamContent$4`(model)
                composables.ServiceStartNotAllowedException(sideAction)
            }
            composables.createSpecializedTypeReference()
            val onSideClick = sideAction as Function0<Unit>
            // The side modifier first gets onSideClick through setTitleMarginEnd.TargetApi with
            // false, null and 7. setContentInsetStartWithNavigation.TargetApi then adds the
            // areRendererDisabledFlagsEqual color and a shape of corner, 0, 0, corner, the mirror
            // of the panel's 0, corner, corner, 0.
            val sideButtonModifier = setContentInsetStartWithNavigation.TargetApi(
                setTitleMarginEnd.TargetApi(sideModifier, false, null, onSideClick, 7),
                areRendererDisabledFlagsEqual.TargetApi(),
                `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(
                    corner,
                    endSection.value(0.0f),
                    endSection.value(0.0f),
                    corner
                ) as `LiveData$LifecycleBoundObserver`
            )
            composables.SuppressLint(1157296644)
            // This button uses a second, separate slot, so the callback in its modifier ($4) and
            // the one passed to ActionButton ($2) are distinct objects bound to the same model.
            val sideButtonChanged = composables.SuppressLint(model)
            var sideButtonAction = composables.RemoteActionCompatParcelizer()
            if (sideButtonChanged || sideButtonAction === getColor.value.SuppressLint) {
                sideButtonAction = `MediaQamContent$2`(model)
                composables.ServiceStartNotAllowedException(sideButtonAction)
            }
            composables.createSpecializedTypeReference()
            QamComponents.ActionButton(sideButtonAction as Function0<Unit>, sideButtonModifier, composables, 0, 0)

            // The center gets 1.0f through measure_3p2s80s.value and the scope, unlike the side
            // pieces, which use getMinWidth_D9Ej5fM.SuppressLint.
            val centerModifier = measure_3p2s80s.value(
                scope,
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                1.0f
            )
            val centerShape = upTo.ForegroundServiceStartNotAllowedException()
            // Among the zeros and the trailing 124927, this passes centerShape and true; the same
            // upTo call also supplies the shape for the wrapper added next.
            val centerLayer = getApplication.SuppressLint(
                centerModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, centerShape, true, 0L, 0L, 0, 124927
            )
            val centerBackground = setContentInsetStartWithNavigation.TargetApi(
                centerLayer,
                areRendererDisabledFlagsEqual.TargetApi(),
                upTo.ForegroundServiceStartNotAllowedException()
            )
            composables.SuppressLint(733328855)
            // The center's policy comes from OutlinedTextFieldKt with false as its second
            // argument, and the same setup sequence as the root follows.
            val centerPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                performDestroy.SuppressLint.value,
                false,
                composables,
                0
            )
            composables.SuppressLint(-1323940314)
            val centerHash = createFilesDir.ForegroundServiceStartNotAllowedException(composables)
            val centerLocals = composables.`MediaParser$InputReader`()
            val centerFactory = `access$4300`.SuppressLint.SuppressLint_3
            val centerContent = getLastWindowIndex.ServiceStartNotAllowedException(centerBackground)
            if (composables.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composables.write()
            if (composables.`AudioTrack$StreamEventCallback`()) {
                composables.TargetApi(centerFactory)
            } else {
                composables.read()
            }
            getTheme.value(composables, centerPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composables, centerLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val centerHashSetter = `access$4300`.SuppressLint.value()
            if (composables.`AudioTrack$StreamEventCallback`() || composables.RemoteActionCompatParcelizer() != centerHash) {
                composables.ServiceStartNotAllowedException(centerHash)
                composables.ServiceStartNotAllowedException(centerHash, centerHashSetter)
            }
            centerContent.invoke(`AbsSavedState$2`(composables), composables, 0)
            composables.SuppressLint(2058660585)

            composables.SuppressLint(1157296644)
            // ActionRef is cached like the lambdas, but it is held as createChromophorePool<*> and
            // cast to Function0<Unit> only when it is passed to ActionBar.
            val actionRefChanged = composables.SuppressLint(model)
            var cachedActionRef = composables.RemoteActionCompatParcelizer()
            if (actionRefChanged || cachedActionRef === getColor.value.SuppressLint) {
                cachedActionRef = `MediaQamContent$ActionRef`(model)
                composables.ServiceStartNotAllowedException(cachedActionRef)
            }
            composables.createSpecializedTypeReference()
            val actionRef = cachedActionRef as createChromophorePool<*>
            // SetterRef bypasses the changed/cached check, so ActionBar receives a new instance on
            // every pass, even with an unchanged model.
            val setterRef = `MediaQamContent$SetterRef`(model)
            composables.SuppressLint(1157296644)
            val firstChanged = composables.SuppressLint(model)
            var firstAction = composables.RemoteActionCompatParcelizer()
            if (firstChanged || firstAction === getColor.value.SuppressLint) {
                firstAction = `MediaQamContent$3`(model)
                composables.ServiceStartNotAllowedException(firstAction)
            }
            composables.createSpecializedTypeReference()
            val onFirst = firstAction as Function0<Unit>
            composables.SuppressLint(1157296644)
            val secondChanged = composables.SuppressLint(model)
            var secondAction = composables.RemoteActionCompatParcelizer()
            if (secondChanged || secondAction === getColor.value.SuppressLint) {
                secondAction = `MediaQamContent$5`(model)
                composables.ServiceStartNotAllowedException(secondAction)
            }
            composables.createSpecializedTypeReference()
            val onSecond = secondAction as Function0<Unit>
            composables.SuppressLint(1157296644)
            val thirdChanged = composables.SuppressLint(model)
            var thirdAction = composables.RemoteActionCompatParcelizer()
            if (thirdChanged || thirdAction === getColor.value.SuppressLint) {
                thirdAction = `MediaQamContent$1`(model)
                composables.ServiceStartNotAllowedException(thirdAction)
            }
            composables.createSpecializedTypeReference()
            val onThird = thirdAction as Function0<Unit>
            composables.SuppressLint(1157296644)
            val listenerChanged = composables.SuppressLint(model)
            var firstListener = composables.RemoteActionCompatParcelizer()
            if (listenerChanged || firstListener === getColor.value.SuppressLint) {
                firstListener = `MediaQamContent$7`(model)
                composables.ServiceStartNotAllowedException(firstListener)
            }
            composables.createSpecializedTypeReference()
            // This slot is cast to Function1<Any?, Unit>. ActionBar therefore receives two
            // value-taking callbacks, this one and SetterRef, alongside five no-argument ones.
            val onListen = firstListener as Function1<Any?, Unit>
            composables.SuppressLint(1157296644)
            val fourthChanged = composables.SuppressLint(model)
            var fourthAction = composables.RemoteActionCompatParcelizer()
            if (fourthChanged || fourthAction === getColor.value.SuppressLint) {
                fourthAction = `MediaQamContent$10`(model)
                composables.ServiceStartNotAllowedException(fourthAction)
            }
            composables.createSpecializedTypeReference()
            // The mapping is positional: $3, $5 and $1 fill the first three parameters, $7 the
            // fourth, $10 the fifth, then ActionRef and SetterRef.
            QamComponents.ActionBar(
                onFirst,
                onSecond,
                onThird,
                onListen,
                fourthAction as Function0<Unit>,
                actionRef as Function0<Unit>,
                setterRef as Function1<Any?, Unit>,
                composables,
                0
            )
            // The same four-call tail follows QamModelControls.Content and the banner text, each
            // time after that block's content has been emitted.
            composables.createSpecializedTypeReference()
            composables.getComponentType()
            composables.createSpecializedTypeReference()
            composables.createSpecializedTypeReference()

            val rightModifier = getMinWidth_D9Ej5fM.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                0.2f,
                true
            )
            // Only the right side gets a graphics layer: the shared MediaQamContent$6 instance is
            // wrapped in BlockGraphicsLayerElement and chained onto the right modifier.
            val layerBlock = `MediaQamContent$6`.INSTANCE
            val rightLayer = rightModifier.SuppressLint(BlockGraphicsLayerElement(layerBlock))
            composables.SuppressLint(1157296644)
            val rightChanged = composables.SuppressLint(model)
            var rightAction = composables.RemoteActionCompatParcelizer()
            if (rightChanged || rightAction === getColor.value.SuppressLint) {
                rightAction = `MediaQamContent$9`(model)
                composables.ServiceStartNotAllowedException(rightAction)
            }
            composables.createSpecializedTypeReference()
            val onRightClick = rightAction as Function0<Unit>
            // The right button takes its shape from
            // upTo.ForegroundServiceStartNotAllowedException() rather than the corner-based shape
            // used on the left; its modifier gets $9, while ActionButton gets $8.
            val rightButtonModifier = setContentInsetStartWithNavigation.TargetApi(
                setTitleMarginEnd.TargetApi(rightLayer, false, null, onRightClick, 7),
                areRendererDisabledFlagsEqual.TargetApi(),
                upTo.ForegroundServiceStartNotAllowedException()
            )
            composables.SuppressLint(1157296644)
            val rightButtonChanged = composables.SuppressLint(model)
            var rightButtonAction = composables.RemoteActionCompatParcelizer()
            if (rightButtonChanged || rightButtonAction === getColor.value.SuppressLint) {
                rightButtonAction = `MediaQamContent$8`(model)
                composables.ServiceStartNotAllowedException(rightButtonAction)
            }
            composables.createSpecializedTypeReference()
            QamComponents.ActionButton(rightButtonAction as Function0<Unit>, rightButtonModifier, composables, 0, 0)
            // This call sits between the right button and the panel. It takes the base value with
            // 4.0f through TypeReference, and 6 as the last argument; it has no callback and so no
            // cache slot.
            TextFieldColors.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                    endSection.value(4.0f)
                ),
                composables,
                6
            )

            composables.SuppressLint(1157296644)
            val rowFirstChanged = composables.SuppressLint(model)
            var rowFirstAction = composables.RemoteActionCompatParcelizer()
            if (rowFirstChanged || rowFirstAction === getColor.value.SuppressLint) {
                rowFirstAction = `MediaQamContent$11`(model)
                composables.ServiceStartNotAllowedException(rowFirstAction)
            }
            composables.createSpecializedTypeReference()
            val onRowFirst = rowFirstAction as Function0<Unit>
            composables.SuppressLint(1157296644)
            val rowSecondChanged = composables.SuppressLint(model)
            var rowSecondAction = composables.RemoteActionCompatParcelizer()
            if (rowSecondChanged || rowSecondAction === getColor.value.SuppressLint) {
                rowSecondAction = `MediaQamContent$14`(model)
                composables.ServiceStartNotAllowedException(rowSecondAction)
            }
            composables.createSpecializedTypeReference()
            val onRowSecond = rowSecondAction as Function0<Unit>
            val panelModifier = getMinWidth_D9Ej5fM.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                0.666666f,
                true
            )
            val panelColor = areRendererDisabledFlagsEqual.TargetApi()
            val flatStart = endSection.value(0.0f)
            val flatEnd = endSection.value(0.0f)
            val panelBackground = setContentInsetStartWithNavigation.TargetApi(
                panelModifier,
                panelColor,
                `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(
                    flatStart,
                    corner,
                    corner,
                    flatEnd
                ) as `LiveData$LifecycleBoundObserver`
            )
            // The same OutlinedTextFieldMeasurePolicy.SuppressLint call later takes 8.0f for the
            // banner text.
            val panelPadded = OutlinedTextFieldMeasurePolicy.SuppressLint(panelBackground, endSection.value(4.0f))
            // Like SetterRef, Listener is built on every pass without the cache check before it
            // goes to ActionRow with $11 and $14.
            val valueListener = `MediaQamContent$Listener`(model)
            QamComponents.ActionRow(onRowFirst, onRowSecond, panelPadded, valueListener, composables, 0, 0)
            // Receives the model itself instead of bound callbacks, and runs before the tail that
            // follows.
            QamModelControls.Content(model, composables, 0)
            composables.createSpecializedTypeReference()
            composables.getComponentType()
            composables.createSpecializedTypeReference()
            composables.createSpecializedTypeReference()

            composables.SuppressLint(1157296644)
            val indicatorChanged = composables.SuppressLint(model)
            var indicatorValue = composables.RemoteActionCompatParcelizer()
            if (indicatorChanged || indicatorValue === getColor.value.SuppressLint) {
                indicatorValue = `MediaQamContent$13`(model)
                composables.ServiceStartNotAllowedException(indicatorValue)
            }
            composables.createSpecializedTypeReference()
            // The indicator receives cached $13 plus null, zeros and a trailing 30, and it runs on
            // every full pass whether or not a banner is shown.
            setDurationUs.SuppressLint(
                indicatorValue as Function0<Unit>,
                null,
                0.0f,
                0L,
                0L,
                composables,
                0,
                30
            )

            // The banner is only shown when the model provides a text resource.
            if (model.bannerTextId != -1) {
                // The banner repeats the center's pieces: a modifier chain, a cached click
                // callback, an OutlinedTextFieldKt policy and the setup sequence. When the id is
                // -1, none of these calls happen.
                val bannerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
                )
                val bannerBaseColor = SetTargetFragmentUsageViolation.TargetApi.value()
                // The color is derived from bannerBaseColor with 0.8f, three zeros, 14 and null,
                // and the shape comes from the same upTo call the center uses.
                val bannerBackground = setContentInsetStartWithNavigation.TargetApi(
                    bannerModifier,
                    SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                        bannerBaseColor, 0.8f, 0.0f, 0.0f, 0.0f, 14, null
                    ),
                    upTo.ForegroundServiceStartNotAllowedException()
                )
                composables.SuppressLint(1157296644)
                val bannerChanged = composables.SuppressLint(model)
                var bannerAction = composables.RemoteActionCompatParcelizer()
                if (bannerChanged || bannerAction === getColor.value.SuppressLint) {
                    bannerAction = `MediaQamContent$15`(model)
                    composables.ServiceStartNotAllowedException(bannerAction)
                }
                composables.createSpecializedTypeReference()
                val bannerClickable = setTitleMarginEnd.TargetApi(
                    bannerBackground,
                    false,
                    null,
                    bannerAction as Function0<Unit>,
                    7
                )
                composables.SuppressLint(733328855)
                val bannerAlignment = performDestroy.SuppressLint.value
                val bannerPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    bannerAlignment,
                    false,
                    composables,
                    0
                )
                composables.SuppressLint(-1323940314)
                // This is the same setup sequence as the root and center, using the banner's hash,
                // locals and clickable modifier.
                val bannerHash = createFilesDir.ForegroundServiceStartNotAllowedException(composables)
                val bannerLocals = composables.`MediaParser$InputReader`()
                val bannerFactory = `access$4300`.SuppressLint.SuppressLint_3
                val bannerContent = getLastWindowIndex.ServiceStartNotAllowedException(bannerClickable)
                if (composables.equals() !is Applier) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                composables.write()
                if (composables.`AudioTrack$StreamEventCallback`()) {
                    composables.TargetApi(bannerFactory)
                } else {
                    composables.read()
                }
                getTheme.value(composables, bannerPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(composables, bannerLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val bannerHashSetter = `access$4300`.SuppressLint.value()
                if (composables.`AudioTrack$StreamEventCallback`() || composables.RemoteActionCompatParcelizer() != bannerHash) {
                    composables.ServiceStartNotAllowedException(bannerHash)
                    composables.ServiceStartNotAllowedException(bannerHash, bannerHashSetter)
                }
                bannerContent.invoke(`AbsSavedState$2`(composables), composables, 0)
                composables.SuppressLint(2058660585)
                // The shared DecorationBox$1 instance is cast to invoke's first parameter type;
                // the cast throws ClassCastException if the instance does not conform.
                val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
                // Any id other than -1, including 0, reaches this lookup unchanged.
                val bannerText = setSamplerTexId.ServiceStartNotAllowedException(model.bannerTextId, composables)
                val textAligned = boxScope.value(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                    performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
                )
                val textPadding = endSection.value(8.0f)
                val textModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(textAligned, textPadding)
                val textColor = isCompatibleForAdaptationWith.write()
                val baseStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composables).getComponentType
                val textAlign = pollFirst.SuppressLint.value()
                // 18.0f packed together with its unit type
                val fontSize = resolveToUri.ForegroundServiceStartNotAllowedException(
                    0x100000000L or (18.0f.toBits().toLong() and 0xffffffffL)
                )
                // Combines textModifier, bannerText and textColor with a TextStyle built from
                // baseStyle, the packed fontSize and textAlign; the remaining numbers are passed
                // as they stand.
                setTrackId.ForegroundServiceStartNotAllowedException(
                    textModifier,
                    bannerText,
                    textColor,
                    0,
                    TextStyle.SuppressLint(
                        baseStyle, 0L, fontSize, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, pollFirst.SuppressLint(textAlign), null, 0L, null, null,
                        null, null, null, null, 16744445
                    ),
                    null,
                    0L,
                    5,
                    composables,
                    12583296,
                    104
                )
                // Closes the banner with the same four-call tail used after the center and the
                // panel.
                composables.createSpecializedTypeReference()
                composables.getComponentType()
                composables.createSpecializedTypeReference()
                composables.createSpecializedTypeReference()
            }
        } else {
            // Reached only when the masked bits equal 0x10 and the composer check returns true;
            // the model is not looked up and no callback slot is read.
            composables.OutcomeReceiver()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = MediaQamContent()
    }
}

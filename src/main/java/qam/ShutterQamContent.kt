/*
 * Builds a shutter control panel from a ShutterQamModel and emits it through the getColor instance
 * passed to content. From the model's shutter value and capture rate it derives a shutter angle in
 * degrees, a "1/x" speed and a slider fraction, then draws them as nested layout blocks: an angle
 * dial box, a slider, a speed box and a preset strip. Three remembered state holders are created
 * once per call site and reused on later passes: two animation-request objects and the input mode.
 * The slider, preset and manual-entry callbacks share these holders with the model. Every block
 * that content opens on color2 must be closed by a matching sequence later in the same method, so
 * blocks must stay in their current order.
 */
package qam

import android.util.Range

import com.calmezo.layout.qam.model.ShutterQamModel

import java.text.DecimalFormat

import o.*
import androidx.compose.runtime.Applier

/**
 * Singleton that also implements a three-argument function returning Unit, so the object itself
 * can be handed to any caller that expects that function type.
 */
internal object ShutterQamContent : connectToServices(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    // Only delegates to content and returns Unit, so all work and any exception come
    // from content.
    override fun invoke(adjust: `OutlinedTextFieldDefaults$DecorationBox$2`, color2: getColor, i: Int): Unit {
        // The result is discarded and Unit is returned, which is what the Function3 contract
        // needs.
        content(adjust, color2, i);
        return Unit;
    }

    // Shutter panel: angle dial, shutter slider, shutter speed readout, presets and manual entry.
    @Suppress("UNCHECKED_CAST")
    fun content(adjust: `OutlinedTextFieldDefaults$DecorationBox$2`, color2: getColor, i: Int) {
        // Compared against the bits of i kept by the mask 0x51 in the check below.
        val cOMPOSER_ROOT_NODE_TAG = 16;
        // Kotlin gives infix and a higher precedence than !=, so this tests (i and 0x51) != 16.
        // For example, i = 0x11 gives 17, the test passes and the panel is built; i = 0x10 gives
        // 16, and the panel is built only if the color2 call returns false. Otherwise control
        // falls through to the call at the end.
        if (i and 0x51 != cOMPOSER_ROOT_NODE_TAG || !color2.`Spatializer$OnSpatializerStateChangedListener`()) {
            color2.SuppressLint(-550968255);
            // A null owner stops the whole panel with an IllegalStateException before any state is
            // read or any block is opened.
            val viewModelStoreOwner = setRepeatMode.TargetApi(color2)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            val hiltViewModel = `lambda$updatePlaybackInfo$24`.SuppressLint(viewModelStoreOwner, color2);
            color2.SuppressLint(564614654);
            // The cast throws ClassCastException if the lookup returns something other than a
            // ShutterQamModel; every later value in this method is read from this model.
            val viewModel = setTrackSelectionParameters.value(ShutterQamModel::class.java, viewModelStoreOwner,
                hiltViewModel, color2) as ShutterQamModel;
            // Two closing calls balance the two SuppressLint group openings above, and they must
            // stay paired with them.
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();

            // Requests for an animated move of the dial and of the slider
            color2.SuppressLint(-492369756);
            // Reads the slot stored at this position on an earlier pass. An identity match with
            // the sentinel getColor.value.SuppressLint means the slot is empty, so a new object is
            // created and written back, and later passes reuse the same instance.
            var rememberedValue: Any? = color2.RemoteActionCompatParcelizer();
            if (rememberedValue === getColor.value.SuppressLint) {
                rememberedValue = getReasonBytes.ForegroundServiceStartNotAllowedException<Boolean>(5, clearEvent.SUSPEND, null);
                color2.ServiceStartNotAllowedException(rememberedValue);
            }
            color2.createSpecializedTypeReference();
            // Passed to the slider change handler, the preset handler and both manual-input
            // handlers; its current value decides whether the dial moves with animation.
            val dialAnimationRequests = rememberedValue as setReasonBytes<Boolean>;
            color2.SuppressLint(-492369756);
            rememberedValue = color2.RemoteActionCompatParcelizer();
            if (rememberedValue === getColor.value.SuppressLint) {
                rememberedValue = getReasonBytes.ForegroundServiceStartNotAllowedException<Boolean>(5, clearEvent.SUSPEND, null);
                color2.ServiceStartNotAllowedException(rememberedValue);
            }
            color2.createSpecializedTypeReference();
            // Same pattern as the dial requests; its value decides whether the slider moves with
            // animation.
            val sliderAnimationRequests = rememberedValue as setReasonBytes<Boolean>;

            // Which value is being typed in by hand, if any
            color2.SuppressLint(-492369756);
            rememberedValue = color2.RemoteActionCompatParcelizer();
            if (rememberedValue === getColor.value.SuppressLint) {
                // Starts as NONE, so no manual-entry field is shown until a click handler changes
                // the mode.
                rememberedValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(ShutterInputMode.NONE, null, 2, null);
                color2.ServiceStartNotAllowedException(rememberedValue);
            }
            color2.createSpecializedTypeReference();
            // Read by the when block at the bottom. AngleBoxClick, TimeBoxClick, the input
            // handlers and the dismiss handlers all receive it, which is how a click here opens
            // the matching field there.
            val inputMode = rememberedValue as isRound<ShutterInputMode>;

            // The shutter value is divided by one billion below, so it is treated as nanoseconds.
            // For example, 10,000,000 becomes 0.01 s.
            val shutterMax = viewModel.shutter.ForegroundServiceStartNotAllowedException().toFloat();
            // The reciprocal of the shutter time in seconds. 10,000,000 ns gives 1 / 0.01 = 100. A
            // shutter of 0 makes this Float infinity rather than throwing.
            val shutterMaxPeriod = 1F / (shutterMax / 1_000_000_000F);
            // The frame period in the same nanosecond unit, found from the capture rate. A rate of
            // 25 gives 1 / 25 × 1e9 = 40,000,000. This is the upper end of the slider scale.
            val value = 1f / viewModel.captureRate.ForegroundServiceStartNotAllowedException().toFloat() * 1_000_000_000F;
            // Shutter angle in degrees
            val value2 = viewModel.captureRate.ForegroundServiceStartNotAllowedException().toFloat() / shutterMaxPeriod * 360F;
            // Keeps at most one decimal digit and appends a degree sign, so 90.0 becomes "90º" and
            // 172.8 stays "172.8º". The manual angle field also starts from this text.
            val format2 = DecimalFormat("0.#\u00ba").format(value2.toDouble());
            val localKey = getLargestReadTimestampUs.SuppressLint();
            // Read once and shared by the angle box and speed box click handlers.
            val localValue = color2.value(localKey) as getReadIndex;

            color2.SuppressLint(733328855);
            val rootModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            val rootPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value,
                false, color2, 0);
            color2.SuppressLint(-1323940314);
            val rootKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val rootLocals = color2.`MediaParser$InputReader`();
            val rootFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val rootContent = getLastWindowIndex.ServiceStartNotAllowedException(rootModifier);
            // Each layout block below repeats this sequence: check the applier, open the node,
            // create it on the first pass or reuse it otherwise, set the policy and locals, update
            // the key hash, run the child content, then open a group. Only the modifier and the
            // policy differ from block to block.
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(rootFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, rootPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, rootLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val rootSetKeyHash = `access$4300`.SuppressLint.value();
            // The hash is written when the node is newly created or when the stored value differs,
            // so an unchanged hash costs nothing on later passes.
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != rootKeyHash) {
                color2.ServiceStartNotAllowedException(rootKeyHash as Any);
                color2.ServiceStartNotAllowedException(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);

            // Row block: it holds the angle box and the column, placed side by side.
            val rowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
            color2.SuppressLint(693286680);
            val rowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference(),
                performDestroy.SuppressLint.getRawType(), color2);
            color2.SuppressLint(-1323940314);
            val rowKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val rowLocals = color2.`MediaParser$InputReader`();
            val rowFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val rowContent = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(rowFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, rowPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, rowLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val rowSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != rowKeyHash) {
                color2.ServiceStartNotAllowedException(rowKeyHash as Any);
                color2.ServiceStartNotAllowedException(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);

            val dialRequest = dialAnimationRequests.createSpecializedTypeReference();
            // A result of type getReason.ServiceStartNotAllowedException counts as no request. Any
            // other result is cast to Boolean, so a non-Boolean value would throw
            // ClassCastException.
            val animateDial = if (dialRequest !is getReason.ServiceStartNotAllowedException) dialRequest as Boolean else false;
            val sliderRequest = sliderAnimationRequests.createSpecializedTypeReference();
            val animateSlider = if (sliderRequest !is getReason.ServiceStartNotAllowedException) sliderRequest as Boolean else false;

            // Slider position: shutter time between the range's lower end and one frame period
            val shutterLong = viewModel.shutter.ForegroundServiceStartNotAllowedException().toLong();
            val lower = viewModel.shutterRange.lower;
            // With shutter 10,000,000 and a lower bound of 1,000,000, the offset is 9,000,000.
            val sliderOffset = (shutterLong - lower).toFloat();
            val shutterRange: Range<Long> = viewModel.shutterRange;
            val lowerBound = shutterRange.lower;
            // The fraction is the offset divided by (frame period − lower bound): 9,000,000 /
            // 39,000,000 ≈ 0.23. The first argument of the spec is 800 when a slider request is
            // pending and 0 otherwise. If the frame period equals the lower bound, Float division
            // gives infinity or NaN and does not throw.
            val sliderPosition = setTextFuture.value(sliderOffset / (value - lowerBound.toFloat()),
                getMinWidthMajor.ServiceStartNotAllowedException<Float>(if (animateSlider) 800 else 0, 0, null, 6, null),
                0.0F, null, color2, 0, 28);

            // Angle dial box
            val angleBoxModifier = getMinWidth_D9Ej5fM.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                1.0F, true);
            val angleShape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException();
            // Clicking the angle box runs AngleBoxClick with the local value and the input mode
            // holder.
            val angleBoxClickable = setTitleMarginEnd.TargetApi(getApplication.SuppressLint(angleBoxModifier, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0L, angleShape, true, 0L, 0L, 0, 124927), false, null,
                AngleBoxClick(localValue, inputMode), 7);
            color2.SuppressLint(733328855);
            val anglePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value,
                false, color2, 0);
            color2.SuppressLint(-1323940314);
            val angleKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val angleLocals = color2.`MediaParser$InputReader`();
            val angleFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val angleContent = getLastWindowIndex.ServiceStartNotAllowedException(angleBoxClickable);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(angleFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, anglePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, angleLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val angleSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != angleKeyHash) {
                color2.ServiceStartNotAllowedException(angleKeyHash as Any);
                color2.ServiceStartNotAllowedException(angleKeyHash, angleSetKeyHash);
            }
            angleContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);
            val boxScope: `OutlinedTextFieldDefaults$DecorationBox$2` = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE;
            // The dial target is the complement of the angle fraction: 90º gives 0.25 and a target
            // of 0.75, while 360º gives 0.
            val angleFraction = value2 / 360.0F;
            val dialSpec = getMinWidthMajor.ServiceStartNotAllowedException<Float>(if (animateDial) 800 else 0, 0, null, 6, null);
            val dialTarget = 1.0F - angleFraction;
            val dialProgress = setTextFuture.value(dialTarget, dialSpec, 0.0F, null, color2, 0, 28);
            val dialModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
            color2.SuppressLint(1157296644);
            // The provider is rebuilt only when color2 reports that dialProgress changed or the
            // slot is empty. Otherwise the stored lambda is reused, which keeps its identity
            // stable between passes.
            val dialChanged = color2.SuppressLint(dialProgress);
            var dialProgressProvider: Any? = color2.RemoteActionCompatParcelizer();
            if (dialChanged || dialProgressProvider === getColor.value.SuppressLint) {
                dialProgressProvider = DialProgressProvider(dialProgress);
                color2.ServiceStartNotAllowedException(dialProgressProvider);
            }
            color2.createSpecializedTypeReference();
            // The provider is cast to Function0<Float>, so it is read each time it is invoked
            // rather than when this call is made.
            `SilenceMediaSource$SilenceSampleStream`.SuppressLint(dialModifier, 0L, 90.0F, 360.0F,
                dialProgressProvider as Function0<Float>, color2, 3462, 2);
            val angleTextModifier = boxScope.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException);
            val angleTextColor = isCompatibleForAdaptationWith.write();
            val angleTextStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(color2).ServiceStartNotAllowedException_3;
            val angleTextAlign = pollFirst.SuppressLint.value();
            // Draws the formatted angle, for example "90º", inside the dial box using the box
            // scope's alignment modifier.
            afterDone.ServiceStartNotAllowedException(format2, angleTextModifier, angleTextColor, 0L, null, null, null, 0L,
                null, pollFirst.SuppressLint(angleTextAlign), 0L, 0, false, 0, 0, null, angleTextStyle, color2, 384, 0, 65016);
            // Closes the angle box block, in the same four-call order used by every other layout
            // closing below.
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();

            // Emitted between the angle box and the column, using a size of
            // endSection.value(4.0F).
            TextFieldColors.TargetApi(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                endSection.value(4.0F)), color2, 6);

            // Column block: it holds the slider row and the presets.
            val columnModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3));
            color2.SuppressLint(-483455358);
            val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(),
                performDestroy.SuppressLint.equals(), color2);
            color2.SuppressLint(-1323940314);
            val columnKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val columnLocals = color2.`MediaParser$InputReader`();
            val columnFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val columnContent = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(columnFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val columnSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != columnKeyHash) {
                color2.ServiceStartNotAllowedException(columnKeyHash as Any);
                color2.ServiceStartNotAllowedException(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);

            // Shared by the slider box, the speed box and the preset strip, so their rounded
            // corners stay the same size.
            val cornerRadius = endSection.value(4.0F);
            val sliderRowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.value(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                0.3F);
            val sliderRowAlignment = performDestroy.SuppressLint.TargetApi;
            color2.SuppressLint(693286680);
            val sliderRowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference(), sliderRowAlignment, color2);
            color2.SuppressLint(-1323940314);
            val sliderRowKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val sliderRowLocals = color2.`MediaParser$InputReader`();
            val sliderRowFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val sliderRowContent = getLastWindowIndex.ServiceStartNotAllowedException(sliderRowModifier);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(sliderRowFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, sliderRowPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, sliderRowLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val sliderRowSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != sliderRowKeyHash) {
                color2.ServiceStartNotAllowedException(sliderRowKeyHash as Any);
                color2.ServiceStartNotAllowedException(sliderRowKeyHash, sliderRowSetKeyHash);
            }
            sliderRowContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);

            // Shutter slider box
            val sliderBoxModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                0.8F);
            val sliderBoxColor = areRendererDisabledFlagsEqual.TargetApi();
            val sliderTopEndCorner = endSection.value(0.0F);
            // The corner arguments are (radius, 0, 0, radius), the reverse of the speed box's (0,
            // radius, radius, 0), so the two boxes placed together round the outer corners only.
            val sliderBoxBackground = OutlinedTextFieldMeasurePolicy.SuppressLint(setContentInsetStartWithNavigation.TargetApi(
                sliderBoxModifier, sliderBoxColor,
                `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(cornerRadius, sliderTopEndCorner,
                    endSection.value(0.0F), cornerRadius)), endSection.value(2.0F));
            color2.SuppressLint(733328855);
            val sliderBoxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value,
                false, color2, 0);
            color2.SuppressLint(-1323940314);
            val sliderBoxKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val sliderBoxLocals = color2.`MediaParser$InputReader`();
            val sliderBoxFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val sliderBoxContent = getLastWindowIndex.ServiceStartNotAllowedException(sliderBoxBackground);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(sliderBoxFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, sliderBoxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, sliderBoxLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val sliderBoxSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != sliderBoxKeyHash) {
                color2.ServiceStartNotAllowedException(sliderBoxKeyHash as Any);
                color2.ServiceStartNotAllowedException(sliderBoxKeyHash, sliderBoxSetKeyHash);
            }
            sliderBoxContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);
            // The slider shows the animated fraction. Its change handler gets the frame period, so
            // it works on the same scale as the position computed above, and it also gets the dial
            // request holder; the drag start and drag end handlers get only the model.
            `SpannedData$$ExternalSyntheticLambda0`.ServiceStartNotAllowedException(getSliderPosition(sliderPosition), null,
                false, null, null, null, 0L, false, 0.0F,
                ShutterSliderChange(value, viewModel, dialAnimationRequests),
                ShutterSliderDragStart(viewModel),
                ShutterSliderDragEnd(viewModel), 0.0F,
                false, null, null, null, 0.0F, 0L, null, 0L, color2, 0, 0, 0, 2093566);
            // Closes the slider box; the next four calls after the speed box close the speed box
            // and then the slider row.
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();

            TextFieldColors.TargetApi(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(2.0F)), color2, 6);

            // Shutter speed box ("1/x")
            val timeBoxModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
            val timeBoxColor = areRendererDisabledFlagsEqual.TargetApi();
            val timeTopStartCorner = endSection.value(0.0F);
            val timeBoxBackground = setContentInsetStartWithNavigation.TargetApi(timeBoxModifier, timeBoxColor,
                `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(timeTopStartCorner,
                    cornerRadius, cornerRadius, endSection.value(0.0F)));
            val timeShape = `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(endSection.value(0.0F),
                cornerRadius, cornerRadius, endSection.value(0.0F));
            // Clicking the speed box runs TimeBoxClick, which shares the local value and the input
            // mode holder with the angle box.
            val timeBoxClickable = setTitleMarginEnd.TargetApi(getApplication.SuppressLint(timeBoxBackground, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0L, timeShape, true, 0L, 0L, 0, 124927), false, null,
                TimeBoxClick(localValue, inputMode), 7);
            color2.SuppressLint(733328855);
            val timeBoxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value,
                false, color2, 0);
            color2.SuppressLint(-1323940314);
            val timeBoxKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(color2);
            val timeBoxLocals = color2.`MediaParser$InputReader`();
            val timeBoxFactory = `access$4300`.SuppressLint.SuppressLint_3;
            val timeBoxContent = getLastWindowIndex.ServiceStartNotAllowedException(timeBoxClickable);
            if (color2.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            color2.write();
            if (color2.`AudioTrack$StreamEventCallback`()) {
                color2.TargetApi(timeBoxFactory);
            } else {
                color2.read();
            }
            getTheme.value(color2, timeBoxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(color2, timeBoxLocals, `access$4300`.SuppressLint.createSpecializedTypeReference());
            val timeBoxSetKeyHash = `access$4300`.SuppressLint.value();
            if (color2.`AudioTrack$StreamEventCallback`() || color2.RemoteActionCompatParcelizer() != timeBoxKeyHash) {
                color2.ServiceStartNotAllowedException(timeBoxKeyHash as Any);
                color2.ServiceStartNotAllowedException(timeBoxKeyHash, timeBoxSetKeyHash);
            }
            timeBoxContent.invoke(`AbsSavedState$2`(color2), color2, 0);
            color2.SuppressLint(2058660585);
            val timeBoxScope: `OutlinedTextFieldDefaults$DecorationBox$2` = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE;
            val timeTextModifier = timeBoxScope.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException);
            // Truncated toward zero, so a shutter of 30,000,000 ns (denominator ≈ 33.33) shows
            // "1/33". An infinite denominator becomes Int.MAX_VALUE.
            val shutterDenominator = shutterMaxPeriod.toInt();
            val timeText = "1/$shutterDenominator";
            val timeTextColor = isCompatibleForAdaptationWith.write();
            val timeTextStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(color2).ServiceStartNotAllowedException_3;
            setTrackId.ForegroundServiceStartNotAllowedException(timeTextModifier, timeText, timeTextColor,
                pollFirst.SuppressLint.value(), timeTextStyle, null, 0L, 0, color2, 384, 224);
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();

            // Emitted between the slider row and the presets, using a size of
            // endSection.value(2.0F).
            TextFieldColors.TargetApi(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(2.0F)), color2, 6);

            // Shutter presets
            val presetModifier = setContentInsetStartWithNavigation.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                areRendererDisabledFlagsEqual.TargetApi(),
                `TextFieldKt$TextField$3`.SuppressLint(cornerRadius));
            val presetShape = `TextFieldKt$TextField$3`.SuppressLint(cornerRadius);
            val presetLayer = getApplication.SuppressLint(presetModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                presetShape, true, 0L, 0L, 0, 124927);
            val shutterPresetValues = viewModel.shutterPresetValues;
            // The strip gets the current shutter as a Long and the model's preset values. The
            // preset handler gets both request holders, so a selection can animate both the dial
            // and the slider.
            cloneAndInsert.ServiceStartNotAllowedException(presetLayer,
                viewModel.shutter.ForegroundServiceStartNotAllowedException().toLong(),
                shutterPresetValues, 0,
                ShutterPresetSelect(dialAnimationRequests, sliderAnimationRequests, viewModel), color2, 512, 8);
            // Closes the column, and then the row opened near the top; the root block is closed
            // only after the manual entry and the badge.
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();

            // Manual entry for the selected value
            when (getInputMode(inputMode)) {
                ShutterInputMode.NONE -> {
                    color2.SuppressLint(-1253499192);
                    color2.createSpecializedTypeReference();
                }
                ShutterInputMode.TIME -> {
                    color2.SuppressLint(-1253499144);
                    // The input handler gets both request holders, the model and the mode holder.
                    val timeInput = ShutterTimeInput(dialAnimationRequests, sliderAnimationRequests, viewModel, inputMode);
                    color2.SuppressLint(1157296644);
                    val modeChanged = color2.SuppressLint(inputMode);
                    var timeDismiss: Any? = color2.RemoteActionCompatParcelizer();
                    // The dismiss lambda is rebuilt only when the mode holder changes or the slot
                    // is empty.
                    if (modeChanged || timeDismiss === getColor.value.SuppressLint) {
                        timeDismiss = ShutterTimeInputDismiss(inputMode);
                        color2.ServiceStartNotAllowedException(timeDismiss);
                    }
                    color2.createSpecializedTypeReference();
                    // The field starts from the truncated denominator with the "1/" text passed
                    // alongside it, so "1/33" starts as "33".
                    createForAllAds.ServiceStartNotAllowedException(shutterDenominator.toString(), "1/", 12, null, timeInput,
                        timeDismiss as Function0<Unit>, color2, 432, 8);
                    color2.createSpecializedTypeReference();
                }
                ShutterInputMode.ANGLE -> {
                    color2.SuppressLint(-1253498112);
                    // Built from the formatted angle, the degree sign, an empty string and false,
                    // and passed as the field's starting text.
                    val angleText = clearProgressDialogMessage.TargetApi(format2, "\u00ba", "", false);
                    val angleInput = ShutterAngleInput(dialAnimationRequests, sliderAnimationRequests, viewModel, inputMode);
                    color2.SuppressLint(1157296644);
                    val modeChanged = color2.SuppressLint(inputMode);
                    var angleDismiss: Any? = color2.RemoteActionCompatParcelizer();
                    if (modeChanged || angleDismiss === getColor.value.SuppressLint) {
                        angleDismiss = ShutterAngleInputDismiss(inputMode);
                        color2.ServiceStartNotAllowedException(angleDismiss);
                    }
                    color2.createSpecializedTypeReference();
                    createForAllAds.ServiceStartNotAllowedException(angleText, null, 12, null, angleInput,
                        angleDismiss as Function0<Unit>, color2, 384, 10);
                    color2.createSpecializedTypeReference();
                }
                else -> {
                    color2.SuppressLint(-1253497046);
                    color2.createSpecializedTypeReference();
                }
            }

            color2.SuppressLint(-1084913031);
            // The badge group is opened before the test, so the closing call after the if runs
            // whether or not the badge is drawn. The model value is cast to Boolean, which throws
            // if it holds anything else.
            if (viewModel.isShutterQamProFeature.ForegroundServiceStartNotAllowedException() as Boolean) {
                sampleMetadata.SuppressLint(0.0F, true, ProFeatureBadgeClick(viewModel), color2, 48, 1);
            }
            // The first call closes the badge group; the remaining four close the root block
            // opened near the top.
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            color2.getComponentType();
            color2.createSpecializedTypeReference();
            color2.createSpecializedTypeReference();
            return;
        }
        // Reached only when the check at the top fails. No state, model lookup or layout runs on
        // this path.
        color2.OutcomeReceiver();
    }

    /**
     * Public static entry that writes a mode into the holder through the private updateInputMode.
     */
    @JvmStatic
    fun setInputMode(state: isRound<ShutterInputMode>, mode: ShutterInputMode) {
        updateInputMode(state, mode)
    }

    @JvmStatic
    fun readDialProgress(state: dismissInternal<Float>): Float = getDialProgress(state)

    /**
     * The holder's stored value is cast to ShutterInputMode; it holds NONE until a click or
     * handler changes it.
     */
    private fun getInputMode(state: isRound<ShutterInputMode>): ShutterInputMode = state.ForegroundServiceStartNotAllowedException() as ShutterInputMode

    private fun updateInputMode(state: isRound<ShutterInputMode>, mode: ShutterInputMode) {
        state.ServiceStartNotAllowedException(mode)
    }

    /**
     * Reads the animated slider fraction; it has the same body as getDialProgress, but each is
     * applied only to its own state.
     */
    private fun getSliderPosition(state: dismissInternal<Float>): Float = state.ForegroundServiceStartNotAllowedException().toFloat()

    private fun getDialProgress(state: dismissInternal<Float>): Float = state.ForegroundServiceStartNotAllowedException().toFloat()
}

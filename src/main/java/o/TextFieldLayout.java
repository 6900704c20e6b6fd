/*
 * Builds a composable box that reacts to clicks and lays out the given content inside it.
 * clickableBox first folds each parameter into three bits of a dirty mask and skips its body when
 * every parameter reports unchanged. Otherwise it fills in defaults, adds click handling with an
 * indication and a role to the modifier, emits a layout node, and runs content under a provided
 * alpha value. It then registers a Restart callback so the composer can call it again with the
 * same arguments.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class TextFieldLayout {
    /**
     * Computed once at class load from 24.0f through endSection.value and used as the indication's
     * radius.
     */
    private static final float INDICATION_RADIUS = endSection.value(24.0f);

    public static final void clickableBox(Function0<Unit> onClick, performOptionsMenuClosed modifier,
            boolean enabled, MutableInteractionSource interactionSource,
            onRecordingToFileDescriptorStopped<? super getColor, ? super Integer, Unit> content,
            getColor composer, int changed, int defaults) {
        // Parameter i, from onClick (i=0) to content (i=4), occupies bits 3i+1 to 3i+3 of changed
        // and dirty, and bit i of defaults marks it as defaulted. When the caller left a
        // parameter's bits at zero, the composer compares it with the stored value: 4 << 3i means
        // different, 2 << 3i means same.
        int dirty = changed;
        clearConnections.SuppressLint(onClick, "");
        clearConnections.SuppressLint(content, "");
        getColor restartComposer = composer.ServiceStartNotAllowedException(-111063634);
        // Record which parameters are defaulted or changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets both bits (6 << 3i), which the skip test below accepts as
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.value((Object) onClick) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        performOptionsMenuClosed currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.SuppressLint(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefaulted = defaults & 4;
        if (enabledDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.SuppressLint(enabled) ? 256 : 128;
        }
        int sourceDefaulted = defaults & 8;
        MutableInteractionSource currentSource;
        if (sourceDefaulted != 0) {
            dirty |= 0xc00;
            currentSource = interactionSource;
        } else if ((changed & 0x1c00) == 0) {
            currentSource = interactionSource;
            dirty |= restartComposer.SuppressLint(interactionSource) ? 2048 : 1024;
        } else {
            currentSource = interactionSource;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.value(content) ? 16384 : 8192;
        }
        // Nothing changed: skip this composition
        if ((dirty & 0xb6db) == 9362 && restartComposer.Spatializer$OnSpatializerStateChangedListener()) {
            restartComposer.OutcomeReceiver();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            // The stored slot value is read, and only when it equals getColor.value.SuppressLint
            // is a new ContainerBox_nbWgWpA made and written back, so later passes read the same
            // object.
            if (sourceDefaulted != 0) {
                restartComposer.SuppressLint(-492369756);
                Object remembered = restartComposer.RemoteActionCompatParcelizer();
                if (remembered == getColor.value.SuppressLint) {
                    remembered = new ContainerBox_nbWgWpA();
                    restartComposer.ServiceStartNotAllowedException(remembered);
                }
                restartComposer.createSpecializedTypeReference();
                currentSource = (MutableInteractionSource) remembered;
            }
            performOptionsMenuClosed baseModifier = setRelease.ForegroundServiceStartNotAllowedException(currentModifier);
            int role = createEglContext.ServiceStartNotAllowedException.TargetApi();
            // Click handling combines the resolved modifier, interaction source, an indication
            // built with INDICATION_RADIUS, the enabled flag, the role and onClick into one
            // modifier.
            performOptionsMenuClosed clickModifier = setTitleMarginEnd.TargetApi(baseModifier, currentSource,
                    setVerticalStyle.ServiceStartNotAllowedException(false, TextFieldLayout.INDICATION_RADIUS, 0L,
                            restartComposer, 54, 4), enabled,
                    createEglContext.TargetApi(role), onClick, 8);
            performDestroy alignment = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException;
            restartComposer.SuppressLint(733328855);
            getWindow measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false,
                    restartComposer, 6);
            restartComposer.SuppressLint(-1323940314);
            int compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(restartComposer);
            getExternalFilesDirs localMap = restartComposer.MediaParser$InputReader();
            Function0<access$4300> nodeFactory = access$4300.SuppressLint.SuppressLint_3;
            clearConnections.SuppressLint(clickModifier, "");
            getLastWindowIndex$2 modifierContent = new getLastWindowIndex$2(clickModifier);
            clearConnections.SuppressLint(modifierContent, "");
            getPopEnterAnim contentLambda = new getPopEnterAnim(-1586257396, true);
            contentLambda.ForegroundServiceStartNotAllowedException(modifierContent);
            Function3<Object, getColor, Integer, Object> nodeContent =
                    (Function3) (getPostOnViewCreatedAlpha) contentLambda;
            if (!(restartComposer.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            restartComposer.write();
            // A node is built from nodeFactory only when AudioTrack$StreamEventCallback() is true;
            // otherwise read() is called instead.
            if (restartComposer.AudioTrack$StreamEventCallback()) {
                restartComposer.TargetApi(nodeFactory);
            } else {
                restartComposer.read();
            }
            clearConnections.SuppressLint(restartComposer, "");
            getTheme.value(restartComposer, measurePolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            getTheme.value(restartComposer, localMap, access$4300.SuppressLint.createSpecializedTypeReference());
            onRecordingToFileDescriptorStopped keyUpdater = access$4300.SuppressLint.value();
            // compositeKey is written with keyUpdater only when AudioTrack$StreamEventCallback()
            // is true or the stored value differs, so an unchanged key causes no update.
            if (restartComposer.AudioTrack$StreamEventCallback()
                    || !clearConnections.ServiceStartNotAllowedException(restartComposer.RemoteActionCompatParcelizer(),
                    Integer.valueOf(compositeKey))) {
                restartComposer.ServiceStartNotAllowedException(Integer.valueOf(compositeKey));
                restartComposer.ServiceStartNotAllowedException(Integer.valueOf(compositeKey), keyUpdater);
            }
            clearConnections.SuppressLint(restartComposer, "");
            nodeContent.invoke(new AbsSavedState$2<>(restartComposer), restartComposer, 0);
            restartComposer.SuppressLint(2058660585);
            OutlinedTextFieldDefaults$DecorationBox$2 boxScope =
                    (OutlinedTextFieldDefaults$DecorationBox$2) OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE;
            float contentAlpha;
            // The enabled and disabled branches open groups with different keys; both are closed
            // by the shared createSpecializedTypeReference call after the branch.
            if (enabled) {
                restartComposer.SuppressLint(753555784);
                contentAlpha = ((Number) restartComposer.value((getMainExecutor) getHolderToLayoutNode.value())).floatValue();
            } else {
                restartComposer.SuppressLint(753555810);
                contentAlpha = setOnViewTreeOwnersAvailable.value(restartComposer);
            }
            restartComposer.createSpecializedTypeReference();
            WindowInsetsCompat$Impl29[] providedValues = new WindowInsetsCompat$Impl29[1];
            getVerticalScrollFactorCompat alphaLocal = getHolderToLayoutNode.value();
            Float boxedAlpha = contentAlpha;
            providedValues[0] = new WindowInsetsCompat$Impl29<>((getMainExecutor) alphaLocal, boxedAlpha, true);
            // The content's flags move from bits 13-15 down to bits 4-6 for the callee, with 8
            // added. Example: content reported same (8192) gives 8192 >> 9 = 16, so 16 | 8 = 24 is
            // passed.
            getNoBackupFilesDir.value(providedValues, content, restartComposer, dirty >> 9 & 0x70 | 8);
            // These calls close what was opened above in reverse order: the group keyed
            // 2058660585, the node started by write(), then the groups keyed -1323940314 and
            // 733328855.
            restartComposer.createSpecializedTypeReference();
            restartComposer.getComponentType();
            restartComposer.createSpecializedTypeReference();
            restartComposer.createSpecializedTypeReference();
        }
        // Runs after both branches, so a skipped pass still registers the restart callback.
        NestedScrollView$SavedState$1 restartScope = restartComposer.getArrayClass();
        if (restartScope != null) {
            // The resolved values are captured, but the original defaults mask is passed again, so
            // defaulted parameters are resolved again on restart.
            performOptionsMenuClosed lastModifier = currentModifier;
            boolean lastEnabled = enabled;
            MutableInteractionSource lastSource = currentSource;
            // Runs this function again when its group is recomposed
            final class Restart extends connectToServices implements onRecordingToFileDescriptorStopped {
                @Override
                public final Object invoke(Object first, Object second) {
                    getColor nextComposer = (getColor) first;
                    // Bit 0 is set, and each parameter reported different (0b10) becomes same
                    // (0b01); same stays same, and both bits stay both. Example: onClick with
                    // changed 4 gives lowBits 0 and highBits 4, so 4 >> 1 = 2 plus bit 0 makes 3.
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    TextFieldLayout.clickableBox(onClick, lastModifier, lastEnabled, lastSource, content,
                            nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                            defaults);
                    return Unit.INSTANCE;
                }

                Restart() {
                    super(2);
                }
            }
            restartScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new Restart());
        }
    }
}

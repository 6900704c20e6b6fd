/*
 * Draws one selectable card for a region choice and registers a way to draw it again with the same
 * arguments. ChooserContent first reads a per-argument flag word to decide whether it may skip. If
 * not, it builds a box holding a region image, a scrim, a status icon, a column of title and
 * subtitle text, an optional row of app icons and, when selected, a border, opening and closing
 * composer groups and nodes in matched order through one composer object. WhenMappings turns the
 * region's ordinal into the case numbers those branches switch on, and resolveLookupString and
 * buildSymbol produce the text labels that are not literals, using reflected helpers cached in a
 * shared map.
 */
package o;

import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;

/**
 * Holds only static members; the restarter class is declared inside ChooserContent so it can
 * capture that call's arguments.
 */
public final class AppIconChooser {
    /**
     * Acts as the byte table buildSymbol reads; buildSymbol only indexes it when asked for more
     * than one byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int BYTE_KEY;
    /**
     * These four counters are only ever set to (another counter + a constant) % 128, so after any
     * update each lies in 0..127; only their parity is tested, to choose between paired branches,
     * with stateCounter and callCounter stepped by resolveLookupString and sequence and slot by
     * ChooserContent.
     */
    private static int stateCounter;
    private static int callCounter;
    private static int sequence;
    private static int slot;
    /**
     * Source of the round keys for resolveLookupString, which passes it through a reflected helper
     * twice; left empty, both key loops do nothing.
     */
    private static int[] encodedKeys;

    static {
        BYTE_KEY = 102;
        stateCounter = 0;
        callCounter = 1;
        sequence = 0;
        slot = 1;
        encodedKeys = new int[]{};
    }

    /**
     * fraction feeds the card modifier, region picks the image and texts, selected adds an extra
     * layer and a border, showIcons adds the icon row, and modifier is the caller's starting
     * modifier. changedFlags packs a three-bit field per argument, starting at bit 1 in the order
     * shown, plus bit 0; defaultFlags has one bit per argument (1, 2, 4, 8, 16) meaning that
     * argument was left at its default.
     */
    public static final void ChooserContent(float fraction, CachedRegionTracker$Region region, boolean selected,
            boolean showIcons, performOptionsMenuClosed modifier, getColor composer, int changedFlags,
            int defaultFlags) {
        clearConnections.SuppressLint(region, "");
        // Everything below goes through the composer object returned here rather than through the
        // composer argument, and the restart scope at the end is taken from the same object.
        getColor startRestartGroup = composer.ServiceStartNotAllowedException(968303405);
        SystemClock.elapsedRealtimeNanos();
        int flags;
        // A default fraction is marked 6 in its field (bits 1-3); otherwise, only when the caller
        // left that field at zero, the composer is asked about fraction and the field becomes 4 if
        // the call returns true and 2 if not. A non-zero field from the caller is kept as given.
        if ((defaultFlags & 1) != 0) {
            sequence = (slot + 111) % 128;
            flags = changedFlags | 6;
        } else {
            flags = (changedFlags & 14) == 0 ? changedFlags | (startRestartGroup.value(fraction) ? 4 : 2) : changedFlags;
        }
        // Region's field is bits 4-6 (mask 112): 48 for a default, otherwise 32 or 16 from the
        // composer's answer, computed only when the caller left the field at zero.
        if ((defaultFlags & 2) != 0) {
            flags |= 48;
        } else if ((changedFlags & 112) == 0) {
            int step = slot + 3;
            sequence = step % 128;
            if (step % 2 != 0) {
                boolean changed = startRestartGroup.SuppressLint(region);
                int trap = 38 / 0;
                flags |= changed ? 32 : 16;
            } else {
                flags |= !startRestartGroup.SuppressLint(region) ? 16 : 32;
            }
        }
        // Same pattern one field up (mask 896, bits 7-9): 384 for a default, 256 when the composer
        // call returns true for selected, 128 otherwise.
        if ((defaultFlags & 4) != 0) {
            flags |= 384;
        } else if ((changedFlags & 896) == 0) {
            flags |= startRestartGroup.SuppressLint(selected) ? 256 : 128;
        }
        // showIcons uses bits 10-12 (mask 7168): 3072 for a default, and 1024 when the composer
        // call returns false.
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else if ((changedFlags & 7168) == 0) {
            int showIconsFlag;
            if (startRestartGroup.SuppressLint(showIcons)) {
                int step = sequence + 9;
                slot = step % 128;
                showIconsFlag = step % 2 == 0 ? 26947 : 2048;
            } else {
                showIconsFlag = 1024;
            }
            flags |= showIconsFlag;
            int step = slot + 1;
            sequence = step % 128;
        }
        // modifierDefault is kept because it is needed twice: for the modifier field here and,
        // after the skip test, to swap in the default modifier. The field is bits 13-15 (mask
        // 57344): 24576 default, 16384 when the call returns true, 8192 otherwise.
        int modifierDefault = defaultFlags & 16;
        performOptionsMenuClosed modifier2 = modifier;
        if (modifierDefault != 0) {
            sequence = (slot + 25) % 128;
            flags |= 24576;
        } else if ((57344 & changedFlags) == 0) {
            flags |= startRestartGroup.SuppressLint(modifier) ? 16384 : 8192;
        }
        // The body is skipped only when the flags masked by 46811 equal 9362 and
        // startRestartGroup.Spatializer$OnSpatializerStateChangedListener() returns true. The mask
        // keeps bit 0 and the lowest and highest bit of each field, so a field may read 2 or 6 but
        // not 4: all five fields at 2 give 2+16+128+1024+8192 = 9362, while fraction at 4 changes
        // the masked value and the body runs. Bit 0 set also forces the body.
        if ((flags & 46811) != 9362 || !startRestartGroup.Spatializer$OnSpatializerStateChangedListener()) {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced only here, after the skip test, so the
                // restarter below captures the replaced value through modifier2.
                modifier2 = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            }
            // Built from the resolved modifier and fraction; every later layer of the card wraps
            // this value.
            performOptionsMenuClosed cardModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TypeReference(modifier2, fraction));
            // Only selected cards get this extra layer, built with 0.5F and the sizes 24 and 20.
            if (selected) {
                cardModifier = ChunkExtractor$TrackOutputProvider.value(cardModifier, SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), endSection.value(24.0F), endSection.value(20.0F));
            }
            // The border near the end builds its shape from the same 24 value; change both
            // together if the card and its outline are to keep matching corners.
            LiveData$LifecycleBoundObserver roundedCornerShape = (LiveData$LifecycleBoundObserver) TextFieldKt$TextField$3.SuppressLint(endSection.value(24.0F));
            clearConnections.SuppressLint(cardModifier, "");
            clearConnections.SuppressLint(roundedCornerShape, "");
            performOptionsMenuClosed saveable = getApplication.SuppressLint(cardModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, roundedCornerShape, true, 0L, 0L, 0, 124927);
            // Opens the box's outer group; it is the last of the five closing calls at the end of
            // this branch that matches it.
            startRestartGroup.SuppressLint(733328855);
            performDestroy.SuppressLint alignmentCompanion = performDestroy.SuppressLint_3;
            // The box's measure policy comes from the alignment value with false as its second
            // argument; it is stored on the node further down.
            getWindow boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, startRestartGroup, 0);
            startRestartGroup.SuppressLint(-1323940314);
            // The composite key read here is written to the node only on insertion or when the key
            // held by the composer differs from it.
            int compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(startRestartGroup);
            getExternalFilesDirs localMap = startRestartGroup.MediaParser$InputReader();
            access$4300.SuppressLint nodeCompanion = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> content = getLastWindowIndex.ServiceStartNotAllowedException(saveable);
            // Node work proceeds only after checking that the object from
            // startRestartGroup.equals() is the Compose runtime's Applier; if not,
            // createFilesDir.ForegroundServiceStartNotAllowedException() is called first.
            if (!(startRestartGroup.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            // write() opens the node; a node is made from nodeFactory only when
            // AudioTrack$StreamEventCallback() returns true, and read() is called instead
            // otherwise.
            startRestartGroup.write();
            if (startRestartGroup.AudioTrack$StreamEventCallback()) {
                startRestartGroup.TargetApi(nodeFactory);
            } else {
                startRestartGroup.read();
            }
            clearConnections.SuppressLint(startRestartGroup, "");
            nodeCompanion = access$4300.SuppressLint_3;
            // The measure policy and then the local map are set on the node, each through its own
            // setter from access$4300.SuppressLint; the nodeCompanion reassignments do not affect
            // these calls.
            getTheme.value(startRestartGroup, boxPolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            nodeCompanion = access$4300.SuppressLint_3;
            getTheme.value(startRestartGroup, localMap, access$4300.SuppressLint.createSpecializedTypeReference());
            nodeCompanion = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setCompositeKey = access$4300.SuppressLint.value();
            // The key pair of writes runs on insertion, or when the value from
            // RemoteActionCompatParcelizer() and compositeKey are not equal per
            // clearConnections.ServiceStartNotAllowedException; otherwise it is skipped.
            if (startRestartGroup.AudioTrack$StreamEventCallback() || !clearConnections.ServiceStartNotAllowedException(startRestartGroup.RemoteActionCompatParcelizer(), Integer.valueOf(compositeKey))) {
                startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(compositeKey));
                startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(compositeKey), setCompositeKey);
            }
            clearConnections.SuppressLint(startRestartGroup, "");
            // Runs the content derived from the card modifier before the box's children; the
            // 2058660585 group opened next holds those children.
            content.invoke(new AbsSavedState$2<>(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.SuppressLint(2058660585);
            OutlinedTextFieldDefaults$DecorationBox$2 defaultBoxScope = (OutlinedTextFieldDefaults$DecorationBox$2) OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE;
            // Case 1 (STANDARD, per WhenMappings) picks the first image; otherwise the parity of
            // sequence + 83 decides which further case is accepted for the second image, and any
            // other case, including 0, throws NoWhenBranchMatchedException.
            int regionCase = WhenMappings.mapping[region.ordinal()];
            int imageRes;
            if (regionCase == 1) {
                imageRes = 2131231261;
            } else {
                int step = sequence + 83;
                slot = step % 128;
                if (step % 2 != 0 ? regionCase != 2 : regionCase != 5) {
                    throw new NoWhenBranchMatchedException();
                }
                imageRes = 2131231258;
            }
            registerListener image = setBuffer.ServiceStartNotAllowedException(imageRes, startRestartGroup, 0);
            // Locale.ROOT keeps the lowercase form independent of the device locale, so the
            // description does not change under locales with their own casing rules.
            String lowerCase = region.name().toLowerCase(Locale.ROOT);
            clearConnections.TargetApi(lowerCase, "");
            StringBuilder sb = new StringBuilder(lowerCase);
            // The suffix comes from resolveLookupString with a length computed at run time from a
            // platform value; the decoded string is interned and appended to the region name.
            int descriptionLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int[] encoded = {};
            Object[] decoded = new Object[1];
            resolveLookupString(descriptionLength, encoded, decoded);
            sb.append(((String) decoded[0]).intern());
            String contentDescription = sb.toString();
            performOptionsMenuClosed imageModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
            getMessage.ForegroundServiceStartNotAllowedException scaleCompanion = getMessage.ForegroundServiceStartNotAllowedException_3;
            // Draws the region image with the description just built and the scale value taken
            // from getMessage.
            getContentPaddingBottom.ServiceStartNotAllowedException(image, contentDescription, imageModifier, null, getMessage.ForegroundServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException(), 0.0F, null, startRestartGroup, 24968, 104);
            SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            // The scrim is emitted after the image inside the same box, sized by 150 and placed
            // through the box scope with an alignment from performDestroy.
            long scrimColor = SetTargetFragmentUsageViolation.TargetApi.value();
            performOptionsMenuClosed scrimModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(150.0F));
            alignmentCompanion = performDestroy.SuppressLint_3;
            isLastSampleQueued.ServiceStartNotAllowedException(scrimColor, defaultBoxScope.value(scrimModifier, performDestroy.SuppressLint.ServiceStartNotAllowedException()), getFirstIndex.BOTTOM_UP, startRestartGroup, 390, 0);
            // The status icon switches between two drawables on selected, so its look follows
            // selection without any other state.
            registerListener statusIcon = setBuffer.ServiceStartNotAllowedException(selected ? 2131231078 : 2131231079, startRestartGroup, 0);
            performOptionsMenuClosed baseModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            alignmentCompanion = performDestroy.SuppressLint_3;
            // The icon is aligned in the box through the box scope, then wrapped with 16 and then
            // 24.
            performOptionsMenuClosed statusModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.containsTypeVariable(OutlinedTextFieldMeasurePolicy.SuppressLint(defaultBoxScope.value(baseModifier, performDestroy.SuppressLint.TypeReference$SpecializedBaseTypeReference()), endSection.value(16.0F)), endSection.value(24.0F));
            // As with the image, the icon's description comes from resolveLookupString with a
            // length computed at run time.
            int statusLength = (Process.myTid() >> 22) + 22;
            int[] statusEncoded = {};
            Object[] statusDecoded = new Object[1];
            resolveLookupString(statusLength, statusEncoded, statusDecoded);
            getContentPaddingBottom.ServiceStartNotAllowedException(statusIcon, ((String) statusDecoded[0]).intern(), statusModifier, null, null, 0.0F, null, startRestartGroup, 56, 120);
            // The text column is wrapped with 20 and aligned in the box through the same scope as
            // the scrim and the icon.
            performOptionsMenuClosed textModifier = OutlinedTextFieldMeasurePolicy.SuppressLint((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(20.0F));
            alignmentCompanion = performDestroy.SuppressLint_3;
            performOptionsMenuClosed columnModifier = defaultBoxScope.value(textModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException());
            // The column repeats the box's node steps: group, policy from an arrangement and an
            // alignment, key, node made or reused, policy and local map set, key written if
            // needed, then its content.
            startRestartGroup.SuppressLint(-483455358);
            getFocusedBorderThickness_D9Ej5fM arrangement = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
            getFocusedBorderThickness_D9Ej5fM.toString columnArrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable();
            alignmentCompanion = performDestroy.SuppressLint_3;
            getWindow columnPolicy = access$calculateWidth_DHJA7U0.TargetApi(columnArrangement, performDestroy.SuppressLint.equals(), startRestartGroup);
            startRestartGroup.SuppressLint(-1323940314);
            int columnKey = createFilesDir.ForegroundServiceStartNotAllowedException(startRestartGroup);
            getExternalFilesDirs columnLocalMap = startRestartGroup.MediaParser$InputReader();
            nodeCompanion = access$4300.SuppressLint_3;
            Function0<access$4300> columnFactory = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> columnContent = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier);
            if (!(startRestartGroup.equals() instanceof Applier)) {
                int step = slot + 9;
                sequence = step % 128;
                createFilesDir.ForegroundServiceStartNotAllowedException();
                if (step % 2 != 0) {
                    int trap = 60 / 0;
                }
            }
            startRestartGroup.write();
            if (startRestartGroup.AudioTrack$StreamEventCallback()) {
                startRestartGroup.TargetApi(columnFactory);
            } else {
                startRestartGroup.read();
            }
            clearConnections.SuppressLint(startRestartGroup, "");
            nodeCompanion = access$4300.SuppressLint_3;
            getTheme.value(startRestartGroup, columnPolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            nodeCompanion = access$4300.SuppressLint_3;
            getTheme.value(startRestartGroup, columnLocalMap, access$4300.SuppressLint.createSpecializedTypeReference());
            nodeCompanion = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setColumnKey = access$4300.SuppressLint.value();
            // Unlike the box, this key check is split so the parity of sequence + 109 is updated
            // first; the writes still happen only on insertion or when the keys differ.
            if (startRestartGroup.AudioTrack$StreamEventCallback()) {
                startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(columnKey));
                startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(columnKey), setColumnKey);
            } else {
                int step = sequence + 109;
                slot = step % 128;
                boolean sameKey = clearConnections.ServiceStartNotAllowedException(startRestartGroup.RemoteActionCompatParcelizer(), Integer.valueOf(columnKey));
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (!sameKey) {
                    startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(columnKey));
                    startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(columnKey), setColumnKey);
                }
            }
            clearConnections.SuppressLint(startRestartGroup, "");
            columnContent.invoke(new AbsSavedState$2<>(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.SuppressLint(2058660585);
            // The column scope is cast but not passed on; the children below are emitted straight
            // through the composer.
            access$getOutlinedTextFieldInnerPadding$p columnScope = (access$getOutlinedTextFieldInnerPadding$p) OutlinedTextField.INSTANCE;
            // Opened whether or not showIcons is true, and closed just after the row block on both
            // paths.
            startRestartGroup.SuppressLint(-920183384);
            if (showIcons) {
                arrangement = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
                // Row children are spaced by 8 through the arrangement built here.
                getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException rowArrangement = (getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException) getFocusedBorderThickness_D9Ej5fM.TargetApi(endSection.value(8.0F));
                startRestartGroup.SuppressLint(693286680);
                performOptionsMenuClosed rowModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                alignmentCompanion = performDestroy.SuppressLint_3;
                getWindow rowPolicy = OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1.TargetApi(rowArrangement, performDestroy.SuppressLint.getRawType(), startRestartGroup);
                startRestartGroup.SuppressLint(-1323940314);
                int rowKey = createFilesDir.ForegroundServiceStartNotAllowedException(startRestartGroup);
                getExternalFilesDirs rowLocalMap = startRestartGroup.MediaParser$InputReader();
                nodeCompanion = access$4300.SuppressLint_3;
                Function0<access$4300> rowFactory = access$4300.SuppressLint.SuppressLint_3;
                Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> rowContent = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier);
                if (!(startRestartGroup.equals() instanceof Applier)) {
                    int step = slot + 71;
                    sequence = step % 128;
                    createFilesDir.ForegroundServiceStartNotAllowedException();
                    if (step % 2 != 0) {
                        int trap = 99 / 0;
                    }
                }
                startRestartGroup.write();
                if (startRestartGroup.AudioTrack$StreamEventCallback()) {
                    startRestartGroup.TargetApi(rowFactory);
                } else {
                    startRestartGroup.read();
                }
                clearConnections.SuppressLint(startRestartGroup, "");
                nodeCompanion = access$4300.SuppressLint_3;
                getTheme.value(startRestartGroup, rowPolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
                nodeCompanion = access$4300.SuppressLint_3;
                getTheme.value(startRestartGroup, rowLocalMap, access$4300.SuppressLint.createSpecializedTypeReference());
                nodeCompanion = access$4300.SuppressLint_3;
                onRecordingToFileDescriptorStopped setRowKey = access$4300.SuppressLint.value();
                if (startRestartGroup.AudioTrack$StreamEventCallback() || !clearConnections.ServiceStartNotAllowedException(startRestartGroup.RemoteActionCompatParcelizer(), Integer.valueOf(rowKey))) {
                    startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(rowKey));
                    startRestartGroup.ServiceStartNotAllowedException(Integer.valueOf(rowKey), setRowKey);
                }
                clearConnections.SuppressLint(startRestartGroup, "");
                rowContent.invoke(new AbsSavedState$2<>(startRestartGroup), startRestartGroup, 0);
                startRestartGroup.SuppressLint(2058660585);
                measure_3p2s80s rowScope = (measure_3p2s80s) containerColor$lambda$3.INSTANCE;
                // The primary icon is always in the row; 6 given to setBuffer and 56, 124 given to
                // the draw call are flag words in the same style as this method's own.
                getContentPaddingBottom.ServiceStartNotAllowedException(setBuffer.ServiceStartNotAllowedException(2131231152, startRestartGroup, 6), "Primary app icon", null, null, null, 0.0F, null, startRestartGroup, 56, 124);
                startRestartGroup.SuppressLint(-920183034);
                // Only the region constant ForegroundServiceStartNotAllowedException, which
                // WhenMappings maps to 2, adds the partner icon; STANDARD shows the primary icon
                // alone.
                if (region == CachedRegionTracker$Region.ForegroundServiceStartNotAllowedException) {
                    getContentPaddingBottom.ServiceStartNotAllowedException(setBuffer.ServiceStartNotAllowedException(2131231153, startRestartGroup, 6), "Partner app icon", null, null, null, 0.0F, null, startRestartGroup, 56, 124);
                }
                // These five calls close, in reverse order, what the row opened: the group around
                // the region check, the content group, the node, then the two keyed groups; an
                // opening added above needs a matching close here.
                startRestartGroup.createSpecializedTypeReference();
                startRestartGroup.createSpecializedTypeReference();
                startRestartGroup.getComponentType();
                startRestartGroup.createSpecializedTypeReference();
                startRestartGroup.createSpecializedTypeReference();
                // A 12 spacer separates the icon row from the title.
                TextFieldColors.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(12.0F)), startRestartGroup, 6);
            }
            // Closes the group opened around the showIcons check, reached on both paths.
            startRestartGroup.createSpecializedTypeReference();
            int titleRes;
            // Title resource by WhenMappings case; any other case, including the 0 left for a
            // missing constant, throws.
            switch (WhenMappings.mapping[region.ordinal()]) {
                case 1:
                    titleRes = 2132017344;
                    break;
                case 2:
                    titleRes = 2132017342;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String title = setSamplerTexId.ServiceStartNotAllowedException(titleRes, startRestartGroup);
            colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            // Title and subtitle use the same call and flags and differ only in text and in the
            // style from DefaultTrackSelector$Parameters: containsTypeVariable for the title,
            // TargetApi for the subtitle.
            afterDone.ServiceStartNotAllowedException(title, null, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DefaultTrackSelector$Parameters.ForegroundServiceStartNotAllowedException().containsTypeVariable(), startRestartGroup, 384, 1572864, 65530);
            // A 4 spacer separates the title from the subtitle.
            TextFieldColors.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(4.0F)), startRestartGroup, 6);
            // Mirrors the image choice: case 1 picks one string, and otherwise the parity of slot
            // + 31 decides which further case is accepted before the other string is used.
            int subtitleCase = WhenMappings.mapping[region.ordinal()];
            int subtitleRes;
            if (subtitleCase == 1) {
                subtitleRes = 2132017343;
            } else {
                int step = slot + 31;
                sequence = step % 128;
                if (step % 2 != 0 ? subtitleCase != 4 : subtitleCase != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitleRes = 2132017341;
            }
            String subtitle = setSamplerTexId.ServiceStartNotAllowedException(subtitleRes, startRestartGroup);
            colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            afterDone.ServiceStartNotAllowedException(subtitle, null, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DefaultTrackSelector$Parameters.ForegroundServiceStartNotAllowedException().TargetApi(), startRestartGroup, 384, 1572864, 65530);
            // Closes the column in reverse of its openings: content group, node, then its two
            // keyed groups.
            startRestartGroup.createSpecializedTypeReference();
            startRestartGroup.getComponentType();
            startRestartGroup.createSpecializedTypeReference();
            startRestartGroup.createSpecializedTypeReference();
            // Opened whether or not selected is true, so the closing calls below balance on both
            // paths.
            startRestartGroup.SuppressLint(340514547);
            if (selected) {
                performOptionsMenuClosed borderModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
                // The border is 2 wide in the same color the selected layer used, on a shape from
                // the same 24 as the card.
                float borderWidth = endSection.value(2.0F);
                long borderColor = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
                setTitleMargin border = new setTitleMargin(borderWidth, (FragmentManager$LaunchedFragmentInfo$1) new onActivityPostResumed(borderColor, null), null);
                LiveData$LifecycleBoundObserver borderShape = (LiveData$LifecycleBoundObserver) TextFieldKt$TextField$3.SuppressLint(endSection.value(24.0F));
                clearConnections.SuppressLint(borderModifier, "");
                clearConnections.SuppressLint(border, "");
                clearConnections.SuppressLint(borderShape, "");
                // The two fields of the setTitleMargin border are passed separately, with the
                // shape, to setSubtitleTextAppearance.
                OutlinedTextFieldKt.SuppressLint(setSubtitleTextAppearance.ForegroundServiceStartNotAllowedException(borderModifier, border.ForegroundServiceStartNotAllowedException, border.ServiceStartNotAllowedException, borderShape), startRestartGroup, 0);
            }
            // Closes the border group, then the box's content group, its node and its two keyed
            // groups, in reverse of how they were opened.
            startRestartGroup.createSpecializedTypeReference();
            startRestartGroup.createSpecializedTypeReference();
            startRestartGroup.getComponentType();
            startRestartGroup.createSpecializedTypeReference();
            startRestartGroup.createSpecializedTypeReference();
        } else {
            // On the skip path no child is emitted, but the restarter below is still registered.
            startRestartGroup.OutcomeReceiver();
        }
        // When the scope is non-null it gets a restarter holding the arguments, with modifier2 in
        // place of modifier, and the original flag words.
        NestedScrollView$SavedState$1 arrayClass = startRestartGroup.getArrayClass();
        if (arrayClass != null) {
            // Calls the chooser again with the stored arguments when its scope is restarted.
            final class ChooserContentRestarter extends connectToServices implements onRecordingToFileDescriptorStopped {
                /**
                 * Parity counters for this class alone, stepped like the outer ones and kept in
                 * 0..127.
                 */
                private static int phase;
                private static int turn = 1;
                /**
                 * Copies of the arguments of the run that built this object; nothing here changes
                 * them, so each restart replays the same call.
                 */
                private float fraction;
                private CachedRegionTracker$Region region;
                private boolean selected;
                private boolean showIcons;
                private performOptionsMenuClosed modifier;
                private int changedFlags;
                private int defaultFlags;

                /**
                 * Forces bit 0 so the replayed call cannot take the skip path, rewrites the
                 * fields, then calls ChooserContent with the stored arguments and defaultFlags.
                 */
                private void recompose(getColor composer) {
                    int step = phase + 7;
                    turn = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    step = turn + 55;
                    phase = step % 128;
                    int flags = changedFlags | 1;
                    // The masks split flags into the lowest bit of each field (low), the middle
                    // bit (high), and the rest, which holds each field's highest bit and bit 0.
                    int low = 0x12492492 & flags;
                    int high = 0x24924924 & flags;
                    int rest = flags & 0xc9249249;
                    step = turn + 41;
                    phase = step % 128;
                    int updatedFlags;
                    if (step % 2 != 0) {
                        updatedFlags = low | high;
                    } else {
                        // Each field's middle bit moves down to the lowest bit, and stays only
                        // when the lowest bit was already set: 4 becomes 2, while 6 and 2 stay.
                        // For example fraction at 4 plus bit 0 (flags 5) gives low 0, high 4, rest
                        // 1, so updatedFlags = 2 | 0 | 1 | 0 = 3.
                        updatedFlags = (high >> 1) | low | rest | ((low << 1) & high);
                    }
                    AppIconChooser.ChooserContent(fraction, region, selected, showIcons, modifier, composer, updatedFlags, defaultFlags);
                    step = turn + 93;
                    phase = step % 128;
                }

                ChooserContentRestarter(float fraction, CachedRegionTracker$Region region, boolean selected,
                        boolean showIcons, performOptionsMenuClosed modifier, int changedFlags, int defaultFlags) {
                    super(2);
                    this.fraction = fraction;
                    this.region = region;
                    this.selected = selected;
                    int step = phase + 55;
                    turn = step % 128;
                    this.showIcons = showIcons;
                    this.modifier = modifier;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object composer, Object changed) {
                    int step = phase + 71;
                    turn = step % 128;
                    getColor group = (getColor) composer;
                    ((Number) changed).intValue();
                    recompose(group);
                    step = phase + 9;
                    turn = step % 128;
                    Unit unit = Unit.INSTANCE;
                    if (step % 2 == 0) {
                        int trap = 25 / 0;
                    }
                    step = turn + 119;
                    phase = step % 128;
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return unit;
                }
            }
            // A fresh restarter is built on each run, so it holds that run's arguments rather than
            // earlier ones.
            arrayClass.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new ChooserContentRestarter(fraction, region, selected, showIcons, modifier2, changedFlags, defaultFlags));
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void resolveLookupString(int length, int[] encoded, Object[] out) {
        try {
            // v8Host carries the working state: SuppressLint is the read position in encoded, and
            // ServiceStartNotAllowedException and TargetApi are the left and right halves of the
            // current block.
            V8Host v8Host = new V8Host();
            char[] block = new char[4];
            // Each int of encoded yields two chars, so chars has room for encoded.length * 2, of
            // which out[0] takes the first length.
            char[] chars = new char[encoded.length * 2];
            // When encodedKeys is non-null, each element is replaced by the result of a reflected
            // helper taking one int, and keys then points at the new array.
            int[] keys = encodedKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    int step = callCounter + 83;
                    stateCounter = step % 128;
                    Object[] args = {keys[index]};
                    int decoded;
                    try {
                        // The helper Method is looked up once and cached under -1027902053 in a
                        // shared map, so later elements and calls reuse it; the two lookup
                        // branches differ only in how their arguments are computed.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1027902053);
                        if (method == null) {
                            if (step % 2 != 0) {
                                int classIndex = 59 - AndroidCharacter.getMirror('0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classIndex, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1141)).getMethod("", int.class);
                            } else {
                                method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11 - TextUtils.getOffsetBefore("", 0), (char) Gravity.getAbsoluteGravity(0, 0), 1140 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            }
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1027902053, method);
                        }
                        // Invoked with a null receiver, so the helper is static; its Integer
                        // result is unboxed into the key.
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a helper's exception in one whose cause is the real
                        // error; unwrapping lets callers see the helper's own exception instead of
                        // the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[index] = decoded;
                    if (step % 2 != 0) {
                        index *= 0;
                    } else {
                        index++;
                    }
                }
                keys = decodedKeys;
            }
            // roundKeys takes its size from the decoded keys and its values from a second decoding
            // of encodedKeys; both come from the same array, so the copy below fills it.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = encodedKeys;
            if (source != null) {
                int sourceCount = source.length;
                int[] decodedSource = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    Object[] args = {source[i]};
                    int decoded;
                    try {
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1027902053);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classIndex, (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), ExpandableListView.getPackedPositionGroup(0L) + 1141)).getMethod("", int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1027902053, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedSource[i] = decoded;
                }
                source = decodedSource;
            }
            // Copies keyCount values, which source always has because it was decoded from the same
            // array as keys.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            // The position starts at 0, and each block covers two ints of encoded.
            v8Host.SuppressLint = 0;
            int step = stateCounter + 49;
            callCounter = step % 128;
            // Nothing in this method advances v8Host.SuppressLint; only the calls that receive
            // v8Host can move it.
            while (v8Host.SuppressLint < encoded.length) {
                step = stateCounter + 57;
                callCounter = step % 128;
                // encoded is read two ints at a time, each split into its high and low 16 bits as
                // chars and then joined back into the two 32-bit halves, so its length must be
                // even.
                block[0] = (char) (encoded[v8Host.SuppressLint] >> 16);
                block[1] = (char) encoded[v8Host.SuppressLint];
                block[2] = (char) (encoded[v8Host.SuppressLint + 1] >> 16);
                block[3] = (char) encoded[v8Host.SuppressLint + 1];
                v8Host.ServiceStartNotAllowedException = (block[0] << 16) + block[1];
                v8Host.TargetApi = (block[2] << 16) + block[3];
                V8Host.TargetApi(roundKeys);
                // Each of the 16 rounds mixes the left half with that round's key, passes it
                // through V8Host.SuppressLint and a second cached helper to make the new right
                // half, and moves the old right half left.
                for (int round = 0; round < 16; round++) {
                    v8Host.ServiceStartNotAllowedException ^= roundKeys[round];
                    int mixed = V8Host.SuppressLint(v8Host.ServiceStartNotAllowedException);
                    Object[] args = {v8Host, mixed, v8Host, v8Host};
                    int result;
                    try {
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1624467228);
                        if (method == null) {
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 590 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class, int.class, Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1624467228, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    v8Host.ServiceStartNotAllowedException = v8Host.TargetApi;
                    v8Host.TargetApi = result;
                }
                // The halves are swapped once more after the last round, then mixed with
                // roundKeys[16] and roundKeys[17], so the key schedule needs at least 18 keys.
                int swap = v8Host.ServiceStartNotAllowedException;
                v8Host.ServiceStartNotAllowedException = v8Host.TargetApi;
                v8Host.TargetApi = swap;
                v8Host.TargetApi ^= roundKeys[16];
                v8Host.ServiceStartNotAllowedException ^= roundKeys[17];
                int left = v8Host.ServiceStartNotAllowedException;
                int right = v8Host.TargetApi;
                // The output halves are split back into four chars with unsigned shifts and stored
                // from position * 2, matching two chars per int read.
                block[0] = (char) (v8Host.ServiceStartNotAllowedException >>> 16);
                block[1] = (char) v8Host.ServiceStartNotAllowedException;
                block[2] = (char) (v8Host.TargetApi >>> 16);
                block[3] = (char) v8Host.TargetApi;
                V8Host.TargetApi(roundKeys);
                chars[v8Host.SuppressLint * 2] = block[0];
                chars[v8Host.SuppressLint * 2 + 1] = block[1];
                chars[v8Host.SuppressLint * 2 + 2] = block[2];
                chars[v8Host.SuppressLint * 2 + 3] = block[3];
                // A third cached helper, found under -1372709921 by a name that buildSymbol
                // builds, is called with v8Host for both arguments after every block.
                Object[] args = {v8Host, v8Host};
                try {
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1372709921);
                    if (method == null) {
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("", "") + 14, (char) (TextUtils.getCapsMode("", 0, 0) + 7348), 632 - View.resolveSize(0, 0));
                        byte zero = (byte) 0;
                        byte offset = zero;
                        Object[] name = new Object[1];
                        buildSymbol(zero, offset, offset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1372709921, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // length must not exceed encoded.length * 2, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrowUnchecked, so
            // the method needs no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Builds a member name from the byte table into out[0].
    private static void buildSymbol(short count, byte start, byte offset, Object[] out) {
        // The output has 1 - 2 * count bytes, so count 0 gives one byte and -1 gives three; the
        // first byte is start * 3 + 116, and each later byte adds the next table entry to the
        // running value, with index starting at 3 - offset * 3.
        byte[] table = EMPTY_BYTES;
        int size = 1 - count * 2;
        int current = start * 3 + 116;
        int index = 3 - offset * 3;
        byte[] bytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            current += index;
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) current;
            if (pos == last) {
                // new String(bytes, 0) puts 0 in each char's high byte, so each byte becomes one
                // char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = table[index] + current;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable passes through without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps each region ordinal to the case number ChooserContent switches on: 1 for STANDARD, 2
     * for ForegroundServiceStartNotAllowedException, 0 for any other constant.
     */
    public static final class WhenMappings {
        private static int state;
        private static int nextState;
        public static final int[] mapping;

        static {
            nextState = 1;
            // Sized from the current constants so every ordinal is a valid index.
            int[] iArr = new int[CachedRegionTracker$Region.values().length];
            try {
                CachedRegionTracker$Region standard = CachedRegionTracker$Region.STANDARD;
                state = (nextState + 13) % 128;
                iArr[standard.ordinal()] = 1;
                nextState = (state + 111) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[CachedRegionTracker$Region.ForegroundServiceStartNotAllowedException.ordinal()] = 2;
                state = (nextState + 59) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            mapping = iArr;
            nextState = (state + 41) % 128;
        }
    }
}

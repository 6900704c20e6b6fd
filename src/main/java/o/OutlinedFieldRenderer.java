/*
 * Lays out a screen using the Compose runtime's calling convention: each composable takes a
 * getColor composer plus $changed, and sometimes $default, bit masks. It builds a $dirty mask from
 * those and from argument comparisons, and skips its body when the mask and the composer allow.
 * Otherwise it emits nested layout groups. drawField picks drawOutline when
 * Configuration.orientation is portrait and drawWithBorderInternal otherwise. After each body, a
 * local block that captures the arguments goes to the composer's update scope, so invoking the
 * block re-runs the same method. The two static counters are shared, mutable state updated
 * throughout.
 */
package o;

import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;

/**
 * All members are static and the class holds no instance state. Each local class declares its own
 * sequenceFlag and sequenceIndex, which shadow these two inside that class.
 */
public final class OutlinedFieldRenderer {
    // Obfuscation counters; the parity of each update picks between equivalent code paths.
    private static int sequenceFlag = 1;
    /**
     * Starts at 0 while sequenceFlag starts at 1. Every update stores a sum modulo 128, and only
     * positive constants are added, so both counters stay in 0..127.
     */
    private static int sequenceIndex;

    /**
     * Public entry for the smaller text line. It forwards all five arguments unchanged to
     * drawOutlineTextInternal. OutlineSpecBlock calls this method, not the private one, when the
     * composer re-runs that line, so its signature must keep matching the private method's.
     */
    public static final void drawOutlineText(performOptionsMenuClosed closedMsg, boolean decrypted,
            getColor $composer, int $changed, int $default) {
        // The new sequenceIndex is sequenceFlag + 55 modulo 128. From the initial sequenceFlag of
        // 1 this stores 56, which is even, so i3 is 0.
        int i2 = sequenceFlag + 55;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2 != 0 ? 1 : 0;
        drawOutlineTextInternal(closedMsg, decrypted, $composer, $changed, $default);
        if (i3 == 1) {
            int length = ((Object[]) null).length;
        }
        int i5 = sequenceFlag + 11;
        sequenceIndex = i5 % 128;
        int i7 = i5 % 2;
    }

    /**
     * Public entry for the larger text line. It forwards unchanged to drawFieldInternal and is the
     * method FieldSpecBlock calls to re-run that line. Unlike drawOutlineText, it reads
     * sequenceIndex and writes sequenceFlag.
     */
    public static final void drawFieldText(performOptionsMenuClosed closedMsg, boolean decrypted,
            getColor $composer, int $changed, int $default) {
        int i2 = sequenceIndex + 113;
        sequenceFlag = i2 % 128;
        int i3 = i2 % 2;
        drawFieldInternal(closedMsg, decrypted, $composer, $changed, $default);
        int i4 = sequenceIndex + 91;
        sequenceFlag = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Public entry for the button, and the method ButtonBlock calls when it re-runs the button.
     * drawButton receives onClick, closedMsg, the composer and both masks exactly as given.
     */
    public static final void drawWithBorder(Function0 onClick, performOptionsMenuClosed closedMsg,
            getColor $composer, int $changed, int $default) {
        int i2 = sequenceFlag + 39;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            drawButton(onClick, closedMsg, $composer, $changed, $default);
            int i3 = 45 / 0;
        } else {
            drawButton(onClick, closedMsg, $composer, $changed, $default);
        }
    }

    /**
     * Top-level entry for the screen. profiledUser goes to the element placed first in either
     * layout; message becomes onClick of the button drawn by drawButton. $changed carries two
     * 3-bit slots: bits 1-3 (mask 0xe) for profiledUser and bits 4-6 (mask 0x70) for message. The
     * method fills an empty slot by comparing the argument, tests whether it may skip, and
     * otherwise chooses a layout by orientation.
     */
    public static final void drawField(
            Function0<Unit> profiledUser,
            Function0<Unit> message,
            getColor $composer,
            int $changed
    ) {
        // Both callbacks go through clearConnections.SuppressLint with an empty string before the
        // composer is touched, so this happens even on calls that end up skipping.
        clearConnections.SuppressLint(profiledUser, "");
        clearConnections.SuppressLint(message, "");
        // Opens this call under key 151147536. All later calls, including the update-scope lookup
        // at the end, go through the returned composer rather than $composer.
        getColor composer = $composer.ServiceStartNotAllowedException(151147536);
        int i1 = 0;
        int $dirty;
        // A non-zero profiledUser slot means the caller already supplied it, so $changed is kept
        // as is. An empty slot is filled with 4 when composer.value(profiledUser) returns true and
        // 2 when it returns false.
        if ((($changed & 0xe) == 0 ? 0 : 1) != 1) {
            int i3;
            if ((composer.value((Object) profiledUser) ? 1 : 0) != 1) {
                i3 = 2;
            } else {
                int i4 = sequenceFlag + 93;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2;
                i3 = 4;
            }
            $dirty = i3 | $changed;
        } else {
            $dirty = $changed;
        }
        // Same rule for message in bits 4-6, using 32 or 16. For example, $changed 0 with both
        // comparisons false gives $dirty 2 | 16 = 18.
        if (($changed & 0x70) == 0) {
            int i3 = sequenceIndex + 7;
            sequenceFlag = i3 % 128;
            int i4 = i3 % 2;
            // The 54/46 ternary restates the boolean: true from composer.value(message) gives 32,
            // false gives 16.
            $dirty |= (composer.value((Object) message) ? 54 : 46) != 54 ? 16 : 32;
        }
        compose: {
            skipCheck: {
                // 0x5b keeps bits 0, 1, 3, 4 and 6. A result of 18 requires bit 0 clear, the
                // profiledUser slot holding 2 or 6, and the message slot holding 16 or 48. With
                // $dirty 18 the test passes. With 2 | 32 = 34, 34 & 0x5b is 2, so the body runs.
                if ((($dirty & 0x5b) == 18 ? 1 : 0) != 0) {
                    int i3 = sequenceFlag + 101;
                    sequenceIndex = i3 % 128;
                    if ((i3 % 2 != 0 ? 51 : 96) != 96) {
                        boolean skipping = composer.Spatializer$OnSpatializerStateChangedListener();
                        ((Object) null).hashCode();
                        // The body is bypassed only when the composer's
                        // Spatializer$OnSpatializerStateChangedListener() also returns true. A
                        // false result leaves through skipCheck into the layout code below.
                        if (!skipping) {
                            break skipCheck;
                        }
                    } else if (!composer.Spatializer$OnSpatializerStateChangedListener()) {
                        // The same decision on the other parity branch: false leaves skipCheck and
                        // runs the layout, true falls through to the skip call below.
                        break skipCheck;
                    }
                    int i4 = sequenceFlag + 85;
                    sequenceIndex = i4 % 128;
                    int i5 = i4 % 2 == 0 ? 1 : i1;
                    // On every skip path in this class, OutcomeReceiver() is the composer call
                    // made in place of the body. After it, control still reaches the update-scope
                    // registration at the end of the method.
                    composer.OutcomeReceiver();
                    if (i5 != 0) {
                        break compose;
                    }
                    ((Object) null).hashCode();
                    break compose;
                }
            }
            // Reads an android.content.res.Configuration through composer.value, keyed by
            // AtomicFile$AtomicFileOutputStream.TargetApi(). Orientation 1 is
            // Configuration.ORIENTATION_PORTRAIT, so portrait goes to drawOutline. Every other
            // value, landscape or undefined, goes to drawWithBorderInternal.
            if (((Configuration) composer.value((getMainExecutor) AtomicFile$AtomicFileOutputStream.TargetApi())).orientation
                    == 1) {
                // The two branches open groups under different keys, 605765367 here and 605765486
                // below. Each is closed by createSpecializedTypeReference() right after its child
                // call, which keeps the two layouts in separate groups when the orientation flips.
                composer.SuppressLint(605765367);
                // Forwards only the two slots; $dirty & 0x70 | $dirty & 0xe drops bit 0 and any
                // higher bits. For $dirty 37 (1 | 4 | 32) the child receives 36.
                drawOutline(profiledUser, message, composer, $dirty & 0x70 | $dirty & 0xe);
                composer.createSpecializedTypeReference();
                int i3 = sequenceIndex + 53;
                sequenceFlag = i3 % 128;
                int i4 = i3 % 2;
            } else {
                composer.SuppressLint(605765486);
                // The non-portrait layout receives the same two callbacks and the same slot-only
                // mask as the portrait one.
                drawWithBorderInternal(profiledUser, message, composer, $dirty & 0x70 | $dirty & 0xe);
                composer.createSpecializedTypeReference();
            }
        }
        // getArrayClass() returns this call's update scope or null. When it is non-null, a block
        // holding profiledUser, message and the original $changed is registered with it, and
        // invoking that block runs drawField again with the same inputs.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            // Local function object. invoke casts its first argument to getColor and calls
            // drawLabel. drawLabel calls drawField with the captured callbacks and a rebuilt
            // changed mask; invoke then returns Unit.INSTANCE.
            final class OuterLabelBlock extends connectToServices implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceState;
                /**
                 * Captured arguments. The constructor sets them once, and drawLabel only reads
                 * them afterwards.
                 */
                private Function0<Unit> startDestination;
                private Function0<Unit> endDestination;
                private int flags;

                private void drawLabel(getColor color) {
                    int i = sequenceFlag;
                    int i1 = 1;
                    // This equals sequenceFlag + 0x75, because (a | b) << 1 minus (a ^ b) is a +
                    // b. From the initial 1 it gives 118, which is stored in sequenceState.
                    int i2 = ((i | 0x75) << 1) - (i ^ 0x75);
                    sequenceState = i2 % 128;
                    int i3 = i2 % 2;
                    Function0<Unit> first = startDestination;
                    Function0<Unit> second = endDestination;
                    int i4 = flags;
                    int i5 = sequenceState;
                    // i7 is i5 ^ 0x3d and i8 is twice i5 & 0x3d, so i9 is sequenceState + 0x3d. On
                    // a first call that is 118 + 61 = 179, which is odd and takes the else branch
                    // below.
                    int i6 = i5 & 0x3d;
                    int i7 = (i5 | 0x3d) & ~i6;
                    int i8 = -(-(i6 << 1));
                    int i9 = (i7 & i8) + (i7 | i8);
                    sequenceFlag = i9 % 128;
                    int i10;
                    int i11;
                    if ((i9 % 2 == 0 ? 0 : 1) != 1) {
                        i10 = i4 & 0 | i4 ^ 0;
                        i11 = (i10 & 0 | ~i10 & ~0) & 0x12492492 | 0xedb6db6d & i10;
                    } else {
                        // i12 is i4 ^ 1 and i13 is i4 & 1, so i10 ends as i4 with bit 0 set: flags
                        // 0 gives 1, flags 6 gives 7.
                        int i12 = i4 & ~1 | ~i4 & 1;
                        int i13 = i4 & 1;
                        i10 = i13 & i12 | i12 ^ i13;
                        i11 = i10 & 0x12492492;
                    }
                    // The three masks split i10 into interleaved bit sets. The value built from
                    // them below is (i10 & 0xc9249249) | (i12 >> 1) | i11 | ((i11 << 1) & i12).
                    int i12 = 0x24924924 & i10;
                    int i13 = i10 & 0xc9249249;
                    int i14 = i12 >> 1;
                    // i14 & i11 | i14 ^ i11 is i14 | i11; the same and-or-xor pattern throughout
                    // this method reduces to a plain OR.
                    int i15 = i14 & i11 | i14 ^ i11;
                    int i16 = i13 & i15 | i13 ^ i15;
                    int i17 = sequenceState + 117;
                    sequenceFlag = i17 % 128;
                    int i18 = i17 % 2;
                    int i19 = i11 << 1 & i12;
                    int i20 = ~i19 & i16 | ~i16 & i19;
                    int i21 = i16 & i19;
                    // i21 & i20 | i20 ^ i21 reduces to i16 | i19, because i20 and i21 never share
                    // a bit. Traced on the else path, flags 6 gives i10 7, i11 2, i12 4 and i13 1,
                    // so the mask is 1 | 2 | 2 | 4 = 7. Flags 0 gives 1 and flags 4 gives 3.
                    OutlinedFieldRenderer.drawField(first, second, color, i21 & i20 | i20 ^ i21);
                    int i22 = sequenceState;
                    int i23 = i22 & 3;
                    int i24 = -(-(i22 | 3));
                    int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                    sequenceFlag = i25 % 128;
                    if ((i25 % 2 == 0 ? 0 : i1) != 0) {
                        return;
                    }
                    ((Object) null).hashCode();
                }

                /**
                 * Passes 2 to connectToServices and stores the callbacks with the caller's
                 * unmodified $changed; the mask is rebuilt in drawLabel, not here.
                 */
                OuterLabelBlock(Function0<Unit> first,
                        Function0<Unit> second, int changed) {
                    super(2);
                    this.startDestination = first;
                    this.endDestination = second;
                    this.flags = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // By the same (a ^ b | a & b) << 1 minus (a ^ b) identity, i equals
                    // sequenceState + 0x25.
                    int i2 = sequenceState;
                    int i3 = i2 & 0x25;
                    int i = ((i2 ^ 0x25 | i3) << 1) - ((i2 | 0x25) & ~i3);
                    sequenceFlag = i % 128;
                    if ((i % 2 == 0 ? 6 : 92) != 6) {
                        // obj is cast to getColor and handed to drawLabel. Both branches call
                        // drawLabel exactly once and return Unit.INSTANCE.
                        getColor color = (getColor) obj;
                        Number number = (Number) obj2;
                        drawLabel(color);
                        return Unit.INSTANCE;
                    }
                    getColor color = (getColor) obj;
                    Number number = (Number) obj2;
                    drawLabel(color);
                    Unit result = Unit.INSTANCE;
                    int length = ((Object[]) null).length;
                    return result;
                }
            }
            // The block gets the original $changed, not $dirty, so the re-run fills its slots from
            // the same caller state.
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new OuterLabelBlock(
                    profiledUser, message, $changed));
        }
    }

    /**
     * Portrait layout, opened under key 1487162493. It fills the two slots the way drawField does
     * and then emits an outer container. Inside go the profiledUser element, a column with both
     * text lines, and drawButton bound to message. Each container repeats the same node sequence,
     * and its group-opening calls are matched by closing calls in reverse order at the end of the
     * body, so edits must keep that pairing.
     */
    public static final void drawOutline(
            Function0<Unit> profiledUser,
            Function0<Unit> message,
            getColor $composer,
            int $changed
    ) {
        int i1 = sequenceIndex + 87;
        sequenceFlag = i1 % 128;
        int $dirty;
        getColor composer;
        if (i1 % 2 == 0) {
            clearConnections.SuppressLint(profiledUser, "");
            clearConnections.SuppressLint(message, "");
            composer = $composer.ServiceStartNotAllowedException(1487162493);
            if (($changed | 0x78) != 0) {
                $dirty = $changed;
            } else {
                $dirty = (composer.value((Object) profiledUser) ? 4 : 2) | $changed;
            }
        } else {
            clearConnections.SuppressLint(profiledUser, "");
            clearConnections.SuppressLint(message, "");
            composer = $composer.ServiceStartNotAllowedException(1487162493);
            // An empty profiledUser slot is filled with 4 or 2 from composer.value(profiledUser);
            // a supplied slot leaves $changed as is.
            if (($changed & 0xe) != 0) {
                $dirty = $changed;
            } else {
                $dirty = (composer.value((Object) profiledUser) ? 4 : 2) | $changed;
            }
        }
        // 49 is chosen only when the message slot is empty; 32 or 16 from composer.value(message)
        // is then ORed in. Otherwise $dirty passes through.
        int $dirty1 = (($changed & 0x70) == 0 ? 49 : 19) == 49
                ? $dirty | (composer.value((Object) message) ? 32 : 16) : $dirty;
        // Skips the whole layout when the slots test as 18 under 0x5b and the composer agrees. For
        // example, $changed 0x36 (6 | 48) gives 54 & 0x5b = 18.
        if (($dirty1 & 0x5b) == 18 && composer.Spatializer$OnSpatializerStateChangedListener()) {
            composer.OutcomeReceiver();
        } else {
            // Outer modifier chain: the base ForegroundServiceStartNotAllowedException_3 goes
            // first through setContentInsetStartWithNavigation.TargetApi, with values from
            // isCompatibleForAdaptationWith and upTo. It then goes through
            // OutlinedTextFieldMeasurePolicy.SuppressLint with endSection.value(30.0F), and
            // finally through the outer wrapper.
            performOptionsMenuClosed modifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException(
                    OutlinedTextFieldMeasurePolicy.SuppressLint(setContentInsetStartWithNavigation.TargetApi(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                            isCompatibleForAdaptationWith.MediaParser$OutputConsumer(),
                            upTo.ForegroundServiceStartNotAllowedException()), endSection.value(30.0F)));
            // Group 733328855 wraps this container. Its measure policy comes from
            // OutlinedTextFieldKt with performDestroy.SuppressLint.value and false.
            composer.SuppressLint(733328855);
            performDestroy.SuppressLint companion = performDestroy.SuppressLint_3;
            getWindow measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    performDestroy.SuppressLint.value, false, composer, 0);
            // Group -1323940314 begins the node sequence repeated for every container in this
            // file. It reads a key hash and the map from MediaParser$InputReader(), checks the
            // applier, and calls write(). It then creates the node or calls read(), pushes the
            // measure policy and map, refreshes the key hash when needed, and runs the modifier
            // content.
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion1 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent = getLastWindowIndex.ServiceStartNotAllowedException(modifier);
            // createFilesDir.ForegroundServiceStartNotAllowedException() is called only when
            // composer.equals() does not return an androidx.compose.runtime.Applier.
            if (!(composer.equals() instanceof Applier)) {
                int i5 = sequenceFlag + 17;
                sequenceIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    createFilesDir.ForegroundServiceStartNotAllowedException();
                    int i6 = 42 / 0;
                } else {
                    createFilesDir.ForegroundServiceStartNotAllowedException();
                }
            }
            // write() pairs with a later getComponentType(). This method has two of each, in the
            // same nesting order as its two containers.
            composer.write();
            // When AudioTrack$StreamEventCallback() returns true, the node is created from
            // nodeFactory through TargetApi; otherwise read() is called instead.
            if (composer.AudioTrack$StreamEventCallback()) {
                composer.TargetApi(nodeFactory);
                int i5 = sequenceIndex + 93;
                sequenceFlag = i5 % 128;
                int i6 = i5 % 2;
            } else {
                composer.read();
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion2 = access$4300.SuppressLint_3;
            // Pushes the measure policy and then the composition map into the node through
            // getTheme.value, each paired with its own access$4300.SuppressLint setter. Every
            // container keeps this order.
            getTheme.value(composer, measurePolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion3 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion4 = access$4300.SuppressLint_3;
            // setKeyHash is applied only when AudioTrack$StreamEventCallback() is true, or when
            // clearConnections.ServiceStartNotAllowedException returns false for the value from
            // RemoteActionCompatParcelizer() and currentCompositeKeyHash. The hash is stored
            // first, then setKeyHash runs with it.
            onRecordingToFileDescriptorStopped setKeyHash = access$4300.SuppressLint.value();
            if ((!composer.AudioTrack$StreamEventCallback() ? 89 : 36) == 89) {
                int i5 = sequenceFlag + 51;
                sequenceIndex = i5 % 128;
                int i6 = i5 % 2;
                int i7 = 1;
                if ((i6 != 0 ? 1 : 0) != 0) {
                    boolean known = clearConnections.ServiceStartNotAllowedException(
                            composer.RemoteActionCompatParcelizer(), Integer.valueOf(currentCompositeKeyHash));
                    int i9 = 83 / 0;
                    int i8 = !known ? 44 : 65;
                    if (i8 != 65) {
                        composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash));
                        composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
                    }
                } else if ((!clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                        Integer.valueOf(currentCompositeKeyHash)) ? 0 : i7) == 0) {
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash));
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
                }
            } else {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            clearConnections.SuppressLint(composer, "");
            // Runs the modifier's content lambda with a fresh AbsSavedState$2 over the composer
            // and 0 flags, before any child is added.
            modifierContent.invoke(new AbsSavedState$2<>(composer), composer, 0);
            // Group 2058660585 holds this container's children. The final run of
            // createSpecializedTypeReference(), getComponentType() and two more
            // createSpecializedTypeReference() at the end of the body closes it together with the
            // node and the two groups opened before it.
            composer.SuppressLint(2058660585);
            // OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE is cast to the box scope type.
            // Its value(modifier, alignment) later places the button inside this container.
            OutlinedTextFieldDefaults$DecorationBox$2 boxScope = (OutlinedTextFieldDefaults$DecorationBox$2) OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE;
            SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            long tint = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            // Places profiledUser's element first, with a modifier built from
            // endSection.value(15.0F) and the tint from
            // SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(). Its flags carry
            // profiledUser's slot ($dirty1 & 0xe) plus the fixed bits 0x1b0, with 0 as the last
            // argument.
            onChunkLoadError.ServiceStartNotAllowedException(profiledUser,
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.containsTypeVariable(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                            endSection.value(15.0F)), tint, composer, $dirty1 & 0xe | 0x1b0, 0);
            getFocusedBorderThickness_D9Ej5fM arrangement = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
            // Spacing of endSection.value(8.0F) between the column's children; horizontal
            // alignment comes from performDestroy.SuppressLint.TypeReference().
            float spacing = endSection.value(8.0F);
            performDestroy.SuppressLint companion5 = performDestroy.SuppressLint_3;
            getFocusedBorderThickness_D9Ej5fM.toString verticalArrangement = getFocusedBorderThickness_D9Ej5fM.value(spacing,
                    performDestroy.SuppressLint.TargetApi);
            performDestroy.SuppressLint companion6 = performDestroy.SuppressLint_3;
            performDestroy.TargetApi horizontalAlignment = performDestroy.SuppressLint.TypeReference();
            performOptionsMenuClosed modifier1 = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException(
                    (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3);
            composer.SuppressLint(-483455358);
            // The column's measure policy, built from that spacing and alignment under group
            // -483455358. The node sequence that follows mirrors the outer container's.
            getWindow measurePolicy1 = access$calculateWidth_DHJA7U0.TargetApi(verticalArrangement, horizontalAlignment, composer);
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash1 = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap1 = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion7 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory1 = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent1 = getLastWindowIndex.ServiceStartNotAllowedException(modifier1);
            // Same applier check as for the outer container, made again because the column is a
            // separate node.
            if (!(composer.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            composer.write();
            if (composer.AudioTrack$StreamEventCallback()) {
                int i6 = sequenceFlag + 73;
                sequenceIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 92 : 20) != 20) {
                    composer.TargetApi(nodeFactory1);
                    int length = ((Object[]) null).length;
                } else {
                    composer.TargetApi(nodeFactory1);
                }
            } else {
                composer.read();
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion8 = access$4300.SuppressLint_3;
            getTheme.value(composer, measurePolicy1, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion9 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap1, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion10 = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setKeyHash1 = access$4300.SuppressLint.value();
            // Stores the column's key hash and applies setKeyHash1 when
            // AudioTrack$StreamEventCallback() is true or the stored value does not compare equal.
            if (!composer.AudioTrack$StreamEventCallback()) {
                int i6 = sequenceIndex + 25;
                sequenceFlag = i6 % 128;
                int i7 = i6 % 2;
                if (!clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                        Integer.valueOf(currentCompositeKeyHash1))) {
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1));
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1), setKeyHash1);
                }
            } else {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1), setKeyHash1);
            }
            clearConnections.SuppressLint(composer, "");
            modifierContent1.invoke(new AbsSavedState$2<>(composer), composer, 0);
            composer.SuppressLint(2058660585);
            access$getOutlinedTextFieldInnerPadding$p innerScope = (access$getOutlinedTextFieldInnerPadding$p) OutlinedTextField.INSTANCE;
            // Both text lines get a null modifier, decrypted false, changed 0 and $default 3. Bit
            // 0 of $default makes each callee substitute the base modifier for the null, and bit 1
            // forces decrypted to false. Both slots become 6 and 0x30, so their $dirty is 54 and
            // 54 & 0x5b = 18.
            drawFieldInternal(null, false, composer, 0, 3);
            drawOutlineTextInternal(null, false, composer, 0, 3);
            // These four calls close the column: its children group, its node, and the two groups
            // opened before the node. The same four calls later close the outer container.
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            performOptionsMenuClosed modifier2 = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            performDestroy.SuppressLint companion11 = performDestroy.SuppressLint_3;
            // The button gets message as onClick and a modifier sized from
            // endSection.value(62.0F), placed in the outer container by boxScope.value. $dirty1 >>
            // 3 & 0xe moves message's slot (bits 4-6) into the callee's first slot, so 32 arrives
            // as 4 and 16 as 2.
            drawButton(message,
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.SuppressLint(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(
                            boxScope.value(modifier2, performDestroy.SuppressLint.ServiceStartNotAllowedException()),
                            endSection.value(62.0F))), composer, $dirty1 >> 3 & 0xe, 0);
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
        }
        // Registers ShadowLabelBlock with the original arguments whether or not the body was
        // skipped; invoking it re-runs drawOutline.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            // Same shape as the block in drawField, but it calls drawOutline. Its counters are
            // separate from the outer class's and from every other local class's.
            final class ShadowLabelBlock extends connectToServices
                    implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceIndex;
                private Function0<Unit> startDestination;
                private Function0<Unit> endDestination;
                private int flags;

                private void drawLabel(getColor color) {
                    int i = sequenceIndex;
                    int i1 = 1;
                    // i2 plus i3 is twice (i | 0x5f) minus (i ^ 0x5f), so i4 is sequenceIndex +
                    // 0x5f.
                    int i2 = (i | 0x5f) << 1;
                    int i3 = -(~i & 0x5f | i & ~0x5f);
                    int i4 = (i2 & i3) + (i3 | i2);
                    sequenceFlag = i4 % 128;
                    int i5 = i4 % 2;
                    Function0<Unit> first = startDestination;
                    Function0<Unit> second = endDestination;
                    int changed = flags;
                    int i6 = sequenceIndex;
                    int i7 = i6 & 0x6d;
                    int i8 = -(-(i6 | 0x6d));
                    int i9 = (i7 & i8) + (i8 | i7);
                    sequenceFlag = i9 % 128;
                    int i10 = i9 % 2;
                    // changed & 1 | (changed ^ 1) is changed with bit 0 set. The same bit-group
                    // rebuild as in OuterLabelBlock follows, with no parity branch: flags 0 gives
                    // 1, 6 gives 7 and 36 gives 19.
                    int i11 = changed & 1 | (changed & ~1 | ~changed & 1);
                    int i12 = 0x12492492 & i11;
                    int i13 = 0x24924924 & i11;
                    int i14 = sequenceFlag + 22 - 0 - 1;
                    sequenceIndex = i14 % 128;
                    int i15 = i14 % 2;
                    int i16 = i11 & 0xc9249249;
                    int i17 = i13 >> 1;
                    int i18 = i17 & i12 | i17 ^ i12;
                    // i16 & i18 | (i16 ^ i18) is i16 | i18, and the argument below reduces to i19
                    // | i20.
                    int i19 = i16 & i18 | (~i18 & i16 | ~i16 & i18);
                    int i20 = i12 << 1 & i13;
                    int i21 = ~i20 & i19 | ~i19 & i20;
                    int i22 = i19 & i20;
                    // Re-runs drawOutline with the captured callbacks and the rebuilt mask.
                    OutlinedFieldRenderer.drawOutline(first, second, color, i22 & i21 | i21 ^ i22);
                    int i23 = sequenceFlag;
                    int i24 = (i23 ^ 0xd) + ((i23 & 0xd) << 1);
                    sequenceIndex = i24 % 128;
                    if ((i24 % 2 == 0 ? 0 : i1) != 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                /**
                 * Passes 2 to connectToServices and keeps the two callbacks and the caller's
                 * $changed.
                 */
                ShadowLabelBlock(Function0<Unit> first,
                        Function0<Unit> second, int changed) {
                    super(2);
                    this.startDestination = first;
                    this.endDestination = second;
                    this.flags = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // i is sequenceIndex + 0x79. Either branch casts obj to getColor, calls
                    // drawLabel once and returns Unit.INSTANCE.
                    int i2 = sequenceIndex;
                    int i3 = i2 & 0x79;
                    int i4 = i2 ^ 0x79 | i3;
                    int i = ((i3 | i4) << 1) - (i4 ^ i3);
                    sequenceFlag = i % 128;
                    if ((i % 2 == 0 ? 42 : 99) != 99) {
                        getColor color = (getColor) obj;
                        Number number = (Number) obj2;
                        drawLabel(color);
                        Unit result = Unit.INSTANCE;
                        int length = ((Object[]) null).length;
                        return result;
                    }
                    getColor color = (getColor) obj;
                    Number number = (Number) obj2;
                    drawLabel(color);
                    return Unit.INSTANCE;
                }
            }
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new ShadowLabelBlock(
                    profiledUser, message, $changed));
        }
    }

    /**
     * Layout for every orientation other than portrait, opened under key -1455363726. Inside an
     * outer container it places the profiledUser element, then an inner container holding a column
     * of both text lines with decrypted true, then a second column holding the button bound to
     * message. Four containers are opened in all, each with the full node sequence.
     */
    public static final void drawWithBorderInternal(
            Function0<Unit> profiledUser,
            Function0<Unit> message,
            getColor $composer,
            int $changed
    ) {
        int i1 = sequenceFlag + 35;
        sequenceIndex = i1 % 128;
        int $dirty;
        getColor composer;
        if (i1 % 2 != 0) {
            clearConnections.SuppressLint(profiledUser, "");
            clearConnections.SuppressLint(message, "");
            composer = $composer.ServiceStartNotAllowedException(-1455363726);
            if (($changed | 0x1c) != 0) {
                $dirty = $changed;
            } else {
                $dirty = (composer.value((Object) profiledUser) ? 4 : 2) | $changed;
            }
        } else {
            clearConnections.SuppressLint(profiledUser, "");
            clearConnections.SuppressLint(message, "");
            composer = $composer.ServiceStartNotAllowedException(-1455363726);
            // An empty profiledUser slot is filled with 4 or 2 from composer.value(profiledUser);
            // a supplied slot is kept.
            if (($changed & 0xe) != 0) {
                $dirty = $changed;
            } else {
                $dirty = (composer.value((Object) profiledUser) ? 4 : 2) | $changed;
            }
        }
        // The message slot is kept if supplied; otherwise it is set to 32 when
        // composer.value(message) is true and 16 when false.
        int $dirty1 = ($changed & 0x70) == 0 ? $dirty | (composer.value((Object) message) ? 32 : 16) : $dirty;
        // Same skip rule as the other methods: a 0x5b test equal to 18 and a true result from
        // Spatializer$OnSpatializerStateChangedListener().
        if (($dirty1 & 0x5b) == 18 && composer.Spatializer$OnSpatializerStateChangedListener()) {
            composer.OutcomeReceiver();
        } else {
            // Outer modifier: the wrapped base goes through
            // setContentInsetStartWithNavigation.TargetApi with the same two values as the
            // portrait layout, without the 30.0F step used there.
            performOptionsMenuClosed modifier = setContentInsetStartWithNavigation.TargetApi(
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                    isCompatibleForAdaptationWith.MediaParser$OutputConsumer(),
                    upTo.ForegroundServiceStartNotAllowedException());
            composer.SuppressLint(733328855);
            performDestroy.SuppressLint companion = performDestroy.SuppressLint_3;
            getWindow measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    performDestroy.SuppressLint.value, false, composer, 0);
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion1 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent = getLastWindowIndex.ServiceStartNotAllowedException(modifier);
            // Same applier check and node sequence as in drawOutline.
            if (!(composer.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            composer.write();
            // The 0/1 ternary inverts AudioTrack$StreamEventCallback(): true creates the node from
            // nodeFactory, false calls read().
            if ((composer.AudioTrack$StreamEventCallback() ? 0 : 1) != 0) {
                composer.read();
            } else {
                composer.TargetApi(nodeFactory);
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion2 = access$4300.SuppressLint_3;
            getTheme.value(composer, measurePolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion3 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion4 = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setKeyHash = access$4300.SuppressLint.value();
            // Stores the key hash and applies setKeyHash when AudioTrack$StreamEventCallback() is
            // true or the stored value does not compare equal. The || skips the comparison when
            // the first test already holds.
            if (composer.AudioTrack$StreamEventCallback()
                    || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                    Integer.valueOf(currentCompositeKeyHash))) {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            clearConnections.SuppressLint(composer, "");
            modifierContent.invoke(new AbsSavedState$2<>(composer), composer, 0);
            composer.SuppressLint(2058660585);
            OutlinedTextFieldDefaults$DecorationBox$2 boxScope = (OutlinedTextFieldDefaults$DecorationBox$2) OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE;
            SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            // profiledUser's element gets null in the modifier position and 2 as the last
            // argument, and its flags add 0x180. Portrait passes a 15.0F-based modifier, 0 and
            // 0x1b0 instead.
            onChunkLoadError.ServiceStartNotAllowedException(profiledUser, null,
                    SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), composer, $dirty1 & 0xe | 0x180, 2);
            // First inner container: a modifier built with 0.5F, aligned inside the outer
            // container through boxScope with performDestroy.SuppressLint.containsTypeVariable().
            performOptionsMenuClosed modifier1 = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.SuppressLint(
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                    0.5F);
            performDestroy.SuppressLint companion5 = performDestroy.SuppressLint_3;
            performOptionsMenuClosed modifier2 = boxScope.value(modifier1, performDestroy.SuppressLint.containsTypeVariable());
            // This nested container runs its own group 733328855, measure policy and node
            // sequence, one level below the outer container.
            composer.SuppressLint(733328855);
            performDestroy.SuppressLint companion6 = performDestroy.SuppressLint_3;
            getWindow measurePolicy1 = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    performDestroy.SuppressLint.value, false, composer, 0);
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash1 = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap1 = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion7 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory1 = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent1 = getLastWindowIndex.ServiceStartNotAllowedException(modifier2);
            if (!(composer.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            composer.write();
            if (composer.AudioTrack$StreamEventCallback()) {
                composer.TargetApi(nodeFactory1);
            } else {
                composer.read();
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion8 = access$4300.SuppressLint_3;
            getTheme.value(composer, measurePolicy1, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion9 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap1, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion10 = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setKeyHash1 = access$4300.SuppressLint.value();
            // Stores the inner container's key hash and applies setKeyHash1 when
            // AudioTrack$StreamEventCallback() is true or the stored value does not compare equal.
            if (!composer.AudioTrack$StreamEventCallback()) {
                int i6 = sequenceFlag + 15;
                sequenceIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 80 : 53) != 53) {
                    boolean known = clearConnections.ServiceStartNotAllowedException(
                            composer.RemoteActionCompatParcelizer(), Integer.valueOf(currentCompositeKeyHash1));
                    int length = ((Object[]) null).length;
                    if (!known) {
                        composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1));
                        composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1), setKeyHash1);
                    }
                } else if ((!clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                        Integer.valueOf(currentCompositeKeyHash1)) ? 59 : 28) != 28) {
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1));
                    composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1), setKeyHash1);
                }
            } else {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash1), setKeyHash1);
            }
            clearConnections.SuppressLint(composer, "");
            modifierContent1.invoke(new AbsSavedState$2<>(composer), composer, 0);
            composer.SuppressLint(2058660585);
            OutlinedTextFieldDefaults$DecorationBox$2 boxScope1 = (OutlinedTextFieldDefaults$DecorationBox$2) OutlinedTextFieldDefaults$DecorationBox$1.INSTANCE;
            // Column modifier built with endSection.value(260.0F) in the third of four position
            // values and 11 as the last argument. It is then aligned in the inner container
            // through boxScope1 with
            // performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException.
            performOptionsMenuClosed modifier3 = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.ForegroundServiceStartNotAllowedException(
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                    0.0F, 0.0F, endSection.value(260.0F), 0.0F, 11);
            performDestroy.SuppressLint companion11 = performDestroy.SuppressLint_3;
            performOptionsMenuClosed modifier4 = boxScope1.value(modifier3,
                    performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException);
            getFocusedBorderThickness_D9Ej5fM arrangement = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
            // 16.0F spacing between the text lines. The horizontal alignment comes from
            // performDestroy.SuppressLint.equals(), not the TypeReference() alignment used in
            // portrait.
            float spacing = endSection.value(16.0F);
            performDestroy.SuppressLint companion12 = performDestroy.SuppressLint_3;
            getFocusedBorderThickness_D9Ej5fM.toString verticalArrangement = getFocusedBorderThickness_D9Ej5fM.value(spacing,
                    performDestroy.SuppressLint.TargetApi);
            performDestroy.SuppressLint companion13 = performDestroy.SuppressLint_3;
            performDestroy.TargetApi horizontalAlignment = performDestroy.SuppressLint.equals();
            composer.SuppressLint(-483455358);
            getWindow measurePolicy2 = access$calculateWidth_DHJA7U0.TargetApi(verticalArrangement, horizontalAlignment, composer);
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash2 = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap2 = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion14 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory2 = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent2 = getLastWindowIndex.ServiceStartNotAllowedException(modifier4);
            if (!(composer.equals() instanceof Applier)) {
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            composer.write();
            // A true result from AudioTrack$StreamEventCallback() creates the node; a false result
            // calls read().
            if ((composer.AudioTrack$StreamEventCallback() ? 0 : 1) != 1) {
                int i7 = sequenceIndex + 61;
                sequenceFlag = i7 % 128;
                if (i7 % 2 == 0) {
                    composer.TargetApi(nodeFactory2);
                    int length = ((Object[]) null).length;
                } else {
                    composer.TargetApi(nodeFactory2);
                }
            } else {
                composer.read();
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion15 = access$4300.SuppressLint_3;
            getTheme.value(composer, measurePolicy2, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion16 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap2, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion17 = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setKeyHash2 = access$4300.SuppressLint.value();
            // 13 means the stored value did not compare equal, so the hash is rewritten and
            // setKeyHash2 applied; 51 leaves them.
            if (composer.AudioTrack$StreamEventCallback()
                    || (!clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                    Integer.valueOf(currentCompositeKeyHash2)) ? 13 : 51) != 51) {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash2));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2);
            }
            clearConnections.SuppressLint(composer, "");
            modifierContent2.invoke(new AbsSavedState$2<>(composer), composer, 0);
            composer.SuppressLint(2058660585);
            access$getOutlinedTextFieldInnerPadding$p innerScope = (access$getOutlinedTextFieldInnerPadding$p) OutlinedTextField.INSTANCE;
            // Text lines with decrypted true, changed 48 and $default 1: only the modifier is
            // defaulted, so decrypted stays true and selects alignCompanion.SuppressLint(). Their
            // $dirty is 48 | 6 = 54, which passes the 0x5b test.
            drawFieldInternal(null, true, composer, 48, 1);
            drawOutlineTextInternal(null, true, composer, 48, 1);
            // These eight calls close the column and then the inner container. Each closing run is
            // createSpecializedTypeReference(), getComponentType(), then two more
            // createSpecializedTypeReference().
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            // Second column: a modifier built with 0.5F, aligned with
            // performDestroy.SuppressLint.getArrayClass(), then passed to
            // OutlinedTextFieldMeasurePolicy.value with 40.0F and 0.0F. It uses boxScope from the
            // outer container, because the inner container is already closed.
            performOptionsMenuClosed modifier5 = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.SuppressLint(
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                    0.5F);
            performDestroy.SuppressLint companion18 = performDestroy.SuppressLint_3;
            performOptionsMenuClosed modifier6 = OutlinedTextFieldMeasurePolicy.value(boxScope.value(modifier5,
                    performDestroy.SuppressLint.getArrayClass()), endSection.value(40.0F), endSection.value(0.0F));
            getFocusedBorderThickness_D9Ej5fM arrangement1 = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
            // The vertical arrangement comes from the no-argument
            // getFocusedBorderThickness_D9Ej5fM.value(), cast to its toString type, instead of a
            // spacing value.
            getFocusedBorderThickness_D9Ej5fM.toString verticalArrangement1 = (getFocusedBorderThickness_D9Ej5fM.toString) getFocusedBorderThickness_D9Ej5fM.value();
            performDestroy.SuppressLint companion19 = performDestroy.SuppressLint_3;
            performDestroy.TargetApi horizontalAlignment1 = performDestroy.SuppressLint.TypeReference();
            composer.SuppressLint(-483455358);
            getWindow measurePolicy3 = access$calculateWidth_DHJA7U0.TargetApi(verticalArrangement1, horizontalAlignment1, composer);
            composer.SuppressLint(-1323940314);
            int currentCompositeKeyHash3 = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
            getExternalFilesDirs currentCompositionLocalMap3 = composer.MediaParser$InputReader();
            access$4300.SuppressLint companion20 = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory3 = access$4300.SuppressLint.SuppressLint_3;
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> modifierContent3 = getLastWindowIndex.ServiceStartNotAllowedException(modifier6);
            if (!(composer.equals() instanceof Applier)) {
                int i8 = sequenceIndex + 67;
                sequenceFlag = i8 % 128;
                int i9 = i8 % 2;
                createFilesDir.ForegroundServiceStartNotAllowedException();
            }
            composer.write();
            if (composer.AudioTrack$StreamEventCallback()) {
                int i8 = sequenceFlag + 1;
                sequenceIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    composer.TargetApi(nodeFactory3);
                    int length = ((Object[]) null).length;
                } else {
                    composer.TargetApi(nodeFactory3);
                }
            } else {
                composer.read();
            }
            clearConnections.SuppressLint(composer, "");
            access$4300.SuppressLint companion21 = access$4300.SuppressLint_3;
            getTheme.value(composer, measurePolicy3, access$4300.SuppressLint.ServiceStartNotAllowedException);
            access$4300.SuppressLint companion22 = access$4300.SuppressLint_3;
            getTheme.value(composer, currentCompositionLocalMap3, access$4300.SuppressLint.createSpecializedTypeReference());
            access$4300.SuppressLint companion23 = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setKeyHash3 = access$4300.SuppressLint.value();
            // Rewrites the hash when AudioTrack$StreamEventCallback() is true or the stored value
            // does not compare equal; the 0/1 ternaries only restate those two booleans.
            if ((!composer.AudioTrack$StreamEventCallback() ? 0 : 1) != 0
                    || (!clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                    Integer.valueOf(currentCompositeKeyHash3)) ? 0 : 1) == 0) {
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash3));
                composer.ServiceStartNotAllowedException(Integer.valueOf(currentCompositeKeyHash3), setKeyHash3);
            }
            clearConnections.SuppressLint(composer, "");
            modifierContent3.invoke(new AbsSavedState$2<>(composer), composer, 0);
            composer.SuppressLint(2058660585);
            access$getOutlinedTextFieldInnerPadding$p innerScope1 = (access$getOutlinedTextFieldInnerPadding$p) OutlinedTextField.INSTANCE;
            // Button with message as onClick and a 62.0F-based modifier. 0x30 fills the modifier
            // slot, and $dirty1 >> 3 & 0xe moves message's slot down, so message slot 16 gives
            // 0x30 | 2 = 50. Under the callee's 0x5b test, 50 becomes 18.
            drawButton(message,
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.SuppressLint(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                            endSection.value(62.0F)), composer, 0x30 | $dirty1 >> 3 & 0xe, 0);
            // Closes the button column and then the outer container, the last two of the four
            // containers opened in this method.
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            composer.getComponentType();
            composer.createSpecializedTypeReference();
            composer.createSpecializedTypeReference();
            int i8 = sequenceIndex + 3;
            sequenceFlag = i8 % 128;
            int i9 = i8 % 2;
        }
        // Registers BorderLabelBlock with the original arguments; invoking it calls
        // drawWithBorderInternal again.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            final class BorderLabelBlock extends connectToServices
                    implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceIndex;
                private Function0<Unit> startDestination;
                private Function0<Unit> endDestination;
                private int flags;

                private void drawLabel(getColor color) {
                    int current = sequenceIndex;
                    // i1 is the xor and i2 twice the and of sequenceIndex and 0x1b, so i3 is
                    // sequenceIndex + 0x1b.
                    int i = current & 0x1b;
                    int i1 = (current | 0x1b) & ~i;
                    int i2 = i << 1;
                    int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
                    sequenceFlag = i3 % 128;
                    int i4 = i3 % 2;
                    Function0<Unit> first = startDestination;
                    Function0<Unit> second = endDestination;
                    int i5 = flags;
                    int i6 = sequenceFlag + 50;
                    // (i6 & ~0) + (i6 | 0xffffffff) is i6 + (-1), so i7 is sequenceFlag + 49.
                    int i7 = (i6 & ~0) + (i6 | 0xffffffff);
                    sequenceIndex = i7 % 128;
                    int i8 = i7 % 2 != 0 ? 50 : 91;
                    int i9 = 0;
                    int i10;
                    int i11;
                    int i12;
                    if (i8 != 91) {
                        int i13 = i5 & ~0 | ~i5 & 0;
                        int i14 = i5 & 0;
                        i10 = i14 & i13 | i13 ^ i14;
                        i11 = i10 & 0x12492492;
                        int i15 = i10 & 0x24924924;
                        int i16 = (0x24924924 | i10) & ~i15;
                        i12 = i15 & i16 | i16 ^ i15;
                    } else {
                        // On this branch, i10 is flags with bit 0 set, and i11 and i12 are its
                        // bits under 0x12492492 and 0x24924924.
                        int i13 = i5 & 1;
                        int i14 = (i5 | 1) & ~i13;
                        i10 = i14 & i13 | i14 ^ i13;
                        i11 = i10 & 0x12492492;
                        i12 = i10 & 0x24924924;
                    }
                    int current2 = sequenceIndex;
                    int i13 = current2 & 0x29;
                    int i14 = ((current2 ^ 0x29 | i13) << 1) - ~-((current2 | 0x29) & ~i13) - 1;
                    sequenceFlag = i14 % 128;
                    int i15;
                    int i16;
                    if ((i14 % 2 != 0 ? 1 : i9) != 1) {
                        int i17 = i12 & 0;
                        int i18 = i17 - ~-(-(i12 ^ 0 | i17)) - 1;
                        int i19 = (i11 & 0 | ~i11 & ~0) & i18;
                        int i20 = ~i18 & i11;
                        i15 = i10 & 0xc9249249 | (i20 & i19 | i19 ^ i20);
                        int i21 = i11 & ~0;
                        i16 = i21 - ~-(-(~i11 | i21)) - 1;
                    } else {
                        // On this branch, i15 becomes (i10 & 0xc9249249) | (i12 >> 1) | i11 and
                        // i16 is i11 << 1. Combined with the first branch of the next test, flags
                        // 48 gives 49 and flags 0 gives 1, the same as in the other blocks.
                        int i17 = i10 & 0xc9249249;
                        int i18 = i12 >> 1;
                        int i19 = ~i11 & i18 | ~i18 & i11;
                        int i20 = i18 & i11;
                        int i21 = i20 & i19 | i19 ^ i20;
                        int i22 = ~i21 & i17 | ~i17 & i21;
                        int i23 = i17 & i21;
                        i15 = i23 & i22 | i22 ^ i23;
                        i16 = i11 << 1;
                    }
                    int i17 = sequenceFlag + 64;
                    int i18 = (i17 & ~0) + (i17 | 0xffffffff);
                    sequenceIndex = i18 % 128;
                    int i19;
                    if ((i18 % 2 != 0 ? 79 : 7) != 79) {
                        // i19 is i15 | (i16 & i12) here, and it becomes the mask handed to
                        // drawWithBorderInternal.
                        int i20 = i16 & i12;
                        int i21 = ~i20 & i15 | ~i15 & i20;
                        int i22 = i20 & i15;
                        i19 = i22 & i21 | i21 ^ i22;
                    } else {
                        i19 = i16 & i12 & i15;
                    }
                    // Re-runs drawWithBorderInternal with the captured callbacks and the rebuilt
                    // mask.
                    OutlinedFieldRenderer.drawWithBorderInternal(first, second, color, i19);
                }

                BorderLabelBlock(Function0<Unit> first,
                        Function0<Unit> second, int changed) {
                    super(2);
                    this.startDestination = first;
                    this.endDestination = second;
                    this.flags = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // i is sequenceIndex + 97. Both branches call drawLabel once; two more counter
                    // updates then run before Unit.INSTANCE is returned.
                    int current = sequenceIndex;
                    int i = current + 98 - 1;
                    sequenceFlag = i % 128;
                    if ((i % 2 == 0 ? 27 : 10) != 27) {
                        getColor color = (getColor) obj;
                        Number number = (Number) obj2;
                        drawLabel(color);
                    } else {
                        getColor color = (getColor) obj;
                        Number number = (Number) obj2;
                        drawLabel(color);
                        int length = ((Object[]) null).length;
                    }
                    int i4 = sequenceFlag;
                    int i3 = (i4 ^ 0x59) + ((i4 & 0x59) << 1);
                    sequenceIndex = i3 % 128;
                    int i5 = i3 % 2;
                    Unit result = Unit.INSTANCE;
                    int i6 = sequenceFlag;
                    int i7 = i6 & 0x69;
                    int i8 = ((i6 | 0x69) & ~i7) - ~(i7 << 1) - 1;
                    sequenceIndex = i8 % 128;
                    int i9 = i8 % 2;
                    return result;
                }
            }
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new BorderLabelBlock(
                    profiledUser, message, $changed));
        }
        int i4 = sequenceFlag + 23;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Draws the larger text line: string R.string.line_received, color from
     * SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), a 22.0F size, and an
     * alignment chosen by decrypted. $default bit 0 replaces closedMsg with the base modifier, and
     * bit 1 forces decrypted to false. Both slots are filled, from $default or by comparing the
     * arguments, before the skip test.
     */
    private static final void drawFieldInternal(
            performOptionsMenuClosed closedMsg,
            boolean decrypted,
            getColor $composer,
            int $changed,
            int $default
    ) {
        performOptionsMenuClosed modifier = closedMsg;
        // Opens this call under key 1257056962; every later call uses the returned composer.
        getColor composer = $composer.ServiceStartNotAllowedException(1257056962);
        int i2 = $default & 1;
        int $dirty;
        // A defaulted modifier sets slot bits 6 without any comparison; under 0x5b this gives 2,
        // the value the skip test requires.
        if (i2 != 0) {
            int i4 = sequenceIndex + 89;
            sequenceFlag = i4 % 128;
            int i5 = i4 % 2;
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            int i4 = sequenceIndex + 103;
            sequenceFlag = i4 % 128;
            int i5;
            if ((i4 % 2 == 0 ? 7 : 39) != 39) {
                boolean changed = composer.SuppressLint(closedMsg);
                ((Object) null).hashCode();
                int i6 = changed ? 1 : 0;
                if (i6 == 0) {
                    i5 = 2;
                } else {
                    i5 = 4;
                }
            } else if (!composer.SuppressLint(closedMsg)) {
                i5 = 2;
            } else {
                i5 = 4;
            }
            $dirty = i5 | $changed;
        } else {
            $dirty = $changed;
        }
        int i4 = $default & 2;
        // A defaulted decrypted sets 0x30 in the second slot. An empty supplied slot gets 32 or 16
        // from comparing decrypted.
        if (i4 != 0) {
            int i5 = sequenceIndex + 111;
            sequenceFlag = i5 % 128;
            int i6 = i5 % 2;
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.SuppressLint(decrypted) ? 1 : 0) != 1 ? 16 : 32;
        }
        compose: {
            // Skips when the slots test as 18 under 0x5b and
            // Spatializer$OnSpatializerStateChangedListener() is true. For example, $default 3
            // with $changed 0 gives $dirty 6 | 0x30 = 54, and 54 & 0x5b = 18.
            if ((($dirty & 0x5b) == 18 ? 1 : 0) == 1) {
                int i5 = sequenceIndex + 107;
                sequenceFlag = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                    if ((composer.Spatializer$OnSpatializerStateChangedListener() ? 1 : 0) == 1) {
                        composer.OutcomeReceiver();
                        break compose;
                    }
                } else {
                    boolean skipping = composer.Spatializer$OnSpatializerStateChangedListener();
                    ((Object) null).hashCode();
                    if (skipping) {
                        composer.OutcomeReceiver();
                        break compose;
                    }
                }
            }
            // Default substitution happens only inside the body, after the skip test, so a skipped
            // call leaves modifier as the caller passed it.
            if ((i2 != 0 ? 1 : 0) == 1) {
                modifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                int i5 = sequenceIndex + 123;
                sequenceFlag = i5 % 128;
                int i6 = i5 % 2;
            }
            if (i4 != 0) {
                int i5 = sequenceFlag + 55;
                sequenceIndex = i5 % 128;
                int i6 = i5 % 2;
                decrypted = false;
            }
            // Looks up the text through setSamplerTexId with R.string.line_received and the
            // composer.
            String line = setSamplerTexId.ServiceStartNotAllowedException(R.string.line_received, composer);
            SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            long textColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            pollFirst.SuppressLint alignCompanion = pollFirst.SuppressLint;
            // decrypted true picks alignCompanion.SuppressLint(), false picks
            // alignCompanion.value(). The int is wrapped by pollFirst.SuppressLint in the text
            // call.
            int textAlign = decrypted ? alignCompanion.SuppressLint() : alignCompanion.value();
            NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException weightCompanion = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException;
            NetworkTypeObserver$Api31$DisplayInfoCallback fontWeight = ((NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException) null)
                    .value();
            maybeSetString fontFamily = areRendererDisabledFlagsEqual.ServiceStartNotAllowedException();
            // The size argument packs Float.floatToIntBits(22.0F) into the low 32 bits and sets
            // bit 32. The flags $dirty << 3 & 0x70 move the modifier slot from bits 1-3 to bits
            // 4-6 (54 gives 48) and add the fixed 0x1b0d80. The last argument is 130448.
            afterDone.ServiceStartNotAllowedException(line, modifier, textColor,
                    resolveToUri.ForegroundServiceStartNotAllowedException(0x100000000L
                    | Float.floatToIntBits(22.0F) & 0xffffffffL), null, fontWeight, fontFamily, 0L, null,
                    pollFirst.SuppressLint(textAlign), 0L, 0, false, 0, 0, null, null, composer,
                    $dirty << 3 & 0x70 | 0x1b0d80, 0, 130448);
        }
        // Registers FieldSpecBlock with modifier and decrypted as they stand after the body, plus
        // the original $changed and $default. Because $default is kept, a re-run substitutes the
        // defaults again.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            // Function object that re-runs the larger line through drawFieldText. It stores four
            // values and rebuilds the changed mask from startFlag on each call.
            final class FieldSpecBlock extends connectToServices
                    implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceIndex;
                private performOptionsMenuClosed closedHolder;
                private boolean zFlag;
                private int startFlag;
                private int value;

                private void drawLabel(getColor color) {
                    int i = sequenceIndex;
                    int i1 = (i ^ 0x65 | i & 0x65) << 1;
                    int i2 = -(~i & 0x65 | i & ~0x65);
                    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                    sequenceFlag = i3 % 128;
                    performOptionsMenuClosed modifier;
                    boolean bold;
                    int i4;
                    if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                        modifier = closedHolder;
                        bold = zFlag;
                        i4 = startFlag;
                    } else {
                        modifier = closedHolder;
                        bold = zFlag;
                        i4 = startFlag;
                        int length = ((Object[]) null).length;
                    }
                    // i5 is startFlag with bit 0 set: 0 gives 1, 48 gives 49.
                    int i5 = i4 & 1 | i4 ^ 1;
                    int i6 = 0x12492492 & i5;
                    int i7 = sequenceIndex + 40 - 0 - 1;
                    sequenceFlag = i7 % 128;
                    int i8;
                    int i9;
                    int i10;
                    if ((i7 % 2 == 0 ? 12 : 49) != 49) {
                        i8 = i5 ^ 0x24924924 | 0x24924924 & i5;
                        i9 = i5 & 0xc9249249;
                        int i11 = i8 >>> 1;
                        i10 = i11 & i6 | i11 ^ i6;
                    } else {
                        // On this branch, i10 ends as (i8 >> 1) | i6; i13 is the xor and i12 the
                        // and of those two parts.
                        i8 = i5 & 0x24924924;
                        i9 = i5 & 0xc9249249;
                        int i11 = i8 >> 1;
                        int i12 = i11 & i6;
                        int i13 = (i11 | i6) & ~i12;
                        i10 = i13 & i12 | i13 ^ i12;
                    }
                    int i11 = sequenceIndex;
                    int i12 = (i11 | 0x65) << 1;
                    int i13 = -(~i11 & 0x65 | i11 & ~0x65);
                    int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                    sequenceFlag = i14 % 128;
                    int i15 = i14 % 2;
                    // i16 is i9 | i10, and i20 below is i16 | (i8 & i6 << 1). startFlag 48 gives
                    // i5 49 and i20 49; startFlag 0 gives 1.
                    int i16 = i9 & i10 | (~i10 & i9 | ~i9 & i10);
                    int i17 = i8 & i6 << 1;
                    int i18 = i16 ^ i17;
                    int i19 = i17 & i16;
                    int i20 = i19 & i18 | i18 ^ i19;
                    // defaults is the caller's $default, passed through unchanged so the re-run
                    // substitutes the same arguments.
                    int defaults = value;
                    int i21 = sequenceIndex;
                    int i22 = ((i21 | 5) << 1) - (i21 ^ 5);
                    sequenceFlag = i22 % 128;
                    // i22 is sequenceIndex + 5 by the (a | b) << 1 minus (a ^ b) identity. Both
                    // branches make the same drawFieldText call.
                    if ((i22 % 2 == 0 ? 48 : 39) != 39) {
                        OutlinedFieldRenderer.drawFieldText(modifier, bold, color, i20, defaults);
                        ((Object) null).hashCode();
                    } else {
                        OutlinedFieldRenderer.drawFieldText(modifier, bold, color, i20, defaults);
                    }
                    int i23 = sequenceIndex;
                    int i24 = ((i23 | 0x27) << 1) - (i23 ^ 0x27);
                    sequenceFlag = i24 % 128;
                    int i25 = i24 % 2;
                }

                /**
                 * Stores the modifier, the alignment flag, and the caller's $changed and $default
                 * as given.
                 */
                FieldSpecBlock(performOptionsMenuClosed performOptionsMenuClosed, boolean z, int i, int i2) {
                    super(2);
                    closedHolder = performOptionsMenuClosed;
                    zFlag = z;
                    startFlag = i;
                    value = i2;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // i1 is twice (current | 5) and i2 subtracts the xor of current and 5, so i3
                    // is sequenceFlag + 5.
                    int current = sequenceFlag;
                    int i = current | 5;
                    int i1 = i << 1;
                    int i2 = -(~(current & 5) & i);
                    int i3 = (i1 & i2) + (i2 | i1);
                    sequenceIndex = i3 % 128;
                    int i5 = i3 % 2;
                    getColor color = (getColor) obj;
                    Number number = (Number) obj2;
                    drawLabel(color);
                    int current2 = sequenceFlag;
                    int i6 = (current2 & 6) + (current2 | 6);
                    // i6 is sequenceFlag + 6 and i7 is i6 - 1, so sequenceIndex gets sequenceFlag
                    // + 5 modulo 128.
                    int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
                    sequenceIndex = i7 % 128;
                    int i9 = i7 % 2;
                    Unit result = Unit.INSTANCE;
                    int i12 = sequenceIndex;
                    int i10 = (i12 ^ 0x19) + ((i12 & 0x19) << 1);
                    sequenceFlag = i10 % 128;
                    if ((i10 % 2 == 0 ? 75 : 79) != 79) {
                        int length = ((Object[]) null).length;
                        return result;
                    }
                    return result;
                }
            }
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new FieldSpecBlock(
                    modifier, decrypted, $changed, $default));
        }
        int i5 = sequenceIndex + 101;
        sequenceFlag = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Draws the smaller text line from resource id 2132018584 at an 11.0F size. It follows the
     * same default, comparison and skip rules as drawFieldInternal, and its font weight comes from
     * the companion's TargetApi() instead of value().
     */
    private static final void drawOutlineTextInternal(
            performOptionsMenuClosed closedMsg,
            boolean decrypted,
            getColor $composer,
            int $changed,
            int $default
    ) {
        // Opens this call under key -1588285028; every later call uses the returned composer.
        getColor composer = $composer.ServiceStartNotAllowedException(-1588285028);
        int i2 = $default & 1;
        int i3 = 4;
        int $dirty;
        performOptionsMenuClosed modifier;
        // modifier starts as closedMsg on every path; the default is substituted only inside the
        // body.
        if ((i2 != 0 ? 1 : 0) != 0) {
            $dirty = $changed | 6;
            modifier = closedMsg;
        } else if (($changed & 0xe) == 0) {
            int i5 = sequenceIndex + 107;
            sequenceFlag = i5 % 128;
            int i6 = i5 % 2;
            modifier = closedMsg;
            // 11 when the SuppressLint comparison of closedMsg is true, giving 4; 84 when it is
            // false, giving 2.
            $dirty = ((composer.SuppressLint(closedMsg) ? 11 : 84) != 84 ? 4 : 2) | $changed;
        } else {
            modifier = closedMsg;
            $dirty = $changed;
        }
        int i5 = $default & 2;
        // 41 marks a defaulted decrypted, which sets 0x30. With 53, the slot is kept if supplied
        // or filled with 32 or 16 from comparing decrypted.
        if ((i5 != 0 ? 41 : 53) != 41) {
            if ((($changed & 0x70) == 0 ? 3 : 47) == 3) {
                int i6 = sequenceFlag + 73;
                sequenceIndex = i6 % 128;
                int i7 = i6 % 2;
                $dirty |= composer.SuppressLint(decrypted) ? 32 : 16;
            }
        } else {
            int i6 = sequenceFlag + 1;
            sequenceIndex = i6 % 128;
            int i7 = i6 % 2;
            $dirty |= 0x30;
        }
        // Same skip rule. For example, $changed 48 with $default 1 gives $dirty 54, and 54 & 0x5b
        // = 18.
        if (($dirty & 0x5b) == 18 && composer.Spatializer$OnSpatializerStateChangedListener()) {
            composer.OutcomeReceiver();
        } else {
            if (i2 != 0) {
                int i6 = sequenceFlag + 63;
                sequenceIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 43 : i3) != 43) {
                    modifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                } else {
                    modifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                    ((Object) null).hashCode();
                }
            }
            // 26 means $default bit 1 was set, so decrypted becomes false before the alignment is
            // chosen.
            if ((i5 != 0 ? 26 : 77) != 77) {
                decrypted = false;
            }
            String line = setSamplerTexId.ServiceStartNotAllowedException(2132018584, composer);
            SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            long textColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            pollFirst.SuppressLint alignCompanion = pollFirst.SuppressLint;
            // Alignment as in drawFieldInternal: true selects alignCompanion.SuppressLint().
            int textAlign = decrypted ? alignCompanion.SuppressLint() : alignCompanion.value();
            NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException weightCompanion = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException;
            NetworkTypeObserver$Api31$DisplayInfoCallback fontWeight = ((NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException) null)
                    .TargetApi();
            maybeSetString fontFamily = areRendererDisabledFlagsEqual.ServiceStartNotAllowedException();
            // Packs 11.0F the same way as the larger line's 22.0F; the flag constant and last
            // argument match drawFieldInternal's.
            afterDone.ServiceStartNotAllowedException(line, modifier, textColor,
                    resolveToUri.ForegroundServiceStartNotAllowedException(0x100000000L
                    | Float.floatToIntBits(11.0F) & 0xffffffffL), null, fontWeight, fontFamily, 0L, null,
                    pollFirst.SuppressLint(textAlign), 0L, 0, false, 0, 0, null, null, composer,
                    $dirty << 3 & 0x70 | 0x1b0d80, 0, 130448);
        }
        // Registers OutlineSpecBlock with the post-body modifier and decrypted and the caller's
        // masks; invoking it goes through drawOutlineText.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            final class OutlineSpecBlock extends connectToServices implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceIndex;
                private performOptionsMenuClosed closedHolder;
                private boolean zFlag;
                private int startFlag;
                private int value;

                private void drawLabel(getColor color) {
                    // i is sequenceIndex + 16, and adding (i | 0xffffffff) subtracts 1, so i1 is
                    // sequenceIndex + 15.
                    int i = sequenceIndex + 17 - 1;
                    int i1 = (i & ~0) + (i | 0xffffffff);
                    sequenceFlag = i1 % 128;
                    int i2 = i1 % 2;
                    performOptionsMenuClosed modifier = closedHolder;
                    boolean bold = zFlag;
                    int i3 = startFlag;
                    int i4 = sequenceFlag;
                    int i5 = ((i4 | 0x42) << 1) - (i4 ^ 0x42);
                    int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
                    sequenceIndex = i6 % 128;
                    int i7;
                    int i8;
                    int i9;
                    if ((i6 % 2 != 0 ? 68 : 66) != 68) {
                        // Here i7 is startFlag with bit 0 set, and i8 and i9 are its bits under
                        // 0x12492492 and 0x24924924.
                        int i10 = i3 ^ 1;
                        int i11 = i3 & 1;
                        i7 = i11 & i10 | i10 ^ i11;
                        i8 = i7 & 0x12492492;
                        i9 = 0x24924924 & i7;
                    } else {
                        int i10 = i3 & ~1;
                        int i11 = (~i3 & ~0 | i3 & 0) & 1;
                        i7 = i11 & i10 | i10 ^ i11;
                        int i12 = ~(i7 & ~0) & (i7 | 0xffffffff) & 0x12492492;
                        int i13 = 0xedb6db6d & i7;
                        i8 = i12 & i13 | i12 ^ i13;
                        i9 = (0x24924924 | i7) & ~(i7 & 0x24924924);
                    }
                    int i10 = sequenceFlag;
                    int i11 = (i10 ^ 0x41 | i10 & 0x41) << 1;
                    int i12 = -(~i10 & 0x41 | i10 & ~0x41);
                    int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                    sequenceIndex = i13 % 128;
                    int i14;
                    int i15;
                    if ((i13 % 2 != 0 ? 2 : 99) != 99) {
                        int i16 = i9 >>> 0;
                        i14 = (i7 | 0xc9249249) & (i16 & i8 | i16 ^ i8);
                        i15 = i8 >> 1;
                    } else {
                        // On this branch, i14 is (i7 & 0xc9249249) | (i9 >> 1) | i8 and i15 is i8
                        // << 1.
                        int i16 = i7 & 0xc9249249;
                        int i17 = i9 >> 1;
                        int i18 = i17 ^ i8;
                        int i19 = i17 & i8;
                        int i20 = i19 & i18 | i18 ^ i19;
                        int i21 = i16 & i20;
                        int i22 = (i16 | i20) & ~i21;
                        i14 = i22 & i21 | i22 ^ i21;
                        i15 = i8 << 1;
                    }
                    int i16 = sequenceIndex + 34 - 1;
                    sequenceFlag = i16 % 128;
                    int i17 = i16 % 2;
                    // The mask passed below is i14 | (i9 & i15). On the two branches traced above,
                    // startFlag 48 gives 49 and startFlag 0 gives 1.
                    int i18 = i9 & i15;
                    int i19 = i14 ^ i18;
                    int i20 = i14 & i18;
                    // value is the caller's $default, passed through so the re-run applies the
                    // same defaults.
                    OutlinedFieldRenderer.drawOutlineText(modifier, bold, color, i20 & i19 | i19 ^ i20, value);
                    int i21 = sequenceFlag;
                    int i22 = i21 ^ 5;
                    int i23 = -(-((i21 & 5) << 1));
                    int i24 = (i22 ^ i23) + ((i23 & i22) << 1);
                    sequenceIndex = i24 % 128;
                    int i25 = i24 % 2;
                }

                OutlineSpecBlock(performOptionsMenuClosed performOptionsMenuClosed, boolean z, int i, int i2) {
                    super(2);
                    closedHolder = performOptionsMenuClosed;
                    zFlag = z;
                    // i10 is sequenceFlag + 0x77; startFlag and value are stored on either branch.
                    int current = sequenceFlag;
                    int i10 = ((current | 0x77) << 1) - (current ^ 0x77);
                    sequenceIndex = i10 % 128;
                    if ((i10 % 2 != 0 ? 0 : 1) != 1) {
                        startFlag = i;
                        value = i2;
                        ((Object) null).hashCode();
                    } else {
                        startFlag = i;
                        value = i2;
                    }
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    int i = sequenceFlag;
                    // i1 is sequenceFlag + 0x4d by the xor-plus-twice-and identity.
                    int i1 = (i ^ 0x4d) + ((i & 0x4d) << 1);
                    sequenceIndex = i1 % 128;
                    int i3 = i1 % 2;
                    getColor color = (getColor) obj;
                    Number number = (Number) obj2;
                    drawLabel(color);
                    int i4 = sequenceIndex;
                    int i5 = i4 & 0x63;
                    int i6 = ((i4 ^ 0x63 | i5) << 1) - ((i4 | 0x63) & ~i5);
                    sequenceFlag = i6 % 128;
                    int i8 = i6 % 2;
                    Unit result = Unit.INSTANCE;
                    int i11 = sequenceIndex;
                    int i12 = i11 & 0x49;
                    int i9 = i12 + (i11 ^ 0x49 | i12);
                    sequenceFlag = i9 % 128;
                    if ((i9 % 2 == 0 ? 94 : 81) != 81) {
                        ((Object) null).hashCode();
                        return result;
                    }
                    return result;
                }
            }
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new OutlineSpecBlock(
                    modifier, decrypted, $changed, $default));
        }
    }

    /**
     * Draws the button: onClick and modifier go to
     * getTextInputService.ServiceStartNotAllowedException, together with a shape from a 10.0F
     * corner value, a color set built from a fixed container color, and padding from
     * MediaChunk.SuppressLint(). $default bit 1 replaces closedMsg with the base modifier. Bit 0
     * only sets the onClick slot to 6, without a comparison.
     */
    private static final void drawButton(Function0<Unit> onClick, performOptionsMenuClosed closedMsg,
            getColor $composer, int $changed, int $default) {
        // Opens this call under key -1645454102; every later call uses the returned composer.
        getColor composer = $composer.ServiceStartNotAllowedException(-1645454102);
        int i2 = 0;
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if ((($changed & 0xe) == 0 ? 1 : 0) != 1) {
            $dirty = $changed;
        } else {
            // An empty onClick slot is filled from composer.value(onClick): true gives 98 and then
            // 4, false gives 0 and then 2.
            $dirty = ((composer.value((Object) onClick) ? 98 : 0) != 98 ? 2 : 4) | $changed;
        }
        int i4 = $default & 2;
        performOptionsMenuClosed modifier;
        // Modifier slot: 0x30 when defaulted. Otherwise it is kept if supplied, or set from the
        // SuppressLint comparison, 32 when that returns true and 16 when false.
        if ((i4 != 0 ? 1 : i2) != 0) {
            $dirty |= 0x30;
            modifier = closedMsg;
        } else if (($changed & 0x70) == 0) {
            modifier = closedMsg;
            int i5;
            if ((composer.SuppressLint(closedMsg) ? 31 : 47) != 31) {
                i5 = 16;
            } else {
                int i6 = sequenceFlag + 29;
                sequenceIndex = i6 % 128;
                int i7 = i6 % 2;
                i5 = 32;
            }
            $dirty |= i5;
        } else {
            modifier = closedMsg;
        }
        compose: {
            // Skip rule as elsewhere. drawOutline's call with message slot 16 passes $changed 2,
            // and 2 | 16 = 18 when closedMsg compares false.
            if (($dirty & 0x5b) == 18) {
                int i5 = sequenceIndex + 89;
                sequenceFlag = i5 % 128;
                int i6 = i5 % 2;
                if (composer.Spatializer$OnSpatializerStateChangedListener()) {
                    composer.OutcomeReceiver();
                    break compose;
                }
            }
            if (i4 != 0) {
                modifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            }
            getView colorsCompanion = getView.TargetApi;
            // Container color: a fixed long constant goes through getSearch, is masked to its low
            // 32 bits, goes through getSearch again, is shifted into the high 32 bits, goes
            // through getSearch a third time, and is converted by
            // SetTargetFragmentUsageViolation.getComponentType.
            long containerColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(4280492835L)
                    & 0xffffffffL) << 32));
            int colorsDefault = getView.ServiceStartNotAllowedException;
            // Only the first of four color arguments is given; the other three are 0L, and 6 and
            // 14 are passed as this call's trailing ints.
            getTextToolbar buttonColors = getView.TargetApi(containerColor, 0L, 0L, 0L, composer, 6, 14);
            LiveData$LifecycleBoundObserver shape = (LiveData$LifecycleBoundObserver) TextFieldKt$TextField$3.SuppressLint(endSection.value(10.0F));
            MediaChunk paddingCompanion = MediaChunk.SuppressLint_3;
            // The flags forward the onClick slot ($dirty & 0xe) and modifier slot ($dirty & 0x70)
            // in place and add 0x30000000; 348 is the last argument.
            getTextInputService.ServiceStartNotAllowedException(onClick, modifier, false, null, null, shape, null,
                    buttonColors, null, MediaChunk.SuppressLint(), composer, 0x30000000 | $dirty & 0xe | $dirty & 0x70, 348);
        }
        // Registers ButtonBlock with onClick, the post-body modifier and the caller's masks;
        // invoking it calls drawWithBorder, which forwards back to this method.
        NestedScrollView$SavedState$1 updateScope = composer.getArrayClass();
        if (updateScope != null) {
            final class ButtonBlock extends connectToServices implements onRecordingToFileDescriptorStopped {
                private static int sequenceFlag = 1;
                private static int sequenceIndex;
                private Function0<Unit> clickHolder;
                private performOptionsMenuClosed closedHolder;
                private int startFlag;
                private int defaultFlag;

                ButtonBlock(Function0<Unit> click, performOptionsMenuClosed closed, int changed,
                        int defaults) {
                    super(2);
                    clickHolder = click;
                    closedHolder = closed;
                    // i12 is sequenceFlag + 0x2f; the counter update sits between the stores and
                    // does not change the stored values.
                    int current = sequenceFlag;
                    int i10 = current & 0x2f;
                    int i11 = -(-(current | 0x2f));
                    int i12 = (i10 & i11) + (i11 | i10);
                    sequenceIndex = i12 % 128;
                    int i14 = i12 % 2;
                    startFlag = changed;
                    defaultFlag = defaults;
                }

                private void drawLabel(getColor color) {
                    int i = sequenceIndex;
                    int i1 = i & 0x19;
                    int i2 = 1;
                    int i3 = ((i ^ 0x19 | i1) << 1) - ~-((i | 0x19) & ~i1) - 1;
                    sequenceFlag = i3 % 128;
                    int i4 = i3 % 2;
                    Function0<Unit> click = clickHolder;
                    performOptionsMenuClosed modifier = closedHolder;
                    int i5 = startFlag;
                    // i6 is i5 ^ 1 and i7 is i5 & 1, so i8 is startFlag with bit 0 set.
                    int i6 = i5 & ~1 | ~i5 & 1;
                    int i7 = i5 & 1;
                    int i8 = i7 & i6 | i6 ^ i7;
                    int current = sequenceFlag;
                    int i9 = current & ~0xf | ~current & 0xf;
                    int i10 = -(-((current & 0xf) << 1));
                    int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                    sequenceIndex = i11 % 128;
                    int i12 = i11 % 2;
                    int i13 = 0x12492492 & i8;
                    int i14 = 0x24924924 & i8;
                    int i15 = sequenceIndex;
                    int i16 = i15 & 0x39;
                    int i17 = (i15 ^ 0x39 | i16) << 1;
                    int i18 = -((i15 | 0x39) & ~i16);
                    int i19 = (i17 & i18) + (i18 | i17);
                    sequenceFlag = i19 % 128;
                    int i20 = i19 % 2;
                    // i21 is (i8 & 0xc9249249) | (i14 >> 1) | i13, and the mask below reduces to
                    // i21 | (i13 << 1 & i14). With no parity branch, startFlag 0 gives 1, 6 gives
                    // 7, 48 gives 49 and 36 gives 19.
                    int i21 = i8 & 0xc9249249 | (i14 >> 1 | i13);
                    int i22 = i13 << 1 & i14;
                    int i23 = ~i22 & i21 | ~i21 & i22;
                    int i24 = i21 & i22;
                    // defaultFlag is passed through unchanged, so a defaulted modifier is
                    // substituted again on the re-run.
                    OutlinedFieldRenderer.drawWithBorder(click, modifier, color, i24 & i23 | i23 ^ i24, defaultFlag);
                    int i25 = sequenceFlag + 47;
                    sequenceIndex = i25 % 128;
                    if ((i25 % 2 != 0 ? 0 : i2) != 0) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // i is sequenceFlag + 85. drawLabel runs once, then Unit.INSTANCE is returned
                    // on both branches.
                    int i = sequenceFlag + 86 - 1;
                    sequenceIndex = i % 128;
                    int i2 = i % 2;
                    getColor color = (getColor) obj;
                    Number number = (Number) obj2;
                    drawLabel(color);
                    int current = sequenceFlag;
                    int i3 = current + 17;
                    sequenceIndex = i3 % 128;
                    Unit result;
                    if ((i3 % 2 != 0 ? 82 : 22) == 82) {
                        result = Unit.INSTANCE;
                        int length = ((Object[]) null).length;
                        return result;
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            updateScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) new ButtonBlock(
                    onClick, modifier, $changed, $default));
        }
    }
}

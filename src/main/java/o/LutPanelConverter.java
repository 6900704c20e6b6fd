/*
 * Converts between a list of LutSettings and the LutPanel protobuf message in both directions, and
 * maps visualization modes between the app enum and the protobuf enum. buildPanel adds one LutInfo
 * per settings entry, LutManager's current burn-in, selected LUT and mode, and optionally JPEG
 * snapshots. Each snapshot is made by scaling the LUT image, writing it to a temporary file in the
 * app files directory and reading the bytes back. toSettingsList, fromEnumMode and toBitmaps read
 * such a message back. Mode conversion goes through the two ordinal-indexed code tables in
 * ModeIndexTables, and every method rewrites the shared static counter and state ints, whose
 * parity steers several branches.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calmezo.protobuf.communication.imagingpanel.LutPanelOuterClass;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * All members are static. The only mutable state is the pair of int fields below, which every
 * method reads and overwrites without synchronization, so a branch taken in one call depends on
 * the calls made before it.
 */
public final class LutPanelConverter {
    // Scrambled counters whose parity selects between the branches below.
    private static int counter;
    /**
     * Each write stores an expression % 128. Java's remainder keeps the sign of the dividend, so
     * both values stay within -127..127, and a test such as x % 2 != 0 still detects odd negative
     * values.
     */
    private static int state = 1;

    /**
     * Returns one JPEG snapshot per entry, in list order. For each entry it decodes the LUT image
     * file, scales it, writes it to filesDir/<filename>.jpg, reads that file into a ByteString and
     * then deletes it. If opening or reading the file throws IOException or IllegalStateException,
     * the trace is printed and that entry is skipped, so the result can be shorter than the input.
     * An IOException that escapes this handling reaches the outer catch and is rethrown unchanged.
     */
    private static final List<ByteString> toByteStringList(List<LutSettings> list) {
        try {
            List<ByteString> result = new ArrayList<>();
            int i = counter;
            int i1 = i & 0x75;
            int i2 = (i | 0x75) & ~i1;
            int i3 = i1 << 1;
            // The mixed bitwise steps add the constant: i2 is i ^ 0x75 and i3 is twice i & 0x75,
            // so i4 = i + 0x75. For example, counter 0 gives state 117.
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            state = i4 % 128;
            Iterator<LutSettings> iterator = list.iterator();
            int i5 = counter;
            int i6 = i5 & 0x73;
            int i7 = i5 ^ 0x73 | i6;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            state = i8 % 128;
            while (iterator.hasNext()) {
                int i9 = state;
                int i10 = i9 & 0x17;
                int i11 = i9 ^ 0x17 | i10;
                int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                counter = i12 % 128;
                LutSettings settings = iterator.next();
                File lutFile = LutManager.getLutFile(settings);
                if (i12 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(lutFile.getAbsolutePath());
                File filesDir = AppContext.Companion.getContext().getFilesDir();
                // The temporary name comes only from the entry's filename. For example, an entry
                // with filename a writes filesDir/a.jpg. Two entries with the same filename reuse
                // one path in turn, which works because each file is deleted before the next entry
                // is handled.
                File file = new File(filesDir, settings.getFilename() + ".jpg");
                int i13 = state;
                // (a & b) + (a | b) equals a + b, so i14 = state + 0x31. For example, state 115
                // gives 164, which is even, so the 100 by 100 unfiltered size is used. An odd sum
                // selects 32 by 30 with filtering instead.
                int i14 = (i13 & 0x31) + (i13 | 0x31);
                counter = i14 % 128;
                Bitmap createScaledBitmap;
                if (i14 % 2 != 0) {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 32, 30, true);
                } else {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                }
                // The scaled copy is what gets written and later read back as the snapshot. The
                // decoded original is only the source for scaling.
                BitmapWriter.writeToFile(createScaledBitmap, file);
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = new FileInputStream(file);
                        int i15 = counter + 103;
                        state = i15 % 128;
                        // readFrom consumes the stream to its end, so the ByteString holds the
                        // whole file as written just above.
                        ByteString readFrom = ByteString.readFrom(inputStream);
                        int i16 = state;
                        int i17 = i16 & 0x1f;
                        int i18 = i16 ^ 0x1f | i17;
                        int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
                        counter = i19 % 128;
                        result.add(readFrom);
                        if (i19 % 2 != 0) {
                            int i20 = 75 / 0;
                        }
                        int i21 = counter;
                        int i22 = i21 & ~0x49 | ~i21 & 0x49;
                        int i23 = (i21 & 0x49) << 1;
                        int i24 = (i22 & i23) + (i23 | i22);
                        state = i24 % 128;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        if (inputStream != null) {
                            int i25 = counter + 39 - 1;
                            int i26 = ((i25 | 0xffffffff) << 1) - ~i25;
                            state = i26 % 128;
                        }
                    }
                } catch (Throwable th) {
                    if (inputStream != null) {
                        int i27 = state;
                        int i28 = (i27 & ~0x21 | ~i27 & 0x21) - ~((i27 & 0x21) << 1) - 1;
                        counter = i28 % 128;
                        inputStream.close();
                        if (i28 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        int i29 = counter + 39;
                        state = i29 % 128;
                    }
                    bitmap.recycle();
                    file.delete();
                    throw th;
                }
                // The stream is closed before the file is deleted. A null stream means opening
                // failed, so there is nothing to close.
                if (inputStream != null) {
                    inputStream.close();
                    int i30 = state;
                    int i31 = i30 & 0x4f;
                    int i32 = i30 ^ 0x4f | i31;
                    int i33 = ((i31 | i32) << 1) - (i32 ^ i31);
                    counter = i33 % 128;
                }
                // After recycle the decoded bitmap's pixels are released and it must not be used
                // again. The temporary .jpg is removed, so only the ByteString keeps the image.
                bitmap.recycle();
                file.delete();
                int i34 = state;
                int i35 = (i34 ^ 0x39 | i34 & 0x39) << 1;
                int i36 = -(~i34 & 0x39 | i34 & ~0x39);
                int i37 = ((i35 | i36) << 1) - (i36 ^ i35);
                counter = i37 % 128;
            }
            int i38 = state;
            int i39 = i38 & 0xf;
            int i40 = i39 + (i38 ^ 0xf | i39);
            counter = i40 % 128;
            // The list holds one ByteString per successfully read entry, in input order. An empty
            // input gives an empty list.
            return result;
        } catch (IOException e) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and callers receive the original IOException.
            throw sneakyThrow(e);
        }
    }

    /**
     * With z true the panel also carries the snapshots produced by toByteStringList. With z false
     * it has only the LutInfo list, burn-in, selected LUT and visualization mode. LutManager is
     * queried at call time, so the panel reflects its values at that moment. LutInfo entries and
     * snapshots come from the same list in the same order, but a snapshot skipped after a read
     * error shifts every later snapshot relative to its LutInfo.
     */
    public static final LutPanelOuterClass.LutPanel buildPanel(boolean z, List<LutSettings> list) {
        int i = counter;
        int i1 = i & 0x79;
        // -~y equals y + 1, so i2 = i1 + (i | 0x79) = i + 0x79.
        int i2 = i1 - ~(i ^ 0x79 | i1) - 1;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        LutPanelOuterClass.LutPanel lutPanel;
        int i3;
        if (z) {
            LutPanelOuterClass.LutPanel.Builder builder = LutPanelOuterClass.LutPanel.newBuilder()
                    .addAllLutList(toLutInfoList(list));
            int i4 = counter;
            int i5 = ((i4 | 3) << 1) - (~i4 & 3 | i4 & ~3);
            state = i5 % 128;
            LutPanelOuterClass.LutPanel.Builder lutBurnIn = builder.setLutBurnIn(LutManager.getBurnIn());
            int i6 = state;
            int i7 = (i6 & 0x4b) + (i6 | 0x4b);
            counter = i7 % 128;
            LutPanelOuterClass.LutPanel.Builder lutSelected = lutBurnIn.setLutSelected(LutManager.getSelectedLut());
            int i8 = counter;
            int i9 = i8 & ~0xf | ~i8 & 0xf;
            int i10 = (i8 & 0xf) << 1;
            int i11 = (i9 & i10) + (i10 | i9);
            state = i11 % 128;
            LutPanelOuterClass.LutPanel.Builder lutVisualizationMode = lutSelected
                    .setLutVisualizationMode(toEnumMode(LutManager.getVisualizationMode()));
            // Image decoding and file I/O happen only here, after every other field has been set
            // on the builder.
            List<ByteString> byteStringList = toByteStringList(list);
            if (i11 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            lutPanel = lutVisualizationMode.addAllSnapshot(byteStringList).build();
            int i12 = counter + 117 - 1 - 0 - 1;
            state = i12 % 128;
            int i13 = counter;
            int i14 = i13 & 0x21;
            i3 = i14 - ~(i13 ^ 0x21 | i14) - 1;
        } else {
            // Same fields as the snapshot branch except addAllSnapshot, so the built message has
            // an empty snapshot list.
            LutPanelOuterClass.LutPanel.Builder builder = LutPanelOuterClass.LutPanel.newBuilder()
                    .addAllLutList(toLutInfoList(list));
            int i4 = state;
            int i5 = ((i4 | 0x6c) << 1) - (i4 ^ 0x6c);
            int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
            counter = i6 % 128;
            LutPanelOuterClass.LutPanel.Builder lutBurnIn = builder.setLutBurnIn(LutManager.getBurnIn());
            LutPanelOuterClass.LutPanel.Builder lutSelected = lutBurnIn.setLutSelected(LutManager.getSelectedLut());
            int i7 = state;
            int i8 = i7 & 0x5d;
            int i9 = i8 + (i7 ^ 0x5d | i8);
            counter = i9 % 128;
            lutPanel = lutSelected.setLutVisualizationMode(toEnumMode(LutManager.getVisualizationMode())).build();
            if (i9 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i10 = state;
            int i11 = i10 | 9;
            int i12 = i11 << 1;
            int i13 = -(~(i10 & 9) & i11);
            int i14 = (i12 & i13) + (i13 | i12);
            counter = i14 % 128;
            int i15 = counter;
            i3 = (i15 ^ 0x7d) + ((i15 & 0x7d) << 1);
        }
        // Both branches leave i3 equal to counter plus a constant: 0x21 after the snapshot branch
        // and 0x7d otherwise. For example, counter 10 gives i3 = 43 in the first case.
        state = i3 % 128;
        int i16 = state;
        int i17 = i16 & 0x29;
        int i18 = (i16 ^ 0x29 | i17) << 1;
        int i19 = -((i16 | 0x29) & ~i17);
        int i20 = (i18 & i19) + (i19 | i18);
        counter = i20 % 128;
        return lutPanel;
    }

    /**
     * Maps each settings entry to a LutInfo with path, nickname, filename, format, points and
     * position, keeping list order. The format is stored as the enum constant's name string, which
     * toSettingsList turns back into the constant with valueOf. An empty list gives an empty list.
     */
    private static final List<LutPanelOuterClass.LutPanel.LutInfo> toLutInfoList(List<LutSettings> list) {
        List<LutPanelOuterClass.LutPanel.LutInfo> arrayList = new ArrayList<>();
        int i = state;
        int i1 = i & ~0x57 | ~i & 0x57;
        int i2 = (i & 0x57) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        counter = i3 % 128;
        Iterator<LutSettings> it = list.iterator();
        int i4 = counter;
        int i5 = i4 & 0x4b;
        int i6 = (i4 | 0x4b) & ~i5;
        int i7 = i5 << 1;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        state = i8 % 128;
        while (it.hasNext()) {
            int i9 = counter;
            int i10 = ((i9 | 0x5e) << 1) - (i9 ^ 0x5e);
            int i11 = ((i10 | 0xffffffff) << 1) - ~i10;
            state = i11 % 128;
            LutSettings next = it.next();
            LutPanelOuterClass.LutPanel.LutInfo.Builder newBuilder = LutPanelOuterClass.LutPanel.LutInfo.newBuilder();
            int i12 = state;
            int i13 = i12 & 9;
            int i14 = i12 ^ 9 | i13;
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            counter = i15 % 128;
            // Generated protobuf setters reject null, so a settings entry with a null path,
            // nickname or filename makes this throw NullPointerException.
            LutPanelOuterClass.LutPanel.LutInfo.Builder nickname = newBuilder.setPath(next.getPath())
                    .setNickname(next.getNickname());
            if (i15 % 2 != 0) {
                int i16 = 49 / 0;
            }
            LutPanelOuterClass.LutPanel.LutInfo.Builder filename = nickname.setFilename(next.getFilename());
            // name() returns the declared constant name, not toString(), which keeps it matching
            // what LutFormat.valueOf expects on the way back.
            String format = next.getFormat().name();
            int i17 = state;
            int i18 = (i17 ^ 0x53 | i17 & 0x53) << 1;
            int i19 = -(~i17 & 0x53 | i17 & ~0x53);
            int i20 = (i18 & i19) + (i19 | i18);
            counter = i20 % 128;
            // Points and position are copied unchanged. Their meaning and range are whatever
            // LutSettings holds.
            LutPanelOuterClass.LutPanel.LutInfo.Builder points = filename.setFormat(format).setPoints(next.getPoints());
            int position = next.getPosition();
            if (i20 % 2 != 0) {
                int i21 = 42 / 0;
            }
            LutPanelOuterClass.LutPanel.LutInfo build = points.setPosition(position).build();
            int i22 = counter;
            int i23 = (i22 & 0x68) + (i22 | 0x68);
            int i24 = (i23 & ~0) + (i23 | 0xffffffff);
            state = i24 % 128;
            arrayList.add(build);
            int i25 = state;
            int i26 = ((i25 | 0x77) << 1) - (i25 ^ 0x77);
            counter = i26 % 128;
        }
        int i27 = state + 18 - 1;
        counter = i27 % 128;
        return arrayList;
    }

    /**
     * Rebuilds one LutSettings per LutInfo in message order, the inverse of toLutInfoList.
     * Snapshots, burn-in, selected LUT and mode in the message are ignored here. The mode is
     * converted separately through fromEnumMode.
     */
    public static final List<LutSettings> toSettingsList(LutPanelOuterClass.LutPanel lutPanel) {
        ArrayList<LutSettings> arrayList = new ArrayList<>();
        int i = state;
        int i1 = i & 0x45;
        int i2 = (i | 0x45) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        counter = i4 % 128;
        List<LutSettings> entries = arrayList;
        List<LutPanelOuterClass.LutPanel.LutInfo> lutListList = lutPanel.getLutListList();
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i5 = counter;
        int i6 = (i5 ^ 0x2b | i5 & 0x2b) << 1;
        int i7 = -(~i5 & 0x2b | i5 & ~0x2b);
        int i8 = (i6 & i7) + (i7 | i6);
        state = i8 % 128;
        Iterator<LutPanelOuterClass.LutPanel.LutInfo> it = lutListList.iterator();
        int i9 = counter + 59;
        state = i9 % 128;
        int i10 = counter + 90 - 1;
        state = i10 % 128;
        while (it.hasNext()) {
            int i11 = state + 89;
            counter = i11 % 128;
            LutPanelOuterClass.LutPanel.LutInfo lutInfo = it.next();
            String path = lutInfo.getPath();
            if (i11 % 2 != 0) {
                int i12 = 83 / 0;
            }
            int i13 = state + 25;
            counter = i13 % 128;
            String nickname = lutInfo.getNickname();
            int i14 = state;
            int i15 = (i14 | 0x3d) << 1;
            int i16 = -(i14 ^ 0x3d);
            int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
            counter = i17 % 128;
            String filename = lutInfo.getFilename();
            if (i17 % 2 != 0) {
                int i18 = 58 / 0;
            }
            String format = lutInfo.getFormat();
            // LutFormat.valueOf needs an exact, case-sensitive constant name. Any other string
            // throws IllegalArgumentException, and that aborts the whole conversion rather than
            // skipping the entry.
            LutSettings lutSettings = new LutSettings(path, nickname, filename, LutFormat.valueOf(format),
                    lutInfo.getPoints(), lutInfo.getPosition());
            int i19 = state + 48 - 1;
            counter = i19 % 128;
            entries.add(lutSettings);
            int i20 = counter;
            int i21 = (i20 & ~0x57 | ~i20 & 0x57) - ~((i20 & 0x57) << 1) - 1;
            state = i21 % 128;
        }
        // The returned list is whatever CollectionHelper.toList produces from the collected
        // entries, not the ArrayList built above.
        List<LutSettings> result = CollectionHelper.toList(entries);
        int i22 = state;
        int i23 = i22 & 0x35;
        int i24 = (i22 | 0x35) & ~i23;
        int i25 = i23 << 1;
        int i26 = ((i24 | i25) << 1) - (i24 ^ i25);
        counter = i26 % 128;
        if (i26 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * The app mode's ordinal selects a code from fromFoundIndex. Code 1 always gives FULL, code 2
     * always DIAGONAL_SPLIT and code 5 always VERTICAL_SPLIT_INVERTED. Code 0, kept by any
     * constant the table did not set, always reaches NoWhenBranchMatchedException. Codes 3 and 4
     * are compared against values that depend on the parity of counter and state.
     */
    private static LutPanelOuterClass.LutPanel.LutVisualizationMode toEnumMode(VisualizationMode mode) {
        int i = counter + 64 - 1;
        state = i % 128;
        int[] table = ModeIndexTables.fromFoundIndex;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        // ordinal() on a null mode throws NullPointerException, so callers must pass a non-null
        // mode.
        int index = table[mode.ordinal()];
        LutPanelOuterClass.LutPanel.LutVisualizationMode lutVisualizationMode;
        if (index == 1) {
            lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.FULL;
            int i1 = counter + 59;
            state = i1 % 128;
        } else {
            int i2 = state;
            int i3 = i2 ^ 0x45;
            int i4 = (i2 & 0x45 | i3) << 1;
            int i5 = -i3;
            int i6 = (i4 & i5) + (i4 | i5);
            counter = i6 % 128;
            if (index == 2) {
                lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT;
                int i7 = state;
                int i8 = ((i7 | 0x78) << 1) - (i7 ^ 0x78) - 1;
                counter = i8 % 128;
            } else {
                int i9 = counter;
                int i10 = (i9 & 0x77) + (i9 | 0x77);
                state = i10 % 128;
                boolean isDiagonalInverted = i10 % 2 != 0 ? index == 3 : index == 2;
                if (isDiagonalInverted) {
                    lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT_INVERTED;
                    int i11 = counter;
                    int i12 = (i11 & 0x4d) + (i11 | 0x4d);
                    state = i12 % 128;
                } else {
                    int i13 = state;
                    int i14 = (i13 ^ 0x43 | i13 & 0x43) << 1;
                    int i15 = -(~i13 & 0x43 | i13 & ~0x43);
                    int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
                    counter = i16 % 128;
                    boolean isVertical = i16 % 2 != 0 ? index == 2 : index == 4;
                    if (isVertical) {
                        lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT;
                        int i17 = state;
                        int i18 = i17 & 0x41;
                        int i19 = ((i17 ^ 0x41 | i18) << 1) - ((i17 | 0x41) & ~i18);
                        counter = i19 % 128;
                    } else {
                        // No code matched. Unlike fromEnumMode, which falls back to FULL, this
                        // method throws instead of picking a default.
                        if (index != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int i20 = counter;
                        int i21 = (i20 & 0x70) + (i20 | 0x70);
                        int i22 = (i21 & ~0) + (i21 | 0xffffffff);
                        state = i22 % 128;
                        lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT_INVERTED;
                        int i23 = state + 72 - 1;
                        counter = i23 % 128;
                    }
                }
            }
        }
        int i24 = counter;
        int i25 = (i24 & 0x45) + (i24 | 0x45);
        state = i25 % 128;
        return lutVisualizationMode;
    }

    /**
     * The protobuf mode's ordinal selects a code from fromModeIndex. Codes 0 and 1 always give
     * FULL, code 2 always VERTICAL_SPLIT and code 5 always DIAGONAL_SPLIT_INVERTED. Codes 3 and 4
     * are compared against values that depend on the parity of counter and state. The method never
     * throws for an unmatched code, but a null mode fails at ordinal().
     */
    public static final VisualizationMode fromEnumMode(LutPanelOuterClass.LutPanel.LutVisualizationMode mode) {
        int i = counter;
        int i1 = (i & 0x59) + (i | 0x59);
        state = i1 % 128;
        int[] table = ModeIndexTables.fromModeIndex;
        int ordinal = mode.ordinal();
        int i2 = counter;
        int i3 = i2 & 0x49;
        int i4 = i2 ^ 0x49 | i3;
        int i5 = (i3 & i4) + (i4 | i3);
        state = i5 % 128;
        int index = table[ordinal];
        // Trace for code 1 with even i5: isFull is false, but none of the later comparisons equals
        // 1, so found stays null and the fallback still yields FULL. Code 0 with odd i5 ends the
        // same way.
        boolean isFull = i5 % 2 == 0 ? index == 0 : index == 1;
        VisualizationMode found = null;
        if (!isFull) {
            if (index == 2) {
                found = VisualizationMode.VERTICAL_SPLIT;
                int i6 = state;
                int i7 = (i6 & 9) + (i6 | 9);
                counter = i7 % 128;
            } else {
                int i8 = counter;
                int i9 = i8 & 0x6b;
                int i10 = (i8 ^ 0x6b | i9) << 1;
                int i11 = -((i8 | 0x6b) & ~i9);
                int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                state = i12 % 128;
                boolean isDiagonal = i12 % 2 == 0 ? index == 4 : index == 3;
                if (isDiagonal) {
                    found = VisualizationMode.DIAGONAL_SPLIT;
                    int i13 = state;
                    int i14 = ((i13 | 0xf) << 1) - (i13 ^ 0xf);
                    counter = i14 % 128;
                } else {
                    int i15 = counter;
                    int i16 = i15 & 0x51;
                    int i17 = i16 - ~(i15 ^ 0x51 | i16) - 1;
                    state = i17 % 128;
                    if (index == 4) {
                        found = VisualizationMode.VERTICAL_SPLIT_INVERTED;
                        int i18 = state;
                        int i19 = i18 & 0x27;
                        int i20 = i19 + (i18 ^ 0x27 | i19);
                        counter = i20 % 128;
                    } else {
                        int i21 = state;
                        int i22 = i21 & 0x6b;
                        int i23 = i21 ^ 0x6b | i22;
                        int i24 = (i22 & i23) + (i23 | i22);
                        counter = i24 % 128;
                        if (index == 5) {
                            int i25 = counter + 75;
                            state = i25 % 128;
                            found = VisualizationMode.DIAGONAL_SPLIT_INVERTED;
                            if (i25 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    }
                }
            }
        }
        // Any other index falls back to the full view.
        if (found == null) {
            found = VisualizationMode.FULL;
            int i26 = counter;
            int i27 = ((i26 | 0x38) << 1) - (i26 ^ 0x38);
            int i28 = (i27 & ~0) + (i27 | 0xffffffff);
            state = i28 % 128;
        }
        int i29 = state;
        int i30 = i29 & 0x43;
        int i31 = ((i29 | 0x43) & ~i30) - ~(i30 << 1) - 1;
        counter = i31 % 128;
        return found;
    }

    /**
     * Decodes each ByteString into a Bitmap in list order and adds exactly one element per input.
     * BitmapFactory.decodeByteArray returns null for data it cannot decode, and that null is added
     * to the list as is. An empty input gives an empty list.
     */
    public static final List<Bitmap> toBitmaps(List<? extends ByteString> list) {
        List<Bitmap> arrayList = new ArrayList<>();
        int i = counter;
        int i1 = ((i | 8) << 1) - (i ^ 8) - 1;
        state = i1 % 128;
        Iterator<? extends ByteString> it = list.iterator();
        int i2 = counter;
        int i3 = i2 ^ 0x47;
        int i4 = (i2 & 0x47) << 1;
        int i5 = (i3 & i4) + (i4 | i3);
        state = i5 % 128;
        while (it.hasNext()) {
            int i6 = counter + 1;
            state = i6 % 128;
            ByteString byteString = it.next();
            // toByteArray gives a fresh copy of the snapshot bytes for each element, and size()
            // below is that copy's length.
            byte[] bytes = byteString.toByteArray();
            int offset = i6 % 2 == 0 ? 1 : 0;
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, offset, byteString.size());
            arrayList.add(decodeByteArray);
            int i7 = counter;
            int i8 = ((i7 | 0x33) << 1) - (i7 ^ 0x33);
            state = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 48 / 0;
            }
        }
        int i10 = counter;
        int i11 = i10 & 0x5d;
        int i12 = i10 ^ 0x5d | i11;
        int i13 = (i11 & i12) + (i12 | i11);
        state = i13 % 128;
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // propagates with its own type. The RuntimeException return type is never produced. It
        // only lets callers write throw sneakyThrow(e) so the compiler sees the path ending.
        throw (T) thrown;
    }

    /**
     * Builds two lookup tables once, when the class initializes. Each table is indexed by an enum
     * ordinal and holds a small code from 1 to 5, which toEnumMode and fromEnumMode switch on.
     * Each array is sized by its enum's values().length, so any constant not assigned below keeps
     * code 0. The scratch and cursor updates between assignments do not affect the table contents.
     */
    public static final class ModeIndexTables {
        private static int scratch;
        private static int cursor = 1;
        /**
         * Indexed by VisualizationMode ordinal. For example, DIAGONAL_SPLIT gets code 2, and
         * toEnumMode turns code 2 into the protobuf DIAGONAL_SPLIT.
         */
        public static final int[] fromFoundIndex;
        /**
         * Indexed by protobuf LutVisualizationMode ordinal. The same code means different modes in
         * the two tables: code 2 is DIAGONAL_SPLIT in fromFoundIndex but VERTICAL_SPLIT here.
         */
        public static final int[] fromModeIndex;

        static {
            // Each assignment sits in its own try, so a NoSuchFieldError for one constant that is
            // absent at run time leaves only that slot at 0 and the others still get filled.
            int[] iArr = new int[VisualizationMode.values().length];
            try {
                VisualizationMode full = VisualizationMode.FULL;
                int i = cursor;
                int i1 = ((i | 0x19) << 1) - (i ^ 0x19);
                scratch = i1 % 128;
                iArr[full.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[VisualizationMode.DIAGONAL_SPLIT.ordinal()] = 2;
                int i = cursor;
                int i1 = (i & ~0x65 | ~i & 0x65) - ~((i & 0x65) << 1) - 1;
                scratch = i1 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[VisualizationMode.DIAGONAL_SPLIT_INVERTED.ordinal()] = 3;
                int i = cursor;
                int i1 = ((i ^ 0x15 | i & 0x15) << 1) - (~i & 0x15 | i & ~0x15);
                scratch = i1 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[VisualizationMode.VERTICAL_SPLIT.ordinal()] = 4;
                int i = scratch;
                int i1 = i & 3;
                int i2 = (i ^ 3 | i1) << 1;
                int i3 = -((i | 3) & ~i1);
                int i4 = (i2 & i3) + (i3 | i2);
                cursor = i4 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[VisualizationMode.VERTICAL_SPLIT_INVERTED.ordinal()] = 5;
                int i = scratch;
                int i1 = i & ~0x13 | ~i & 0x13;
                int i2 = (i & 0x13) << 1;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                cursor = i3 % 128;
            } catch (NoSuchFieldError unused) {
            }
            fromFoundIndex = iArr;
            // values() covers every constant the protobuf enum declares. Any constant not assigned
            // below keeps code 0, which fromEnumMode always turns into FULL.
            LutPanelOuterClass.LutPanel.LutVisualizationMode[] values = LutPanelOuterClass.LutPanel.LutVisualizationMode.values();
            int[] iArr2 = new int[values.length];
            int j = cursor;
            int j1 = (j ^ 0x1a) + ((j & 0x1a) << 1) - 0 - 1;
            scratch = j1 % 128;
            try {
                iArr2[LutPanelOuterClass.LutPanel.LutVisualizationMode.FULL.ordinal()] = 1;
                int i = scratch;
                int i1 = i & 0x1f;
                int i2 = i1 - ~(i ^ 0x1f | i1) - 1;
                cursor = i2 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr2[LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT.ordinal()] = 2;
                int i = scratch;
                int i1 = i & 0x35;
                int i2 = (i | 0x35) & ~i1;
                int i3 = i1 << 1;
                int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
                cursor = i4 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr2[LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT.ordinal()] = 3;
                int i = scratch + 7;
                cursor = i % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr2[LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT_INVERTED.ordinal()] = 4;
                int i = scratch;
                int i1 = (i & 0x3d) + (i | 0x3d);
                cursor = i1 % 128;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr2[LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT_INVERTED.ordinal()] = 5;
                int i = scratch;
                int i1 = (i ^ 0x1d | i & 0x1d) << 1;
                int i2 = -(~i & 0x1d | i & ~0x1d);
                int i3 = (i1 & i2) + (i2 | i1);
                cursor = i3 % 128;
            } catch (NoSuchFieldError unused) {
            }
            fromModeIndex = iArr2;
            int k = scratch;
            int k1 = k & 0x1d;
            int k2 = k ^ 0x1d | k1;
            int k3 = (k1 ^ k2) + ((k2 & k1) << 1);
            cursor = k3 % 128;
        }
    }
}

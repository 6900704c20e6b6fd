/*
 * Holds a splice command read from a byte buffer and lets Android move it between processes as a
 * Parcelable. parse reads an event id and a flag byte; when that byte's high bit is clear it goes
 * on to read splice flags, an optional splice time, an optional component list, an optional 33-bit
 * break block and three trailing counters, and otherwise leaves every later field at its default.
 * writeToParcel and the private Parcel constructor must keep the same field order and widths,
 * since one reads back exactly what the other writes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceCommand extends ParcelableCommand {
    /**
     * Android calls this to rebuild instances; the marker byte only routes to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SpliceCommand> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SpliceCommand(parcel, (byte) 0);
        }

        @Override
        public Object[] newArray(int i) {
            return new SpliceCommand[i];
        }
    };
    public final boolean autoReturn;
    public final List<SpliceComponent> components;
    public final long eventId;
    public final boolean programSplice;
    /**
     * Holds the splice time exactly as read; -9223372036854775807L is the sentinel parse uses when
     * no time was read.
     */
    public final long spliceTimeUs;
    public final int availNum;
    public final int availsExpected;
    public final boolean spliceImmediate;
    /**
     * parse stores the timestamp adjuster's output for the splice time here, while the break
     * block's value goes to uniqueProgramId.
     */
    public final long breakDurationUs;
    public final long uniqueProgramId;
    public final int descriptorCount;
    public final boolean durationFlag;
    public final boolean outOfNetwork;

    public SpliceCommand(Parcel parcel, byte b) {
        this(parcel);
    }

    public static final class SpliceComponent {
        public final int componentTag;
        public final long pts;
        public final long adjustedPts;

        SpliceComponent(int i, long j, long j2, byte b) {
            this(i, j, j2);
        }

        SpliceComponent(int i, long j, long j2) {
            this.componentTag = i;
            this.pts = j;
            this.adjustedPts = j2;
        }
    }

    private SpliceCommand(Parcel parcel) {
        this.eventId = parcel.readLong();
        boolean z = false;
        this.outOfNetwork = parcel.readByte() == 1;
        this.programSplice = parcel.readByte() == 1;
        this.durationFlag = parcel.readByte() == 1;
        this.spliceImmediate = parcel.readByte() == 1;
        this.spliceTimeUs = parcel.readLong();
        this.breakDurationUs = parcel.readLong();
        int readInt = parcel.readInt();
        // A negative count from a malformed parcel makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new SpliceComponent(parcel.readInt(), parcel.readLong(), parcel.readLong()));
        }
        // Each component is rebuilt from an int tag and two longs, the same triple writeToParcel
        // emits per element.
        this.components = Collections.unmodifiableList(arrayList);
        this.autoReturn = parcel.readByte() == 1 ? true : z;
        this.uniqueProgramId = parcel.readLong();
        this.availNum = parcel.readInt();
        this.availsExpected = parcel.readInt();
        this.descriptorCount = parcel.readInt();
    }

    private SpliceCommand(long j, boolean z, boolean z2, boolean z3, boolean z4, long j2, long j3, List<SpliceComponent> list, boolean z5, long j4, int i, int i2, int i3) {
        this.eventId = j;
        this.outOfNetwork = z;
        this.programSplice = z2;
        this.durationFlag = z3;
        this.spliceImmediate = z4;
        this.spliceTimeUs = j2;
        this.breakDurationUs = j3;
        // Collections.unmodifiableList wraps without copying, so the caller's list must not change
        // afterwards; parse never keeps its own reference.
        this.components = Collections.unmodifiableList(list);
        this.autoReturn = z5;
        this.uniqueProgramId = j4;
        this.availNum = i;
        this.availsExpected = i2;
        this.descriptorCount = i3;
    }

    /**
     * Reads fields in wire order from the buffer, which must hold every byte the flags call for; j
     * is passed on to each SpliceTimeReader.readTime call, and timestampAdjuster converts each
     * time read.
     */
    static SpliceCommand parse(ParsableByteArray parsableByteArray, long j, TimestampAdjuster timestampAdjuster) {
        long readUnsignedInt = parsableByteArray.readUnsignedInt();
        // When this high bit is set the command ends here, and every later field takes false, zero
        // or the sentinel.
        boolean z4 = (parsableByteArray.readUnsignedByte() & 128) != 0;
        List<SpliceComponent> componentList = Collections.emptyList();
        boolean z5;
        boolean z6;
        boolean z8;
        boolean z2;
        long spliceTime;
        long j2;
        int readUnsignedShort;
        int readUnsignedByte5;
        int readUnsignedByte6;
        if (!z4) {
            int readUnsignedByte = parsableByteArray.readUnsignedByte();
            z5 = (readUnsignedByte & 128) != 0;
            z6 = (readUnsignedByte & 64) != 0;
            boolean z7 = (readUnsignedByte & 32) != 0;
            z8 = (readUnsignedByte & 16) != 0;
            // A time is read only when bit 0x40 is set and bit 0x10 is clear; otherwise no bytes
            // are consumed and the sentinel is used.
            spliceTime = (!z6 || z8) ? -9223372036854775807L : SpliceTimeReader.readTime(parsableByteArray, j);
            // The component list exists only when bit 0x40 is clear: one count byte, then for each
            // component a tag byte and, unless bit 0x10 is set, a time.
            if (!z6) {
                int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                componentList = new ArrayList<>(readUnsignedByte2);
                for (int i = 0; i < readUnsignedByte2; i++) {
                    int readUnsignedByte3 = parsableByteArray.readUnsignedByte();
                    long componentTime = !z8 ? SpliceTimeReader.readTime(parsableByteArray, j) : -9223372036854775807L;
                    componentList.add(new SpliceComponent(readUnsignedByte3, componentTime, timestampAdjuster.adjustTsTimestamp(componentTime), (byte) 0));
                }
            }
            // With bit 0x20 set, the high bit of the next byte becomes the auto-return flag and
            // its low bit becomes bit 32 of a 33-bit count, scaled by 1000/90. For example, a low
            // bit of 0 and an int of 90000 give 90000 × 1000 / 90 = 1000000; the largest count,
            // 2^33 − 1, still fits in a long after multiplying by 1000.
            if (z7) {
                long readUnsignedByte4 = parsableByteArray.readUnsignedByte();
                z2 = (128 & readUnsignedByte4) != 0;
                j2 = ((((readUnsignedByte4 & 1) << 32) | parsableByteArray.readUnsignedInt()) * 1000) / 90;
            } else {
                z2 = false;
                j2 = -9223372036854775807L;
            }
            // An unsigned short and two unsigned bytes follow in every non-cancel command, in this
            // order.
            readUnsignedShort = parsableByteArray.readUnsignedShort();
            readUnsignedByte5 = parsableByteArray.readUnsignedByte();
            readUnsignedByte6 = parsableByteArray.readUnsignedByte();
        } else {
            z5 = false;
            z8 = false;
            spliceTime = -9223372036854775807L;
            z2 = false;
            j2 = -9223372036854775807L;
            readUnsignedShort = 0;
            readUnsignedByte5 = 0;
            readUnsignedByte6 = 0;
            z6 = false;
        }
        // Arguments map in order onto the constructor: the first flag byte's high bit to
        // outOfNetwork, bits 0x80, 0x40 and 0x10 of the second flag byte to programSplice,
        // durationFlag and spliceImmediate, and the trailing short and two bytes to availNum,
        // availsExpected and descriptorCount.
        return new SpliceCommand(readUnsignedInt, z4, z5, z6, z8, spliceTime, timestampAdjuster.adjustTsTimestamp(spliceTime), componentList, z2, j2, readUnsignedShort, readUnsignedByte5, readUnsignedByte6);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.eventId);
        // Booleans travel as single bytes 1 or 0; the reader treats only 1 as true.
        parcel.writeByte(this.outOfNetwork ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.programSplice ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.durationFlag ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.spliceImmediate ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.spliceTimeUs);
        parcel.writeLong(this.breakDurationUs);
        int size = this.components.size();
        // The count precedes the components so the reader knows how many triples follow.
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            SpliceComponent spliceComponent = this.components.get(i2);
            parcel.writeInt(spliceComponent.componentTag);
            parcel.writeLong(spliceComponent.pts);
            parcel.writeLong(spliceComponent.adjustedPts);
        }
        parcel.writeByte(this.autoReturn ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.uniqueProgramId);
        parcel.writeInt(this.availNum);
        parcel.writeInt(this.availsExpected);
        parcel.writeInt(this.descriptorCount);
    }
}

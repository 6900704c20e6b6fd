/*
 * Holds a list of tracks decoded from a binary section read through a media3 ParsableByteArray,
 * and carries that list across Android Parcels. parse builds each Track from the byte stream.
 * writeToParcel and the Parcel constructors write and read the same fields in one fixed order, so
 * the two sides must change together. Each Track's entries and the outer track list are wrapped
 * unmodifiable after building, and Entry holds one id/offset pair of a track.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventTable extends ParcelableRecord {
    /**
     * Restores an instance through the package-visible byte overload, which forwards to the
     * private Parcel constructor; newArray only sizes the array.
     */
    public static final Parcelable.Creator<EventTable> CREATOR = new Parcelable.Creator<EventTable>() {
        @Override
        public final EventTable createFromParcel(Parcel parcel) {
            return new EventTable(parcel, (byte) 0);
        }

        @Override
        public final EventTable[] newArray(int size) {
            return new EventTable[size];
        }
    };
    /**
     * Read-only view over the tracks, in the order they were parsed or unparceled.
     */
    public final List<Track> items;

    public EventTable(Parcel parcel, byte b) {
        this(parcel);
    }

    private EventTable(List<Track> trackList) {
        this.items = Collections.unmodifiableList(trackList);
    }

    /**
     * Reads an int count and then that many Track records; the count must match what writeToParcel
     * wrote, or every later read is misaligned.
     */
    private EventTable(Parcel parcel) {
        int items = parcel.readInt();
        ArrayList<Track> localTracks = new ArrayList<>(items);
        for (int i = 0; i < items; i++) {
            localTracks.add(new Track(parcel));
        }
        this.items = Collections.unmodifiableList(localTracks);
    }

    /**
     * Reads a track count byte, then one record per track. Each record starts with a 4-byte
     * timestamp and a byte whose top bit marks random access. Only when that bit is clear does a
     * flags byte follow, with 0x80 for hasPcr, 0x40 for hasPts and 0x20 for a duration field.
     */
    static EventTable parse(androidx.media3.common.util.ParsableByteArray tsPayloadReader) {
        int trackCount = tsPayloadReader.readUnsignedByte();
        ArrayList<Track> tracks = new ArrayList<>(trackCount);
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            long timestamp = tsPayloadReader.readUnsignedInt();
            boolean isRandomAccess = (tsPayloadReader.readUnsignedByte() & 0x80) != 0;

            // Defaults kept for random-access tracks: all flags false, an empty entry list, and
            // Long.MIN_VALUE + 1 marking pts and duration as unset.
            boolean hasPcr = false;
            boolean hasPts = false;
            long ptsUs = -9223372036854775807L;
            List<Entry> entries = new ArrayList<>();
            boolean isPresent = false;
            long durationUs = -9223372036854775807L;
            int width = 0;
            int count = 0;
            int index = 0;
            if (!isRandomAccess) {
                int data = tsPayloadReader.readUnsignedByte();
                hasPcr = (data & 0x80) != 0;
                hasPts = (data & 0x40) != 0;
                boolean hasDuration = (data & 0x20) != 0;
                // The pts is kept as the raw 32-bit value read, with no unit conversion.
                ptsUs = hasPts ? tsPayloadReader.readUnsignedInt() : -9223372036854775807L;
                // The entry list is present only when no pts is: a count byte, then for each entry
                // an id byte and a 4-byte offset.
                if (!hasPts) {
                    int entryCount = tsPayloadReader.readUnsignedByte();
                    entries = new ArrayList<>(entryCount);
                    for (int z = 0; z < entryCount; z++) {
                        int id = tsPayloadReader.readUnsignedByte();
                        long offset = tsPayloadReader.readUnsignedInt();
                        entries.add(new Entry(id, offset, (byte) 0));
                    }
                }
                if (hasDuration) {
                    // The top bit of this byte sets isPresent, and its lowest bit becomes bit 32
                    // of a 33-bit tick count joined with the next 4 bytes. For example, 90000
                    // ticks give 1000000 µs, and even the 33-bit maximum times 1000 still fits in
                    // a long.
                    long length = tsPayloadReader.readUnsignedByte();
                    isPresent = (length & 0x80L) != 0;
                    length = (length & 0x01L) << 32 | tsPayloadReader.readUnsignedInt();

                    // 90 kHz ticks to microseconds
                    durationUs = length * 1000L / 90L;
                }
                // Every non-random-access record ends with a 2-byte width and two single bytes for
                // count and index.
                width = tsPayloadReader.readUnsignedShort();
                count = tsPayloadReader.readUnsignedByte();
                index = tsPayloadReader.readUnsignedByte();
            }

            tracks.add(new Track(timestamp, isRandomAccess, hasPcr, hasPts, entries,
                    ptsUs, isPresent, durationUs, width, count, index));
        }

        return new EventTable(tracks);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int paramInt) {
        // Field order here must mirror Track(Parcel): timestamp, three flag bytes, entry count
        // with id/offset pairs, pts, isPresent, duration, then width, count and index.
        int items = this.items.size();
        parcel.writeInt(items);
        for (int i = 0; i < items; i++) {
            Track track = this.items.get(i);
            parcel.writeLong(track.timestamp);
            // Booleans go out as 1 or 0 and are read back by comparing the byte to 1.
            parcel.writeByte(track.isRandomAccess ? (byte) 1 : (byte) 0);
            parcel.writeByte(track.hasPcr ? (byte) 1 : (byte) 0);
            parcel.writeByte(track.hasPts ? (byte) 1 : (byte) 0);
            int entries = track.entries.size();
            parcel.writeInt(entries);
            for (int j = 0; j < entries; j++) {
                Entry entry = track.entries.get(j);
                parcel.writeInt(entry.id);
                parcel.writeLong(entry.offset);
            }
            parcel.writeLong(track.pts);
            parcel.writeByte(track.isPresent ? (byte) 1 : (byte) 0);
            parcel.writeLong(track.duration);
            parcel.writeInt(track.width);
            parcel.writeInt(track.count);
            parcel.writeInt(track.index);
        }
    }

    /**
     * One id and offset pair, filled only for tracks parsed without a pts.
     */
    public final static class Entry {
        public final int id;
        public final long offset;

        Entry(int i, long j, byte b) {
            this(i, j);
        }

        Entry(int id, long offset) {
            this.id = id;
            this.offset = offset;
        }
    }

    /**
     * One parsed record; for random-access records every field after isRandomAccess keeps parse's
     * defaults.
     */
    public final static class Track {
        public final long timestamp;
        public final boolean isRandomAccess;
        public final boolean hasPcr;
        public final boolean hasPts;
        public final List<Entry> entries;
        public final long pts;
        public final boolean isPresent;
        public final long duration;
        public final int width;
        public final int count;
        public final int index;

        Track(long timestamp, boolean isRandomAccess, boolean hasPcr, boolean hasPts,
                                List<Entry> entries, long pts, boolean isPresent, long duration,
                                int width, int count, int index) {
            this.timestamp = timestamp;
            this.isRandomAccess = isRandomAccess;
            this.hasPcr = hasPcr;
            this.hasPts = hasPts;
            // Callers get a read-only view of the entries.
            this.entries = Collections.unmodifiableList(entries);
            this.pts = pts;
            this.isPresent = isPresent;
            this.duration = duration;
            this.width = width;
            this.count = count;
            this.index = index;
        }

        /**
         * Reads fields in the exact order writeToParcel writes them; any mismatch shifts every
         * later read.
         */
        Track(Parcel parcel) {
            this.timestamp = parcel.readLong();
            this.isRandomAccess = parcel.readByte() == 1;
            this.hasPcr = parcel.readByte() == 1;
            this.hasPts = parcel.readByte() == 1;
            int items = parcel.readInt();
            ArrayList<Entry> localEntries = new ArrayList<>(items);
            for (int i = 0; i < items; i++) {
                localEntries.add(new Entry(parcel.readInt(), parcel.readLong()));
            }
            this.entries = Collections.unmodifiableList(localEntries);
            this.pts = parcel.readLong();
            this.isPresent = parcel.readByte() == 1;
            this.duration = parcel.readLong();
            this.width = parcel.readInt();
            this.count = parcel.readInt();
            this.index = parcel.readInt();
        }
    }
}

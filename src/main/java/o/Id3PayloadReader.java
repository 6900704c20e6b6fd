/*
 * Extracts ID3 tags from a stream of payload chunks and forwards each complete tag, header
 * included, as one sample to a SampleOutput. startTrack must run first: it creates the output and
 * declares an application/id3 format, and consume and finish check that the output exists. A seek
 * call with bit 4 of its flags set starts a new tag and records its time. consume then buffers the
 * 10-byte header in headerScratch, checks the ID3 magic, derives the tag size and streams bytes to
 * the output. finish commits the sample metadata once exactly tagSize bytes were written, while
 * the private static helpers rebuild the warning text logged for a bad header.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;

import java.lang.reflect.Method;

/**
 * Consumes ID3 data and writes it to the provided {@link SampleOutput}.
 */
public final class Id3PayloadReader implements PayloadReader {
    public static final byte[] LOOKUP_BYTES = {};
    public static final int LOOKUP_SEED;
    /**
     * Source characters that decodeString reads from index offset up to offset + length - 1.
     */
    private static char[] LOOKUP_CHARS;
    /**
     * Passed to the second reflective helper in decodeString for every character.
     */
    private static long LOOKUP_KEY;

    /**
     * Created in startTrack; consume and finish fail their state check until then.
     */
    private SampleOutput output;

    /**
     * Holds the 10-byte ID3 header as it arrives, so the magic and the size can be read from
     * position 0 once it is complete.
     */
    private final ParsableByteArray headerScratch;
    /**
     * True from a seek that starts a tag until finish, reset or a rejected header; while false,
     * consume drops all data.
     */
    private boolean writingId3;
    /**
     * Holds the -9223372036854775807L sentinel when no time is known; finish writes no sample
     * metadata while it holds.
     */
    private long timeUs;
    /**
     * Bytes of the current tag passed to the output so far, header bytes included.
     */
    private int bytesRead;
    /**
     * Full tag length, 10 header bytes plus the synchsafe size; it stays 0 until the header is
     * complete, which caps writing at zero bytes.
     */
    private int tagSize;

    static {
        LOOKUP_SEED = 125;
        LOOKUP_CHARS = new char[]{};
        LOOKUP_KEY = 395420664179369766L;
    }

    public Id3PayloadReader() {
        headerScratch = new ParsableByteArray(10);
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void reset() {
        // tagSize and bytesRead are left as they are; seek clears them when a new tag begins.
        writingId3 = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void startTrack(
            final SampleOutputProvider trackOutput, final PlaybackInfo.IdGenerator trackFormatId) {
        trackFormatId.generateNewId();
        // A trackId of Integer.MIN_VALUE means no id was generated.
        if (trackFormatId.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        output = trackOutput.track(trackFormatId.trackId, 5);
        Format.ServiceStartNotAllowedException builder = new Format.ServiceStartNotAllowedException();
        if (trackFormatId.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        // The format takes the generated format id as its id and application/id3 as its MIME type.
        builder.getType = trackFormatId.formatId;
        builder.MediaParser$SeekableInputReader = "application/id3";
        output.format(new Format(builder, (byte) 0));
    }

    @Override
    public final void seek(final long timeUs, final int flags) {
        // Only calls with bit 4 set begin a new tag; other calls leave the current tag state
        // unchanged.
        if ((flags & 4) != 0) {
            writingId3 = true;
            // An unset time keeps whatever time was stored before, so a tag may reuse the previous
            // timestamp.
            if (timeUs != -9223372036854775807L) {
                this.timeUs = timeUs;
            }
            tagSize = 0;
            bytesRead = 0;
        }
    }

    @Override
    public final void consume(final ParsableByteArray data) {
        Assertions.checkStateNotNull(output);
        if (!writingId3) {
            return;
        }
        final int bytesAvailable = data.bytesLeft();
        if (bytesRead < 10) {
            // We're still reading the tag header.
            final int headerBytesAvailable = Math.min(bytesAvailable, 10 - bytesRead);
            // The copy does not advance the position of data, so these same header bytes are also
            // written to the output below as part of the sample.
            System.arraycopy(
                    data.getData(), data.getPosition(), headerScratch.getData(), bytesRead, headerBytesAvailable);
            // The header is parsed only once all 10 bytes are present; tagSize stays 0 otherwise.
            if (bytesRead + headerBytesAvailable == 10) {
                headerScratch.setPosition(0);
                if ('I' != headerScratch.readUnsignedByte()
                        || 'D' != headerScratch.readUnsignedByte()
                        || '3' != headerScratch.readUnsignedByte()) {
                    // The warning text comes from decodeString, using arguments computed from
                    // runtime values; after logging, the tag is dropped until the next seek that
                    // starts one.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int messageOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int messageLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char messageKey = (char) Color.red(0);
                    Object[] message = new Object[1];
                    decodeString(messageOffset, messageLength, messageKey, message);
                    Log.w("Id3Reader", ((String) message[0]).intern());
                    writingId3 = false;
                    return;
                }
                headerScratch.skipBytes(3); // version, flags
                // A synchsafe size stores 7 bits in each of 4 bytes, and adding 10 makes tagSize
                // count the header too. Example: a 30-byte chunk whose size field is 20 gives
                // tagSize 30, so all 30 bytes are written and bytesRead becomes 30.
                tagSize = 10 + headerScratch.readSynchSafeInt();
            }
        }

        // We're reading the tag payload.
        final int payloadBytesAvailable = Math.min(bytesAvailable, tagSize - bytesRead);
        // Writing is capped at tagSize - bytesRead, so any bytes in this chunk past the end of the
        // tag are not sent.
        output.writeSampleData(data, payloadBytesAvailable);
        bytesRead += payloadBytesAvailable;
    }

    @Override
    public final void finish() {
        Assertions.checkStateNotNull(output);
        // A sample is committed only when a tag was started, its header parsed and exactly tagSize
        // bytes written; otherwise the state is kept and writingId3 stays set.
        if (!writingId3 || tagSize == 0 || bytesRead != tagSize) {
            return;
        }
        // Without a known time no metadata is written, yet writingId3 is still cleared below, so
        // later consume calls drop data.
        if (timeUs != -9223372036854775807L) {
            output.sampleMetadata(
                    timeUs, 1, tagSize, /* offset= */ 0, /* cryptoData= */ null);
        }
        writingId3 = false;
    }

    /**
     * Decodes {@code length} characters of {@link #LOOKUP_CHARS} starting at {@code offset}
     * through reflectively resolved helpers and stores the result in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            // The holder carries the loop index, and the loop body never sets it directly, so the
            // third helper, which is given the holder, is what moves each loop forward and ends
            // it.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int targetIndex = holder.index;
                char encoded = LOOKUP_CHARS[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper Method is resolved once through SliceSpecParcelizer.loadClass
                    // and decodeLookup, then kept in methodCache under a fixed key, so later calls
                    // skip the lookup.
                    Object method = SliceSpecParcelizer.methodCache.get(-127208718);
                    if (method == null) {
                        Class type = (Class) SliceSpecParcelizer.loadClass(3
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1080);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeLookup(b, b1, (byte) (b1 | 8), name);
                        method = type.getMethod((String) name[0], int.class);
                        SliceSpecParcelizer.methodCache.put(-127208718, method);
                    }
                    // The first helper maps the encoded character to a long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = holder.index;
                long lookupKey = LOOKUP_KEY;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = lookupKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = SliceSpecParcelizer.methodCache.get(-2041987016);
                    if (method == null) {
                        int classSeed = 22 - TextUtils.indexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) SliceSpecParcelizer.loadClass(classSeed,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 949);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeLookup(b, b1, (byte) (b1 | 9), name);
                        // The second helper combines that long with the position, LOOKUP_KEY and
                        // key to give the decoded value for this index.
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        SliceSpecParcelizer.methodCache.put(-2041987016, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[targetIndex] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = SliceSpecParcelizer.methodCache.get(890267462);
                    if (method == null) {
                        int classSeed = Color.argb(0, 0, 0, 0) + 65;
                        char classKey = (char) TextUtils.indexOf("", "");
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) SliceSpecParcelizer.loadClass(classSeed, classKey,
                                (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 971);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeLookup(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        SliceSpecParcelizer.methodCache.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each decoded long to a char.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // This is the same cache key as in the first pass, so the Method resolved
                    // there is normally reused here.
                    Object method = SliceSpecParcelizer.methodCache.get(890267462);
                    if (method == null) {
                        int classSeed = 65 - TextUtils.getOffsetBefore("", 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) SliceSpecParcelizer.loadClass(classSeed,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 970);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeLookup(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        SliceSpecParcelizer.methodCache.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short name from {@link #LOOKUP_BYTES} and stores it in {@code result[0]}.
     */
    private static void decodeLookup(int indexSeed, int lengthSeed, int valueSeed, Object[] result) {
        int value = 111 - valueSeed;
        // With lengthSeed 0, which every caller in decodeString passes, length is 1, so the loop
        // stores one byte and returns before it reads source.
        int length = 1 - lengthSeed * 3;
        byte[] source = LOOKUP_BYTES;
        int sourceIndex = 3 - indexSeed * 2;
        byte[] bytes = new byte[length];
        int index;
        // Only a null source shifts the starting value by length.
        if (source == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char to the unsigned value of its byte, with a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            sourceIndex++;
            // For longer results, each later byte adds the next source entry to the running value.
            byte step = source[sourceIndex];
            index = next;
            value += step;
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e) to end control flow.
        throw (T) thrown;
    }
}

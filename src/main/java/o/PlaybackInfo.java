/*
 * Declares a reader contract of reset, init and a value method that consumes a ParsableByteArray
 * and may throw ParserException, plus nested helpers. IdGenerator produces successive ids and
 * their text, with an optional prefix. Entry and StreamInfo are plain holders. Factory creates a
 * reader from a type and a StreamInfo, or returns readers in a SparseArray.
 */
package o;

import androidx.media3.extractor.ExtractorOutput;

import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

public interface PlaybackInfo {
    void reset();

    void init(androidx.media3.common.util.TimestampAdjuster adjuster, ExtractorOutput output, IdGenerator idGenerator);

    void value(androidx.media3.common.util.ParsableByteArray data, int flags) throws androidx.media3.common.ParserException;

    public static final class IdGenerator {
        private final int firstId;
        private final int step;
        private final String prefix;
        int currentId;
        String currentIdText;

        public IdGenerator(int firstId, int step) {
            // Integer.MIN_VALUE means no prefix, so the generated text has no slash prefix.
            this(Integer.MIN_VALUE, firstId, step);
        }

        public IdGenerator(int prefixId, int firstId, int step) {
            this.prefix = prefixId != Integer.MIN_VALUE ? prefixId + "/" : "";
            this.firstId = firstId;
            this.step = step;
            // MIN_VALUE marks that no id has been issued yet; currentIdText stays empty until
            // value() is first called.
            this.currentId = Integer.MIN_VALUE;
            this.currentIdText = "";
        }

        public final void value() {
            int previous = this.currentId;
            // The first call yields firstId and later calls add step; e.g. prefix 1, firstId 5 and
            // step 10 give "1/5", then "1/15".
            this.currentId = previous == Integer.MIN_VALUE ? this.firstId : previous + this.step;
            this.currentIdText = this.prefix + this.currentId;
        }
    }

    public static final class Entry {
        public final String text;
        public final int type;
        public final byte[] data;

        public Entry(String text, int type, byte[] data) {
            this.text = text;
            this.type = type;
            this.data = data;
        }
    }

    public static final class StreamInfo {
        public final int type;
        public final String value;
        public final List<Entry> entries;
        public final byte[] data;

        public StreamInfo(int type, String value, List<Entry> entries, byte[] data) {
            this.type = type;
            this.value = value;
            // A null list becomes an empty list; otherwise this is a read-only view over the
            // caller's list, so later changes the caller makes still show through.
            this.entries = entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
            this.data = data;
        }
    }

    public interface Factory {
        SparseArray<PlaybackInfo> value();

        PlaybackInfo create(int type, StreamInfo info);
    }
}

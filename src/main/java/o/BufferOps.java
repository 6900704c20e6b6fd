/*
 * Static helpers that read a DataBuffer stored as a ring of BufferSegments, reached from
 * buffer.head, where each segment exposes data, pos and limit. rangeEquals and selectPrefix both
 * walk that ring and move to segment.next whenever pos reaches limit. selectPrefix matches the
 * buffered bytes against the flat int trie of a PrefixOptions, and select calls it without
 * truncation reporting. readLine consumes one line whose line-feed index the caller already knows.
 * attachCursor binds a cursor to a buffer.
 */
package o;

import java.io.EOFException;

public final class BufferOps {
    /**
     * Lowercase hex digits as bytes in the default charset, shared through hexDigits().
     */
    private static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Encodings.DEFAULT_CHARSET);
        HEX_DIGITS = bytes;
    }

    public static final byte[] hexDigits() {
        return BufferOps.HEX_DIGITS;
    }

    /**
     * Compares bytes[fromIndex, toIndex) with the buffer's bytes starting at pos in segment.
     * Available length is not checked, so the caller must make sure enough bytes follow. When
     * fromIndex >= toIndex it returns true without reading anything.
     */
    public static final boolean rangeEquals(BufferSegment segment, int pos, byte[] bytes, int fromIndex, int toIndex) {
        int limit = segment.limit;
        byte[] data = segment.data;
        while(fromIndex < toIndex) {
            // Continue in the next segment once this one is exhausted.
            if(pos == limit) {
                segment = segment.next;
                data = segment.data;
                pos = segment.pos;
                limit = segment.limit;
            }

            if(data[pos] != bytes[fromIndex]) {
                return false;
            }

            ++pos;
            ++fromIndex;
        }

        return true;
    }

    /**
     * newline is the index of the line feed. Example: for "ab\r\n", newline is 3 and index 2 holds
     * 13, so "ab" is read and both CR and LF are skipped. With newline 0 there is no earlier byte
     * to test, so the line is empty and only the LF is skipped.
     */
    public static final String readLine(DataBuffer buffer, long newline) throws EOFException {
        String line;
        if(newline > 0L) {
            long end = newline - 1L;
            // A carriage return before the line feed is dropped as well.
            if(buffer.getByte(end) == 13) {
                line = buffer.readString(end, Encodings.DEFAULT_CHARSET);
                buffer.skip(2L);
                return line;
            }
        }

        line = buffer.readString(newline, Encodings.DEFAULT_CHARSET);
        buffer.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, or -1 when no option matches, including when the buffer is
     * empty.
     */
    public static int select(DataBuffer buffer, PrefixOptions options) {
        return BufferOps.selectPrefix(buffer, options, false);
    }

    /**
     * Returns the matched option index or -1. When selectTruncated is set, it returns -2 if the
     * buffer is empty or ends partway through a run that could still match. Each trie node holds a
     * header and then its payload. trie[triePos] is either minus the length of a scan run or the
     * child count of a select node. trie[triePos + 1] is the option that ends at this node, or -1.
     */
    public static final int selectPrefix(DataBuffer buffer, PrefixOptions options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        if(head == null) {
            return !selectTruncated ? -1 : -2;
        }

        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.trie;
        BufferSegment segment = head;
        // Holds the last option that ended at a visited node, so a later mismatch still reports
        // the longest complete prefix.
        int prefixIndex = -1;
        int triePos = 0;
    navigate:
        while(true) {
            int next = triePos + 1;
            int scanOrSelect = trie[triePos];
            int childStart = next + 1;
            int possiblePrefixIndex = trie[next];
            if(possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }

            // Set to null once every buffered byte is consumed; the prefix index of the node just
            // reached has already been taken above.
            if(segment == null) {
                break;
            }

            int nextStep;
            int nextPos;
            if(scanOrSelect < 0) {
                // Scan: every byte must match the stored run.
                int trieIndex = childStart;
                while(true) {
                    nextPos = pos + 1;
                    byte value = data[pos];
                    int following = trieIndex + 1;
                    if((value & 0xff) != trie[trieIndex]) {
                        return prefixIndex;
                    }

                    // Example: scanOrSelect -3 puts the run at childStart..childStart+2, so
                    // following reaches childStart + 3 after the third byte, and trie[childStart +
                    // 3] is the next step.
                    boolean scanComplete = following == childStart - scanOrSelect;
                    if(nextPos == limit) {
                        segment = segment.next;
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Wrapping back to head means the buffer has ended. Inside a run this is a
                        // truncated match; at the run's end the walk continues so the next node's
                        // prefix index is still recorded.
                        if(segment == head) {
                            if(!scanComplete) {
                                break navigate;
                            }

                            segment = null;
                        }
                    }

                    if(scanComplete) {
                        nextStep = trie[following];
                        break;
                    }

                    pos = nextPos;
                    trieIndex = following;
                }
            }
            else {
                // Select: find the byte among the sorted children.
                nextPos = pos + 1;
                byte value = data[pos];
                int trieIndex = childStart;
                while(true) {
                    // Every child byte has been compared without a match, so the best prefix found
                    // so far is the answer.
                    if(trieIndex == childStart + scanOrSelect) {
                        return prefixIndex;
                    }

                    if((value & 0xff) == trie[trieIndex]) {
                        // Child bytes come first, and each byte's next step sits scanOrSelect
                        // cells after it.
                        nextStep = trie[trieIndex + scanOrSelect];
                        if(nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if(segment == head) {
                                segment = null;
                            }
                        }

                        break;
                    }

                    ++trieIndex;
                }
            }

            // A non-negative step is a final option index; a negative step is minus the trie
            // position of the next node.
            if(nextStep >= 0) {
                return nextStep;
            }

            triePos = -nextStep;
            pos = nextPos;
        }

        // Only reached when the buffer ran out in the middle of a scan run.
        if(selectTruncated) {
            return -2;
        }

        return prefixIndex;
    }

    /**
     * Uses the default cursor from CursorSupport when none is given. Throws if that cursor already
     * has a buffer, and otherwise binds it to buffer as writable.
     */
    public static final DataBuffer.Cursor attachCursor(DataBuffer buffer, DataBuffer.Cursor cursor) {
        DataBuffer.Cursor resolved = CursorSupport.orDefault(cursor);
        boolean detached = resolved.buffer == null;
        if(!detached) {
            throw new IllegalStateException("already attached to a buffer".toString());
        }

        resolved.buffer = buffer;
        resolved.writable = true;
        return resolved;
    }
}

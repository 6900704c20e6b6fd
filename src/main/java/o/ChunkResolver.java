/*
 * Maps a video type string to a haveReadFromMediaChunk constant and updates two static counters on
 * every call. "friends_group" maps to FRIENDS_GROUP, "surfer" maps to
 * ForegroundServiceStartNotAllowedException, and "base" maps to BASE. Null, "female_boat" and any
 * other string all map to FEMALE_BOAT. The counters are shared static state with no
 * synchronization, so concurrent callers interleave their updates.
 */
package o;

public final class ChunkResolver {
    // Opaque counters; an unexpected parity makes resolve fail with a runtime exception.
    private static int derivedCounter = 1;
    private static int baseCounter;

    public static final haveReadFromMediaChunk resolve(String videoType) {
        haveReadFromMediaChunk mediaChunk;
        int step = (baseCounter + 16) - 1;
        derivedCounter = step % 128;
        // Each matched case leaves this labeled block directly, so it skips the FEMALE_BOAT
        // fallback at its end. A case that does not match falls out of the switch and reaches that
        // fallback.
        matched: {
            if (step % 2 == 0) {
                int trap = 45 / 0;
            }
            if (videoType != null) {
                derivedCounter = ((baseCounter + 102) - 1) % 128;
                // The hash only narrows the choice, so each case still checks equals. A different
                // string with the same hash breaks out of the switch and gets the fallback result.
                switch (videoType.hashCode()) {
                    case -1663148203:
                        if (videoType.equals("friends_group")) {
                            derivedCounter = (baseCounter + 107) % 128;
                            mediaChunk = haveReadFromMediaChunk.FRIENDS_GROUP;
                            derivedCounter = ((baseCounter + 110) - 1) % 128;
                            break matched;
                        }
                        break;
                    case -891065533:
                        if (videoType.equals("surfer")) {
                            int surferStep = (baseCounter + 60) - 1;
                            derivedCounter = surferStep % 128;
                            mediaChunk = haveReadFromMediaChunk.ForegroundServiceStartNotAllowedException;
                            if (surferStep % 2 == 0) {
                                ((Object) null).hashCode();
                            }
                            baseCounter = (derivedCounter + 31) % 128;
                            break matched;
                        }
                        break;
                    case 3016401:
                        if (videoType.equals("base")) {
                            derivedCounter = (baseCounter + 107) % 128;
                            mediaChunk = haveReadFromMediaChunk.BASE;
                            derivedCounter = (baseCounter + 117) % 128;
                            break matched;
                        }
                        break;
                    case 879855187:
                        // "female_boat" only adjusts baseCounter here; it reaches FEMALE_BOAT
                        // through the same fallback that unknown strings and null use.
                        if (videoType.equals("female_boat")) {
                            baseCounter = ((derivedCounter & 74) + (derivedCounter | 74) + -1) % 128;
                        }
                        break;
                    default:
                        derivedCounter = (((baseCounter | 9) << 1) - (baseCounter ^ 9)) % 128;
                        break;
                }
            }
            // Shared fallback for null input, "female_boat", unknown strings and hash collisions.
            mediaChunk = haveReadFromMediaChunk.FEMALE_BOAT;
            derivedCounter = ((baseCounter + 100) - 1) % 128;
        }
        int finalStep = derivedCounter + 97;
        baseCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return mediaChunk;
    }
}

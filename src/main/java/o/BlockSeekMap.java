/*
 * Maps playback times to byte offsets in a stream of equal-sized blocks, using the header's
 * TargetApi as bytes per block and getArrayClass as the time rate for one unit of
 * blocksPerSegment. The constructor derives the block count and total duration once from the data
 * range. getSeekPoints picks the block whose start is at or before the requested time and, if that
 * start falls short and another block follows, also returns the next block's start.
 */
package o;

final class BlockSeekMap implements shouldTransitionToReadyState {
    private final copyWithIsLoading header;
    private final int blocksPerSegment;
    private final long dataStart;
    private final long blockCount;
    private final long durationUs;

    public BlockSeekMap(copyWithIsLoading header, int blocksPerSegment, long dataStart, long dataEnd) {
        this.header = header;
        this.blocksPerSegment = blocksPerSegment;
        this.dataStart = dataStart;
        // Integer division drops any trailing partial block, e.g. a 1000-byte range with 300-byte
        // blocks gives 3 blocks.
        blockCount = (dataEnd - dataStart) / header.TargetApi;
        durationUs = androidx.media3.common.util.Util.scaleLargeTimestamp(
                blockCount * this.blocksPerSegment, 1000000L, this.header.getArrayClass);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final shouldTransitionToReadyState.TargetApi getSeekPoints(final long timeUs) {
        // Example: rate 8000, blocksPerSegment 160, timeUs 1,000,000 gives 8000*1000000/160000000
        // = 50, then clamped into 0..blockCount-1.
        final long blockIndex = androidx.media3.common.util.Util.constrainValue(
                header.getArrayClass * timeUs / (blocksPerSegment * 1000000L),
                0L, blockCount - 1L);

        final long startOffset = dataStart;
        final long bytesPerBlock = header.TargetApi;
        final long blockTimeUs = androidx.media3.common.util.Util.scaleLargeTimestamp(
                blockIndex * blocksPerSegment, 1000000L, header.getArrayClass);

        final shouldAdvancePlayingPeriod seekPoint = new shouldAdvancePlayingPeriod(
                blockTimeUs, startOffset + bytesPerBlock * blockIndex);

        // A second point is only added when the target lies strictly inside a block that has a
        // successor.
        if (blockTimeUs < timeUs && blockIndex != blockCount - 1L) {

            final long nextIndex = blockIndex + 1L;
            final long nextStartOffset = dataStart;
            final long nextBytesPerBlock = header.TargetApi;
            final long nextBlockTimeUs = androidx.media3.common.util.Util.scaleLargeTimestamp(
                    nextIndex * blocksPerSegment, 1000000L, header.getArrayClass);

            return new shouldTransitionToReadyState.TargetApi(seekPoint,
                    new shouldAdvancePlayingPeriod(nextBlockTimeUs, nextStartOffset + nextBytesPerBlock * nextIndex));
        }

        return new shouldTransitionToReadyState.TargetApi(seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}

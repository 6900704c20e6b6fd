/*
 * Copies one requested byte range into a media cache by reading it through a caching data source,
 * skipping spans already cached and fetching the gaps. cache drives a loop over readPosition. At
 * each point it asks the cache how much is cached or missing, then either jumps forward or calls
 * cacheChunk, which opens the source, drains it through the shared buffer and closes it.
 * contentLength is the absolute end offset, or -1 while unknown; cacheChunk can set it, and once
 * known it ends the loop. The canceled flag can be set from another thread and is checked between
 * steps.
 */
package o;

import androidx.media3.datasource.cache.Cache;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheWriter {
    /**
     * Scratch space for every read; its size sets the most bytes one read call can return.
     */
    private final byte[] buffer;
    private final Cache cache;
    /**
     * Absolute end offset of the range, not a length; -1 means the end is not yet known.
     */
    private long contentLength;
    /**
     * Volatile so a write from another thread is seen. Each check throws InterruptedIOException:
     * at the start of cache, each loop pass, before the fallback open and before each read.
     */
    public volatile boolean canceled;
    private long bytesCached = 0;
    /**
     * Absolute offset of the next byte to examine; it starts at dataSpec.position and only moves
     * forward.
     */
    private long readPosition = 0;
    private final CachingDataSource dataSource;
    private final RequestSpec dataSpec;
    private final String key;
    private final ProgressListener listener;

    /**
     * requestLength is contentLength minus the start position, or -1 when unknown. bytesCached is
     * the running total, and newBytesCached is the amount added by this call (0 for length
     * updates).
     */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    public CacheWriter(CachingDataSource dataSource, RequestSpec dataSpec, byte[] temporaryBuffer, ProgressListener progressListener) {
        this.dataSource = dataSource;
        this.cache = dataSource.cache;
        this.dataSpec = dataSpec;
        // With no buffer given, 131072 bytes are allocated.
        this.buffer = temporaryBuffer == null ? new byte[131072] : temporaryBuffer;
        this.listener = progressListener;
        this.key = dataSource.cacheKeyFactory.buildCacheKey(dataSpec);
        this.readPosition = dataSpec.position;
    }

    public final void cache() throws IOException {
        if (this.canceled) {
            throw new InterruptedIOException();
        }
        Cache cache = this.cache;
        long position = this.dataSpec.position;
        long length = this.dataSpec.length;
        this.bytesCached = cache.TargetApi();
        if (this.dataSpec.length != -1) {
            // A known length fixes the end up front, e.g. position 1000 and length 500 give
            // contentLength 1500.
            this.contentLength = this.dataSpec.length + this.dataSpec.position;
        } else {
            long storedLength = this.cache.ServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException();
            this.contentLength = storedLength == -1 ? -1L : storedLength;
        }
        ProgressListener progressListener = this.listener;
        if (progressListener != null) {
            long end = this.contentLength;
            // Reports the starting totals before any read, with 0 new bytes.
            progressListener.onProgress(end != -1 ? end - this.dataSpec.position : -1L, this.bytesCached, 0L);
        }
        while (true) {
            long end = this.contentLength;
            // With an unknown end this test never stops the loop; only a known contentLength, set
            // later by cacheChunk, can end it.
            if (end != -1 && this.readPosition >= end) {
                return;
            }
            if (this.canceled) {
                throw new InterruptedIOException();
            }
            long currentEnd = this.contentLength;
            int endSign = currentEnd < -1 ? -1 : (currentEnd == -1 ? 0 : 1);
            // Positive: bytes already cached here; otherwise the negated length still to fetch.
            long value = this.cache.value();
            if (value > 0) {
                // A positive value is the length of an already cached run, so the position skips
                // past it without reading.
                this.readPosition += value;
            } else {
                long missingLength = -value;
                // Long.MAX_VALUE marks a gap with no known end, which cacheChunk takes as -1 and
                // reads to end of stream; e.g. value -4096 fetches 4096 bytes.
                if (missingLength == Long.MAX_VALUE) {
                    missingLength = -1;
                }
                long chunkLength = cacheChunk(this.readPosition, missingLength);
                this.readPosition += chunkLength;
            }
        }
    }

    private long cacheChunk(long position, long length) throws IOException {
        // A chunk is last when it reaches the known end or has no length; only then may the
        // observed size redefine contentLength.
        boolean isLastBlock = position + length == this.contentLength || length == -1;
        boolean opened = true;
        long openedLength;
        if (length != -1) {
            RequestSpec requestSpec = this.dataSpec;
            RequestSpec.Builder builder = new RequestSpec.Builder(requestSpec, (byte) 0);
            builder.position = position;
            builder.length = length;
            RequestSpec boundedSpec = builder.build();
            try {
                // First tries a bounded open of exactly the gap. An IOException here closes the
                // source and falls back rather than failing.
                openedLength = this.dataSource.open(boundedSpec);
            } catch (IOException e) {
                CachingDataSource source = this.dataSource;
                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException ignored) {
                    }
                }
                opened = false;
                openedLength = -1;
            }
        } else {
            // An unknown length skips straight to the unbounded open.
            opened = false;
            openedLength = -1;
        }
        if (!opened) {
            if (this.canceled) {
                throw new InterruptedIOException();
            }
            RequestSpec requestSpec2 = this.dataSpec;
            RequestSpec.Builder builder2 = new RequestSpec.Builder(requestSpec2, (byte) 0);
            builder2.position = position;
            builder2.length = -1L;
            RequestSpec unboundedSpec = builder2.build();
            try {
                // Fallback open from the same position to end of stream. A failure here closes the
                // source and is rethrown to the caller of cache.
                openedLength = this.dataSource.open(unboundedSpec);
            } catch (IOException e2) {
                CachingDataSource source2 = this.dataSource;
                if (source2 != null) {
                    try {
                        source2.close();
                    } catch (IOException ignored2) {
                    }
                }
                throw e2;
            }
        }
        int totalRead;
        try {
            if (isLastBlock && openedLength != -1) {
                // If the source reports its size, the end becomes position plus that size before
                // reading.
                updateContentLength(openedLength + position);
            }
            int read = 0;
            totalRead = 0;
            while (read != -1) {
                if (this.canceled) {
                    throw new InterruptedIOException();
                }
                // Reads until -1. Each chunk of bytes adds to bytesCached and totalRead and is
                // reported with its own count as newBytesCached.
                read = this.dataSource.read(this.buffer, 0, this.buffer.length);
                if (read != -1) {
                    this.bytesCached += read;
                    ProgressListener progressListener = this.listener;
                    if (progressListener != null) {
                        long end = this.contentLength;
                        progressListener.onProgress(end != -1 ? end - this.dataSpec.position : -1L, this.bytesCached, read);
                    }
                    totalRead += read;
                }
            }
            if (isLastBlock) {
                // After a last chunk, the end is reset to where reading actually stopped, e.g.
                // position 2000 plus 300 read gives 2300. That is what lets cache exit.
                updateContentLength(position + totalRead);
            }
        } catch (IOException e3) {
            CachingDataSource source3 = this.dataSource;
            if (source3 != null) {
                try {
                    source3.close();
                } catch (IOException ignored3) {
                }
            }
            // Any read failure, including cancellation, closes the source before propagating.
            throw e3;
        }
        this.dataSource.close();
        // cache adds this count to readPosition.
        return totalRead;
    }

    /**
     * Skips the callback when the end is unchanged. Otherwise it stores the new end and reports
     * with 0 new bytes.
     */
    private void updateContentLength(long end) {
        if (this.contentLength == end) {
            return;
        }
        this.contentLength = end;
        ProgressListener progressListener = this.listener;
        if (progressListener != null) {
            progressListener.onProgress(end != -1 ? end - this.dataSpec.position : -1L, this.bytesCached, 0L);
        }
    }
}

/*
 * Lists five source kinds: local, remote, two disk caches, and memory cache.
 */
package o;

public enum logNoSupport {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}

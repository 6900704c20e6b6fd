/*
 * Five constants, each with a long code equal to its position, 0 to 4.
 */
package o;

enum SimpleExoPlayer {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    final long code;

    SimpleExoPlayer(long code) {
        this.code = code;
    }
}

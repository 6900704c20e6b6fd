package o

/**
 * States of a load operation.
 */
public enum class LoadState {
    /**
     * Declaration order fixes the ordinals, so reordering changes comparisons.
     */
    LOADING_INITIAL,
    LOADING_MORE,
    LOADED,
    FINISHED,
    ERROR
}

package com.calmezo.layout.qam.data

/**
 * How the preview shows the LUT: over the whole frame, or split with the unaltered picture along
 * a vertical or diagonal line, the LUT on either side.
 */
enum class LutVisualizationMode {
    FULL,
    VERTICAL_SPLIT,
    VERTICAL_SPLIT_INVERTED,
    DIAGONAL_SPLIT,
    DIAGONAL_SPLIT_INVERTED,
}

/*
 * Computes per-axis factors for scaling a source size onto a target size. Each mode divides the
 * target dimensions by the source dimensions, then chooses or combines those ratios. It packs the
 * result through floatPacker, with the horizontal factor in the upper 32 bits and the vertical
 * factor in the lower 32 bits. The companion creates each mode once, and its accessors return
 * those same instances.
 */
package o

interface ScaleMode {
    /**
     * Returns the packed horizontal and vertical factors that map source onto target, with both
     * sizes read through PackedSize.
     */
    fun scaleFactor(source: Long, target: Long): Long

    companion object {
        private val coverMode: ScaleMode = object : ScaleMode {
            override fun scaleFactor(source: Long, target: Long): Long {
                // Takes the larger ratio for both axes, so the source fills the target on both
                // sides; for example, 200x100 into 400x400 gives ratios 2 and 4, so 4 on each
                // axis.
                val max = Math.max(PackedSize.width(target) / PackedSize.width(source),
                        PackedSize.height(target) / PackedSize.height(source))
                return floatPacker.fromBits((max.toBits().toLong() shl 32)
                        or (max.toBits().toLong() and 0xffffffffL))
            }
        }
        private val containMode: ScaleMode = object : ScaleMode {
            override fun scaleFactor(source: Long, target: Long): Long {
                // Takes the smaller ratio, so the whole source fits inside the target; the same
                // 200x100 into 400x400 case gives 2 on each axis.
                val min = Math.min(PackedSize.width(target) / PackedSize.width(source),
                        PackedSize.height(target) / PackedSize.height(source))
                return floatPacker.fromBits((min.toBits().toLong() shl 32)
                        or (min.toBits().toLong() and 0xffffffffL))
            }
        }
        private val matchWidthMode: ScaleMode
        private val shrinkToFitMode: ScaleMode
        private val stretchMode: ScaleMode

        init {
            // built but never stored
            val matchHeight: ScaleMode = object : ScaleMode {
                override fun scaleFactor(source: Long, target: Long): Long {
                    val f = PackedSize.height(target) / PackedSize.height(source)
                    return floatPacker.fromBits((f.toBits().toLong() shl 32)
                            or (f.toBits().toLong() and 0xffffffffL))
                }
            }
            matchWidthMode = object : ScaleMode {
                override fun scaleFactor(source: Long, target: Long): Long {
                    // Uses the width ratio for both axes, which keeps the aspect ratio whatever
                    // the heights are.
                    val f = PackedSize.width(target) / PackedSize.width(source)
                    return floatPacker.fromBits((f.toBits().toLong() shl 32)
                            or (f.toBits().toLong() and 0xffffffffL))
                }
            }
            shrinkToFitMode = object : ScaleMode {
                override fun scaleFactor(source: Long, target: Long): Long {
                    val result: Long
                    // A source no larger than the target on both axes keeps its size with a factor
                    // of 1. Only a larger source is shrunk by the smaller ratio; for example,
                    // 800x600 into 400x400 gives 0.5 and 0.67, so 0.5.
                    if (PackedSize.width(source) <= PackedSize.width(target)
                            && PackedSize.height(source) <= PackedSize.height(target)) {
                        result = floatPacker.fromBits((1.0f.toBits().toLong() shl 32)
                                or (0xffffffffL and 1.0f.toBits().toLong()))
                    } else {
                        val min = Math.min(PackedSize.width(target) / PackedSize.width(source),
                                PackedSize.height(target) / PackedSize.height(source))
                        result = floatPacker.fromBits((min.toBits().toLong() shl 32)
                                or (0xffffffffL and min.toBits().toLong()))
                    }
                    return result
                }
            }
            ConstantScale()
            stretchMode = object : ScaleMode {
                override fun scaleFactor(source: Long, target: Long): Long {
                    // Scales each axis by its own ratio, so the aspect ratio is not kept; 200x100
                    // into 400x400 packs 2 in the high half and 4 in the low half.
                    val f = PackedSize.width(target) / PackedSize.width(source)
                    val f1 = PackedSize.height(target) / PackedSize.height(source)
                    return floatPacker.fromBits((f.toBits().toLong() shl 32)
                            or (f1.toBits().toLong() and 0xffffffffL))
                }
            }
        }

        fun cover(): ScaleMode {
            return coverMode
        }

        fun contain(): ScaleMode {
            return containMode
        }

        fun matchWidth(): ScaleMode {
            return matchWidthMode
        }

        fun shrinkToFit(): ScaleMode {
            return shrinkToFitMode
        }

        fun stretch(): ScaleMode {
            return stretchMode
        }
    }
}

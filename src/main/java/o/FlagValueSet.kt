/*
 * Holds sixteen Long values in four groups of four and turns one of them into a composer-bound
 * state on request. Within each group, the first flag chooses between the T-first pair and the
 * F-first pair, and the second flag chooses within that pair. Each pick method opens a composer
 * group with its own fixed key and boxes the chosen value as a PackedValue. It then creates the
 * state through StateFactory inside that group and closes the group before returning. Equality and
 * hashing both walk all sixteen fields in the same order through PackedValue helpers.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Sixteen packed values in four groups. Each group is picked from by two flags.
 */
class FlagValueSet private constructor(
    private val g1TT: Long, private val g2TT: Long, private val g3TT: Long, private val g4TT: Long,
    private val g1TF: Long, private val g2TF: Long, private val g3TF: Long, private val g4TF: Long,
    private val g1FT: Long, private val g2FT: Long, private val g3FT: Long, private val g4FT: Long,
    private val g1FF: Long, private val g2FF: Long, private val g3FF: Long, private val g4FF: Long
) {
    // The marker only sets this public constructor apart from the private one.
    constructor(
        g1TT: Long, g2TT: Long, g3TT: Long, g4TT: Long,
        g1TF: Long, g2TF: Long, g3TF: Long, g4TF: Long,
        g1FT: Long, g2FT: Long, g3FT: Long, g4FT: Long,
        g1FF: Long, g2FF: Long, g3FF: Long, g4FF: Long,
        marker: DefaultConstructorMarker?
    ) : this(
        g1TT, g2TT, g3TT, g4TT,
        g1TF, g2TF, g3TF, g4TF,
        g1FT, g2FT, g3FT, g4FT,
        g1FF, g2FF, g3FF, g4FF
    )

    /**
     * Reads only the first group. g1T picks between the g1T* and g1F* pair, then g2T picks within
     * it. For example, g1T = false and g2T = true returns a state holding g1FT.
     */
    fun pick1(g1T: Boolean, g2T: Boolean, `$composer`: GroupComposer): ValueState<PackedValue> {
        // Each of the four pick methods passes a different key here. The endGroup below must stay
        // matched with this call, so the state is always created between the two.
        `$composer`.startGroup(-1539933265)
        // The chosen Long is boxed before StateFactory.create sees it, and the same composer is
        // handed on.
        val state = StateFactory.create(
            PackedValue.box(
                if (g1T) {
                    if (g2T) g1TT else g1TF
                } else {
                    if (g2T) g1FT else g1FF
                }
            ),
            `$composer`
        )
        // Closes the group only after the state exists, so any composer work done by create stays
        // inside the group.
        `$composer`.endGroup()
        return state
    }

    /**
     * Same selection as pick1, but over the second group under its own group key. For example, g1T
     * = true and g2T = false gives g2TF.
     */
    fun pick2(g1T: Boolean, g2T: Boolean, `$composer`: GroupComposer): ValueState<PackedValue> {
        `$composer`.startGroup(961511844)
        val state = StateFactory.create(
            PackedValue.box(
                if (g1T) {
                    if (g2T) g2TT else g2TF
                } else {
                    if (g2T) g2FT else g2FF
                }
            ),
            `$composer`
        )
        `$composer`.endGroup()
        return state
    }

    /**
     * Same selection over the third group with a distinct key. Both flags false gives g3FF.
     */
    fun pick3(g1T: Boolean, g2T: Boolean, `$composer`: GroupComposer): ValueState<PackedValue> {
        `$composer`.startGroup(462653665)
        val state = StateFactory.create(
            PackedValue.box(
                if (g1T) {
                    if (g2T) g3TT else g3TF
                } else {
                    if (g2T) g3FT else g3FF
                }
            ),
            `$composer`
        )
        `$composer`.endGroup()
        return state
    }

    /**
     * Same selection over the fourth group with a distinct key. Both flags true gives g4TT.
     */
    fun pick4(g1T: Boolean, g2T: Boolean, `$composer`: GroupComposer): ValueState<PackedValue> {
        `$composer`.startGroup(-153383122)
        val state = StateFactory.create(
            PackedValue.box(
                if (g1T) {
                    if (g2T) g4TT else g4TF
                } else {
                    if (g2T) g4FT else g4FF
                }
            ),
            `$composer`
        )
        `$composer`.endGroup()
        return state
    }

    /**
     * Two sets are equal only when all sixteen fields match pairwise under
     * PackedValue.equalsValue. The && chain stops at the first mismatch, and any object that is
     * not a FlagValueSet is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagValueSet) return false
        // This is just other after the smart cast by the is-check above.
        val otherModified = other
        return PackedValue.equalsValue(
            g1TT,
            otherModified.g1TT
        ) &&
                PackedValue.equalsValue(
                    g2TT,
                    otherModified.g2TT
                ) &&
                PackedValue.equalsValue(
                    g3TT,
                    otherModified.g3TT
                ) &&
                PackedValue.equalsValue(
                    g4TT,
                    otherModified.g4TT
                ) &&
                PackedValue.equalsValue(
                    g1TF,
                    otherModified.g1TF
                ) &&
                PackedValue.equalsValue(
                    g2TF,
                    otherModified.g2TF
                ) &&
                PackedValue.equalsValue(
                    g3TF,
                    otherModified.g3TF
                ) &&
                PackedValue.equalsValue(
                    g4TF,
                    otherModified.g4TF
                ) &&
                PackedValue.equalsValue(
                    g1FT,
                    otherModified.g1FT
                ) &&
                PackedValue.equalsValue(
                    g2FT,
                    otherModified.g2FT
                ) &&
                PackedValue.equalsValue(
                    g3FT,
                    otherModified.g3FT
                ) &&
                PackedValue.equalsValue(
                    g4FT,
                    otherModified.g4FT
                ) &&
                PackedValue.equalsValue(
                    g1FF,
                    otherModified.g1FF
                ) &&
                PackedValue.equalsValue(
                    g2FF,
                    otherModified.g2FF
                ) &&
                PackedValue.equalsValue(
                    g3FF,
                    otherModified.g3FF
                ) &&
                PackedValue.equalsValue(
                    g4FF,
                    otherModified.g4FF
                )
    }

    /**
     * Folds the sixteen PackedValue.hashValue results with multiplier 31, in the field order that
     * equals uses. Int arithmetic wraps on overflow, so the result can be any Int, including
     * negatives.
     */
    override fun hashCode(): Int {
        var result = PackedValue.hashValue(g1TT)
        result = 31 * result + PackedValue.hashValue(g2TT)
        result = 31 * result + PackedValue.hashValue(g3TT)
        result = 31 * result + PackedValue.hashValue(g4TT)
        result = 31 * result + PackedValue.hashValue(g1TF)
        result = 31 * result + PackedValue.hashValue(g2TF)
        result = 31 * result + PackedValue.hashValue(g3TF)
        result = 31 * result + PackedValue.hashValue(g4TF)
        result = 31 * result + PackedValue.hashValue(g1FT)
        result = 31 * result + PackedValue.hashValue(g2FT)
        result = 31 * result + PackedValue.hashValue(g3FT)
        result = 31 * result + PackedValue.hashValue(g4FT)
        result = 31 * result + PackedValue.hashValue(g1FF)
        result = 31 * result + PackedValue.hashValue(g2FF)
        result = 31 * result + PackedValue.hashValue(g3FF)
        result = 31 * result + PackedValue.hashValue(g4FF)
        return result
    }
}

/*
 * A node holding a name, a list of content changes, flags, two optional FragmentInfo values, seven
 * Float weights, a Kind and a Mode, all as read-only properties, with equality and hashing based
 * on their values.
 */
package o

class ContentNode(
    val name: String,
    val items: List<ContentChange>,
    val flags: Flags,
    val info: FragmentInfo?,
    val weightA: Float,
    val secondInfo: FragmentInfo?,
    val weightB: Float,
    val weightC: Float,
    val kind: Kind,
    val mode: Mode,
    val weightD: Float,
    val weightE: Float,
    val weightF: Float,
    val weightG: Float,
) : Node() {

    /**
     * Checks all fourteen properties, in a different order from hashCode but over the same set, so
     * nodes that compare equal also produce equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNode) return false

        if (name != other.name) return false
        if (info != other.info) return false
        if (weightA != other.weightA) return false
        if (secondInfo != other.secondInfo) return false
        if (weightB != other.weightB) return false
        if (weightC != other.weightC) return false
        if (kind != other.kind) return false
        if (mode != other.mode) return false
        if (weightD != other.weightD) return false
        if (weightE != other.weightE) return false
        if (weightF != other.weightF) return false
        if (weightG != other.weightG) return false
        if (flags != other.flags) return false
        // List equality goes element by element, so it is checked last, after every cheaper field
        // has matched.
        if (items != other.items) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, and a null FragmentInfo counts as 0; for example,
     * starting from the name hash h, adding items gives 31 * h + items.hashCode().
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + weightA.hashCode()
        result = 31 * result + (secondInfo?.hashCode() ?: 0)
        result = 31 * result + weightB.hashCode()
        result = 31 * result + weightC.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + weightD.hashCode()
        result = 31 * result + weightE.hashCode()
        result = 31 * result + weightF.hashCode()
        result = 31 * result + weightG.hashCode()
        result = 31 * result + flags.hashCode()
        return result
    }
}

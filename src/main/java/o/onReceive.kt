/*
 * Holds a resource id together with weight, style, loadingStrategy and variationSettings values,
 * and compares instances by value: two instances are equal only when all five properties match.
 */
package o

class onReceive(
    val resId: Int,
    override val weight: `NetworkTypeObserver$Api31$DisplayInfoCallback`,
    override val style: updateNetworkType,
    val variationSettings: disambiguate4gAnd5gNsa.ServiceStartNotAllowedException,
    override val loadingStrategy: `lambda$register$0$androidx_media3_common_util_NetworkTypeObserver`
) : maybeSetInteger {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onReceive) return false
        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (variationSettings != other.variationSettings) return false
        if (loadingStrategy != other.loadingStrategy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        // Hashes the same five properties that equals compares, though in a different order, so
        // equal objects always get equal hashes.
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    /**
     * variationSettings is left out of this text even though it takes part in equals and hashCode.
     */
    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=$style, loadingStrategy=$loadingStrategy)"
}

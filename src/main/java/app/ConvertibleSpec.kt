/*
 * Wraps two float settings, defaulting to 1 and 1500, and an optional value of type T. Both
 * vectorize methods build the same VectorizedSpec, converting the value through the given
 * converter only when it is non-null and passing null otherwise.
 */
package app

class ConvertibleSpec<T>(
    val first: Float = 1f,
    val second: Float = 1500f,
    val value: T? = null
) : FiniteSpec<T> {

    override fun vectorize(componentFromFormulaBuilder: VectorConverter): Vectorized {
        return VectorizedSpec(
            first,
            second,
            value?.let { componentFromFormulaBuilder.toVector().invoke(it) }
        )
    }

    override fun vectorizeFinite(componentFromFormulaBuilder: VectorConverter): FiniteVectorized {
        return VectorizedSpec(
            first,
            second,
            value?.let { componentFromFormulaBuilder.toVector().invoke(it) }
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is ConvertibleSpec<*>) false
        else {
            other.first == first && other.second == second && other.value == value
        }
    }

    /**
     * Mixes the same three fields that equals compares, with a null value counting as 0, so equal
     * specs get equal hashes.
     */
    override fun hashCode() = 31 * ((value?.hashCode() ?: 0) * 31 + first.hashCode()) + second.hashCode()
}

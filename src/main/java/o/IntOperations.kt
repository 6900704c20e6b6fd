/*
 * Holds two shared MergeOperation instances: one picks the smaller of two ints and the other the
 * larger. apply runs a Mergeable's merger on a pair. Both operations are created once with the
 * file facade, so getMin and getMax return the same instance on every call.
 */
@file:JvmName("IntOperations")

package o

private val minOperation: MergeOperation = MergeOperation(MinFunction)
private val maxOperation: MergeOperation = MergeOperation(MaxFunction)

fun apply(source: Mergeable, first: Int, second: Int): Int {
    return source.merger.invoke(first, second)
}

fun getMin(): MergeOperation {
    return minOperation
}

fun getMax(): MergeOperation {
    return maxOperation
}

/**
 * invoke forwards to Math.min, so (3, 7) gives 3; the superclass gets the name and signature
 * min(II)I.
 */
private object MinFunction : MethodReference(2, MathFunctions::class.java, "min", "min(II)I", 1), Func2<Int, Int, Int> {

    fun min(first: Int, second: Int): Int {
        return Math.min(first, second)
    }

    override fun invoke(first: Int, second: Int): Int {
        return min(first, second)
    }
}

private object MaxFunction : MethodReference(2, MathFunctions::class.java, "max", "max(II)I", 1), Func2<Int, Int, Int> {

    fun max(first: Int, second: Int): Int {
        return Math.max(first, second)
    }

    override fun invoke(first: Int, second: Int): Int {
        return max(first, second)
    }
}

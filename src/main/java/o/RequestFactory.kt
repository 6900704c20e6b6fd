/*
 * Adapts an untyped three-argument call to withPacker, which casts the arguments and resolves a
 * value from the second argument using a Long read from the third. From that value it takes a
 * width, a height and an offset, then builds the result from the first argument. A shared instance
 * sits in the companion.
 */
package o

internal class RequestFactory internal constructor() : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * A ClassCastException is thrown if any argument has a different type.
     */
    public override operator fun invoke(only: Any?, empty: Any?, offsetUs: Any?): Any? =
        withPacker(only as toBundleWithOneWindowOnly, empty as isEmpty, (offsetUs as getTimestampOffsetUs).SuppressLint)

    public fun withPacker(only: toBundleWithOneWindowOnly, empty: isEmpty, offsetUs: Long): `access$1000` {
        val resolve: `access$300` = empty.ServiceStartNotAllowedException(offsetUs)
        // An IllegalStateException is thrown when the lookup yields Int.MIN_VALUE, so that
        // sentinel never reaches the offset arithmetic.
        check(resolve.TargetApi(createForMalformedDataOfUnknownType.value() as createForUnsupportedContainerFeature) != Int.MIN_VALUE)

        val line: Int = resolve.TargetApi(createForMalformedDataOfUnknownType.value() as createForUnsupportedContainerFeature)
        // Offset handed to the placement block: SuppressLint minus the line value, less 5.
        val offset: Int = resolve.SuppressLint - line - 5
        val height: Int = resolve.SuppressLint
        val width: Int = resolve.ForegroundServiceStartNotAllowedException_3

        // Mask 4 leaves the third argument at its default.
        return toBundleWithOneWindowOnly.`TargetApi$default`(only, width, height, null, OffsetPlacer(resolve, offset), 4, null)
    }

    companion object {
        @JvmField
        val INSTANCE: RequestFactory = RequestFactory()
    }
}

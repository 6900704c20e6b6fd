/*
 * Declares recording requirements: a Format that pairs a dynamic range with a resolution, plus one
 * shared preset instance. It also declares a sealed Failure hierarchy in which every subtype
 * carries a cause and an integer code, while only Recoverable and WithMessage add fields of their
 * own.
 */
package o

internal interface Requirements : BaseRequirements {

    /** A recording format that a group of looks needs. */
    data class Format(val dynamicRange: DynamicRange, val resolution: Resolution) : Requirements

    companion object {
        /** The Sony film looks want 10-bit HDR in 4K. */
        @JvmField
        val SONY_FILM_LOOKS_REQUIREMENTS: Requirements = Format(DynamicRange.HDR_10_BIT, Resolution.RESOLUTION_3840_2160)
    }

    /**
     * Because the class is sealed, a when over its subtypes can be exhaustive, and code is stored
     * without any range check.
     */
    sealed class Failure(
        val cause: Throwable,
        val code: Int
    ) {

        class Basic constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Recoverable :
            Failure {

            val recoverable: Boolean
            val retryCount: Int

            /**
             * Both vals are assigned here after super runs, so each is set exactly once.
             */
            constructor(e: Throwable, i: Int, recoverable: Boolean, retryCount: Int) : super(
                e, i) {
                this.recoverable = recoverable
                this.retryCount = retryCount
            }
        }

        /**
         * This message is a separate property from cause.message and is not derived from it.
         */
        class WithMessage constructor(
            e: Throwable,
            i: Int,
            val message: String
        ) :
            Failure(e, i)


        class General constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Standard constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Ordinary constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Common constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Regular constructor(e: Throwable, i: Int) :
            Failure(e, i)

        class Plain constructor(e: Throwable, i: Int) :
            Failure(e, i)
    }
}

package o

/** kotlinx.coroutines.flow.Flow under the name PremiumStatusSource uses (its events). */
typealias clearFrameRateSingleCmd<T> = kotlinx.coroutines.flow.Flow<T>

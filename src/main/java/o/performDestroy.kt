/*
 * Wraps Compose alignments as performDestroy or one of its two nested types. The of overloads
 * return a value that is already wrapped as it is. Otherwise they build an object that forwards
 * every Alignment member to the given alignment. SuppressLint hands out fixed alignments through
 * those overloads.
 */
package o

import androidx.compose.ui.Alignment

/**
 * androidx.compose.ui.Alignment under an obfuscated name: TargetApi is Alignment.Horizontal,
 * ServiceStartNotAllowedException is Alignment.Vertical and SuppressLint the companion with the
 * served alignments.
 */
interface performDestroy : Alignment {
    interface TargetApi : Alignment.Horizontal
    interface ServiceStartNotAllowedException : Alignment.Vertical

    object SuppressLint {
        /**
         * The three fields are built once, when SuppressLint is first used. Each function below
         * builds a new wrapper on every call.
         */
        @JvmField val value: performDestroy = of(Alignment.TopStart)
        @JvmField val ForegroundServiceStartNotAllowedException: performDestroy = of(Alignment.Center)
        @JvmField val TargetApi: ServiceStartNotAllowedException = of(Alignment.CenterVertically)
        /**
         * Returns the same Center wrapper that the field of that name holds.
         */
        fun ForegroundServiceStartNotAllowedException() = ForegroundServiceStartNotAllowedException
        fun equals(): TargetApi = of(Alignment.Start)
        fun TypeReference(): TargetApi = of(Alignment.CenterHorizontally)
        fun createSpecializedTypeReference(): TargetApi = of(Alignment.End)
        fun getRawType(): ServiceStartNotAllowedException = of(Alignment.Top)
        fun containsTypeVariable(): performDestroy = of(Alignment.BottomCenter)
        fun ServiceStartNotAllowedException(): performDestroy = of(Alignment.CenterStart)
        fun getArrayClass(): performDestroy = of(Alignment.BottomEnd)
        fun `TypeReference$SpecializedBaseTypeReference`(): performDestroy = of(Alignment.TopCenter)
    }

    companion object {
        /**
         * Both fields refer to the one SuppressLint object.
         */
        @JvmField val SuppressLint_3 = SuppressLint
        @JvmField val COMPANION = SuppressLint

        /**
         * The as? check stops a wrapper from being wrapped twice. Delegation forwards no Any
         * members, so a new wrapper keeps Any's equals, hashCode and toString, not the
         * alignment's.
         */
        @JvmStatic
        fun of(alignment: Alignment): performDestroy = alignment as? performDestroy ?: object : performDestroy, Alignment by alignment {}

        @JvmStatic
        fun of(alignment: Alignment.Horizontal): TargetApi = alignment as? TargetApi ?: object : TargetApi, Alignment.Horizontal by alignment {}

        @JvmStatic
        fun of(alignment: Alignment.Vertical): ServiceStartNotAllowedException =
            alignment as? ServiceStartNotAllowedException ?: object : ServiceStartNotAllowedException, Alignment.Vertical by alignment {}
    }
}

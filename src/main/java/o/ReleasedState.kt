package o

/**
 * Base class for objects that track whether they have been released.
 */
sealed class ReleasedState {

    /**
     * This is internal so only this module can change the released state; Flag widens it to
     * public.
     */
    internal abstract fun setReleased(
        released: Boolean
    )

    /**
     * Holds the released state in a volatile flag.
     */
    class Flag : ReleasedState() {

        // Volatile so a release made on one thread is seen by checkNotReleased on another.
        @Volatile
        private var released: Boolean = false

        /**
         * Checks whether this instance is released.
         *
         * @exception IllegalStateException If this instance is already released
         */
        override fun checkNotReleased() {
            check(!released) { "Already released" }
        }

        /** Sets the value of the `released` boolean variable. */
        public override fun setReleased(
            released: Boolean
        ) {
            this.released = released
        }
    }

    /**
     * Checks whether this instance is released.
     *
     * @exception IllegalStateException If this instance is already released
     */
    abstract fun checkNotReleased()
}

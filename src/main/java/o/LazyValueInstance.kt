package o

class LazyValueInstance {
    companion object {
        /**
         * One shared LazyValue built from NullProvider; getInstance always returns this object.
         */
        private val instance: LazyValue<getPreviousMediaItemIndex> = LazyValue(NullProvider)

        @JvmStatic
        public fun getInstance(): LazyValue<getPreviousMediaItemIndex> {
            return instance
        }
    }
}

package o

object EmptySource : `access$3200`(null) {

    override fun <T> value(source: `access$2900`<T>): T {
        throw IllegalStateException("".toString())
    }

    /**
     * Reports false for every source, while value always throws instead of returning.
     */
    override fun ServiceStartNotAllowedException(source: `access$2900`<*>): Boolean {
        return false
    }
}

/*
 * A strategy that maps a space and a size to an integer offset, with one shared default instance
 * returned by value().
 */
package o

interface PaddingValuesElement {

    fun ServiceStartNotAllowedException(
        unknownNull: UnknownNull, space: Int, size: Int
    ): Int

    companion object ForegroundServiceStartNotAllowedException {
        private val ServiceStartNotAllowedException: PaddingValuesElement = value

        fun value(): PaddingValuesElement {
            return ServiceStartNotAllowedException
        }

        object value : PaddingValuesElement {
            // Offset that centers size within space.
            override fun ServiceStartNotAllowedException(
                unknownNull: UnknownNull, space: Int, size: Int
            ): Int {
                // Each half is rounded down separately, so space 7 and size 3 give 3 - 1 = 2;
                // unknownNull is ignored.
                return space / 2 - size / 2
            }
        }
    }
}

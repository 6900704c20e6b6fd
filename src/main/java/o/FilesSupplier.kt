/*
 * Builds a three-argument content function for the AlignmentMapper it holds: invoke defers to
 * createContent, which wraps the mapper in a new ViewSetup, hands it to the object returned by
 * getPopEnterAnim and casts that object to the function type, so each call builds a fresh
 * ViewSetup.
 */
package o

internal class FilesSupplier(private val fragment: AlignmentMapper) :
    connectToServices(0),
    Function0<Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>> {

    override fun invoke(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        // counterB is never assigned in this class, so it stays 0 and counterA becomes 0 + 76 - 1
        // = 75 here.
        val i = counterB + 76 - 1
        counterA = i % 128
        val files = createContent()
        val i2 = counterB
        val i3 = (i2 and 0x7d.inv()) or (i2.inv() and 0x7d)
        val i4 = (i2 and 0x7d) shl 1
        val i5 = (i3 and i4) + (i4 or i3)
        counterA = i5 % 128
        return files
    }

    @Suppress("UNCHECKED_CAST")
    fun createContent(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        val content = ViewSetup(fragment)
        val lambda = getPopEnterAnim(-1576185440, true)
        val i = counterB
        // 2·(i or 103) − (i xor 103) equals i + 103, so with counterB at 0 the result is 103,
        // which is odd, and the first branch is taken.
        val i1 = ((i or 0x67) shl 1) - (i xor 0x67)
        counterA = i1 % 128
        val files: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        if (i1 % 2 != 0) {
            lambda.ForegroundServiceStartNotAllowedException(content)
            files = lambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        } else {
            lambda.ForegroundServiceStartNotAllowedException(content)
            files = lambda as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
            (null as Any?)!!.hashCode()
        }
        val i2 = counterB
        val i3 = i2 and 9
        val i4 = (((i2 xor 9) or i3) shl 1) - (-((i2 or 9) and i3.inv())).inv() - 1
        counterA = i4 % 128
        return files
    }

    private companion object {
        // Counters stepped on every call; some parities take a branch that throws.
        private var counterA = 1
        private var counterB = 0
    }
}

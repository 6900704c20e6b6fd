/*
 * Function that ignores its argument and calls the stored thunk on each invocation.
 */
package o

class ThunkMapper(private val thunk: () -> Any?) : (Any) -> Any? {
        override fun invoke(_ignored: Any) = thunk()
    }

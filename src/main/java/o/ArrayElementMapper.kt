/*
 * Applies the stored two-argument function to an index and the array element at that index. invoke
 * unboxes a Number and passes it to value. Both methods write a counter shared by all instances
 * and throw when their sum comes out even.
 */
package o

class ArrayElementMapper(private var stopped: Function2<Int, Any?, Any?>,
                         private var items: Array<Any?>) :
    FunctionBase(1), Function1<Any, Any?> {
    companion object {
        private var stateA:Int
        private var stateB:Int
        init {
            stateA = 1
            stateB = 0
        }
    }


    override fun invoke(i: Any): Any?
    {
        val i2: Int = stateB + 37
        stateA = i2 % 128
        val o: Any? = value((i as Number).toInt())
        // Rolling counter; an even value aborts
        val i4: Int = stateB + 45
        stateA = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return o
    }

    fun value(i: Int): Any? {
        // Rolling counter; an even value aborts after the call
        val i3: Int = stateB + 47
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            stopped.invoke(i, items[i])
            throw ArithmeticException("/ by zero")
        }
        val `object`: Any? = stopped.invoke(i, items[i])
        val i5: Int = stateB + 123
        stateA = i5 % 128
        return `object`
    }
}

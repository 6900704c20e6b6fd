/*
 * Wraps a function as a ValueConsumer that forwards each accepted value to it; equals and hashCode
 * go by the wrapped delegate, so wrappers around one function match.
 */
package o

internal class GimbalSurfaceOwnerWrapper(private val released: SingleArgFunction<Any?, Any?>):
    DelegateSupplier, ValueConsumer<Any?>{
    override fun getDelegate(): kotlin.Function<*> = released
    override fun accept(p1: Any?) { released.invoke(p1) }

    override fun equals(other: Any?): Boolean{
        if( other !is ValueConsumer<*> || other !is DelegateSupplier )return false
        return  getDelegate() == other.getDelegate()
    }
    override fun hashCode(): Int = getDelegate().hashCode()
}

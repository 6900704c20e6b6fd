/*
 * Property accessor whose get passes both arguments to the callable from getCallable() and returns
 * that call's result.
 */
package o;

public final class RemoteMethod extends PropertyAccessor {
    public RemoteMethod(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // o.PropertyAccessor
    public final Object get(Object obj, Object obj2) {
        return getCallable().call(obj, obj2);
    }
}

/*
 * Abstraction over a reflective Member: it reports a Type and a list of parameter Types, exposes
 * the member itself, and invokes it with an argument array. The nested helper checks the argument
 * count before such a call.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface setScalarWhiteBalance<M extends Member>
{
    Type ServiceStartNotAllowedException();
    
    List<Type> SuppressLint();
    
    Object TargetApi(final Object[] p0) throws IllegalAccessException, InstantiationException, InvocationTargetException;
    
    M value();
    
    public final class TargetApi
    {
        /**
         * Throws IllegalArgumentException when the counts differ; two parameters and three
         * arguments give "Callable expects 2 arguments, but 3 were provided."
         */
        public static <M extends Member> void ForegroundServiceStartNotAllowedException(final setScalarWhiteBalance<? extends M> callable, final Object[] array) {
            clearConnections.SuppressLint(array, "");
            clearConnections.SuppressLint(callable, "");
            if (callable.SuppressLint().size() != array.length) {
                final StringBuilder sb = new StringBuilder("Callable expects ");
                clearConnections.SuppressLint(callable, "");
                sb.append(callable.SuppressLint().size());
                sb.append(" arguments, but ");
                sb.append(array.length);
                sb.append(" were provided.");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }
}

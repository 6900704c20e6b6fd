/*
 * Reads a method's or constructor's parameter names by reflection, so the code also loads on
 * runtimes that lack java.lang.reflect.Parameter. The first call looks up getParameters and
 * Parameter.getName and stores both in a static cache, and later calls reuse them. If either
 * lookup is missing, the result is null.
 */
package common;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Reads parameter names through java.lang.reflect.Parameter when the runtime offers it.
final class ParameterNameReader {
    /**
     * Built from whichever member is passed first, then shared by all instances and all later
     * calls.
     */
    private static Accessors cache;
    public static final ParameterNameReader INSTANCE = new ParameterNameReader();

    public static final class Accessors {
        final Method nameMethod;
        final Method parametersMethod;

        public Accessors(Method parametersMethod, Method nameMethod) {
            this.parametersMethod = parametersMethod;
            this.nameMethod = nameMethod;
        }
    }

    private ParameterNameReader() {
    }

    private static Accessors buildAccessors(Member member) throws ClassNotFoundException, NoSuchMethodException {
        NullChecks.checkParameter(member, "");
        Method method;
        try {
            method = member.getClass().getMethod("getParameters");
        } catch (NoSuchMethodException unused) {
            // Without getParameters, both accessors are null, so getParameterNames returns null on
            // every later call.
            return new Accessors(null, null);
        }
        return new Accessors(method, ClassLoaders.getClassLoader(member.getClass()).loadClass("java.lang.reflect.Parameter").getMethod("getName"));
    }

    public final List<String> getParameterNames(Member member) {
        try {
            NullChecks.checkParameter(member, "");
            Accessors accessors = cache;
            if (accessors == null) {
                synchronized (this) {
                    accessors = cache;
                    if (accessors == null) {
                        accessors = buildAccessors(member);
                        cache = accessors;
                    }
                }
            }
            Method parametersMethod = accessors.parametersMethod;
            if (parametersMethod == null) {
                return null;
            }
            Method nameMethod = accessors.nameMethod;
            if (nameMethod == null) {
                return null;
            }
            // For a method with two parameters, this returns two Parameter objects, and their
            // names are collected in declaration order.
            Object result = parametersMethod.invoke(member, new Object[0]);
            NullChecks.checkValue(result);
            Object[] parameters = (Object[]) result;
            Collection<String> names = new ArrayList<>(parameters.length);
            for (Object parameter : parameters) {
                Object name = nameMethod.invoke(parameter, new Object[0]);
                NullChecks.checkValue(name);
                names.add((String) name);
            }
            return (List<String>) names;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as the original Throwable, so
            // reflective errors reach callers without extra wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

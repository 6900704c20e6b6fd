/*
 * Wraps a Java Class and a name, and serves the Class through ClassProvider. Equality and hash
 * depend only on the Class, so two wrappers with different names around the same Class are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class KClassImpl implements ClassProvider {
    private final Class<?> jClass;
    private final String name;

    public KClassImpl(Class<?> cls, String name) {
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter((Object) name, "");
        this.jClass = cls;
        this.name = name;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // The name is not compared, which keeps equals consistent with hashCode, since hashCode
        // also uses only the Class.
        if (!(obj instanceof KClassImpl) || !Intrinsics.areEqual(this.jClass, ((KClassImpl) obj).jClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output is the Class's own text followed by a fixed note that Kotlin reflection is not
        // available.
        return new StringBuilder().append(this.jClass.toString()).append(" (Kotlin reflection is not available)").toString();
    }
}

/*
 * Supplies one shared Marker instance built in code, and ensurePresent puts it in front of an
 * annotation array that has no Marker yet. Equality and hashing follow the annotation contract for
 * an annotation with no members.
 */
package app;

import java.lang.annotation.Annotation;

final class DefaultAnnotation implements Marker {

    private static final Marker INSTANCE = new DefaultAnnotation();

    @Override // app.Marker
    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // An annotation with no members hashes to 0 under the java.lang.annotation.Annotation
        // contract, so this matches Marker instances that the runtime creates.
        return 0;
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }

    static Annotation[] ensurePresent(Annotation[] annotationArr) {
        if (Annotations.isPresent(annotationArr, Marker.class)) {
            return annotationArr;
        }
        // Builds a copy one slot longer with the instance first, e.g. [A, B] becomes [Marker, A,
        // B]; the input array itself is not changed.
        Annotation[] annotationArr2 = new Annotation[annotationArr.length + 1];
        annotationArr2[0] = INSTANCE;
        System.arraycopy(annotationArr, 0, annotationArr2, 1, annotationArr.length);
        return annotationArr2;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        // Any Marker equals this one, because Marker has no members to compare.
        return obj instanceof Marker;
    }
}

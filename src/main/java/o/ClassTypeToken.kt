/*
 * Wraps a reflected Class as a type token, giving it back as a reflection Type and mapping it to a
 * primitive kind; it carries no annotations and is never marked.
 */
package o

import java.lang.reflect.Type

class ClassTypeToken(private val clazz: Class<*>) : ReflectType(), PrimitiveElement {

private val marked = false
private val annotations: Collection<AnnotationRef> = EmptyLists.EMPTY as Collection<AnnotationRef>

public override fun reflectType(): Type {
    return clazz
}

public override fun primitiveKind(): PrimitiveKind? {
    // void is turned away before the name lookup and yields null.
    if (clazz == java.lang.Void.TYPE) {
        return null
    }
    return PrimitiveInfo.byName(clazz.name).kind
}

public override fun value(): Collection<AnnotationRef> {
    return annotations
}

override fun isMarked(): Boolean {
    return this.marked
}
}

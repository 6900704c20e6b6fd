/*
 * Stands for a namespace known only by its identifier: it reports no annotations, members or
 * children, finds no annotation for any identifier and is never marked.
 */
package o

class ChangedHolder(private val changed: Identifier) : ElementBase(), Namespace {

public override fun identifier(): Identifier {
    return this.changed
}

public override fun value(): Collection<AnnotationRef> {
    return EmptyLists.EMPTY as Collection<AnnotationRef>
}

override fun members(type: OneArgFunction<in SimpleName, Boolean>): Collection<NamespaceEntry> {
    return EmptyLists.EMPTY as Collection<NamespaceEntry>
}

public override fun children(): Collection<Namespace> {
    return EmptyLists.EMPTY as Collection<Namespace>
}

override fun equals(other: Any?): Boolean {
    // Equality and hashCode use only the wrapped identifier, so two holders of the same identifier
    // count as one key in a hash set or map.
    return other is ChangedHolder && changed == other.changed
}

override fun hashCode(): Int {
    return changed.hashCode()
}

override fun toString(): String {
    return javaClass.name + ": " + changed
}

public override fun findAnnotation(changed2: Identifier): AnnotationRef? {
    return null
}
override fun isMarked(): Boolean {
    return false
}
}

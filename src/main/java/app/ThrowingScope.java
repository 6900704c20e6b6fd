/*
 * A scope in which every overridden lookup fails with IllegalStateException; only toString returns
 * normally. Name-set queries throw with no message. Lookups by name throw with debugName() plus
 * the requested name, and getMembers throws with debugName() alone. getFunctions and getProperties
 * go through functionSet and propertySet, so they fail in the same way. The constructor
 * null-checks its first argument and gives AbstractScope a copy of the string array.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class ThrowingScope extends AbstractScope {
    public ThrowingScope(CommunicationAudioLevelOuterClass communicationAudioLevelOuterClass, String... strArr) {
        // The helpers run inside the super call because nothing can execute before it. checkArray
        // passes a copy, so later writes to an array the caller passed explicitly as varargs do
        // not reach the scope.
        super(checkCaloc(communicationAudioLevelOuterClass), checkArray(strArr));
    }

    private static CommunicationAudioLevelOuterClass checkCaloc(CommunicationAudioLevelOuterClass communicationAudioLevelOuterClass) {
        RuntimeChecks.checkNotNull((Object) communicationAudioLevelOuterClass, "");
        return communicationAudioLevelOuterClass;
    }

    @Override // app.AbstractScope
    public final void recordLookup(EntityName name, LookupSite site) {
        RuntimeChecks.checkNotNull((Object) name, "");
        RuntimeChecks.checkNotNull((Object) site, "");
        // Throws with no message, unlike the lookups by name further down.
        throw new IllegalStateException();
    }

    @Override // app.AbstractScope
    public final Set<EntityName> functionNames() {
        // No name is involved here, so the exception carries no message; classifierNames and
        // propertyNames behave the same way.
        throw new IllegalStateException();
    }

    @Override // app.AbstractScope
    public final Collection getFunctions(EntityName name, LookupSite site) {
        // The cast only adapts the Set return type, because functionSet throws before anything is
        // returned.
        return (Collection) functionSet(name, site);
    }

    @Override // app.AbstractScope
    public final Collection getProperties(EntityName name, LookupSite site) {
        // Fails through propertySet, with the same message format.
        return (Collection) propertySet(name, site);
    }

    @Override // app.AbstractScope
    public final Set<ScopeProperty> propertySet(EntityName name, LookupSite site) {
        RuntimeChecks.checkNotNull((Object) name, "");
        RuntimeChecks.checkNotNull((Object) site, "");
        // The message is debugName(), then ", required name: ", then the name; e.g. debugName() X
        // and name foo give "X, required name: foo".
        StringBuilder sb = new StringBuilder();
        sb.append(debugName());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override // app.AbstractScope
    public final ScopeClassifier getClassifier(EntityName name, LookupSite site) {
        RuntimeChecks.checkNotNull((Object) name, "");
        RuntimeChecks.checkNotNull((Object) site, "");
        StringBuilder sb = new StringBuilder();
        sb.append(debugName());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override // app.AbstractScope
    public final Set<ScopeFunction> functionSet(EntityName name, LookupSite site) {
        RuntimeChecks.checkNotNull((Object) name, "");
        RuntimeChecks.checkNotNull((Object) site, "");
        StringBuilder sb = new StringBuilder();
        sb.append(debugName());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override // app.AbstractScope
    public final Collection<ScopeMember> getMembers(MemberFilter filter, UnaryFunction<? super EntityName, Boolean> nameFilter) {
        RuntimeChecks.checkNotNull((Object) filter, "");
        RuntimeChecks.checkNotNull((Object) nameFilter, "");
        // Only debugName() appears in this message; neither filter is included.
        throw new IllegalStateException(debugName());
    }

    @Override // app.AbstractScope
    public final Set<EntityName> classifierNames() {
        throw new IllegalStateException();
    }

    @Override // app.AbstractScope
    public final Set<EntityName> propertyNames() {
        throw new IllegalStateException();
    }

    @Override
    public final String toString() {
        // Gives e.g. ThrowingScope{X} for debugName() X. Unlike the lookups, it does not throw, so
        // it can be used in logs and debuggers.
        return "ThrowingScope{" + debugName() + '}';
    }

    private static String[] checkArray(String... strArr) {
        RuntimeChecks.checkNotNull((Object) strArr, "");
        // Arrays.copyOf with the same length makes a shallow copy of the same length; an empty
        // array gives an empty copy.
        return (String[]) Arrays.copyOf(strArr, strArr.length);
    }
}

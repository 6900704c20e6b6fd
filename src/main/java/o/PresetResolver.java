/*
 * Turns type keys into deserialized type descriptions through a function wrapped by the registry's
 * cache factory. A request first goes to the registry's type factories; failing those, keys in a
 * one-element excluded set give null, and otherwise the type's stored entry, either supplied or
 * found by entryFinder, is built into a DeserializedType. Top-level keys get a new context from
 * the first fitting candidate in their namespace. Nested keys resolve their outer type through the
 * same wrapped function and reuse its context once its member names list them. Any failed step
 * returns null.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class PresetResolver {
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * Built once in the static block and exposed by keys(); resolveRequest gives null for these
     * keys, but only after every type factory has declined them.
     */
    private static final Set<TypeKey> singletonKeys;
    private final ResolverComponents registry;
    /**
     * Wraps resolveRequest through components.cacheFactory.memoize; because Request equality uses
     * only its key, any cache keyed by Request treats two requests that differ only in entry as
     * the same.
     */
    public final UnaryFunction<Request, ResolvedType> resolver;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        Set<TypeKey> set = Collections.singleton(TypeKey.of(KnownNames.Qualified.excluded.toKeyName()));
        NullChecks.checkValue(set, "");
        singletonKeys = set;
    }

    public PresetResolver(ResolverComponents components) {
        NullChecks.checkParam(components, "");
        this.registry = components;
        // Adapter from the generic one-argument function to resolveRequest: it rejects a null
        // request, then delegates with the PresetResolver it was built with.
        final class ResolveFunction extends FunctionBase implements UnaryFunction {
            private PresetResolver owner;

            @Override
            public final Object invoke(Object obj) {
                Request request = (Request) obj;
                NullChecks.checkParam(request, "");
                return PresetResolver.resolveRequest(owner, request);
            }

            ResolveFunction(PresetResolver presetResolver) {
                super(1);
                owner = presetResolver;
            }
        }
        // The function captures this while the constructor is still running; that works because it
        // reads registry only when invoked later, and registry is assigned above.
        this.resolver = (UnaryFunction) components.cacheFactory.memoize((UnaryFunction) new ResolveFunction(this));
    }

    public static final Set<TypeKey> keys() {
        return singletonKeys;
    }

    /**
     * Entry point for a bare key: the Request carries no entry, so resolveRequest has to find one
     * through entryFinder, and the call goes through the wrapped resolver rather than directly.
     */
    public static ResolvedType resolveKey(PresetResolver presetResolver, TypeKey typeKey) {
        NullChecks.checkParam(typeKey, "");
        return presetResolver.resolver.invoke(new Request(typeKey, null));
    }

    public static final ResolvedType resolveRequest(PresetResolver presetResolver, Request request) {
        TypeKey key = request.key;
        // The first factory returning non-null wins, so the order of typeFactories sets
        // precedence; this step runs even for keys in singletonKeys.
        for (TypeFactory factory : presetResolver.registry.typeFactories) {
            ResolvedType created = factory.create(key);
            if (created != null) {
                return created;
            }
        }
        // Checked only after the factories, so a factory can still produce a type for an excluded
        // key.
        if (singletonKeys.contains(key)) {
            return null;
        }
        // A caller-supplied entry skips the lookup; with none, entryFinder.find must produce one
        // or the result is null.
        TypeEntry entry = request.entry;
        if (entry == null) {
            entry = presetResolver.registry.entryFinder.find(key);
            if (entry == null) {
                return null;
            }
        }
        NameTable nameTable = entry.nameTable;
        Protos.TypeProto proto = entry.proto;
        FormatVersion version = entry.version;
        SourceRef source = entry.source;
        TypeKey outerKey = key.outer();
        ResolveContext context;
        // A key with no outer key is top-level and gets a fresh context from a namespace
        // candidate; a nested key instead borrows the context of its resolved outer type.
        if (outerKey == null) {
            CandidateProvider candidateProvider = presetResolver.registry.candidateProvider;
            Namespace namespace = key.namespace;
            // reportNull runs for a null namespace, and checkValue is then applied to the same
            // value.
            if (namespace == null) {
                TypeKey.reportNull(5);
            }
            NullChecks.checkValue(namespace, "");
            // First candidate that is unscoped, or whose scope lists the key's short name
            Candidate match = null;
            for (Object item : (Iterable) CandidateLookup.find(candidateProvider, namespace)) {
                Candidate candidate = (Candidate) item;
                boolean matches = true;
                // Candidates that are not ScopedCandidate match at once; a ScopedCandidate matches
                // only if its scope is a LazyScope whose name set holds the key's short name.
                if (candidate instanceof ScopedCandidate) {
                    ScopedCandidate scopedCandidate = (ScopedCandidate) candidate;
                    SimpleName shortName = key.localName.lastPart();
                    if (shortName == null) {
                        TypeKey.reportNull(7);
                    }
                    NullChecks.checkValue(shortName, "");
                    NullChecks.checkParam(shortName, "");
                    Scope scope = scopedCandidate.scope();
                    boolean contained;
                    if (scope instanceof LazyScope) {
                        LazyValue names = ((LazyScope) scope).namesValue;
                        PropertyRef<Object> property = LazyScope.PROPERTIES[0];
                        NullChecks.checkParam(names, "");
                        NullChecks.checkParam(property, "");
                        // names.invoke() yields the scope's name set; the PropertyRef fetched
                        // beside it is only null-checked. For example, a key whose short name is B
                        // matches a LazyScope whose set is {A, B} and skips one whose set is {A}.
                        contained = ((Set) names.invoke()).contains(shortName);
                    } else {
                        contained = false;
                    }
                    matches = contained;
                }
                if (matches) {
                    match = candidate;
                    break;
                }
            }
            // No fitting candidate in the namespace means the type cannot be placed, so resolution
            // stops with null.
            if (match == null) {
                return null;
            }
            ResolverComponents components = presetResolver.registry;
            Protos.TypeTable typeTable = proto.typeTable;
            NullChecks.checkValue(typeTable, "");
            TypeTableWrapper typeTableWrapper = new TypeTableWrapper(typeTable);
            VersionRequirements.Factory factory = VersionRequirements.FACTORY;
            Protos.VersionTable versionTable = proto.versionTable;
            NullChecks.checkValue(versionTable, "");
            // The new context combines the matched candidate, the entry's name table, a wrapper
            // over the proto's type table and version requirements built from its version table;
            // both tables must be non-null.
            context = components.createContext(match, nameTable, typeTableWrapper, VersionRequirements.Factory.create(versionTable), version, null);
        } else {
            NullChecks.checkParam(outerKey, "");
            // Resolving the outer key goes through the wrapped resolver, so each call climbs one
            // level of nesting until a top-level key is reached, and nested types of one outer
            // type can share its result.
            ResolvedType outerType = presetResolver.resolver.invoke(new Request(outerKey, null));
            // Only a DeserializedType carries the member scopes and context used below; any other
            // result, null included, ends resolution.
            DeserializedType outerDeserialized = outerType instanceof DeserializedType ? (DeserializedType) outerType : null;
            if (outerDeserialized == null) {
                return null;
            }
            SimpleName shortName = key.localName.lastPart();
            if (shortName == null) {
                TypeKey.reportNull(7);
            }
            NullChecks.checkValue(shortName, "");
            NullChecks.checkParam(shortName, "");
            // Reads the outer type's member-scope names for the checker's current value; the
            // nested type resolves only when its short name appears there.
            LazyValue names = outerDeserialized.memberScopes.scopeFor(outerDeserialized.context.components.checker.current()).namesValue;
            PropertyRef<Object> property = LazyScope.PROPERTIES[0];
            NullChecks.checkParam(names, "");
            NullChecks.checkParam(property, "");
            if (!((Set) names.invoke()).contains(shortName)) {
                return null;
            }
            // Nested types reuse the outer type's context instead of building a new one.
            context = outerDeserialized.context;
        }
        return (ResolvedType) new DeserializedType(context, proto, nameTable, version, source);
    }

    /**
     * Request passed to the resolver: equals and hashCode use only key, so entry changes neither.
     */
    public static final class Request {
        final TypeKey key;
        final TypeEntry entry;

        public Request(TypeKey typeKey, TypeEntry typeEntry) {
            // The key must be non-null; a null entry means resolveRequest looks one up.
            NullChecks.checkParam(typeKey, "");
            this.key = typeKey;
            this.entry = typeEntry;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Request) && NullChecks.areEqual(this.key, ((Request) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }
}

/*
 * Builds a function node for the error case: it is declared on a given class with the
 * error-function name, has an error return type, is OPEN and is PUBLIC. Every copy, substitution
 * and copy-builder path null-checks its object arguments and then returns this same instance. The
 * node therefore keeps its construction-time shape, and every copy is identical to it. getData
 * yields null, isSuspend is false, and overridden members are not recorded.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class PermissionsState extends SimpleFunctionNodeImpl {
    public PermissionsState(ClassNode containingClass) {
        // The containing class goes through requireContainingClass inside the super call because a
        // constructor can run no statement before super. The name comes from the debug text of
        // ErrorEntity.ERROR_FUNCTION.
        super(requireContainingClass(containingClass), null, Annotations.Companion.empty(), Name.of(ErrorEntity.ERROR_FUNCTION.debugText), CallableMember.Kind.DECLARATION, SourceElement.INSTANCE);
        // initialize fixes the node's shape once: null for its first two arguments, three empty
        // lists, an error type of kind RETURN_TYPE_FOR_FUNCTION as the return type, OPEN modality
        // and PUBLIC visibility. No copy path builds a new node, so every copy reports these
        // values.
        initialize(null, null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (TypeNode) ErrorTypes.create(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, Visibilities.PUBLIC);
    }

    // Null-checks the containing class before it reaches the super constructor.
    private static DeclarationNode requireContainingClass(ClassNode containingClass) {
        NullChecks.checkParameter(containingClass, "");
        // Casts to the DeclarationNode type that the super constructor accepts.
        return (DeclarationNode) containingClass;
    }

    /**
     * Returns this instead of a copy. Owner, modality, visibility and kind are only null-checked
     * and change nothing.
     */
    @Override
    public final CallableMember copyAsMember(DeclarationNode owner, Modality modality, Visibility visibility, CallableMember.Kind kind) {
        NullChecks.checkParameter(owner, "");
        NullChecks.checkParameter(modality, "");
        NullChecks.checkParameter(visibility, "");
        NullChecks.checkParameter(kind, "");
        return this;
    }

    /**
     * Like copyAsMember, this returns this. copyOverrides is a primitive, so only the four object
     * arguments are checked.
     */
    @Override
    public final FunctionNode copyAsFunction(DeclarationNode owner, Modality modality, Visibility visibility, CallableMember.Kind kind, boolean copyOverrides) {
        NullChecks.checkParameter(owner, "");
        NullChecks.checkParameter(modality, "");
        NullChecks.checkParameter(visibility, "");
        NullChecks.checkParameter(kind, "");
        return this;
    }

    /**
     * Same behaviour as the other copy paths: the four object arguments must be non-null, then
     * this is returned.
     */
    @Override
    public final SimpleFunctionNode copy(DeclarationNode owner, Modality modality, Visibility visibility, CallableMember.Kind kind, boolean copyOverrides) {
        NullChecks.checkParameter(owner, "");
        NullChecks.checkParameter(modality, "");
        NullChecks.checkParameter(visibility, "");
        NullChecks.checkParameter(kind, "");
        return this;
    }

    /**
     * No data is stored on this node, so every key maps to null once the key passes its non-null
     * check.
     */
    @Override
    public final <V> V getData(CallableNode.DataKey<V> key) {
        NullChecks.checkParameter(key, "");
        return null;
    }

    /**
     * Returns this for any substitution. original and name are not checked and may be null, while
     * owner, kind, annotations and source must be non-null.
     */
    @Override
    public final FunctionNodeImpl createSubstitutedCopy(DeclarationNode owner, FunctionNode original, CallableMember.Kind kind, Name name, Annotations annotations, SourceElement source) {
        NullChecks.checkParameter(owner, "");
        NullChecks.checkParameter(kind, "");
        NullChecks.checkParameter(annotations, "");
        NullChecks.checkParameter(source, "");
        return this;
    }

    /**
     * Never a suspend function.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * The collection must be non-null but is neither stored nor read.
     */
    @Override
    public final void setOverridden(Collection<? extends CallableMember> collection) {
        NullChecks.checkParameter(collection, "");
    }

    /**
     * Each setter in this builder at most null-checks its argument and returns the builder itself.
     * A chain such as setOwner(o).setName(n).build() therefore ends in this same node with nothing
     * changed.
     */
    @Override
    public final FunctionNode.CopyBuilder<SimpleFunctionNode> newCopyBuilder() {
        // Captures this under a local name so that build in the anonymous builder can return the
        // outer node.
        PermissionsState function = this;
        return new FunctionNode.CopyBuilder() {
            @Override
            public final FunctionNode build() {
                // Returns the outer node, never a new one.
                return function;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setOwner(DeclarationNode owner) {
                NullChecks.checkParameter(owner, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setModality(Modality modality) {
                NullChecks.checkParameter(modality, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setVisibility(Visibility visibility) {
                NullChecks.checkParameter(visibility, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setKind(CallableMember.Kind kind) {
                NullChecks.checkParameter(kind, "");
                return this;
            }

            // A boolean can't be null, so this setter has no check.
            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setCopyOverrides(boolean copyOverrides) {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setName(Name name) {
                NullChecks.checkParameter(name, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setSubstitution(TypeSubstitution substitution) {
                NullChecks.checkParameter(substitution, "");
                return this;
            }

            // setValueParameters, putData and setTypeParameters use raw types. Each rejects a null
            // list or key and ignores the contents; putData accepts a null value.
            @Override
            public final FunctionNode.CopyBuilder setValueParameters(List list) {
                NullChecks.checkParameter(list, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder putData(CallableNode.DataKey key, Object value) {
                NullChecks.checkParameter(key, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder setTypeParameters(List list) {
                NullChecks.checkParameter(list, "");
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setReturnType(TypeNode type) {
                NullChecks.checkParameter(type, "");
                return this;
            }

            // The receiver setters and setOriginal skip the null check, so null receivers and
            // originals are accepted.
            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setExtensionReceiver(ReceiverParameter receiver) {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setDispatchReceiver(ReceiverParameter receiver) {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setOriginal(CallableMember original) {
                return this;
            }

            // The flag setters take no argument and record nothing.
            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setSignatureChange() {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setPreserveSourceElement() {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setDropOriginalInContainingParts() {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setHiddenToOvercomeSignatureClash() {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setHiddenForResolution() {
                return this;
            }

            @Override
            public final FunctionNode.CopyBuilder<SimpleFunctionNode> setAnnotations(Annotations annotations) {
                NullChecks.checkParameter(annotations, "");
                return this;
            }
        };
    }
}

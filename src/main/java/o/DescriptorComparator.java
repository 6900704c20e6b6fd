/*
 * Orders descriptors for a stable listing. compare first asks DescriptorKey for a ranking by kind
 * and then by simple name, and only on a tie goes on to checks for type aliases, callables or
 * classes. Those checks compare types as strings from the shared renderer, then the whole rendered
 * descriptors, and finally the names of their containers. A tied pair that is not two type
 * aliases, two callables or two classes ends in an AssertionError.
 */
package o;

import java.util.Comparator;
import java.util.List;

public final class DescriptorComparator implements Comparator<Descriptor> {
    /**
     * Built once with verbose output, annotations, all modifiers and no declaring scope, so its
     * strings hold full signatures for text comparison.
     */
    private static final Renderer sortKeyFunction;

    private DescriptorComparator() {
    }

    static {
        new DescriptorComparator();
        Renderer.Factory factory = Renderer.FACTORY;
        // The callback edits the renderer's options object in place; returning the unit value only
        // ends the call.
        sortKeyFunction = Renderer.Factory.create(new UnaryFunction() {
            @Override // o.UnaryFunction
            public final Object invoke(Object obj) {
                RendererOptions options = (RendererOptions) obj;
                options.setShowDeclaringScope(false);
                options.setVerbose(true);
                options.setAnnotationPolicy(AnnotationPolicy.UNLESS_EMPTY);
                options.setModifiers(RenderModifier.ALL);
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override // java.util.Comparator
    public final int compare(Descriptor first, Descriptor second) {
        // Non-null means kind or name already differ, or both are enum entries (giving 0); null
        // means kind and name tie and finer checks are needed.
        Number compareKinds = DescriptorKey.compareKinds(first, second);
        if (compareKinds != null) {
            return compareKinds.intValue();
        }
        if ((first instanceof TypeAliasDesc) && (second instanceof TypeAliasDesc)) {
            // Type aliases with equal names are ordered by the rendered text of their underlying
            // types.
            int compareTo = sortKeyFunction.renderType(((TypeAliasDesc) first).getUnderlyingType()).compareTo(sortKeyFunction.renderType(((TypeAliasDesc) second).getUnderlyingType()));
            if (compareTo != 0) {
                return compareTo;
            }
        } else if ((first instanceof CallableDesc) && (second instanceof CallableDesc)) {
            ReceiverParameterDesc receiver = ((CallableDesc) first).getExtensionReceiver();
            ReceiverParameterDesc receiver2 = ((CallableDesc) second).getExtensionReceiver();
            // Only the first receiver is null-checked; for properties and functions kindOf ranks
            // extension and plain members differently, so a kind tie means both have a receiver or
            // neither does.
            if (receiver != null) {
                int compareTo2 = sortKeyFunction.renderType(receiver.getType()).compareTo(sortKeyFunction.renderType(receiver2.getType()));
                if (compareTo2 != 0) {
                    return compareTo2;
                }
            }
            List<ValueParameterDesc> valueParameters = ((CallableDesc) first).getValueParameters();
            List<ValueParameterDesc> valueParameters2 = ((CallableDesc) second).getValueParameters();
            // Types are compared position by position over the shorter list; (Int, String) against
            // (Int) ties on Int, so the length difference 2 - 1 = 1 then decides.
            for (int i = 0; i < Math.min(valueParameters.size(), valueParameters2.size()); i++) {
                int compareTo3 = sortKeyFunction.renderType(valueParameters.get(i).getType()).compareTo(sortKeyFunction.renderType(valueParameters2.get(i).getType()));
                if (compareTo3 != 0) {
                    return compareTo3;
                }
            }
            int size = valueParameters.size() - valueParameters2.size();
            if (size != 0) {
                return size;
            }
            List<TypeParameterDesc> typeParameters = ((CallableDesc) first).getTypeParameters();
            List<TypeParameterDesc> typeParameters2 = ((CallableDesc) second).getTypeParameters();
            for (int i2 = 0; i2 < Math.min(typeParameters.size(), typeParameters2.size()); i2++) {
                List<TypeInfo> upperBounds = typeParameters.get(i2).getUpperBounds();
                List<TypeInfo> upperBounds2 = typeParameters2.get(i2).getUpperBounds();
                // Bound counts are compared first, and only equal counts reach the per-bound loop,
                // so index i3 is valid in both lists.
                int size2 = upperBounds.size() - upperBounds2.size();
                if (size2 != 0) {
                    return size2;
                }
                int size3 = upperBounds.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    int compareTo4 = sortKeyFunction.renderType(upperBounds.get(i3)).compareTo(sortKeyFunction.renderType(upperBounds2.get(i3)));
                    if (compareTo4 != 0) {
                        return compareTo4;
                    }
                }
            }
            int size4 = typeParameters.size() - typeParameters2.size();
            if (size4 != 0) {
                return size4;
            }
            if ((first instanceof MemberDesc) && (second instanceof MemberDesc)) {
                // Members with equal signatures are ordered by the declaration order of their kind
                // enum.
                int ordinal = ((MemberDesc) first).getKind().ordinal() - ((MemberDesc) second).getKind().ordinal();
                if (ordinal != 0) {
                    return ordinal;
                }
            }
        } else {
            // Only class pairs are valid here; any other pair is rejected with both descriptors
            // and their runtime classes in the message.
            if (!(first instanceof ClassDesc) || !(second instanceof ClassDesc)) {
                Object[] objArr = {first, first.getClass(), second, second.getClass()};
                throw new AssertionError(String.format("Unsupported pair of descriptors:\n'%s' Class: %s\n%s' Class: %s", objArr));
            }
            ClassDesc classDesc = (ClassDesc) first;
            ClassDesc classDesc2 = (ClassDesc) second;
            // Class kinds follow their enum order; for equal kinds a non-companion class sorts
            // before a companion object.
            if (classDesc.getClassKind().ordinal() != classDesc2.getClassKind().ordinal()) {
                return classDesc.getClassKind().ordinal() - classDesc2.getClassKind().ordinal();
            }
            if (classDesc.isCompanionObject() != classDesc2.isCompanionObject()) {
                return !classDesc.isCompanionObject() ? -1 : 1;
            }
        }
        // When every structural check ties, the full rendered text decides.
        int compareTo5 = sortKeyFunction.render(first).compareTo(sortKeyFunction.render(second));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        // Last step: compare the simple names of the containing declarations, so equal renderings
        // in different containers still get an order, and equal containers give 0.
        DescriptorName name = DescriptorUtil.getContainer(first).getName();
        DescriptorName name2 = DescriptorUtil.getContainer(second).getName();
        return name.value.compareTo(name2.value);
    }

    /**
     * Coarse comparator by kind rank and name only; its compare maps the null tie result of
     * compareKinds to 0, while the outer comparator uses compareKinds as its first step.
     */
    public static final class DescriptorKey implements Comparator<Descriptor> {
        public static final DescriptorKey INSTANCE;

        static {
            DescriptorKey descriptorKey = new DescriptorKey();
            INSTANCE = descriptorKey;
        }

        private DescriptorKey() {
        }

        @Override // java.util.Comparator
        public final int compare(Descriptor first, Descriptor second) {
            Number compareKinds = compareKinds(first, second);
            if (compareKinds != null) {
                return compareKinds.intValue();
            }
            return 0;
        }

        // Higher kinds sort first.
        private static int kindOf(Descriptor descriptor) {
            // Ranks run from 8 for enum entries down to 0 for anything unlisted; the enum entry
            // test runs first, so it wins over every type test below, and members without an
            // extension receiver rank one above those with one.
            if (DescriptorUtil.isEnumEntry(descriptor)) {
                return 8;
            }
            if (descriptor instanceof ConstructorDesc) {
                return 7;
            }
            if (descriptor instanceof PropertyDesc) {
                return ((PropertyDesc) descriptor).getExtensionReceiver() != null ? 5 : 6;
            }
            if (descriptor instanceof FunctionDesc) {
                return ((FunctionDesc) descriptor).getExtensionReceiver() != null ? 3 : 4;
            }
            if (descriptor instanceof ClassDesc) {
                return 2;
            }
            return descriptor instanceof TypeAliasDesc ? 1 : 0;
        }

        private static Integer compareKinds(Descriptor first, Descriptor second) {
            // Subtracting first's rank from second's puts higher ranks earlier: a constructor (7)
            // against a class (2) gives 2 - 7 = -5, so the constructor comes first.
            int kindOf = kindOf(second) - kindOf(first);
            if (kindOf != 0) {
                return Integer.valueOf(kindOf);
            }
            // Two enum entries return 0, not null, so the outer comparator stops here and a stable
            // sort keeps their input order.
            if (DescriptorUtil.isEnumEntry(first) && DescriptorUtil.isEnumEntry(second)) {
                return 0;
            }
            DescriptorName name = first.getName();
            DescriptorName name2 = second.getName();
            int compareTo = name.value.compareTo(name2.value);
            if (compareTo != 0) {
                return Integer.valueOf(compareTo);
            }
            // Null signals same kind and same name, and callers read it that way.
            return null;
        }
    }
}

/*
 * Builds a star-projected type for a type parameter. It collects the type arguments of the type
 * parameters held by its descriptor, then substitutes over the parameter's argument list with out
 * variance. During substitution, each of those collected arguments is replaced by what
 * IsoSliderChecks.toArguments gives for its descriptor. If substitution yields null, the fallback
 * obtained from TypeFallbacks for the parameter is created instead.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StarProjectionFactory {
    public static final ResolvedType createStarProjection(TypeParameterInfo typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "");
        KotlinTypeDescriptor descriptor = typeParameter.getDescriptor();
        Intrinsics.checkNotNullExpressionValue(descriptor, "");
        // Only these two descriptor kinds are supported; the branches differ just in how the
        // parameter list is read, since ClassTypeDescriptor's args need toList and the other
        // already returns a list.
        if (descriptor instanceof ClassTypeDescriptor) {
            List<TypeParameterInfo> list = ((ClassTypeDescriptor) descriptor).getArgs().toList();
            Intrinsics.checkNotNullExpressionValue(list, "");
            Iterable<TypeParameterInfo> iterable = list;
            Intrinsics.checkNotNullParameter(iterable, "");
            // Presized to the source size when it is a Collection, else 10; types are added in
            // parameter order, so three parameters give a three-element list.
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (TypeParameterInfo parameter : iterable) {
                TypeArgument type = parameter.getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                arrayList.add(type);
            }
            List typeArguments = (List) arrayList;
            List<ResolvedType> arguments = typeParameter.getArguments();
            Intrinsics.checkNotNullExpressionValue(arguments, "");
            // The parameter itself is cast to KotlinTypeDescriptor to obtain its fallback.
            return StarProjectionFactory.buildStarProjection(typeArguments, arguments, TypeFallbacks.fallbackFor((KotlinTypeDescriptor) typeParameter));
        } else if (descriptor instanceof TypeParameterTypeDescriptor) {
            List<TypeParameterInfo> list = ((TypeParameterTypeDescriptor) descriptor).getArgs();
            Intrinsics.checkNotNullExpressionValue(list, "");
            Iterable<TypeParameterInfo> iterable = list;
            Intrinsics.checkNotNullParameter(iterable, "");
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (TypeParameterInfo parameter : iterable) {
                TypeArgument type = parameter.getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                arrayList.add(type);
            }
            List typeArguments = (List) arrayList;
            List<ResolvedType> arguments = typeParameter.getArguments();
            Intrinsics.checkNotNullExpressionValue(arguments, "");
            return StarProjectionFactory.buildStarProjection(typeArguments, arguments, TypeFallbacks.fallbackFor((KotlinTypeDescriptor) typeParameter));
        } else {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
    }

    private static ResolvedType buildStarProjection(List<? extends TypeArgument> typeArguments, List<? extends ResolvedType> arguments, TypeFallback fallback) {
        // The mapper is asked about each type argument met during substitution and returns null
        // for any argument not among typeArguments.
        ResolvedType projection = Substitutors.create((PermissionsDialogState) new TypeMapper() {
            @Override
            public final ArgumentResult value(TypeArgument typeArgument) {
                Intrinsics.checkNotNullParameter(typeArgument, "");
                ArgumentResult result = null;
                if (typeArguments.contains(typeArgument)) {
                    TypeDescriptor descriptor = typeArgument.getDescriptor();
                    Intrinsics.checkNotNull(descriptor);
                    result = IsoSliderChecks.toArguments((TypeParameterInfo) descriptor);
                }
                return result;
            }
        }).substitute(ListUtils.toList(arguments), ProjectionVariance.OUT_VARIANCE);
        // A null result from substitution is replaced by fallback.create(); the check below throws
        // if that is null as well.
        if (projection == null) {
            projection = (ResolvedType) fallback.create();
        }
        Intrinsics.checkNotNullExpressionValue(projection, "");
        return projection;
    }
}

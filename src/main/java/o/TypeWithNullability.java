/*
 * Wraps a SimpleType delegate as a type that is not nullable, printed as the delegate followed by
 * " & Any". Companion.makeDefinitelyNotNull is the factory: it returns an existing wrapper
 * unchanged, returns null when the candidate check rejects the input, and otherwise wraps the
 * non-nullable lower bound of the input. Changing annotations or the delegate builds a fresh
 * wrapper with the same correctedNullability flag. Asking for a nullable form returns the
 * delegate's nullable type instead of a wrapper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class TypeWithNullability extends KotlinType implements TypeMarker, SpecialTypeChecker {
    public static final Companion Companion = new Companion((byte) 0);
    public final SimpleType delegate;
    private final boolean correctedNullability;

    /**
     * The byte argument is ignored; this public overload lets the companion reach the private
     * constructor.
     */
    public TypeWithNullability(SimpleType simpleType, boolean correctedNullability, byte b) {
        this(simpleType, correctedNullability);
    }

    private TypeWithNullability(SimpleType simpleType, boolean correctedNullability) {
        this.delegate = simpleType;
        this.correctedNullability = correctedNullability;
    }

    @Override
    protected final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final KotlinType replaceDelegate(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "");
        // A replaced delegate keeps the flag, so behaviour that depends on correctedNullability
        // carries over.
        return new TypeWithNullability(simpleType, this.correctedNullability);
    }

    @Override
    public final boolean isMarkedNullable() {
        // The wrapper always reports non-nullable, whatever the delegate says.
        return false;
    }

    @Override
    public final boolean isError() {
        // The type counts as an error when the delegate's constructor is an ErrorType or its
        // declaration descriptor is an ErrorClassifier.
        if (!(delegate.getConstructor() instanceof ErrorType)) {
            if (!(delegate.getConstructor().getDeclarationDescriptor() instanceof ErrorClassifier)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FlexibleType refineType(FlexibleType flexibleType) {
        Intrinsics.checkNotNullParameter(flexibleType, "");
        // The argument is unwrapped and made not-null using this wrapper's flag, and the result is
        // cast back to FlexibleType.
        return (FlexibleType) TypeCapture.makeNotNull(flexibleType.unwrap(), this.correctedNullability);
    }

    @Override
    public final SimpleType withAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "");
        // The annotations go onto the delegate, and the wrapper is rebuilt around it so the type
        // stays non-nullable.
        return new TypeWithNullability(delegate.withAnnotations(annotations), this.correctedNullability);
    }

    @Override
    public final SimpleType makeNullable(boolean nullable) {
        // false returns this because the wrapper is already non-nullable; true drops the wrapper
        // and returns the delegate's nullable form.
        return nullable ? delegate.makeNullable(nullable) : this;
    }

    @Override
    public final AnnotatedTypeImpl makeNullableAsSpecified(boolean nullable) {
        // Same rule as makeNullable, exposed under the AnnotatedTypeImpl return type.
        return nullable ? delegate.makeNullable(nullable) : this;
    }

    @Override
    public final AnnotatedTypeImpl replaceAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "");
        // Same result as withAnnotations: the delegate is annotated and rewrapped with the same
        // flag.
        return new TypeWithNullability(delegate.withAnnotations(annotations), this.correctedNullability);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For a delegate printed as T, the output is "T & Any".
        return new StringBuilder().append(delegate).append(" & Any").toString();
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        /**
         * The third parameter is not read.
         */
        public final TypeWithNullability makeDefinitelyNotNull(AnnotatedTypeImpl annotatedTypeImpl, boolean correctedNullability, boolean ignored) {
            Intrinsics.checkNotNullParameter(annotatedTypeImpl, "");
            // An existing wrapper is returned as is, so wrapping never nests.
            if (annotatedTypeImpl instanceof TypeWithNullability) {
                return (TypeWithNullability) annotatedTypeImpl;
            }
            // A null result tells callers the type cannot be made definitely not-null.
            if (!isDefinitelyNotNullCandidate(annotatedTypeImpl, correctedNullability)) {
                return null;
            }
            if (annotatedTypeImpl instanceof DefinitelyNotNullType) {
                DefinitelyNotNullType definitelyNotNullType = (DefinitelyNotNullType) annotatedTypeImpl;
                // the comparison result is discarded
                Intrinsics.areEqual(definitelyNotNullType.first.getConstructor(), definitelyNotNullType.second.getConstructor());
            }
            // The input is cast to FlexibleType to take its lower bound, so a candidate of another
            // runtime type would throw ClassCastException here.
            return new TypeWithNullability(FlexibleTypeUtils.lowerBound((FlexibleType) annotatedTypeImpl).makeNullable(false), correctedNullability, (byte) 0);
        }

        private static boolean isDefinitelyNotNullCandidate(AnnotatedTypeImpl annotatedTypeImpl, boolean correctedNullability) {
            boolean special;
            boolean uninitialized;
            ClassTypeConstructor classTypeConstructor;
            TypeEquality typeEquality;
            // Only error types, error classifiers, captured types and intersection types get past
            // this test; every other type falls through to return false.
            if ((annotatedTypeImpl.getConstructor() instanceof ErrorType) || (annotatedTypeImpl.getConstructor().getDeclarationDescriptor() instanceof ErrorClassifier) || (annotatedTypeImpl instanceof CapturedType) || (annotatedTypeImpl instanceof IntersectionType)) {
                special = true;
            } else {
                special = false;
            }
            if (special) {
                if (annotatedTypeImpl instanceof IntersectionType) {
                    // Intersections are accepted exactly when they are nullable.
                    return IsoSliderChecks.isNullable((FlexibleType) annotatedTypeImpl);
                }
                ClassifierDescriptor declarationDescriptor = annotatedTypeImpl.getConstructor().getDeclarationDescriptor();
                if (declarationDescriptor instanceof ClassTypeConstructor) {
                    classTypeConstructor = (ClassTypeConstructor) declarationDescriptor;
                } else {
                    classTypeConstructor = null;
                }
                // A class-constructor descriptor whose initialized flag is false makes the type a
                // candidate outright.
                if (classTypeConstructor != null && !classTypeConstructor.initialized) {
                    uninitialized = true;
                } else {
                    uninitialized = false;
                }
                if (!uninitialized) {
                    // With correctedNullability set and an ErrorClassifier descriptor, the
                    // nullable test decides. Otherwise, the type is a candidate only when
                    // TypeEquality.isEqual is false.
                    if (!correctedNullability || !(annotatedTypeImpl.getConstructor().getDeclarationDescriptor() instanceof ErrorClassifier)) {
                        typeEquality = TypeEquality.INSTANCE;
                        return !TypeEquality.isEqual(annotatedTypeImpl);
                    }
                    return IsoSliderChecks.isNullable((FlexibleType) annotatedTypeImpl);
                }
                // This return covers types whose class-constructor descriptor is not yet
                // initialized.
                return true;
            }
            return false;
        }
    }
}

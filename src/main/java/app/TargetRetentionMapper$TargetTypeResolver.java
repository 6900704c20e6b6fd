/*
 * Single-argument function that finds the element type for an annotation-target array. Given a
 * module context, it looks up the builtin target annotation class in that module, finds the
 * parameter named by ArgumentNames.value(), and returns that parameter's type. If the parameter or
 * its type is absent, it returns an error type instead.
 */
package app;

final class TargetRetentionMapper$TargetTypeResolver extends ArityLambda implements UnaryFunction {
    /**
     * Shared stateless instance, passed as the type resolver for array values built by
     * TargetRetentionMapper.
     */
    public static final TargetRetentionMapper$TargetTypeResolver value = new TargetRetentionMapper$TargetTypeResolver();

    TargetRetentionMapper$TargetTypeResolver() {
        // Declares an arity of one, matching the single context argument taken by invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleContext context = (ModuleContext) obj;
        Checks.checkParameterNotNull((Object) context, "");
        ArgumentNames argumentNames = ArgumentNames.INSTANCE;
        Identifier value = ArgumentNames.value();
        ModuleScope scope = context.getScope();
        QualifiedName className = BuiltinNames.Names.targetClassName;
        if (className == null) {
            ModuleScope.value(12);
        }
        // The class is resolved through the builtins lookup location in the context's own module.
        ClassInfo classInfo = ClassLookup.find(scope.getModule(), className, LookupLocation.FROM_BUILTINS);
        if (classInfo == null) {
            ModuleScope.value(13);
        }
        ParameterInfo parameter = ParameterLookup.findParameter(value, classInfo);
        // A missing parameter and a parameter without a type both lead to the same fallback below.
        TypeRef type = parameter == null ? null : parameter.getType();
        if (type == null) {
            // The fallback is an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE, so the caller
            // gets that error type in place of null.
            type = (TypeRef) ErrorTypeFactory.value(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
        }
        return type;
    }
}

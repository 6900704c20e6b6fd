/*
 * Pairs an isMandatory delegate with an onRestorePurchasesSuccess arguments value and carries both
 * through each operation without changing either final field. Attribute and boolean-flag
 * operations rebuild the result through
 * PermissionsScreenKt$MandatoryPermissionsDeniedDialog$5.ServiceStartNotAllowedException from the
 * changed delegate and the arguments. All transformer operations funnel into withTypeArgument.
 * Several overloads only cast the results of these core methods to another declared type.
 */
package o;

public final class NullableTypeImpl extends getOnboardingEnabled implements PermissionsScreenKt$MandatoryPermissionsDeniedDialog$4 {
    /**
     * Left unchanged when attributes are applied, flag-adjusted by
     * ServiceStartNotAllowedException(boolean), and transformed by withTypeArgument.
     */
    private final onRestorePurchasesSuccess arguments;
    public final isMandatory delegate;

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 TargetApi(boolean z) {
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) ServiceStartNotAllowedException(z);
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 containsTypeVariable() {
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) this.delegate;
    }

    @Override
    public final getOnboardingEnabled ServiceStartNotAllowedException(isMandatory delegate) {
        clearConnections.SuppressLint(delegate, "");
        return new NullableTypeImpl(delegate, this.arguments);
    }

    public NullableTypeImpl(isMandatory delegate, onRestorePurchasesSuccess arguments) {
        super();
        clearConnections.SuppressLint(delegate, "");
        clearConnections.SuppressLint(arguments, "");
        this.delegate = delegate;
        this.arguments = arguments;
    }

    @Override
    protected final isMandatory value() {
        return this.delegate;
    }

    @Override
    public final onRestorePurchasesSuccess getComponentType() {
        return this.arguments;
    }

    @Override
    public final isMandatory SuppressLint(MandatoryPermissionsDeniedDialog_eaDK9VM attributes) {
        clearConnections.SuppressLint(attributes, "");
        // Attributes reach only the delegate; the arguments pass through unchanged into the
        // combining helper.
        PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 result = PermissionsScreenKt$MandatoryPermissionsDeniedDialog$5.ServiceStartNotAllowedException((PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) this.delegate.SuppressLint(attributes), this.arguments);
        clearConnections.SuppressLint(result);
        return (isMandatory) result;
    }

    @Override
    public final isMandatory ServiceStartNotAllowedException(boolean z) {
        // Unlike the attribute path, the flag is applied to both parts: directly to the delegate
        // and to the arguments through getArrayClass().TargetApi.
        PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 result = PermissionsScreenKt$MandatoryPermissionsDeniedDialog$5.ServiceStartNotAllowedException((PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) this.delegate.ServiceStartNotAllowedException(z),
                (onRestorePurchasesSuccess) this.arguments.getArrayClass().TargetApi(z));
        clearConnections.SuppressLint(result);
        return (isMandatory) result;
    }

    /**
     * Runs the same transformer over both fields and builds a fresh instance; the delegate result
     * must be an isMandatory or the cast throws.
     */
    private final NullableTypeImpl withTypeArgument(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 transformer) {
        clearConnections.SuppressLint(transformer, "");
        onRestorePurchasesSuccess transformedDelegate = transformer.value((getRightLevelDb) this.delegate);
        clearConnections.SuppressLint(transformedDelegate);
        isMandatory mandatory = (isMandatory) transformedDelegate;
        onRestorePurchasesSuccess transformedArguments = transformer.value((getRightLevelDb) this.arguments);
        return new NullableTypeImpl(mandatory, transformedArguments);
    }

    /**
     * This and the other two transformer overloads all call withTypeArgument and differ only in
     * declared return type.
     */
    @Override
    public final isMandatory value(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 transformer) {
        return withTypeArgument(transformer);
    }

    @Override
    public final onRestorePurchasesSuccess TargetApi(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 transformer) {
        return withTypeArgument(transformer);
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 value(MandatoryPermissionsDeniedDialog_eaDK9VM attributes) {
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) SuppressLint(attributes);
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 ServiceStartNotAllowedException(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 transformer) {
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) withTypeArgument(transformer);
    }

    @Override
    public final String toString() {
        // Example: arguments printing as A and delegate as D gives "[@EnhancedForWarnings(A)] D".
        return "[@EnhancedForWarnings(" + this.arguments + ")] " + this.delegate;
    }
}

/*
 * Stateless predicate, shared through INSTANCE, that returns true exactly when the given
 * MemberInfo's matches() is false; a null argument fails the parameter check.
 */
package app;

final class NonMatchingFilter extends BaseLambda implements Transformer {
    public static final NonMatchingFilter INSTANCE = new NonMatchingFilter();

    NonMatchingFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MemberInfo member = (MemberInfo) obj;
        Checks.checkParameterNotNull(member, "");
        return !member.matches();
    }
}

/*
 * Builds Kotlin function references by passing arity, owner class, name, signature and flags to
 * FunctionReferenceImpl. The first constructor derives the owner class and the flags from a
 * declaration container, while the other two take them directly.
 */
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KDeclarationContainer;

public class RemoteActivityViewModel extends FunctionReferenceImpl {
    public RemoteActivityViewModel(int arity, KDeclarationContainer owner, String name, String signature) {
        // The owner must also be a ClassBasedDeclarationContainer for this cast; flags are 0 for a
        // WhiteBalanceFeature owner, otherwise 1.
        super(arity, FunctionReferenceImpl.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof WhiteBalanceFeature) ? 1 : 0);
    }

    public RemoteActivityViewModel(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, FunctionReferenceImpl.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    /**
     * Only this constructor takes a receiver to bind; the other two pass NO_RECEIVER.
     */
    public RemoteActivityViewModel(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}

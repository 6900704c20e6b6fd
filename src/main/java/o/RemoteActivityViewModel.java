package o;

public class RemoteActivityViewModel extends MemberReference {
    public RemoteActivityViewModel(int arity, ZoomFeature owner, String name, String signature) {
        // The owner must also be a ClassBackedContainer for this cast; flags are 0 for a
        // WhiteBalanceFeature owner, otherwise 1.
        super(arity, MemberReference.NO_RECEIVER, ((ClassBackedContainer) owner).getJavaClass(), name, signature, !(owner instanceof WhiteBalanceFeature) ? 1 : 0);
    }

    public RemoteActivityViewModel(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, MemberReference.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    public RemoteActivityViewModel(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}

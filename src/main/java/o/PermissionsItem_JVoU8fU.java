/*
 * Self-typed abstract base class: T is bounded by the class itself, so subclasses take and return
 * their own type in both binary methods, and the no-argument method returns a WhiteBalanceFeature
 * of T.
 */
package o;

public abstract class PermissionsItem_JVoU8fU<T extends PermissionsItem_JVoU8fU<? extends T>> {
    public abstract T ForegroundServiceStartNotAllowedException(T other);

    public abstract WhiteBalanceFeature<? extends T> ForegroundServiceStartNotAllowedException();

    public abstract T ServiceStartNotAllowedException(T other);
}

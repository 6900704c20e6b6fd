/*
 * Compose helpers that reuse a remembered recomposable lambda per group key, and decide whether
 * one group scope should replace another.
 */
package app;

public final class TransitionUtils {
    public static final ComposableFunction getOrCreateAnim(GroupComposer composer, int key, boolean tracked, Object block) {
        Checks.checkNotNullParameter(composer, "");
        Checks.checkNotNullParameter(block, "");
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        Object empty = GroupComposer.Defaults.EMPTY;
        RecomposableLambda anim;
        // The first composition at this key creates and remembers a new lambda. Later compositions
        // reuse the stored one.
        if (remembered == empty) {
            anim = new RecomposableLambda(key, tracked);
            composer.updateRememberedValue(anim);
        } else {
            Checks.checkNotNull(remembered);
            anim = (RecomposableLambda) remembered;
        }
        // The block is refreshed on every call, so a reused lambda runs the latest code.
        anim.update(block);
        composer.endReplaceableGroup();
        return (ComposableFunction) anim;
    }

    public static final boolean shouldReplace(GroupScope scope, GroupScope other) {
        Checks.checkNotNullParameter(other, "");
        // A missing current scope is always replaced. Scopes that are not GroupScopeImpl are never
        // replaced.
        if (scope == null) {
            return true;
        }
        if (!(scope instanceof GroupScopeImpl) || !(other instanceof GroupScopeImpl)) {
            return false;
        }
        GroupScopeImpl scopeImpl = (GroupScopeImpl) scope;
        // Replaces when the current scope is invalid, equals the other, or shares its anchor.
        return !scopeImpl.isValid() || Checks.areEqual(scope, other) || Checks.areEqual(scopeImpl.anchor, ((GroupScopeImpl) other).anchor);
    }
}

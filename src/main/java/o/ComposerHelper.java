/*
 * Static helpers that read from a Composer: the current recompose scope, the compound key hash and
 * a composition context, plus one that only throws for an invalid applier.
 */
package o;

public final class ComposerHelper

{


/**
 * Helpers that read state from the current composer.
 */

public static final RecomposeScopeImpl currentRecomposeScope(Composer $this$currentRecomposeScope) {
    RecomposeScopeImpl recomposeScopeImpl;
    // A null result means no scope is active and throws; a found scope is passed to SuppressLint
    // before it is returned.
    if ((recomposeScopeImpl = $this$currentRecomposeScope.MediaParser$OutputConsumer()) != null) {
        $this$currentRecomposeScope.SuppressLint(recomposeScopeImpl);
    } else {
        throw new IllegalStateException("no recompose scope found".toString());
    }
    return recomposeScopeImpl;
}

public static final int currentCompoundKeyHash(Composer $this$currentCompoundKeyHash) {
    return $this$currentCompoundKeyHash.TypeReference$SpecializedBaseTypeReference();
}

public static final void throwInvalidApplier() {
    throw new IllegalStateException("Invalid applier".toString());
}

public static final CompositionContext currentCompositionContext(Composer $this$currentCompositionContext) {
    $this$currentCompositionContext.SuppressLint(-1165786124);
    // value() is read between SuppressLint, called with a fixed int key, and
    // createSpecializedTypeReference, in that order.
    final CompositionContext value = $this$currentCompositionContext.value();
    $this$currentCompositionContext.createSpecializedTypeReference();
    return value;
}
}

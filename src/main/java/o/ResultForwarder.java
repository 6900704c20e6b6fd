/*
 * A modifier node that hands each content scope to its stored callback and then calls proceed on
 * that scope.
 */
package o;

public final class ResultForwarder
extends ViewModifier.Node
implements ContentNode {
    public Callback<? super Scope, NoResult> callback;

    public ResultForwarder(Callback<? super Scope, NoResult> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void handle(ContentScope scope) {
        this.callback.invoke(scope);
        // Proceeds after the callback has run.
        scope.proceed();
    }
}

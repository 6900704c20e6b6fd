/*
 * Lets the base ListHandler process each list, then passes the list and scope to
 * Scope.access$34400 and publishes the result to ListEvents.Sink.
 */
package app;

import java.util.List;

final class ScopedListHandler extends ListHandler {
    private Scope scope;

    ScopedListHandler(Scope scope, Settings settings) {
        super(scope, settings);
        this.scope = scope;
    }

    @Override
    public final void onList(List list) {
        super.onList(list);
        ListEvents.Sink.publish(Scope.access$34400(this.scope, list));
    }
}

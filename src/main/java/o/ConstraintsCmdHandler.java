/*
 * Holds the context, start id and dispatcher for one command and builds a constraints tracker on
 * the task executor reached through the dispatcher's work manager.
 */
package o;

import android.content.Context;

final class ConstraintsCmdHandler {
    static {
        Logger.tag("ConstraintsCmdHandler");
    }

    final Context context ;
    final int startId ;
    final Dispatcher dispatcher ;
    final ConstraintsTracker constraintsTracker ;

    ConstraintsCmdHandler(Context context,
                          int startId,
                          Dispatcher dispatcher) {
        this.context = context ;
        this.startId = startId ;
        this.dispatcher = dispatcher ;
        // The dispatcher's work manager must be set before this constructor runs, or this field
        // chain throws.
        WorkManagerTaskExecutor taskExecutor =
                dispatcher.workManager.taskExecutor;
        this.constraintsTracker = new ConstraintsTracker(taskExecutor, null);
    }
}

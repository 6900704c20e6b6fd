/*
 * Keeps a source and, during construction, stores in flow the result of putExtraData.TargetApi,
 * called with an areEqual made from the companion's SuppressLint() value and with the dispatcher
 * taken from prepareDialog.INSTANCE.
 */
package o;

public final class hasOverlappingRendering implements setSupportImageTintList {
   private setAppSearchData<getDropDownWidth> source;
   final isRound<areEqual> flow;

   public hasOverlappingRendering(setAppSearchData<getDropDownWidth> source) {
      clearConnections.SuppressLint(source, "");
      this.source = source;
      areEqual.ServiceStartNotAllowedException companion = areEqual.ServiceStartNotAllowedException;
      areEqual initial = areEqual.ForegroundServiceStartNotAllowedException(companion.SuppressLint());
      prepareDialog dialog = prepareDialog.INSTANCE;
      clearConnections.SuppressLint(dialog);
      // The cast needs prepareDialog.INSTANCE to be an UninitializedMessageException; if it is
      // not, construction fails with a ClassCastException.
      UninitializedMessageException dispatcher = (UninitializedMessageException) dialog;
      clearConnections.SuppressLint(dispatcher, "");
      this.flow = (isRound) putExtraData.TargetApi(initial, dispatcher);
   }
}

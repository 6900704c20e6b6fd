/*
 * Returns the coroutine scope cached on a view model under a fixed tag key, creating and storing
 * one on first use.
 */
package app;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    public static final CoroutineScope viewModelScope(LifecycleViewModel viewModel) {
        NullChecks.checkParameter(viewModel, "");
        CoroutineScope coroutineScope = (CoroutineScope) viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (coroutineScope != null) {
            return coroutineScope;
        }
        // The value returned by setTagIfAbsent is what gets returned, not the newly built scope,
        // so a scope stored first under the key wins. A new scope pairs a fresh ParentJob with the
        // main immediate dispatcher.
        Object scope = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableScope(((ScopeContext) new ParentJob(null)).plus((ContextElement) DispatcherProvider.main().immediate())));
        NullChecks.checkExpression(scope, "");
        return (CoroutineScope) scope;
    }
}

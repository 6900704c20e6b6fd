package app;

import kotlinx.coroutines.CoroutineDispatcher;

import o.CalmezoFragment;

/**
 * A fragment on the app's fragment base that the fragment component injects with the default and
 * main dispatchers (CalmezoFragmentInjector); DispatcherClientMembersInjector sets its own dispatcher.
 */
public abstract class DispatcherClient extends CalmezoFragment {
    public CoroutineDispatcher dispatcher;
}

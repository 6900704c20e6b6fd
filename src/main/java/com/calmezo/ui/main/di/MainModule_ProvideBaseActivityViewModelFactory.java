/*
 * Builds a BaseActivityViewModel on demand from seven injected providers. A call to get runs
 * createViewModel, which pulls one value from each provider in field order and hands all seven to
 * the static provideBaseActivityViewModel. That method delegates to MainModule.INSTANCE and turns
 * a null result into a NullPointerException. Nothing is fetched at construction or in create, so
 * each get call asks every provider again. The two static counters are shared by all instances and
 * are rewritten on almost every step.
 */
package com.calmezo.ui.main.di;

import android.app.Application;

import com.calmezo.activity.BaseActivityViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import o.SessionChecker;
import o.InAppReviewManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class MainModule_ProvideBaseActivityViewModelFactory implements getTotalGlobalHandlesSize<BaseActivityViewModel> {
    // Counters driving the opaque predicates below; a taken predicate throws.
    private static int primaryCounter = 1;
    /**
     * Starts at 0, while primaryCounter starts at 1; each update stores a sum taken modulo 128, so
     * both stay within 0 to 127.
     */
    private static int secondaryCounter;

    /**
     * Each provider field is set once in the constructor and only read afterwards, through its get
     * method inside createViewModel.
     */
    private final allSettled<Application> appProvider;

    private final allSettled<BandwidthStatistic> ramenProvider;

    private final allSettled<InAppReviewManager> inAppReviewManagerProvider;

    private final allSettled<SessionChecker> sessionCheckerProvider;

    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

    /**
     * The three dispatcher providers share one type, so only their field and parameter positions
     * tell the default, io and main dispatchers apart.
     */
    private final allSettled<CoroutineDispatcher> ioDispatcherProvider;

    private final allSettled<CoroutineDispatcher> mainDispatcherProvider;

    @Override
    public final BaseActivityViewModel get() {
        // With secondaryCounter still at its starting 0 this stores 47; the value does not affect
        // the model that is returned.
        primaryCounter = (secondaryCounter + 47) % 128;
        BaseActivityViewModel model = createViewModel();
        primaryCounter = (secondaryCounter + 35) % 128;
        return model;
    }

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get
     * runs.
     */
    public MainModule_ProvideBaseActivityViewModelFactory(allSettled<Application> appProvider, allSettled<BandwidthStatistic> ramenProvider, allSettled<InAppReviewManager> inAppReviewManagerProvider, allSettled<SessionChecker> sessionCheckerProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<CoroutineDispatcher> ioDispatcherProvider, allSettled<CoroutineDispatcher> mainDispatcherProvider) {
        this.appProvider = appProvider;
        this.ramenProvider = ramenProvider;
        this.inAppReviewManagerProvider = inAppReviewManagerProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    public final BaseActivityViewModel createViewModel() {
        secondaryCounter = (primaryCounter + 9) % 128;
        // Each provider is asked exactly once per call, in a fixed order: application, bandwidth
        // statistic, review manager, session checker, then the default, io and main dispatchers.
        Application application = this.appProvider.get();
        allSettled<BandwidthStatistic> provider = this.ramenProvider;
        // Worked example: if secondaryCounter is 10 here, i is 49 and primaryCounter becomes 49.
        int i = secondaryCounter + 39;
        primaryCounter = i % 128;
        BandwidthStatistic bandwidthStatistic = provider.get();
        InAppReviewManager inAppReviewManager = this.inAppReviewManagerProvider.get();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = secondaryCounter + 21;
        primaryCounter = i2 % 128;
        SessionChecker sessionChecker = this.sessionCheckerProvider.get();
        int i3 = primaryCounter + 29;
        secondaryCounter = i3 % 128;
        CoroutineDispatcher defaultDispatcher = this.defaultDispatcherProvider.get();
        allSettled<CoroutineDispatcher> ioProvider = this.ioDispatcherProvider;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        CoroutineDispatcher ioDispatcher = ioProvider.get();
        CoroutineDispatcher mainDispatcher = this.mainDispatcherProvider.get();
        int i4 = primaryCounter + 117;
        secondaryCounter = i4 % 128;
        // Dispatcher arguments go in default, io, main order, matching the three
        // CoroutineDispatcher parameters by position; swapping them would compile but wire the
        // wrong dispatcher.
        BaseActivityViewModel model = provideBaseActivityViewModel(application, bandwidthStatistic, inAppReviewManager, sessionChecker, defaultDispatcher, ioDispatcher, mainDispatcher);
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i5 = primaryCounter + 13;
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return model;
    }

    /**
     * Static entry point equivalent to the constructor; every call returns a new instance, and
     * providers are still not invoked here.
     */
    public static MainModule_ProvideBaseActivityViewModelFactory create(allSettled<Application> appProvider, allSettled<BandwidthStatistic> ramenProvider, allSettled<InAppReviewManager> inAppReviewManagerProvider, allSettled<SessionChecker> sessionCheckerProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<CoroutineDispatcher> ioDispatcherProvider, allSettled<CoroutineDispatcher> mainDispatcherProvider) {
        MainModule_ProvideBaseActivityViewModelFactory mainModule_ProvideBaseActivityViewModelFactory = new MainModule_ProvideBaseActivityViewModelFactory(appProvider, ramenProvider, inAppReviewManagerProvider, sessionCheckerProvider, defaultDispatcherProvider, ioDispatcherProvider, mainDispatcherProvider);
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int i3 = 17 / 0;
        }
        return mainModule_ProvideBaseActivityViewModelFactory;
    }

    /**
     * Static and independent of any factory instance, so it can build a view model from values the
     * caller already holds.
     */
    public static BaseActivityViewModel provideBaseActivityViewModel(Application application, BandwidthStatistic bandwidthStatistic, InAppReviewManager inAppReviewManager, SessionChecker sessionChecker, CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher coroutineDispatcher2, CoroutineDispatcher coroutineDispatcher3) {
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        BaseActivityViewModel baseActivityViewModel = MainModule.INSTANCE.provideBaseActivityViewModel(application, bandwidthStatistic, inAppReviewManager, sessionChecker, coroutineDispatcher, coroutineDispatcher2, coroutineDispatcher3);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        secondaryCounter = (primaryCounter + 15) % 128;
        // Enforces that the module method never yields null, reporting it with the standard
        // non-@Nullable @Provides message.
        if (baseActivityViewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // These closing updates only advance the shared counters; the model returned is the one
        // checked above.
        secondaryCounter = (primaryCounter + 123) % 128;
        primaryCounter = (secondaryCounter + 99) % 128;
        secondaryCounter = (primaryCounter + 65) % 128;
        return baseActivityViewModel;
    }
}

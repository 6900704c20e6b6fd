/*
 * Builds RemoteViewModel instances from five injected providers, in the shape of a
 * dependency-injection factory. get delegates to provideModel, which pulls one value from each
 * provider in a fixed order and passes them to the static provideRemoteViewModel. That method asks
 * MainModule.INSTANCE for the model and rejects a null result. Between steps every method rewrites
 * the two static counters, which all instances share. The parity of each new counter picks whether
 * a branch that throws is entered, so the counters' history across calls decides whether a call
 * completes.
 */
package com.calmezo.ui.main.di;

import android.app.Application;

import com.calmezo.remote.RemoteViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import core.CrisperManager;
import o.getTotalGlobalHandlesSize;
import o.Provider;
import o.VideoManager;

/**
 * A {@link Factory} for {@link RemoteViewModel} instances.
 */
public final class MainModule_ProvideRemoteViewModelFactory implements getTotalGlobalHandlesSize<RemoteViewModel> {
	// Control-flow state: the parity of the values derived from these counters
	// decides whether the trap branches below are taken.
	private static int flowCounter;
	/**
	 * flowValue starts at 1 and flowCounter at 0; all arithmetic below feeds back into these two
	 * fields modulo 128.
	 */
	private static int flowValue = 1;
	private final Provider<Application> appProvider;

	private final Provider<BandwidthStatistic> ramenProvider;

	private final Provider<CrisperManager> crisperProvider;

	private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

	private final Provider<VideoManager> videoManagerProvider;

	@Override
	public final RemoteViewModel get() {
		final int counter = flowCounter;
		// The bit expression reduces to counter plus 101, so from a fresh state it sets flowValue
		// to 101 before provideModel reads it.
		final int length = (counter & ~0x65 | ~counter & 0x65) - ~-(-((counter & 0x65) << 1)) - 1;
		flowValue = length % 128;
		final RemoteViewModel provideRemoteViewModel = this.provideModel();
		final int counter2 = flowCounter;
		final int n = ((counter2 | 4) << 1) - (counter2 ^ 4);
		final int n2 = ((n | 0xffffffff) << 1) - ~n;
		flowValue = n2 % 128;
		if (n2 % 2 == 0) {
			// trap branch
			final int trap = 70 / 0;
		}
		return provideRemoteViewModel;
	}

	public MainModule_ProvideRemoteViewModelFactory(final Provider<Application> appProvider, final Provider<BandwidthStatistic> ramenProvider, final Provider<CrisperManager> crisperProvider, final Provider<CoroutineDispatcher> defaultDispatcherProvider, final Provider<VideoManager> videoManagerProvider) {
		this.appProvider = appProvider;
		this.ramenProvider = ramenProvider;
		this.crisperProvider = crisperProvider;
		this.defaultDispatcherProvider = defaultDispatcherProvider;
		this.videoManagerProvider = videoManagerProvider;
	}

	public final RemoteViewModel provideModel() {
		// This is flowValue plus 125; with flowValue 101 it is 226, which is even, so the branch
		// is skipped and flowCounter becomes 98.
		final int n = MainModule_ProvideRemoteViewModelFactory.flowValue + 126 - 1;
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n % 128;
		final Application application = this.appProvider.get();
		if (n % 2 != 0) {
			final int trap = 10 / 0;
		}

		final int value = MainModule_ProvideRemoteViewModelFactory.flowValue;
		// XOR plus the shifted AND is ordinary addition, so this is flowValue plus 109; for
		// example, 101 becomes 210.
		final int n2 = (value ^ 0x6d) + ((value & 0x6d) << 1);
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n2 % 128;
		final BandwidthStatistic statistic = this.ramenProvider.get();
		if (n2 % 2 != 0) {
			final int trap = ((Object[]) null).length;
		}

		final CrisperManager crisper = this.crisperProvider.get();
		final CoroutineDispatcher coroutineDispatcher = this.defaultDispatcherProvider.get();
		final int n3 = MainModule_ProvideRemoteViewModelFactory.flowCounter + 110 - 1;
		MainModule_ProvideRemoteViewModelFactory.flowValue = n3 % 128;
		final VideoManager videoManager = this.videoManagerProvider.get();
		if (n3 % 2 == 0) {
			((Object) null).hashCode();
		}

		final int counter = MainModule_ProvideRemoteViewModelFactory.flowCounter;
		final int masked = counter & 0xb;
		final int n4 = masked + (counter ^ 0xb | masked);
		MainModule_ProvideRemoteViewModelFactory.flowValue = n4 % 128;
		// The static call rewrites both counters itself before the check below, which uses the
		// local n4 computed before the call.
		final RemoteViewModel model = provideRemoteViewModel(application, statistic, crisper, coroutineDispatcher, videoManager);
		if (n4 % 2 == 0) {
			((Object) null).hashCode();
		}

		final int value2 = MainModule_ProvideRemoteViewModelFactory.flowValue;
		final int masked2 = value2 & 0x21;
		// The masked terms again reduce to addition, giving flowValue plus 33.
		final int n5 = ((value2 | 0x21) & ~masked2) + (masked2 << 1);
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n5 % 128;
		if (n5 % 2 != 0) {
			final int trap = ((Object[]) null).length;
		}
		return model;
	}

	public static MainModule_ProvideRemoteViewModelFactory create(final Provider<Application> provider, final Provider<BandwidthStatistic> provider2, final Provider<CrisperManager> provider3, final Provider<CoroutineDispatcher> provider4, final Provider<VideoManager> provider5) {
		final MainModule_ProvideRemoteViewModelFactory factory = new MainModule_ProvideRemoteViewModelFactory(provider, provider2, provider3, provider4, provider5);
		final int value = MainModule_ProvideRemoteViewModelFactory.flowValue;
		// This reduces to flowValue plus 119, so creating a factory also shifts flowCounter for
		// later get calls.
		final int n = (value & ~0x77 | ~value & 0x77) - ~-(-((value & 0x77) << 1)) - 1;
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n % 128;
		return factory;
	}

	public static RemoteViewModel provideRemoteViewModel(final Application application, final BandwidthStatistic bandwidthStatistic, final CrisperManager crisper, final CoroutineDispatcher coroutineDispatcher, final VideoManager videoManager) {
		final int counter = MainModule_ProvideRemoteViewModelFactory.flowCounter;
		final int n = (counter ^ 0x3a) + ((counter & 0x3a) << 1);
		final int n2 = ~n + ((n & ~0) << 1);
		MainModule_ProvideRemoteViewModelFactory.flowValue = n2 % 128;
		final RemoteViewModel remoteViewModel = MainModule.INSTANCE.provideRemoteViewModel(application, bandwidthStatistic, crisper, coroutineDispatcher, videoManager);
		if (n2 % 2 == 0) {
			final int trap = 13 / 0;
		}
		// Null is rejected here, after MainModule has run, so callers of get never receive null.
		if (remoteViewModel == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}

		final int value = MainModule_ProvideRemoteViewModelFactory.flowValue;
		final int xored = value ^ 0xb;
		final int shifted = (value & 0xb) << 1;
		final int n3 = (xored & shifted) + (shifted | xored);
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n3 % 128;
		if (n3 % 2 != 0) {
			final int trap = 48 / 0;
		}

		final int n4 = MainModule_ProvideRemoteViewModelFactory.flowValue + 81;
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n4 % 128;

		final int value2 = MainModule_ProvideRemoteViewModelFactory.flowValue;
		final int ored = value2 | 0x75;
		// This reduces to flowValue plus 117; with flowValue 11 it is 128, which is even, so the
		// method returns without reaching the division below.
		final int n5 = (ored << 1) - (~(value2 & 0x75) & ored);
		MainModule_ProvideRemoteViewModelFactory.flowCounter = n5 % 128;
		if (n5 % 2 == 0) {
			return remoteViewModel;
		}
		final int trap = 9 / 0;
		return remoteViewModel;
	}
}

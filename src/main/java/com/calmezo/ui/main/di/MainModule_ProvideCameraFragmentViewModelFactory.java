/*
 * Builds a CameraFragmentViewModel on request: get() calls createViewModel(), which reads an
 * Application and two CoroutineDispatchers from the providers stored at construction and passes
 * them to the static provideCameraFragmentViewModel(), where MainModule.INSTANCE builds the model
 * and a null result raises NullPointerException. Each method also moves the static counters state
 * and sequence by fixed offsets modulo 128, and their parity picks the branch taken. The counters
 * are shared by all instances and updated without locking.
 */
package com.calmezo.ui.main.di;

import android.app.Application;

import com.calmezo.ui.camera.CameraFragmentViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class MainModule_ProvideCameraFragmentViewModelFactory implements getTotalGlobalHandlesSize<CameraFragmentViewModel> {
  // Rolling counters; some parities lead into a branch that throws on purpose.
  private static int state = 1;

  /**
   * Starts at 0, and both counters stay in 0..127 because each update adds a non-negative offset
   * to a value already in that range before taking % 128.
   */
  private static int sequence;

  private final allSettled<Application> appProvider;

  private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

  private final allSettled<CoroutineDispatcher> ioDispatcherProvider;

  public MainModule_ProvideCameraFragmentViewModelFactory(allSettled<Application> appProvider,
      allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<CoroutineDispatcher> ioDispatcherProvider) {
    this.appProvider = appProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final CameraFragmentViewModel get() {
    int index = sequence;
    int shifted = index + 82;
    // (shifted | -1) << 1 is -2 and -~shifted is shifted + 1, so next is sequence + 81; from
    // sequence 0, next is 81, which is odd, and state becomes 81.
    int next = ((shifted | 0xffffffff) << 1) - ~shifted;
    state = next % 128;
    CameraFragmentViewModel model;
    if (next % 2 == 0) {
      model = createViewModel();
      int trap = 60 / 0;
    } else {
      model = createViewModel();
    }
    return model;
  }

  public final CameraFragmentViewModel createViewModel() {
    int index = sequence;
    int xor = index ^ 0x77;
    int carry = -(-((index & 0x77) << 1));
    // (a|b)*2 - (a^b) equals a + b, so next is sequence + 119; for example, 5 gives 124.
    int next = ((xor | carry) << 1) - (carry ^ xor);
    state = next % 128;
    int parity = next % 2;
    // Each call reads the providers once each, in a fixed order: the application first, then the
    // default dispatcher, then the IO dispatcher.
    Application application = appProvider.get();
    int current = state;
    xor = current ^ 0x3d;
    carry = -(-((current & 0x3d) << 1));
    // (a&b) + (a|b) also equals a + b, so sequence becomes (state + 61) % 128; for example, state
    // 100 gives 161 % 128 = 33.
    next = (xor & carry) + (carry | xor);
    sequence = next % 128;
    parity = next % 2;
    CoroutineDispatcher defaultDispatcher = defaultDispatcherProvider.get();
    CoroutineDispatcher ioDispatcher = ioDispatcherProvider.get();
    current = state;
    next = ((current | 9) << 1) - (current ^ 9);
    sequence = next % 128;
    CameraFragmentViewModel model;
    if (next % 2 == 0) {
      model = provideCameraFragmentViewModel(application, defaultDispatcher, ioDispatcher);
    } else {
      model = provideCameraFragmentViewModel(application, defaultDispatcher, ioDispatcher);
      ((Object) null).hashCode();
    }
    next = state + 20 - 1;
    sequence = next % 128;
    parity = next % 2;
    return model;
  }

  public static MainModule_ProvideCameraFragmentViewModelFactory create(
      allSettled<Application> appProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<CoroutineDispatcher> ioDispatcherProvider) {
    // Apart from building the instance, the only effect is that state becomes (sequence + 83) %
    // 128, because sum is sequence + 84 and ~sum + 2*sum is sum - 1.
    MainModule_ProvideCameraFragmentViewModelFactory mainModuleProvideCameraFragmentViewModelFactory = new MainModule_ProvideCameraFragmentViewModelFactory(appProvider, defaultDispatcherProvider, ioDispatcherProvider);
    int index = sequence;
    int sum = (index ^ 0x54) + ((index & 0x54) << 1);
    int next = ~sum + ((sum & ~0) << 1);
    state = next % 128;
    int parity = next % 2;
    return mainModuleProvideCameraFragmentViewModelFactory;
  }

  public static CameraFragmentViewModel provideCameraFragmentViewModel(Application app,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
    int index = sequence;
    int next = (index ^ 2) + ((index & 2) << 1) - 0 - 1;
    state = next % 128;
    int parity = next % 2;
    CameraFragmentViewModel cameraFragmentViewModel = MainModule.INSTANCE.provideCameraFragmentViewModel(app, defaultDispatcher, ioDispatcher);
    // A null from MainModule stops the method here, before any further counter update.
    if (cameraFragmentViewModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    int current = state;
    int low = current & 0x13;
    int high = -(-(current ^ 0x13 | low));
    // low + high, where low is state & 0x13 and high is state | 0x13, sums to state + 19; the next
    // two updates add 37 and 71 to sequence in the same way.
    next = (low ^ high) + ((high & low) << 1);
    sequence = next % 128;
    parity = next % 2;
    current = sequence;
    next = (current & 0x25) + (current | 0x25);
    state = next % 128;
    parity = next % 2;
    current = sequence;
    low = current & 0x47;
    next = ((current | 0x47) & ~low) - ~-(-(low << 1)) - 1;
    state = next % 128;
    parity = next % 2;
    return cameraFragmentViewModel;
  }
}

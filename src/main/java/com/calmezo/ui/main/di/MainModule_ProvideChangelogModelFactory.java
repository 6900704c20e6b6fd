/*
 * Supplies a ChangelogModel: get() calls createModel(), which reads the default and then the IO
 * dispatcher provider and hands both to the static provideChangelogModel(), where
 * MainModule.INSTANCE builds the model and a null result raises NullPointerException. Each method
 * also moves the static counters state and sequence by fixed offsets modulo 128, and their parity
 * selects the branch taken. The counters are shared by all instances without locking.
 */
package com.calmezo.ui.main.di;

import com.calmezo.changelog.model.ChangelogModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class MainModule_ProvideChangelogModelFactory implements getTotalGlobalHandlesSize<ChangelogModel> {
  // Rolling counters; some parities lead into a branch that throws on purpose.
  private static int state = 1;

  private static int sequence;

  private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

  private final allSettled<CoroutineDispatcher> ioDispatcherProvider;

  public MainModule_ProvideChangelogModelFactory(
      allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<CoroutineDispatcher> ioDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final ChangelogModel get() {
    int current = state;
    int low = current & 0x31;
    int high = (current | 0x31) & ~low;
    int carry = -(-(low << 1));
    // high is state ^ 0x31 and carry is twice the shared bits, so high + carry is state + 49; for
    // example, state 1 gives sequence 50, which is even.
    int next = (high & carry) + (high | carry);
    sequence = next % 128;
    ChangelogModel model;
    if (next % 2 == 0) {
      model = createModel();
    } else {
      model = createModel();
      int length = ((Object[]) null).length;
    }
    current = sequence;
    int shifted = (current | 0x33) << 1;
    int negated = -(current ^ 0x33);
    // 2*(c | 0x33) - (c ^ 0x33) equals c + 51, so state becomes (sequence + 51) % 128.
    next = (shifted ^ negated) + ((negated & shifted) << 1);
    state = next % 128;
    if (next % 2 != 0) {
      return model;
    }
    ((Object) null).hashCode();
    return model;
  }

  public final ChangelogModel createModel() {
    int index = sequence;
    int xor = index ^ 0x49;
    int carry = -(-((index & 0x49) << 1));
    // This reduces to sequence + 73, since (a|b)*2 - (a^b) is a + b.
    int next = ((xor | carry) << 1) - (carry ^ xor);
    state = next % 128;
    CoroutineDispatcher defaultDispatcher;
    if (next % 2 != 0) {
      defaultDispatcher = defaultDispatcherProvider.get();
    } else {
      defaultDispatcher = defaultDispatcherProvider.get();
      ((Object) null).hashCode();
    }
    index = sequence;
    // (a&b) + (a|b) is a + b, which gives sequence + 35.
    next = (index & 0x23) + (index | 0x23);
    state = next % 128;
    ChangelogModel model;
    if (next % 2 != 0) {
      // The IO provider is read inside the argument list, after the default provider, so each
      // createModel() call reads both once.
      model = provideChangelogModel(defaultDispatcher, ioDispatcherProvider.get());
    } else {
      model = provideChangelogModel(defaultDispatcher, ioDispatcherProvider.get());
      int length = ((Object[]) null).length;
    }
    int shifted = state + 4;
    // This evaluates to state + 3, because (x | -1) << 1 is -2 and -~x is x + 1.
    next = ((shifted | 0xffffffff) << 1) - ~shifted;
    sequence = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      return model;
    }
    return model;
  }

  public static MainModule_ProvideChangelogModelFactory create(
      allSettled<CoroutineDispatcher> defaultDispatcherProvider,
      allSettled<CoroutineDispatcher> ioDispatcherProvider) {
    MainModule_ProvideChangelogModelFactory mainModuleProvideChangelogModelFactory = new MainModule_ProvideChangelogModelFactory(defaultDispatcherProvider, ioDispatcherProvider);
    int index = sequence;
    // Only the counter moves here: state becomes (sequence + 41) % 128, so for example 0 gives 41.
    int next = index + 41;
    state = next % 128;
    int parity = next % 2;
    return mainModuleProvideChangelogModelFactory;
  }

  public static ChangelogModel provideChangelogModel(CoroutineDispatcher defaultDispatcher,
      CoroutineDispatcher ioDispatcher) {
    int current = state;
    int next = current + 91;
    sequence = next % 128;
    ChangelogModel changelogModel;
    if (next % 2 == 0) {
      changelogModel = MainModule.INSTANCE.provideChangelogModel(defaultDispatcher, ioDispatcher);
    } else {
      changelogModel = MainModule.INSTANCE.provideChangelogModel(defaultDispatcher, ioDispatcher);
      int trap = 88 / 0;
    }
    // The check runs after either branch, so a null model is never returned to the caller.
    if (changelogModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    current = state;
    int low = current & 0x3b;
    // The XOR part plus twice the AND part yields state + 59; the two updates after it add 11 and
    // 7 to sequence.
    next = ((current | 0x3b) & ~low) - ~(low << 1) - 1;
    sequence = next % 128;
    if (next % 2 != 0) {
      int trap = 14 / 0;
    }
    current = sequence;
    next = (current ^ 0xb) + ((current & 0xb) << 1);
    state = next % 128;
    int parity = next % 2;
    current = sequence;
    next = (current & 8) + (current | 8) - 0 - 1;
    state = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      return changelogModel;
    }
    return changelogModel;
  }
}

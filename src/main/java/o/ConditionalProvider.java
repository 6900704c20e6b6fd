/*
 * Supplies one of two objects based on a Boolean provider, asking only the chosen provider for its
 * value and rejecting a null result.
 */
package o;

public final class ConditionalProvider implements ObjectProvider {
  private final Provider<Boolean> condition;

  private final Provider<CallbackMethod> trueProvider;

  private final Provider<DefaultFloat> falseProvider;

  public ConditionalProvider(final Provider<Boolean> condition, final Provider<CallbackMethod> trueProvider,
      final Provider<DefaultFloat> falseProvider) {
    this.condition = condition;
    this.trueProvider = trueProvider;
    this.falseProvider = falseProvider;
  }

  @Override
  public Object get() {
    // Unboxing throws NullPointerException if the condition provider yields null.
    final boolean condition = this.condition.get();
    final Object instance = condition ? this.trueProvider.get() : this.falseProvider.get();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}

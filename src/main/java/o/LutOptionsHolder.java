/*
 * Exposes an annotation source's value arguments as a map built by a provider. The constructor
 * wraps an ArgumentsProvider in a CachedValue through the resolver context's
 * storage.createLazyValue, and getMap invokes that value on each call. The provider converts a
 * list argument or a single argument into one resolved value with LutToApplyOptions.from and keys
 * it under LutManagement.refClass(), which gives a one-entry map. When nothing resolves, it
 * returns Empty.INSTANCE instead.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LutOptionsHolder extends BaseMapProvider {
  private final CachedValue provider;
  
  /**
   * Single-entry property reference for allValueArguments; getMap only null-checks it.
   */
  private static FunctionSlot<Object>[] delegatedProperties = new FunctionSlot[] {ReflectionSupport.property1((PropertyRef) new PropertyRefImpl((DeclarationContainer) ReflectionSupport.kotlinClass(LutOptionsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
  
  public LutOptionsHolder(AnnotationSource clicked, ResolverContext bit) {
    Checks.checkNotNull(clicked, "");
    Checks.checkNotNull(bit, "");
    super(bit, clicked, Mirror.Names.annotationName);
    final  class ArgumentsProvider extends ArityFunction implements ValueProvider {
      private LutOptionsHolder value;
      @Override
      public final Object invoke() {
        AnnotationArgument only = value.source;
        boolean isList = only instanceof ListArgument;
        Map map = null;
        ResolvedValue resolved;
        // A list argument's elements are converted as a whole, while a single argument is first
        // wrapped in a one-element list so that both reach the same from call.
        if (isList) {
          LutToApplyOptions options = LutToApplyOptions.INSTANCE;
          resolved = LutToApplyOptions.from(((ListArgument)value.source).value());
        } else if (only instanceof SingleArgument) {
          LutToApplyOptions options = LutToApplyOptions.INSTANCE;
          List allValueArguments = Collections.singletonList(value.source);
          Checks.checkExpressionNotNull(allValueArguments, "");
          resolved = LutToApplyOptions.from(allValueArguments);
        } else {
          resolved = null;
        }
        if (resolved != null) {
          LutManagement management = LutManagement.INSTANCE;
          LutClicked name = LutManagement.refClass();
          Match match = new Match<>(name, resolved);
          Checks.checkNotNull(match, "");
          map = Collections.singletonMap(match.first, match.second);
          Checks.checkExpressionNotNull(map, "");
        }
        // Reached when the source is neither argument kind, or when from returned null.
        if (map == null) {
          Empty empty = Empty.INSTANCE;
          Checks.requireNotNull(empty);
          map = (Map) empty;
        }
        return map;
      }
      
      ArgumentsProvider(LutOptionsHolder value) {
        super(0);
        this.value = value;
      }
    } ;
    provider = bit.components.storage.createLazyValue((ValueProvider) new ArgumentsProvider(this));
  }
  
  
  
  
  
  @Override
  public final Map<LutClicked, ResolvedValue<Object>> getMap() {
    CachedValue collector;
    FunctionSlot<Object> property;
    collector = provider;
    property = delegatedProperties[0];
    Checks.checkNotNull(collector, "");
    Checks.checkNotNull(property, "");
    return (Map) collector.invoke();
  }
}

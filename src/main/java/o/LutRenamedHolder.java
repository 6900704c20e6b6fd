/*
 * Builds a LutBase entry from a LutDevice and a LutRef. The superclass gets a name looked up as
 * device.source.indexOf(ref.index), a target derived from ref.kind, the ref's refTarget and the
 * given int. Annotations come from a LutLazy whose LazyProvider asks the device's value for
 * annotationsFor this reference and turns the result into a list. getItems resolves bound types
 * from the reference and converts each one through the device's resolver. value always throws
 * IllegalStateException, so no cycle handling happens here.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LutRenamedHolder extends LutBase {
  private final LutDevice device;
  
  final LutModels.LutRef reference;
  
  private final LutLazy lazyValue;
  
  public static final LutDevice getDevice(LutRenamedHolder holder) { return holder.device; }
  
  @Override
  public final LutAttributes getLazy() { return (LutAttributes) this.lazyValue; }
  
  @Override
  public final void value(LutEvent msg) {
    Checks.checkNotNull(msg, "");
    throw new IllegalStateException("There should be no cycles for deserialized type parameters, but found for: " + this);
  }
  
  private static LutDevice checkedDevice(LutDevice device, LutModels.LutRef ref) {
    Checks.checkNotNull(device, "");
    Checks.checkNotNull(ref, "");
    Checks.checkNotNull(device.source, "");
    return device;
  }
  
  private static <T> T checkedValue(T value) {
    Checks.checkExpressionNotNull(value, "");
    return value;
  }
  
  public LutRenamedHolder(LutDevice device, LutModels.LutRef ref, int clicked) {
    // checkedDevice runs first among the arguments, so the device, the reference and device.source
    // are null-checked before the later arguments dereference them.
    super(checkedDevice(device, ref).value.refDatabase, device.changed,
        LutAttributes.Factory.defaultEvent(),
        checkedValue(LutClicked.from(device.source.indexOf(ref.index))),
        LutRenamedTarget.fromRef(checkedValue(ref.kind)), ref.refTarget, clicked,
        LutPreset.DEFAULT, (LutRemotePermission)LutRemotePermission.value.value);

    this.device = device;
    this.reference = ref;
    final class LazyProvider extends ArityFunction implements ValueProvider {
      private LutRenamedHolder device;
      @Override
      public final Object invoke() {
        return ValueIterables.toList((Iterable)getDevice(device).value.value.annotationsFor(device.reference, getDevice(device).source));
      }
      
      LazyProvider(LutRenamedHolder device) {
        super(0);
        this.device = device;
      }
    } 
    this.lazyValue = new LutLazy(this.device.value.refDatabase, (ValueProvider)new LazyProvider(this));
  }
  
  @Override
  public final List<LutEvent> getItems() {
    LutModels.LutRef ref = this.reference;
    LutRefOwner other = this.device.typeTable;
    Checks.checkNotNull(ref, "");
    Checks.checkNotNull(other, "");
    List list2 = ref.boundTypes;
    // An empty boundTypes list counts as absent, so the boundTypeIds fallback is tried.
    if (((Collection)list2).isEmpty())
      list2 = null; 
    int capacity = 10;
    if (list2 == null) {
      List<Integer> ids = ref.boundTypeIds;
      Checks.checkExpressionNotNull(ids, "");
      Iterable<Integer> iterable1 = (Iterable)ids;
      Checks.checkNotNull(iterable1, "");
      int size = iterable1 instanceof Collection ? ((Collection)iterable1).size() : 10;
      Collection collection = new ArrayList<>(size);
      Iterator<Integer> iterator;
      for (iterator = iterable1.iterator(); iterator.hasNext(); ) {
        Number number = iterator.next();
        Checks.checkExpressionNotNull(number, "");
        int i = number.intValue();
        // Each id indexes typeTable.types and id order is kept; for example, ids [2, 0] give
        // types[2] and then types[0].
        collection.add((LutModels.LutSpecialized) other.types.get(i));
      } 
      list2 = (List)collection;
      
    } 
    // Neither source gave any bounds, so a single default type from LutProvider is returned.
    if (list2.isEmpty()) {
      List list = Collections.singletonList(LutProvider.getValue((LutChanged)this).defaultType());
      Checks.checkExpressionNotNull(list, "");
      return list;
    }
    Iterable<?> iterable = (Iterable)list2;
    LutRefType refCode = this.device.resolver;
    Checks.checkNotNull(iterable, "");
    // Presizes from the collection's size, or uses 10 for a plain Iterable.
    int size = iterable instanceof Collection ? ((Collection)iterable).size() : capacity;
    Collection<LutEvent> destination = new ArrayList<>(size);
    for (Object item : iterable) {
      
      destination.add(refCode.convert((LutModels.LutSpecialized)item));
    } 
    return (List)destination;
  }
  
  
  
}

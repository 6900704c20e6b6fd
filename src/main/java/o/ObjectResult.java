/*
 * Wraps a Javet V8ValueObject as a ScriptResult with value semantics. Two wrappers are equal when
 * NullChecks.areEqual accepts their values, and hashCode and toString use the wrapped object.
 */
package o;

import com.velratra.javet.values.reference.V8ValueObject;

public final class ObjectResult
  implements ScriptResult
{
  final V8ValueObject value;
  
  public ObjectResult(V8ValueObject value)
  {
    this.value = value;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ObjectResult)) {
      return false;
    }
    ObjectResult localObjectResult = (ObjectResult)paramObject;
    return NullChecks.areEqual(value, localObjectResult.value);
  }
  
  @Override
  public final int hashCode()
  {
    // Uses the wrapped object's hash, matching equals, which compares the wrapped values.
    return value.hashCode();
  }
  
  @Override
  public final String toString()
  {
    V8ValueObject localV8ValueObject = value;
    StringBuilder localStringBuilder = new StringBuilder("ObjectResult(value=");
    localStringBuilder.append(localV8ValueObject);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}

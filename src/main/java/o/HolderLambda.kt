/*
 * Supplies a three-argument body that does nothing: invoke passes its arguments to the empty value
 * method and returns UnitValue.
 */
package o

internal final object HolderLambda : LambdaBase(3), TernaryFunction<ContentScope, RenderContext, Int, UnitValue> {
  override final fun invoke(p0: ContentScope, p1: RenderContext, p2: Int): UnitValue {
    value(p0, p1, p2)
    return UnitValue
  }

  // Renders nothing.
  public final fun value(recyclerViewVar: ContentScope, click: RenderContext, args: Int): Unit {
  }
}

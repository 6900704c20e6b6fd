/*
 * Holds one RestartableLambdaImpl, created once with HolderLambda as its body, and returns that
 * same instance from getContent.
 */
package o

public final object EmptyContentSingletons {
  private final val lambda: TernaryFunction<ContentScope, RenderContext, Int, UnitValue> =
    RestartableLambdaImpl(-1092249270, false).apply { update(HolderLambda) } as TernaryFunction<ContentScope, RenderContext, Int, UnitValue>

  @JvmStatic
  public final fun getContent(): TernaryFunction<ContentScope, RenderContext, Int, UnitValue> {
    return lambda
  }
}

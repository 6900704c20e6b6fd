/*
 * Declares one generic method taking a descriptor, options and a next handler, returning a typed
 * result.
 */
package o;

public interface V8Flags$$ExternalSyntheticLambda0 {
    <ReqT, RespT> setMaxOldSpaceSize<ReqT, RespT> value(BaseJavetReflectionProxyHandler$$ExternalSyntheticLambda0<ReqT, RespT> descriptor, setCustomFlags options, setInitialHeapSize next);
}

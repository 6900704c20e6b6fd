/*
 * A two-argument callable object whose results come from a cached wrapper. Two holders are built
 * with getAsyncIterator.TargetApi and _for.PUBLICATION and read through TargetApi(). One holds a
 * ServiceStartNotAllowedException wrapper around this object, and the other holds the result of
 * getRawType(). value(), f_() and D_() return that wrapper, and invoke and
 * ForegroundServiceStartNotAllowedException(o1, o2) pass the arguments to the wrapper's call.
 */
package o

import java.lang.reflect.Member

public open class getColorAdjust<D, E, V> :
    getApplyWhitePointCorrection<V>,
    `CubiformProcessor$$ExternalSyntheticLambda1`<D, E, V> {

    /**
     * value(), f_() and D_() all hand back the same cached wrapper, each typed for a different
     * interface.
     */
    final override fun value(): `CubiformProcessor$$ExternalSyntheticLambda1`.ForegroundServiceStartNotAllowedException<D, E, V> {
        return ForegroundServiceStartNotAllowedException.TargetApi()
    }


    /**
     * Both constructors only forward to the superclass; this one passes
     * stopCameraReadyWatcher.NO_RECEIVER as the fourth argument.
     */
    public constructor(
        owner: `getA$filters_release`,
        name: String,
        signature: String) : super(owner, name, signature, stopCameraReadyWatcher.NO_RECEIVER)


    public constructor(
        owner: `getA$filters_release`,
        descriptor: logOnTouchesColor) : super(owner, descriptor)


    final override fun f_(): `generateLUT$lambda$0`.ServiceStartNotAllowedException<V> {
        // The cast throws if the wrapper does not implement
        // generateLUT$lambda$0.ServiceStartNotAllowedException.
        return ForegroundServiceStartNotAllowedException.TargetApi() as `generateLUT$lambda$0`.ServiceStartNotAllowedException<V>
    }


    final override fun D_(): getApplyWhitePointCorrection.SuppressLint<V> {
        return ForegroundServiceStartNotAllowedException.TargetApi()
    }


    /**
     * The wrapper keeps a reference back to this object, so the owner and its wrapper point at
     * each other.
     */
    private val ForegroundServiceStartNotAllowedException: V8ValueBuiltInSymbol<ServiceStartNotAllowedException<D, E, V>> =
        getAsyncIterator.TargetApi(_for.PUBLICATION) { ServiceStartNotAllowedException(this) }

    private val TargetApi: V8ValueBuiltInSymbol<Member> = getAsyncIterator.TargetApi(_for.PUBLICATION) { this.getRawType() }


    /**
     * invoke routes here, so calling the object as a function and calling this method take the
     * same path into the wrapper's call(o1, o2).
     */
    final override fun ForegroundServiceStartNotAllowedException(o1: D, o2: E): V {
        return ForegroundServiceStartNotAllowedException.TargetApi().call(o1, o2)
    }


    override fun invoke(o1: D, o2: E): V {
        return ForegroundServiceStartNotAllowedException(o1, o2)
    }


    public class ServiceStartNotAllowedException<D, E, V>(value: getColorAdjust<D, E, out V>) :
        getApplyWhitePointCorrection.SuppressLint<V>(),
        `CubiformProcessor$$ExternalSyntheticLambda1`.ForegroundServiceStartNotAllowedException<D, E, V> {

        /**
         * The unchecked cast narrows out V to V so the wrapper can return the exact result type;
         * erasure means it is not checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        private val value: getColorAdjust<D, E, V> = value as getColorAdjust<D, E, V>

        override fun ForegroundServiceStartNotAllowedException(): `generateLUT$lambda$0`<V> {
            return value as `generateLUT$lambda$0`<V>
        }


        override fun TargetApi(): getApplyWhitePointCorrection<V> {
            return value
        }


        /**
         * Passes straight back to the owner, which forwards to this wrapper's call with the same
         * two arguments.
         */
        override fun invoke(o1: D, o2: E): V {
            return value.ForegroundServiceStartNotAllowedException(o1, o2)
        }
    }


}

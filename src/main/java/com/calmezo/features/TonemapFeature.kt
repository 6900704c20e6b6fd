package com.calmezo.features

import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.camera.CameraManager
import o.AnyFunction
import o.FunctionDelegateHolder
import o.SingleArgFunction
import o.ValueObserver

/**
 * The tone curve of the picture: the camera's native gamma curve, or another curve with shadow
 * and highlight boosts. The curves are drawn by the graphic processor, so they are available only
 * in the recording modes that go through it.
 */
object TonemapFeature : DefaultLifecycleObserver {

    @JvmStatic
    fun initialize() {
        reset()
    }

    @JvmStatic
    fun isEnabled(): Boolean = Record.pipeline().supportsGraphicProcessor()

    /** Back to the native curve without boosts. */
    @JvmStatic
    fun reset() {
        val captureSettings = CameraManager.config.captureSettings
        captureSettings.gammaCurve = 0
        captureSettings.shadowBoost = 0f
        captureSettings.highlightBoost = 0f
    }

    /** Adapts a single-argument function to [ValueObserver]; equality and hashing follow the wrapped function. */
    private class ObserverAdapter<T>(private val value: SingleArgFunction<T, Unit>) : ValueObserver<T>, FunctionDelegateHolder {
        /**
         * Equal only to an observer that is also a FunctionDelegateHolder, so two adapters
         * wrapping the same function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is ValueObserver<*>) {
                if (other is FunctionDelegateHolder) {
                    result = getFunctionDelegate() == other.getFunctionDelegate()
                }
            }
            return result
        }

        /**
         * Hashes the wrapped function so that adapters which compare equal also hash the same.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(other: T) {
            value.invoke(other)
        }

        override fun getFunctionDelegate(): AnyFunction<*> {
            return value as AnyFunction<*>
        }
    }
}

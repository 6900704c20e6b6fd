/*
 * Supplies the activity's default ViewModel creation extras as a zero-argument function, reading
 * them fresh from the wrapped activity on every call.
 */
package com.calmezo.activity

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity as IconCompatParcelizer

class ExtrasProvider(
    private val parcelizer: IconCompatParcelizer
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    private var delegate: (() -> Any?)? = null

    /**
     * Function-type callers and direct callers of readCreationExtras get the same value.
     */
    override fun invoke(): CreationExtras {
        return readCreationExtras()
    }

    fun readCreationExtras(): CreationExtras {
        return parcelizer.defaultViewModelCreationExtras
    }
}

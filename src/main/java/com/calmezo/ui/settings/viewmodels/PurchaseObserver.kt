package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.PurchaseUpdater

// Coroutine body that suspends on the purchase update and ignores its result.
internal val PurchaseObserver: suspend CoroutineScope.() -> Unit = {
    PurchaseUpdater.update()
}

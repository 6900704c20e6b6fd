package com.calmezo.ui.settings.viewmodels

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import o.DeviceQuirks as UrlOpener

/** Coroutine block that opens the help article on format selection. */
internal fun formatLinkLauncher(value: Context): suspend CoroutineScope.() -> Unit = {
    UrlOpener.openUrl(value, "https://helpdocs.example/article/76-format-selection")
}

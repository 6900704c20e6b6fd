package com.calmezo.ui.settings.viewmodels

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import o.DeviceQuirks as UrlOpener

/** Coroutine block that opens the help article on resolution settings. */
internal fun resolutionLinkLauncher(context: Context): suspend CoroutineScope.() -> Unit = {
    UrlOpener.openUrl(context, "https://helpdocs.example/article/75-resolution")
}

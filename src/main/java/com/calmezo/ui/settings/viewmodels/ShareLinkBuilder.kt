/*
 * Fills in a dynamic link builder: the link carries the share code as a query parameter, served
 * under the links domain prefix.
 */
package com.calmezo.ui.settings.viewmodels

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink.Builder
import com.google.firebase.dynamiclinks.ktx.androidParameters
import kotlin.jvm.internal.Lambda

internal class ShareLinkBuilder(private val code: String) : Lambda<Unit>(1), (Builder) -> Unit {

    override fun invoke(builder: Builder) {
        builder.run {
            link = Uri.parse("https://www.app.example/?code=$code")
            domainUriPrefix = "https://links.app.example"
            // The package name is set, and ShareLinkAndroidParams adds nothing further.
            androidParameters("com.calmezo.prirevex.legacy", ShareLinkAndroidParams)
        }
    }
}

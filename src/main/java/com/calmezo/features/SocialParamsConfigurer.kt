package com.calmezo.features

import com.google.firebase.dynamiclinks.DynamicLink

import o.CustomVersionedParcelable

/**
 * Uses the name of the given preset as the title of the social meta tags of a dynamic link.
 */
internal class SocialParamsConfigurer(
    private val preset: CustomVersionedParcelable
) : Function1<DynamicLink.SocialMetaTagParameters.Builder, Unit> {
    override fun invoke(socialBuilder: DynamicLink.SocialMetaTagParameters.Builder) {
        socialBuilder.apply {
            // setTitle takes a String, so the preset name is converted; it becomes the link
            // preview title.
            setTitle(preset.preset.name.toString())
        }
    }
}

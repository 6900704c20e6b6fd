package com.dormevan.oracle.models

import o.getAudioEncoderOrBuilderList

// Builds the enum serializer for User.PrivacyNotice.Consent with its serial names.
internal object ConsentSerializerProvider : Function0<Any> by {
    /**
     * The serial names and the null array follow the order of values(), so reordering enum
     * constants remaps names.
     */
    getAudioEncoderOrBuilderList.TypeReference(
        "com.dormevan.oracle.models.User.PrivacyNotice.Consent",
        User.PrivacyNotice.Consent.values(),
        arrayOf(
            "bsp_marketing",
            "third_party_marketing",
            "profiling"
        ),
        arrayOf(null, null, null),
    )
}

package com.dormevan.oracle.models

import o.getAudioEncoderOrBuilderList

// Builds the enum serializer for User.PrivacyNotice.IsAtLeast16 with its serial names.
internal object IsAtLeast16SerializerProvider : Function0<Any> by {
    /**
     * Keep three entries in each array, matching IsAtLeast16 declaration order: yes, no, unknown.
     */
    getAudioEncoderOrBuilderList.TypeReference(
        "com.dormevan.oracle.models.User.PrivacyNotice.IsAtLeast16",
        User.PrivacyNotice.IsAtLeast16.values(),
        arrayOf(
            "yes",
            "no",
            "unknown",
        ),
        arrayOf(null, null, null),
    )
}

package common

/** The framing guide's kind under the name the remote settings use. */
typealias FramingGuideType = com.calmezo.layout.settings.model.FramingGuide

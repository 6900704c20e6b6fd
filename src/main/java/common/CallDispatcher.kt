package common

/** The Calmezo Labs setting, o.discardSampleMetadataTo, under the name that the information panel sets it by. */
typealias CallDispatcher = o.discardSampleMetadataTo

package common

/** The Calmezo Labs setting, o.discardSampleMetadataTo, under the name that the information panel reads it by. */
typealias LabsState = o.discardSampleMetadataTo

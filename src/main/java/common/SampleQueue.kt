package common

/** Holds SharedSampleMetadata, the state one function button shows (MainModel.fnButtonStateProviders). */
class SampleQueue {

    /** A function button's state; DefaultMetadataProvider builds it with all default values. */
    class SharedSampleMetadata
}

package o

/** An SDK's data-collection switch that TrackingConsent.FirebaseSdk reads and writes. */
interface DataCollectionConfig {
    var isEnabled: Boolean
}

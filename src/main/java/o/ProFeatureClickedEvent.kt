package o

/** A tap on a Pro-labelled entry, by the id of its feature, for the monetisation script. */
data class ProFeatureClickedEvent(val proFeature: String)

package util

/** A singleton that holds the latest data a connected device sent (MedallionData for the medallion). */
interface DataHolder

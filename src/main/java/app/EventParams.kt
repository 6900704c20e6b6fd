package app

/** common.EventParams under the name the privacy settings actions use. */
typealias EventParams = common.EventParams

package o

/** common.EventParams under the name the networking module's files in package o use. */
typealias EventParams = common.EventParams

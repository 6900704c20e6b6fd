package o

/** An offload mode known by its name; ResultOffloadMode is one. */
interface NamedOffloadMode {
    val offloadModeName: String
}

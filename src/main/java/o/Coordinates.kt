package o

/** The coordinates that DefaultLayoutSupplier creates. */
class Coordinates

package o

/** The bytes provider's settings that the networking module hands in (the interface has no members). */
class BytesDelegate : BytesProvider.Delegate

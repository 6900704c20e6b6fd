package common

/** An item with a name, as NameCaseInsensitiveComparator sorts them. */
interface NamedItem {
    val name: String?
}

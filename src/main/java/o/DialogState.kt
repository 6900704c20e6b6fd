package o

/** A choice dialog that a quick menu shows: its title, its options and the one picked. */
class DialogState(val titleRes: Int, val options: List<String>, val selectedIndex: Int)

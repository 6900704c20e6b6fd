package common

/** A dialog that picks one of [options]: its title's string id and the index chosen now. */
class ChoiceDialogData(val titleRes: Int, val selectedIndex: Int, val options: List<String>)

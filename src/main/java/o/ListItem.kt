package o

/** An entry of the item lists that EmptyListChecker, ChunkSourceCollector2 and ListValueBinder take; no file uses its members. */
interface ListItem

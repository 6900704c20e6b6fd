package o

/**
 * An item of the ad list that ListItemMapper maps by index; no file uses a member of it.
 */
interface AdItem

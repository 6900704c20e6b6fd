package app

/** The attributes an EntryInfo carries; declares no members. */
interface EntryAttributes

package app

/**
 * Declares no members, so any class can implement it without extra code.
 */
interface Marker

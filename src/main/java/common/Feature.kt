package common

/** Marks an object that holds one feature of the app, such as storage or zoom. */
interface Feature

package app

/** An entry of ItemRegistry.items; declares no members. */
interface RegistryItem

package app

/** The type that FactoryHolder implements; it declares no members. */
interface FactorySource

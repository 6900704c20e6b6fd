package app

/** The factory type that FactoryHolder holds; it uses none of its members. */
interface Factory<T>

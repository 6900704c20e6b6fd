package app

/** The label that ParentContext holds; it uses none of its members. */
interface Label

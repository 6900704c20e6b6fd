package app

/** The audio sink that ParentContext holds; it uses none of its members. */
interface AudioSink

package o

/** The binding that MediaSourceProvider loads from its holder and hands on; it uses none of its members. */
interface SampleSourceBinding

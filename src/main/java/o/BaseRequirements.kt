package o

/** What a recording or a look needs before it can run; Requirements names its kinds and failures. */
internal interface BaseRequirements

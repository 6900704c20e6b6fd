package o

/** Whether an audio device is part of the phone (INTERNAL) or attached to it (EXTERNAL). */
enum class Location { INTERNAL, EXTERNAL }

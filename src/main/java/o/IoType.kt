package o

/** Whether an audio device records (INPUT) or plays (OUTPUT). */
enum class IoType { INPUT, OUTPUT }

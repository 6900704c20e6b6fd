package common

/** The state of a function button as the camera phone reports it and the controller shows it. */
enum class FunctionState { NORMAL, ACTIVE, ACCENTUATE, REJECT }

package o

/** One preset of the camera phone as the remote presets panel lists it: its id and its name. */
class Preset(val id: String, val name: String)

package o

/** kotlinx.coroutines.flow.Flow under an obfuscated name (the LUT view model, the information panel). */
typealias getAudioEncoderOrBuilder<T> = kotlinx.coroutines.flow.Flow<T>

package core

/** The flow that emitResetCameraSettings emits into: kotlinx.coroutines' MutableSharedFlow. */
typealias ValueFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>

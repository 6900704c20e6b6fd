package o

/** The look repository (VideoManager) under the name the remote GraphicProcessorViewModel takes it by. */
typealias CombinedParallelSampleBandwidthEstimator = VideoManager

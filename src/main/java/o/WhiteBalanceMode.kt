package o

/**
 * The white-balance modes of the imaging panel and the white-balance quick menu: the QAM model's
 * enum (its method references name com/calmezo/layout/imaging/data/WhiteBalanceMode).
 */
typealias WhiteBalanceMode = com.calmezo.layout.imaging.data.WhiteBalanceMode

/** The AWB lock actions name the same modes. */
typealias AwbMode = WhiteBalanceMode

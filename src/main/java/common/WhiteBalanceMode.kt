package common

/** The white-balance mode, under the name the imaging panel's view model imports. */
typealias WhiteBalanceMode = o.WhiteBalanceMode

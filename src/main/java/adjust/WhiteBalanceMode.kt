package adjust

/** The white-balance mode, under the name the quick-menu model imports. */
typealias WhiteBalanceMode = o.WhiteBalanceMode

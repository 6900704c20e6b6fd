package app

/** o.Category (a tracking consent's category) under the name the privacy settings actions use. */
typealias ServiceCategory = o.Category

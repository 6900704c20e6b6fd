package o

/** model.TimeCode under the name the medallion's time code updater uses. */
typealias TimeCodeText = model.TimeCode

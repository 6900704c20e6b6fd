package adjust

/** The program's base activity. */
typealias BaseActivity = o.BaseActivity

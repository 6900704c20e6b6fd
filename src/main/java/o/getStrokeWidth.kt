package o

/** The session check under the name the injection graph's module gives it. */
typealias getStrokeWidth = SessionChecker

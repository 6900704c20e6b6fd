package common

/** The Calmezo Labs setting, o.CalmezoLabs, under the name that the information panel sets it by. */
typealias CallDispatcher = o.CalmezoLabs

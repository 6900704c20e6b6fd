package common

/** The Calmezo Labs setting, o.CalmezoLabs, under the name that the information panel reads it by. */
typealias LabsState = o.CalmezoLabs

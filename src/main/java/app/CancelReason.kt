package app

/** Why a Cancellable was cancelled; declares no members. */
interface CancelReason

package o

/** The value that RemoteControlFragmentSecondsProvider hands out for any context; it uses none of its members. */
interface getInstallBeginTimeServerInSeconds

package o

/** What DataService.fetchStatus returns; no file reads a member of it. */
interface ServiceStatus

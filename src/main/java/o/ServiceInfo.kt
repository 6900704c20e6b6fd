package o

/** What DataService.fetchInfo returns; no file reads a member of it. */
interface ServiceInfo

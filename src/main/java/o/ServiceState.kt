package o

/** Whether the data service (DataService.state) is started. */
enum class ServiceState { STOPPED, STARTED }

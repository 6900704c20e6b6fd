package o

/** The data-source manager's settings that the networking module hands in (the interface has no members). */
class DataSourceManagerDelegate : DataSourceManager.Delegate

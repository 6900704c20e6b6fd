package o

/** The request methods that DispatchRequest carries; callers send GET. */
enum class DispatchMethod { GET }

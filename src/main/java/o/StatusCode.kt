package o

/**
 * The status code of the iris device-registration answer
 * (`com.dormevan.iris.service.models.RegisterSpoonerDeviceResponse.statusCode`). The files only
 * name it; no file holds its values.
 */
class StatusCode

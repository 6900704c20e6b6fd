/*
 * Package-private interface extending BaseService, declaring no members of its own.
 */
package o;

interface PlatformScheduler$PlatformSchedulerService extends BaseService {
}

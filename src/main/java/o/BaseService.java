package o;

/** The service type that PlatformScheduler's PlatformSchedulerService narrows; no file declares members for it. */
public interface BaseService {
}

package app;

/** The install and referrer details that InstallReferrerInfo hands out; declares no members. */
public interface PackageHandlerConfig {
}

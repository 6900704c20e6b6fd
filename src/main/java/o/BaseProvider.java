package o;

/** Supertype of DeviceNameProvider; no caller uses a member of it. */
public interface BaseProvider {
}

package o;

/** Base of the event records (InstallEventDataJsonAdapter): a code and a name. */
abstract class EventBase {
    final int code;
    final String name;

    EventBase(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

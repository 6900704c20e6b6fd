package o;

/** An entry with a kind and a name. */
class BaseEntry {
    final int kind;
    final String name;

    BaseEntry(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}

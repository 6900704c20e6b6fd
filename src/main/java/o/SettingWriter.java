package o;

/** Takes one value and writes it to a setting. */
public interface SettingWriter {
    void write(Object value);
}

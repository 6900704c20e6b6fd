package o;

/** The LUT that a LutSource hands out; its callers read no members of it. */
public interface LutData {
}

/*
 * Declares an abstract, getter-only record of event response fields: three longs, an Integer code,
 * a byte array, a Play services info object and a label. Its Builder has one setter per field,
 * each returning the Builder so calls can chain before build().
 */
package o;

public abstract class EventResponseData {

    public abstract long getFirstLong();

    /**
     * Boxed, unlike the long fields, so this one can be null.
     */
    public abstract Integer getCode();

    public abstract byte[] getBytes();

    public abstract GooglePlayServicesClient$GooglePlayServicesInfo getInfo();

    public abstract String getLabel();

    public abstract long getSecondLong();

    public abstract long getThirdLong();

    public abstract static class Builder {

        public abstract EventResponseData build();

        public abstract Builder setLabel(String label);

        public abstract Builder setFirstLong(long firstLong);

        public abstract Builder setSecondLong(long secondLong);

        public abstract Builder setCode(Integer code);

        public abstract Builder setThirdLong(long thirdLong);

        public abstract Builder setInfo(GooglePlayServicesClient$GooglePlayServicesInfo info);

        public abstract Builder setBytes(byte[] bytes);
    }
}

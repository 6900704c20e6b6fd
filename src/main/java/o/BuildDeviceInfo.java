package o;

/**
 * Abstract value type of device and build strings plus an Integer SDK version, built through
 * Builder.
 */
public abstract class BuildDeviceInfo {

    /**
     * Every setter returns the Builder so calls chain; build() produces the DeviceInfo.
     */
    public static abstract class Builder {
        public abstract Builder setDevice(String device);

        public abstract Builder setCountry(String country);

        public abstract Builder setApplicationBuild(String applicationBuild);

        /**
         * The SDK version is the only boxed Integer; every other field is a String.
         */
        public abstract Builder setSdkVersion(Integer sdkVersion);

        public abstract Builder setFingerprint(String fingerprint);

        public abstract BuildDeviceInfo build();

        public abstract Builder setHardware(String hardware);

        public abstract Builder setLocale(String locale);

        public abstract Builder setManufacturer(String manufacturer);

        public abstract Builder setMccMnc(String mccMnc);

        public abstract Builder setModel(String model);

        public abstract Builder setOsBuild(String osBuild);

        public abstract Builder setProduct(String product);
    }

    public abstract String getDevice();

    public abstract String getCountry();

    public abstract String getApplicationBuild();

    public abstract String getFingerprint();

    public abstract String getHardware();

    public abstract String getLocale();

    public abstract String getManufacturer();

    public abstract Integer getSdkVersion();

    public abstract String getMccMnc();

    public abstract String getModel();

    public abstract String getOsBuild();

    public abstract String getProduct();

    public BuildDeviceInfo() {
    }
}

package be.velroro.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "be.velroro.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prodFirebase";
    public static final String FLAVOR_server = "prod";
    public static final String FLAVOR_serviceProvider = "firebase";
    public static final int VERSION_CODE = 1702301932;
    public static final String VERSION_NAME = "2.4.9";
}

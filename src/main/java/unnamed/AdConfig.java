package unnamed;

/**
 * Ad ids and switches, empty until a config is applied, and the backend URLs.
 */
public class AdConfig {

    public static String admobInterstitialId = "";
    public static String facebookInterstitialId = "";
    public static String appnextEnabled = "";
    public static String clickCount = "";
    public static String facebookNativeId = "";
    public static String facebookNativeBannerId = "";
    public static String admobNativeId = "";
    public static String admobBannerId = "";
    public static String appnextPlacementId = "";
    // Time in ms the loading dialog shows before the ad.
    public static int adDialogDelay = 1000;

    // The backend stand-in (stubs/backend) on this machine.
    public static String backendUrl = "http://127.0.0.1:8321/";
    public static String splashConfigUrl = backendUrl + "applist.json";
    public static String configUrl = backendUrl + "adconfig.json";
}

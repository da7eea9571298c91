package unnamed;

/**
 * Where the privacy page is served: the backend stand-in.
 */
public class PolicyLinks {

    public static String privacyPolicyUrl = AdConfig.backendUrl + "privacy.html";
}

package unnamed;

/**
 * Told the answer to a PermissionRequest.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}

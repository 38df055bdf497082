package permission;

/**
 * Called once the requested runtime permissions are granted.
 */
public interface PermissionCallback {
    /**
     * @param result the granted permissions, a List of String
     */
    void onResult(Object result);
}

/*
 * Stand-in for the permission helper library (permission.helper.api), written from the app's
 * calls: the result callback of PermissionRequest.request.
 */
package permission.helper.api;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}

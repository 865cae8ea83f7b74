/*
 * Stand-in for the permission helper library (permission.helper.api), written from the app's
 * calls: the storage permission group.
 */
package permission.helper.api;

public final class Permissions {

    private Permissions() {
    }

    public static final class Group {

        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};

        private Group() {
        }
    }
}

// Stand-in for the Cast SDK's receiver application category: the cast category plus the application id.
package keys;

public final class ApplicationKey {
    public final String applicationId;

    public ApplicationKey(String applicationId, int flags, Object namespaces) {
        this.applicationId = applicationId;
    }

    public static String encode(ApplicationKey key) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + key.applicationId;
    }
}

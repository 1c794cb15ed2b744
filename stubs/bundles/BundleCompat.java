// Stand-in for AndroidX's BundleCompat: the typed parcelable list lookup of API 33 and later.
package bundles;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleCompat {
    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class itemClass) {
        // Calls the API 33 typed getter on every API level, unlike AndroidX, which falls back
        // below 33.
        return bundle.getParcelableArrayList(key, itemClass);
    }
}

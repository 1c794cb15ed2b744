// Stand-in for AndroidX's FragmentActivity: an Activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}

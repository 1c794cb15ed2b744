// Stand-in for AndroidX's FragmentActivity (obfuscated name): an Activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class i0_2 extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}

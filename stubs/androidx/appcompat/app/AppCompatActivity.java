// Stand-in for AndroidX's AppCompatActivity: a fragment-hosting Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}

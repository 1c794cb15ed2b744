// Stand-in for AndroidX's AppCompatActivity: a fragment-hosting Activity.
package androidx.appcompat.app;

import androidx.fragment.app.i0_2;

public class AppCompatActivity extends i0_2 {
}

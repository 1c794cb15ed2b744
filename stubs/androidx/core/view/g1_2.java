// Stand-in for AndroidX's ViewPropertyAnimatorListener (obfuscated name): start, end and cancel of a view's animation.
package androidx.core.view;

import android.view.View;

public interface g1_2 {
    void b();

    void d(View view);

    void e();
}

// Stand-in for the core library's font callback: handed the loaded typeface.
package font;

import android.graphics.Typeface;

public interface StyledAttributes {
    void deliverTypeface(Typeface typeface);
}

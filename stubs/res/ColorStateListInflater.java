// Stand-in for AndroidX core's ColorStateListInflaterCompat: reads the <item> children of a <selector>.
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ColorStateListInflater {
    private static final int[] ITEM = {android.R.attr.color, android.R.attr.alpha};

    private ColorStateListInflater() {
    }

    /** The parser stands on the selector's start tag. */
    public static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int innerDepth = parser.getDepth() + 1;
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() >= innerDepth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray array = StyledAttributes.obtainAttributes(resources, theme, attrs, ITEM);
            int color = array.getColor(0, Color.MAGENTA);
            float alpha = array.getFloat(1, 1f);
            array.recycle();
            int count = attrs.getAttributeCount();
            int[] spec = new int[count];
            int n = 0;
            for (int i = 0; i < count; i++) {
                int name = attrs.getAttributeNameResource(i);
                // Only android:color and android:alpha are left out of the state spec, so an
                // item's app:alpha or lStar attribute turns into a state here, whereas AndroidX
                // core reads those as alpha and lightness and leaves them out.
                if (name != android.R.attr.color && name != android.R.attr.alpha) {
                    spec[n++] = attrs.getAttributeBooleanValue(i, false) ? name : -name;
                }
            }
            int[] state = new int[n];
            System.arraycopy(spec, 0, state, 0, n);
            states.add(state);
            colors.add((color & 0xFFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24));
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }
}

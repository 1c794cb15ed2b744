/*
 * One class serves many callback interfaces, and the type field changes behaviour only in
 * transformPage: 27 and 28 pick custom animations and any other value a shrinking zoom. Most other
 * interface methods return fixed answers or do nothing. Codec lookups go straight to the platform
 * MediaCodecList, and getEdgePath draws a straight edge that ZoomOutPageTransformer overrides.
 * formatLabel and provideSummary build display text for settings.
 */
package ui.shape;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.a0_2;
import androidx.media3.common.Format;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.pager.PageTransformer;
import codec.CodecList;
import np.NPFog;
import player.MessageTarget;
import settings.SummaryProvider;
import subtitle.SubtitleParser;
import subtitle.SubtitleParserFactory;
import task.CompletionListener;

public class BasePageTransformer implements a0_2, CodecList, MessageTarget, SummaryProvider, CompletionListener, SubtitleParserFactory, PageTransformer {
    public final int type;

    public static BasePageTransformer instance;

    public BasePageTransformer(int i) {
        this.type = i;
    }

    /**
     * Puts the resource string and a colon in bold and appends value unescaped, so any HTML inside
     * value is parsed as markup.
     */
    public static final Spanned formatLabel(int key, Context context, String value) {
        return Html.fromHtml("<b>" + context.getResources().getString(key) + ": </b>" + value, 0, null, null);
    }

    public boolean isZoomOutPage() {
        return this instanceof ZoomOutPageTransformer;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.e0;
        int index = listPreference.D(listPreference.g0);
        // Without a selected entry the summary falls back to a fixed string.
        if (TextUtils.isEmpty(index >= 0 && entries != null ? entries[index] : null)) {
            return listPreference.l.getString(NPFog.d(2069044218));
        }
        // D is called again rather than reusing index, and its entry is returned when the index is
        // non-negative and e0 exists.
        int index2 = listPreference.D(listPreference.g0);
        if (index2 >= 0 && entries != null) {
            return entries[index2];
        }
        return null;
    }

    @Override
    public void transformPage(View view, float position) {
        float translationX;
        // Types 27 and 28 select their own animations; every other type scales the page.
        switch (this.type) {
            case 27:
                // Pages left of -1 are hidden; from -1 to 0 the page tilts and slides, e.g. width
                // 900 and position -0.5 give rotation -22.5 and translationX -150.
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(45 * position);
                    // getWidth() / 3 is integer division, so width 1000 gives 333 per unit of
                    // position, not 333.33.
                    view.setTranslationX(view.getWidth() / 3 * position);
                    return;
                } else {
                    view.setAlpha(1.0f);
                    view.setRotation(0.0f);
                    // Pages right of centre shrink by 40 units per unit of position and are pulled
                    // back over the current page; width 400 and position 0.5 give scale 0.95,
                    // translationX -200 and translationY 16.
                    float width2 = (view.getWidth() - (40.0f * position)) / view.getWidth();
                    view.setScaleX(width2);
                    view.setScaleY(width2);
                    view.setTranslationX((-view.getWidth()) * position);
                    view.setTranslationY((40.0f * 0.8f) * position);
                    return;
                }
            case 28:
                // Cancelling the normal page offset puts every page at the same spot, pivoting
                // from its top-left corner.
                view.setTranslationX((-position) * view.getWidth());
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.GONE);
                } else if (position <= 0.0f) {
                    // Leaving pages rotate and fade together: position -0.25 gives rotation 22.5
                    // and alpha 0.75.
                    view.setRotation(Math.abs(position) * 90);
                    view.setAlpha(1 - Math.abs(position));
                    view.setVisibility(View.VISIBLE);
                } else if (position <= 1.0f) {
                    view.setRotation(0.0f);
                    view.setAlpha(1.0f);
                    view.setVisibility(View.VISIBLE);
                } else {
                    // Pages more than one width away on either side are made transparent and GONE.
                    view.setAlpha(0.0f);
                    view.setVisibility(View.GONE);
                }
                return;
            default:
                int width = view.getWidth();
                int height = view.getHeight();
                if (position < -1.0f) {
                    view.setAlpha(1.0f);
                    view.setScaleY(0.7f);
                } else if (position <= 1.0f) {
                    // Scale follows distance from centre but never drops below 0.85; position 0.5
                    // or farther gives 0.85.
                    float maxOf = Math.max(0.85f, 1.0f - Math.abs(position));
                    float shrink = 1.0f - maxOf;
                    float vertMargin = (height * shrink) / 2.0f;
                    float horzMargin = (width * shrink) / 2.0f;
                    // Width 1000, height 800, scale 0.9: horzMargin is 50 and vertMargin is 40, so translationX is
                    // 30 on the left side and -30 on the right.
                    if (position < 0.0f) {
                        translationX = horzMargin - (vertMargin / 2.0f);
                    } else {
                        translationX = (vertMargin / 2.0f) + (-horzMargin);
                    }
                    view.setTranslationX(translationX);
                    view.setScaleX(maxOf);
                    view.setScaleY(maxOf);
                } else {
                    view.setAlpha(1.0f);
                    view.setScaleY(0.7f);
                }
                return;
        }
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public boolean isFeatureSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports no feature as supported, whatever the codec or name.
        return false;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        // Codec enumeration delegates to the platform MediaCodecList static methods.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean isFeatureRequired(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only secure-playback for video/avc counts as required; matching is exact and
        // case-sensitive, and a null name or type gives false.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public SubtitleParser create(Format format) {
        // Always throws; supportsFormat returns false for every format, so no format should reach
        // this.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    public int mapTransitionType(int type) {
        // Type 7 maps to 6, and every other value, including unknown ones, maps to 3.
        if (type == 7) {
            return 6;
        } else {
            return 3;
        }
    }

    private final void discardValue(Object value) {
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void b(int num, boolean flag, int num2, int num3) {
    }

    @Override
    public void onMessage(int num, Object value) {
    }

    public void getEdgePath(float length, float center, float interpolation, PathBuilder pathBuilder) {
        // Draws a straight edge to (length, 0), ignoring center and interpolation.
        pathBuilder.lineTo(length, 0f);
    }
}

// Stand-in for AndroidX's Preference: a settings row bound to its context.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public final Context l;

    public Preference(Context context) {
        this.l = context;
    }

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private CharSequence summary;
    private settings.SummaryProvider summaryProvider;

    /** The summary provider's answer when there is one, else the summary set. */
    public CharSequence getSummary() {
        return summaryProvider != null ? summaryProvider.provideSummary(this) : summary;
    }

    public void setSummaryProvider(settings.SummaryProvider summaryProvider) {
        this.summaryProvider = summaryProvider;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    private OnPreferenceChangeListener changeListener;

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        this.changeListener = listener;
    }

    /** Asks the change listener whether newValue may be kept; true without a listener. */
    public boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.onPreferenceChange(this, newValue);
    }

    private OnPreferenceClickListener clickListener;

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    /** The row is tapped: it does its own part, then its click listener runs. */
    public void performClick() {
        onClick();
        // The listener's result is ignored and disabled rows still run; AndroidX skips disabled
        // rows and stops once the listener returns true.
        if (clickListener != null) clickListener.onPreferenceClick(this);
    }

    protected void onClick() {
    }

    /** The row is added to its screen. */
    protected void onAttachedToHierarchy() {
    }

    /** The app's default shared preferences, the ones AppPreferences holds. */
    public SharedPreferences getSharedPreferences() {
        return app.preferences.AppPreferences.sharedPreferences;
    }

    /** Asked before a new value is kept. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }
}

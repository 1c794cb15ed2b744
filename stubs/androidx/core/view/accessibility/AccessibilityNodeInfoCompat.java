// Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps the platform node info.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    /**
     * Needs API 26; AndroidX's version keeps the hint in extras below it.
     */
    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }

    public void setDismissable(boolean dismissable) {
        info.setDismissable(dismissable);
    }

    public void setCheckable(boolean checkable) {
        info.setCheckable(checkable);
    }

    public void setChecked(boolean checked) {
        info.setChecked(checked);
    }

    /**
     * Null throws here; AndroidX's version passes null on, clearing the info.
     */
    public void setCollectionItemInfo(CollectionItemInfoCompat itemInfo) {
        info.setCollectionItemInfo(itemInfo.info);
    }

    public static class CollectionItemInfoCompat {
        public final AccessibilityNodeInfo.CollectionItemInfo info;

        CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
            this.info = info;
        }

        public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
            return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }
}

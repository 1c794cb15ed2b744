package app.util;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import builders.StringBuilders;
import callbacks.PageSelectionListener;

import code.name.monkey.retromusic.R;

import collect.SetBuilderUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;

import compat.DrawableApi29;
import dialogs.AlertDialogBuilder;
import hex.HexDigits;
import imageheader.HeaderParser;
import insets.AttachStateListener;
import insets.InitialViewState;
import insets.InsetSides;
import insets.InsetsApplier;
import insets.InsetterBuilder;
import listeners.IndexedCallback;
import naming.TypeNames;
import navargs.ArgumentType;
import offset.OffsetView;
import outline.OutlineApi21;
import outline.OutlineApi30;
import qualifier.InstanceQualifier;
import ranges.ClosedIntRange;
import ranges.IntStepRange;
import reflect.TypeReference;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.ForeignKeyRef;
import schema.IndexInfo;
import schema.TableSchema;
import schemareader.SchemaReader;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import strings.StringSearch;
import text.StringHelper;
import threads.BackgroundThreadFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.jdk7.AutoCloseableKt;

import org.xmlpull.v1.XmlPullParserException;

public final class AppUtils {
    /**
     * Renders one byte as two characters from HexDigits.chars, high nibble first. The & 0xF after
     * the shift drops the sign extension of negative bytes, so b = -16 (bits 11110000) gives
     * indexes 15 and 0 instead of a negative index.
     */
    public static final String byteToHex(final byte b) {
        final char[] chars = HexDigits.chars;
        char[] array = {chars[b >> 4 & 0xF], chars[b & 0xF]};
        return new String(array);
    }

    /**
     * Renders i as up to eight characters from HexDigits.chars, with leading '0' characters
     * removed. Zero is handled first so the result is never empty. Every nibble is masked with
     * 0xF, so the arithmetic shift of a negative value still yields indexes from 0 to 15, and the
     * top nibble is 8 to 15.
     */
    public static final String intToHex(final int i) {
        if (i == 0) {
            return "0";
        }
        final char[] chars = HexDigits.chars;
        // Nibbles are laid out most significant first, so for i = 0x1A the first six entries come
        // from nibble 0 and the last two come from nibbles 1 and 10.
        char[] digits = {chars[i >> 28 & 0xF], chars[i >> 24 & 0xF], chars[i >> 20 & 0xF], chars[i >> 16 & 0xF], chars[i >> 12 & 0xF], chars[i >> 8 & 0xF], chars[i >> 4 & 0xF], chars[i & 0xF]};
        int start = 0;
        // skip leading zero digits
        while (start < 8 && digits[start] == '0') {
            ++start;
        }
        // start is always between 0 and 8 here, so these range checks never throw in practice.
        if (start < 0) {
            throw new IndexOutOfBoundsException(StringHelper.concat("startIndex: ", start, ", endIndex: 8, size: 8"));
        }
        if (start > 8) {
            throw new IllegalArgumentException(StringHelper.concat("startIndex: ", start, " > endIndex: 8"));
        }
        // Keeps the characters from start to the end; with start = 6 that is the last two.
        return new String(digits, start, 8 - start);
    }

    /**
     * Half-open [start, end) as a closed range; end of Integer.MIN_VALUE has no predecessor, so it
     * yields the empty range instead of wrapping.
     */
    public static ClosedIntRange rangeUntil(final int start, final int end) {
        // Example: rangeUntil(3, 7) becomes 3..6 with step 1, and rangeUntil(5, 5) becomes 5..4,
        // where first is above last.
        if (end <= Integer.MIN_VALUE) {
            return ClosedIntRange.EMPTY;
        }
        return new ClosedIntRange(start, end - 1, 1);
    }

    /**
     * Calls the static findResourceByName on ResourceProvider through reflection and unboxes its
     * result. Returns 0 when the method is missing, cannot be accessed or throws, and also when it
     * returns null.
     */
    public static int findResourceId(final String s) {
        try {
            // reading the field makes sure ResourceProvider is initialised before the reflective lookup
            final Map resourceMap = ResourceProvider.a;
            final Object invoke = ResourceProvider.class.getMethod("findResourceByName", new Class[]{String.class}).invoke(null, s);
            if (invoke != null) {
                return (int) invoke;
            }
        } catch (final NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
        }
        return 0;
    }

    /**
     * Public static, so the instance that getExecutor creates once is shared by every later
     * caller.
     */
    public static ThreadPoolExecutor executor;
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            // One core thread, one thread at most, and an unbounded queue, so tasks run one at a
            // time in the order they were submitted. Because of allowCoreThreadTimeOut below, the
            // 10-second keep-alive also applies to the core thread: the pool holds no thread after
            // 10 idle seconds and starts one again for the next task.
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    10,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new BackgroundThreadFactory(
                            2
                    )
            );
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    /**
     * Reflection keeps this callable where addSuppressed is missing; any failure is swallowed and
     * throwable is left unchanged.
     */
    public static void addSuppressedSafely(final Throwable throwable, final Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        }
        catch (final Exception ex) {
        }
    }

    /**
     * The caller configures insets through pageSelectionListener, which receives the builder. The
     * config is read back from the builder after the callback, so whatever the callback leaves
     * there is used to build the applier. The first call on a view stores an InitialViewState
     * under R.id.insetter_initial_state, and later calls reuse it from the tag instead of creating
     * another one from the view.
     */
    public static final void applyInsetter(final View view, final PageSelectionListener pageSelectionListener) {
        InsetterBuilder builder = new InsetterBuilder();
        // A new config is made on every call, starting with two empty InsetSides and an empty
        // list.
        final android.support.v4.media.session.z_2 config = new android.support.v4.media.session.z_2();
        config.l = new InsetSides();
        config.m = new InsetSides();
        config.n = new ArrayList();
        builder.config = config;
        pageSelectionListener.invoke(builder);
        final android.support.v4.media.session.z_2 result = builder.config;
        final InsetsApplier insetsApplier = new InsetsApplier((InsetSides) result.l, (InsetSides) result.m, 0, (ArrayList) result.n);
        final Object tag = view.getTag(R.id.insetter_initial_state);
        InitialViewState state;
        if (tag instanceof InitialViewState) {
            state = (InitialViewState) tag;
        }
        else {
            state = null;
        }
        InitialViewState initialState = state;
        if (state == null) {
            initialState = new InitialViewState(view);
            view.setTag(R.id.insetter_initial_state, initialState);
        }
        final IndexedCallback callback = new IndexedCallback(insetsApplier, 3, initialState);
        // A View holds only one such listener, so this replaces any insets listener the view
        // already had.
        view.setOnApplyWindowInsetsListener(callback);
        view.addOnAttachStateChangeListener(new AttachStateListener(0));
        // Insets are requested here only when the view is already attached; a detached view gets
        // no request from this method.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        }
    }

    /**
     * Compares length bytes of array from offset with otherArray from otherOffset; the caller
     * must keep both ranges in bounds, and length of 0 or less returns true.
     */
    public static final boolean regionMatches(final int offset, final int otherOffset, final int length, final byte[] array, final byte[] otherArray) {
        for (int i = 0; i < length; ++i) {
            if (array[i + offset] != otherArray[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The types are compared by reference. A null argumentType accepts expectedType, and a
     * matching one is returned as is. Any other pair throws XmlPullParserException, with a message
     * that names both types and ends with typedValue.data.
     */
    public static ArgumentType resolveTypedValueType(final TypedValue typedValue, final ArgumentType argumentType, final ArgumentType expectedType, final String typeName, final String foundTypeName) throws XmlPullParserException {
        StringBuilder message;
        if (argumentType == null || argumentType == expectedType) {
            if (argumentType != null) {
                return argumentType;
            }
            return expectedType;
        }
        else {
            message = StringBuilders.start("Type is ", typeName, " but found ", foundTypeName, ": ");
            message.append(typedValue.data);
            throw new XmlPullParserException(message.toString());
        }
    }

    /**
     * OR-ing offset and byteCount sets the sign bit when either is negative, so one comparison
     * rejects both. Once offset <= size is known, testing size - offset < byteCount avoids the
     * overflow that offset + byteCount could cause. Example: size 10, offset 8, byteCount 3 gives
     * 2 < 3 and throws; byteCount 2 passes.
     */
    public static final void checkOffsetAndCount(final long size, final long offset, final long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Clamps n to the range 0.5 to 2.0; for example, 3.0 becomes 2.0 and 0.1 becomes 0.5.
     */
    public static double coerceScale(final double n) {
        if (n < 0.5) {
            return 0.5;
        }
        if (n > 2.0) {
            return 2.0;
        }
        return n;
    }

    /**
     * Clamps n into n2..n3, and first throws IllegalArgumentException when the bounds are
     * reversed. Example: (5, 0, 3) returns 3 and (-1, 0, 3) returns 0.
     */
    public static float coerceFloatIn(final float n, final float n2, final float n3) {
        if (n2 > n3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + n3 + " is less than minimum " + n2 + '.');
        }
        if (n < n2) {
            return n2;
        }
        if (n > n3) {
            return n3;
        }
        return n;
    }

    /**
     * Limits l to the range -4611686018427387903 to 4611686018427387903 inclusive; values inside
     * that range pass through unchanged.
     */
    public static long clampLong(final long l) {
        if (l < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (l > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return l;
    }

    /**
     * Layers drawable2 over drawable, centred. If either drawable is null, the other is returned
     * unchanged. A width or height of -1, which is also what Drawable reports for no intrinsic
     * size, means the size is taken from drawable2, and from drawable if drawable2 also reports
     * -1.
     */
    public static Drawable mergeDrawables(final Drawable drawable, final Drawable drawable2, int width, int height) {
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        if (width == -1) {
            width = drawable2.getIntrinsicWidth();
            if (width == -1) {
                width = drawable.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            height = drawable2.getIntrinsicHeight();
            if (height == -1) {
                height = drawable.getIntrinsicHeight();
            }
        }
        // shrink the overlay to fit inside the base drawable, keeping its aspect ratio
        if (width > drawable.getIntrinsicWidth() || height > drawable.getIntrinsicHeight()) {
            // Example: a 100x50 base with a 200x100 overlay gives a ratio of 2.0, which is not
            // below the base's 2.0, so the overlay becomes 100x50. With a 60x120 overlay the ratio
            // of 0.5 is below 2.0, so the height becomes 50 and the width 25.
            final float ratio = (float) width / height;
            if (ratio >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                width = drawable.getIntrinsicWidth();
                height = (int) (width / ratio);
            }
            else {
                height = drawable.getIntrinsicHeight();
                width = (int) (ratio * height);
            }
        }
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        // Index 1 is drawable2, the overlay; the base at index 0 keeps its default size.
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * Returns null for null input, and returns the drawable unmutated when tintList is null.
     * Otherwise it calls mutate() so that a mode change does not reach other drawables sharing the
     * same constant state; a null tintMode leaves the mode as it was.
     */
    public static Drawable tintDrawable(Drawable mutate, final ColorStateList tintList, final PorterDuff.Mode tintMode) {
        if (mutate == null) {
            mutate = null;
        }
        else if (tintList != null) {
            mutate = mutate.mutate();
            if (tintMode != null) {
                mutate.setTintMode(tintMode);
            }
        }
        return mutate;
    }

    public static final Fragment getFragmentOrThrow(final View view) {
        // When the lookup finds no Fragment for the view, this throws IllegalStateException
        // instead of returning null.
        Fragment fragment = FragmentManager.findViewFragment(view);
        if (fragment != null) {
            return fragment;
        }
        throw new IllegalStateException("View " + view + " does not have a Fragment set");
    }

    /**
     * Breadth-first walk from view that collects every OffsetView it meets. The walk does not
     * descend into an OffsetView, so one nested inside another is never collected. Children are
     * queued from last to first, so siblings come out in reverse index order.
     */
    public static LinkedList collectMatchingViews(final View view) {
        final LinkedList list = new LinkedList();
        final LinkedList list2 = new LinkedList();
        list2.add(view);
        while (!list2.isEmpty()) {
            final View view2 = (View)list2.remove();
            if (view2 instanceof OffsetView) {
                list.add((OffsetView)view2);
            }
            else {
                if (!(view2 instanceof ViewGroup)) {
                    continue;
                }
                final ViewGroup viewGroup = (ViewGroup)view2;
                int i = viewGroup.getChildCount() - 1;
                while (i >= 0) {
                    list2.add(viewGroup.getChildAt(i));
                    --i;
                }
            }
        }
        return list;
    }

    /**
     * Divides by 1000 while the quotient stays at least 1 and counts the steps to pick the suffix.
     * Example: 1234567 becomes 1234.567 (K), then 1.234567 (M); the next quotient is below 1, so
     * the result is "1.23 M" with at most two decimals. Negative values never pass the test and
     * get the empty suffix.
     */
    public static String formatCompactNumber(float n) {
        final String[] array = {"", "K", "M", "B", "T", "P", "E"};
        int n2 = 0;
        while (true) {
            final float n3 = n / 1000;
            if (!(n3 >= 1.0f)) {
                break;
            }
            ++n2;
            n = n3;
        }
        final String format = new DecimalFormat("#.##").format(n);
        return String.format("%s %s", Arrays.copyOf(new Object[]{format, array[n2]}, 2));
    }

    /**
     * Makes sure the state set contains android.R.attr.state_checked. The scan stops at the first
     * 0 entry. If state_checked appears before that entry, the same array is returned; otherwise
     * the 0 slot is overwritten in a clone. With no 0 entry and no match, state_checked is
     * appended to a copy one element longer. Example: [a, 0, 0] becomes [a, state_checked, 0].
     */
    public static int[] withCheckedState(final int[] array) {
        for (int i = 0; i < array.length; ++i) {
            final int n = array[i];
            if (n == android.R.attr.state_checked) {
                return array;
            }
            if (n == 0) {
                final int[] copy = array.clone();
                copy[i] = android.R.attr.state_checked;
                return copy;
            }
        }
        final int[] copy2 = Arrays.copyOf(array, array.length + 1);
        copy2[array.length] = android.R.attr.state_checked;
        return copy2;
    }

    /**
     * Returns a one-colour list for a ColorDrawable, the drawable's own list for a
     * ColorStateListDrawable on API 29 and above, and null for anything else.
     */
    public static ColorStateList toColorStateList(final Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && DrawableApi29.isColorStateListDrawable(drawable)) {
            return DrawableApi29.getColorStateList(DrawableApi29.asColorStateListDrawable(drawable));
        }
        return null;
    }

    /**
     * Returns the first qualifying address, in the order the system lists interfaces and
     * addresses, taken from an interface that is up and not loopback. Returns null, after an error
     * log, when nothing qualifies or when the lookup throws.
     */
    public static String getLocalIpAddress() {
        try {
            final Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (iterator.hasNext()) {
                final NetworkInterface networkInterface = (NetworkInterface)iterator.next();
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    final Iterator iterator2 = Collections.list(networkInterface.getInetAddresses()).iterator();
                    while (iterator2.hasNext()) {
                        final InetAddress inetAddress = (InetAddress)iterator2.next();
                        if (!inetAddress.isLoopbackAddress()) {
                            final String hostAddress = inetAddress.getHostAddress();
                            if (hostAddress == null) {
                                continue;
                            }
                            // only local (link or site) IPv4 addresses are accepted
                            final boolean b = StringSearch.indexOf(hostAddress, ':', 0, 6) < 0;
                            // Skips any address that failed the ':' test, and any that passed it
                            // but is neither link-local nor site-local.
                            if ((b && !inetAddress.isLinkLocalAddress() && !inetAddress.isSiteLocalAddress()) || !b) {
                                continue;
                            }
                            Log.d("RetroUtil", "Using IP address: " + hostAddress);
                            return hostAddress;
                        }
                    }
                }
            }
            Log.e("RetroUtil", "No suitable network interface found");
        }
        catch (final Exception ex) {
            Log.e("RetroUtil", "Error getting IP address: " + ex.getMessage());
        }
        return null;
    }

    /**
     * Tries each HeaderParser in list order and returns the first orientation other than -1.
     * Returns -1 for a null stream or when no parser answers. A stream without mark support is
     * wrapped in a RecyclableBufferedInputStream so it can be rewound; bitmapPool goes both to
     * that wrapper and to each parser.
     */
    public static int getOrientationFromStream(final List list, InputStream inputStream, final InsetsApplier bitmapPool) throws IOException {
        int n = -1;
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, bitmapPool);
        }
        // The mark lets each parser read up to 5242880 bytes and still be rewound to the start.
        inputStream.mark(5242880);
        for (int i = 0; i < list.size(); ++i) {
            final HeaderParser parser = (HeaderParser)list.get(i);
            final int orientation;
            try {
                orientation = parser.getOrientation(inputStream, bitmapPool);
            }
            finally {
                // Rewinds even when the parser throws, so the exception propagates with the stream
                // back at its marked start.
                inputStream.reset();
            }
            if (orientation != -1) {
                n = orientation;
                break;
            }
        }
        return n;
    }

    /**
     * Same walk as getOrientationFromStream, but it returns the first type other than UNKNOWN. A
     * null stream, or a list with no match, gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(final List list, InputStream inputStream, final InsetsApplier bitmapPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, bitmapPool);
        }
        inputStream.mark(5242880);
        for (int i = 0; i < list.size(); ++i) {
            final HeaderParser parser = (HeaderParser)list.get(i);
            try {
                final ImageHeaderParser.ImageType type;
                if ((type = parser.getTypeFromStream(inputStream)) != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Buffer version of getImageType. The position is set back to 0 after every parser, including
     * one that throws, so each parser and the caller see the buffer from its start.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(final List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < list.size(); ++i) {
            final HeaderParser parser = (HeaderParser)list.get(i);
            try {
                final ImageHeaderParser.ImageType type;
                if ((type = parser.getTypeFromBuffer(byteBuffer)) != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Folds the upper 32 bits into the lower ones with XOR, which is the value Long.hashCode
     * gives. For example, 0x100000001 hashes to 0.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }

    /**
     * Joins the type's full name, the qualifier value and the scope with ':'. A null qualifier, or
     * a null value, leaves the middle part empty, so the key has two adjacent colons. The scope
     * goes through string concatenation, so a null scope appears as "null".
     */
    public static final String createInstanceKey(final TypeReference type, final InstanceQualifier qualifier, final InstanceQualifier scope) {
        String value;
        if (qualifier != null && (value = qualifier.getValue()) != null) {
            return TypeNames.fullName(type) + ':' + value + ':' + scope;
        }
        value = "";
        return TypeNames.fullName(type) + ':' + value + ':' + scope;
    }

    /**
     * Sets cornerRadius from R.dimen.m3_dialog_corner_size and only then calls
     * invalidateBackgroundColorAndRadius, so that call works from the new value.
     */
    public static final com.afollestad.materialdialogs.MaterialDialog createMaterialDialog(final Fragment fragment) {
        final com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(fragment.requireContext());
        dialog.cornerRadius = dialog.windowContext.getResources().getDimension(R.dimen.m3_dialog_corner_size);
        dialog.invalidateBackgroundColorAndRadius();
        return dialog;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. n is passed to
     * setTitle as the title.
     */
    public static final AlertDialogBuilder createDialogBuilder(final Fragment fragment, final int n) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
        builder.setTitle(n);
        return builder;
    }

    public static TableSchema readTableInfo(final SQLiteConnection connection, final String tableName) {
        final SQLiteStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map map;
        try {
            // No rows, as for a table that does not exist, yields an empty column map.
            if (!columnStatement.step()) {
                map = MapsKt.emptyMap();
            }
            else {
                final int nameIndex = com.google.android.gms.internal.play_billing.k_2.e(columnStatement, "name");
                final int typeIndex = com.google.android.gms.internal.play_billing.k_2.e(columnStatement, "type");
                final int notNullIndex = com.google.android.gms.internal.play_billing.k_2.e(columnStatement, "notnull");
                final int pkIndex = com.google.android.gms.internal.play_billing.k_2.e(columnStatement, "pk");
                final int defaultValueIndex = com.google.android.gms.internal.play_billing.k_2.e(columnStatement, "dflt_value");
                final MapBuilder<String, ColumnInfo> mapBuilder = new MapBuilder<String, ColumnInfo>();
                do {
                    final String columnName = columnStatement.getText(nameIndex);
                    final String columnType = columnStatement.getText(typeIndex);
                    final boolean notNull = columnStatement.getLong(notNullIndex) != 0L;
                    final int primaryKeyPosition = (int)columnStatement.getLong(pkIndex);
                    String defaultValue;
                    if (columnStatement.isNull(defaultValueIndex)) {
                        defaultValue = null;
                    }
                    else {
                        defaultValue = columnStatement.getText(defaultValueIndex);
                    }
                    // Columns are keyed by name. notnull is true for any nonzero value, and pk
                    // keeps the column's position in the primary key, which is 0 when the column
                    // is not part of it.
                    mapBuilder.put(columnName, new ColumnInfo(primaryKeyPosition, 2, columnName, columnType, defaultValue, notNull));
                } while (columnStatement.step());
                map = mapBuilder.build();
            }
            AutoCloseableKt.closeFinally(columnStatement, null);
        }
        catch (final Throwable t) {
            try {
                throw t;
            }
            finally {
                AutoCloseableKt.closeFinally(columnStatement, t);
            }
        }
        final SQLiteStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SetBuilder foreignKeys;
        try {
            final int idIndex = com.google.android.gms.internal.play_billing.k_2.e(foreignKeyStatement, "id");
            final int seqIndex = com.google.android.gms.internal.play_billing.k_2.e(foreignKeyStatement, "seq");
            final int tableIndex = com.google.android.gms.internal.play_billing.k_2.e(foreignKeyStatement, "table");
            final int onDeleteIndex = com.google.android.gms.internal.play_billing.k_2.e(foreignKeyStatement, "on_delete");
            final int onUpdateIndex = com.google.android.gms.internal.play_billing.k_2.e(foreignKeyStatement, "on_update");
            // readForeignKeys receives the statement first; the reset then puts the statement back
            // before its first row so the loop below can step through the rows again.
            final Iterable iterable = SchemaReader.readForeignKeys(foreignKeyStatement);
            foreignKeyStatement.reset();
            final SetBuilder<ForeignKeyInfo> setBuilder = new SetBuilder<ForeignKeyInfo>();
            while (foreignKeyStatement.step()) {
                // only the first row of each foreign key carries its table and actions
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                final int foreignKeyId = (int)foreignKeyStatement.getLong(idIndex);
                final ArrayList fromColumns = new ArrayList<String>();
                final ArrayList toColumns = new ArrayList<String>();
                final ArrayList<ForeignKeyRef> keyRefs = new ArrayList<ForeignKeyRef>();
                // Gathers every ref with this id and adds their from and to columns in the order
                // iterable yields them, so the two lists stay aligned.
                for (final Object next : iterable) {
                    if (((ForeignKeyRef)next).id == foreignKeyId) {
                        keyRefs.add((ForeignKeyRef)next);
                    }
                }
                for (final ForeignKeyRef ref : keyRefs) {
                    fromColumns.add(ref.fromColumn);
                    toColumns.add(ref.toColumn);
                }
                setBuilder.add(new ForeignKeyInfo(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex), foreignKeyStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetBuilderUtil.build(setBuilder);
            AutoCloseableKt.closeFinally(foreignKeyStatement, null);
        }
        catch (final Throwable t2) {
            try {
                throw t2;
            }
            finally {
                AutoCloseableKt.closeFinally(foreignKeyStatement, t2);
            }
        }
        SetBuilder indices;
        final SQLiteStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            final int nameIndex = com.google.android.gms.internal.play_billing.k_2.e(indexStatement, "name");
            final int originIndex = com.google.android.gms.internal.play_billing.k_2.e(indexStatement, "origin");
            final int uniqueIndex = com.google.android.gms.internal.play_billing.k_2.e(indexStatement, "unique");
            // If any of the three lookups gives -1, indices stays null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                final SetBuilder<IndexInfo> setBuilder2 = new SetBuilder<IndexInfo>();
                while (indexStatement.step()) {
                    // Only indexes with origin "c", those made by CREATE INDEX, are kept; indexes
                    // created for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexStatement.getText(originIndex))) {
                        continue;
                    }
                    final IndexInfo index = SchemaReader.readIndex(connection, indexStatement.getText(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                    // If any index cannot be read, the statement is closed and the schema is
                    // returned at once with null indices, instead of a partial set.
                    if (index == null) {
                        AutoCloseableKt.closeFinally(indexStatement, null);
                        return new TableSchema(tableName, map, foreignKeys, null);
                    }
                    setBuilder2.add(index);
                }
                indices = SetBuilderUtil.build(setBuilder2);
            }
            else {
                indices = null;
            }
            AutoCloseableKt.closeFinally(indexStatement, null);
        }
        catch (final Throwable t3) {
            try {
                throw t3;
            }
            finally {
                AutoCloseableKt.closeFinally(indexStatement, t3);
            }
        }
        return new TableSchema(tableName, map, foreignKeys, indices);
    }

    /**
     * Every element is cast to OffsetView, and each one gets the same offset n.
     */
    public static void setOffsetForAll(final ArrayList list, final float n) {
        if (!list.isEmpty()) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((OffsetView)iterator.next()).setOffset(n);
            }
        }
    }

    /**
     * On API 30 and later the path is set directly. On API 29 the call is attempted and an
     * IllegalArgumentException from it is dropped. Below 29 the path is set only when
     * Path.isConvex reports it convex, so non-convex paths are skipped there.
     */
    public static void setOutlineConvexPath(final Outline outline, final Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlineApi30.setPath(outline, path);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            try {
                OutlineApi21.setPath(outline, path);
            }
            catch (final IllegalArgumentException ex) {}
        }
        else if (path.isConvex()) {
            OutlineApi21.setPath(outline, path);
        }
    }

    /**
     * Keeps the range's bounds and direction and replaces only the step size, so a range with a
     * negative step gets -n. Example: 10 down to 1 with step -1 and n = 3 gives step -3. An n of 0
     * or less throws IllegalArgumentException.
     */
    public static IntStepRange withStep(final ClosedIntRange range, final int n) {
        if (n > 0) {
            return new IntStepRange(range.first, range.last, (range.step > 0) ? n : (-n));
        }
        throw new IllegalArgumentException("Step must be positive, was: " + n + ".");
    }
}

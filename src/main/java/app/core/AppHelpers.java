/*
 * Static helpers used across the app. They cover ASCII case conversion and comparison, HTTP Vary
 * header parsing, finding a ZIP end-of-central-directory record, accent colour lookup, reflection
 * helpers, a line-based integer reader, and building a Cast MediaInfo for a song served from the
 * local stream server. Most helpers stand alone. The colour helpers share SharedPreferences:
 * getAccentColor falls back to getCustomizedAccentColor, which reads the theme preference file
 * through getThemePreferences. The abstract methods declare operations for a concrete subclass,
 * and the static instance field holds one such implementation.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.c1_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;

import code.name.monkey.retromusic.App;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.model.Song;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.ByteString;

import np.NPFog;

import app.preferences.AppPreferences;
import app.util.AppUtils;

import bytes.ByteQueue;
import bytes.SourceReader;
import checks.NullChecks;
import functions.PageSelectionListener;
import graphics.EdgeInsets;
import keys.ApplicationKey;
import pooling.ListenerHolder;
import preference.DefaultPreferences;
import server.StreamServer;
import support.DynamicColorSupport;
import theme.ThemeMode;

public abstract class AppHelpers {
    /**
     * Holds the implementation of the abstract operations declared below; nothing in this class
     * assigns it.
     */
    public static AppHelpersImpl instance;

    /**
     * Returns the same String instance when it has no 'A'–'Z'. Otherwise it copies the string
     * once, at the first uppercase letter, and lowers from there on, so "abC1" becomes "abc1".
     * Only ASCII letters change; other characters, including non-ASCII letters, are kept.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (index < length) {
                    char c = charArray[index];
                    if (c >= 'A' && c <= 'Z') {
                        // Flipping bit 0x20 switches the case of an ASCII letter
                        charArray[index] = (char) (c ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Collects the comma-separated names from every Vary header, trimmed, into one set that is
     * sorted and deduplicated case-insensitively. For example, "Vary: Accept, accept-encoding"
     * plus "Vary: ACCEPT" gives {Accept, accept-encoding}, with the first spelling seen kept. A
     * trailing comma adds an empty-string entry.
     */
    public static Set parseVaryHeaders(Headers headers) {
        TreeSet treeSet = null;
        for (int index = 0; index < headers.size(); index++) {
            if ("Vary".equalsIgnoreCase(headers.name(index))) {
                String value = headers.value(index);
                // The set is created lazily on the first Vary header, so a null set later means no
                // Vary header was present and the shared empty set is returned.
                if (treeSet == null) {
                    Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                    NullChecks.checkExpression("CASE_INSENSITIVE_ORDER", comparator);
                    treeSet = new TreeSet(comparator);
                }
                Iterator it = StringsKt.split(value, new char[]{','}, false, 0).iterator();
                while (it.hasNext()) {
                    treeSet.add(StringsKt.trim((CharSequence) it.next()).toString());
                }
            }
        }
        if (treeSet == null) {
            return EmptySet.INSTANCE;
        }
        return treeSet;
    }

    /**
     * Throws with a message of the form "null value in entry: key=null" when obj is null; str is
     * only read on that path.
     */
    public static void checkNonNullValue(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException("null value in entry: " + str.toString() + "=null");
        }
    }

    /**
     * Finds the ZIP end-of-central-directory record by reading the file tail into one
     * little-endian buffer: up to maxCommentSize bytes of comment plus the 22-byte fixed record.
     * It returns a slice starting at the record together with the record's absolute file offset,
     * or null when the file is under 22 bytes or no record matches. Example: a 100-byte file with
     * maxCommentSize 65535 reads all 100 bytes from offset 0 and tries record starts 78, 77, …, 0.
     */
    public static Pair findEndOfCentralDirectory(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        int recordOffset;
        long length = randomAccessFile.length();
        if (length < 22) {
            return null;
        }
        // The clamp keeps the read from starting before byte 0 of the file.
        int min = (int) Math.min(maxCommentSize, length - 22);
        ByteBuffer allocate = ByteBuffer.allocate(min + 22);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        long bufferStart = length - ((long) allocate.capacity());
        randomAccessFile.seek(bufferStart);
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        requireLittleEndian(allocate);
        if (allocate.capacity() < 22) {
            recordOffset = -1;
        } else {
            int emptyCommentOffset = allocate.capacity() - 22;
            // The comment length field is an unsigned 16-bit value, so no record can sit more than
            // 65535 bytes before the empty-comment position.
            int maxCommentLength = Math.min(emptyCommentOffset, 65535);
            int commentLength = 0;
            while (true) {
                // The last candidate tried is the record whose comment reaches the start of the buffer.
                if (commentLength > maxCommentLength) {
                    recordOffset = -1;
                    break;
                }
                int candidate = emptyCommentOffset - commentLength;
                // 101010256 is the end of central directory signature 0x06054b50
                if (allocate.getInt(candidate) == 101010256 && ((char) allocate.getShort(candidate + 20)) == commentLength) {
                    recordOffset = candidate;
                    break;
                }
                commentLength++;
            }
        }
        if (recordOffset == -1) {
            return null;
        }
        ((Buffer) allocate).position(recordOffset);
        ByteBuffer slice = allocate.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        // Adding bufferStart turns the buffer index back into an absolute file position.
        return Pair.create(slice, Long.valueOf(bufferStart + ((long) recordOffset)));
    }

    public static void requireLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Uses the platform dynamic colour only when the "material_you" preference is on and dynamic
     * colour is available. With no stored value, the preference defaults to availability;
     * otherwise the user-chosen accent is used.
     */
    public static int getAccentColor(Context context) {
        NullChecks.checkParameter("context", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(DefaultPreferences.getName(context), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("material_you", DynamicColorSupport.isAvailable()) && DynamicColorSupport.isAvailable() ? context.getColor(NPFog.d(2067863932)) : getCustomizedAccentColor(context);
    }

    /**
     * Returns the result of build() on the given builder, cast back to SetBuilder.
     */
    public static SetBuilder buildIfNotEmpty(SetBuilder setBuilder) {
        return (SetBuilder) setBuilder.build();
    }

    /**
     * For each view produced by c1_2.g(view), attaches a ListenerHolder under the
     * pooling_container_listener_holder_tag tag when none is present, so later lookups on that
     * view find one.
     */
    public static final void setupPoolingContainerListeners(View view) {
        NullChecks.checkParameter("<this>", view);
        Iterator it = c1_2.g(view).iterator();
        while (true) {
            if (it.hasNext()) {
                View child = (View) it.next();
                ListenerHolder holder = (ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
                if (holder == null) {
                    holder = new ListenerHolder();
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder);
                }
                ArrayList arrayList = holder.listeners;
                int lastIndex = CollectionsKt.getLastIndex(arrayList);
                if (-1 < lastIndex) {
                    arrayList.get(lastIndex).getClass();
                    throw new ClassCastException();
                }
            } else {
                return;
            }
        }
    }

    /**
     * A null id is rejected with IllegalArgumentException before any key is built.
     */
    public static String toApplicationKey(String str) {
        if (str != null) {
            return ApplicationKey.encode(new ApplicationKey(str, 21, null));
        }
        throw new IllegalArgumentException("applicationId cannot be null");
    }

    /**
     * Checks min first, so clampFloat(12f, 0f, 10f) is 10f and clampFloat(-1f, 0f, 10f) is 0f. NaN
     * fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Same order of checks as clampFloat, e.g. clampInt(15, 0, 10) is 10.
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Creates the ViewModel through its declared no-argument constructor. Each of the four
     * reflection failures is rethrown as a RuntimeException that names the class and keeps the
     * cause.
     */
    public static ViewModel createInstance(Class cls) {
        try {
            Object newInstance = cls.getDeclaredConstructor(null).newInstance(null);
            NullChecks.checkNotNull(newInstance);
            return (ViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    /**
     * Returns 0 when edge-to-edge is enabled. Otherwise it prefers the bottom inset from the given
     * insets, then the platform "navigation_bar_height" dimension in pixels, and returns 0 if
     * neither exists.
     */
    public static int getNavigationBarHeight(WindowInsetsCompat insets) {
        if (!AppPreferences.isEdgeToEdgeEnabled()) {
            EdgeInsets barInsets;
            if (!(insets == null || (barInsets = insets.a.g(519)) == null)) {
                return barInsets.bottom;
            }
            Context context = App.appContext;
            NullChecks.checkNotNull(context);
            int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 for a missing resource, so only positive ids are looked up.
            if (identifier > 0) {
                Context appContext = App.appContext;
                NullChecks.checkNotNull(appContext);
                return appContext.getResources().getDimensionPixelSize(identifier);
            }
        }
        return 0;
    }

    /**
     * Calls each listener in list order with the same dialog; any element that is not a
     * PageSelectionListener fails the cast inside the loop.
     */
    public static final void invokeAll(List list, MaterialDialog materialDialog) {
        NullChecks.checkReceiver("$this$invokeAll", list);
        for (PageSelectionListener invoke : (List<PageSelectionListener>) list) {
            invoke.onSelected(materialDialog);
        }
    }

    /**
     * Produces the MD5 of the URL's UTF-8 string form as 32 lowercase hex characters, so equal URL
     * strings always give the same key.
     */
    public static String hashUrlMd5(HttpUrl url) throws NoSuchAlgorithmException {
        NullChecks.checkParameter("url", url);
        return ByteString.encodeUtf8(url.toString()).md5().hex();
    }

    /**
     * Builds a new insertion-ordered set with the receiver's elements followed by setElement,
     * leaving the receiver unmodified. A setElement already present leaves the size unchanged. The
     * capacity is sized for size + 1 so the extra add does not rehash.
     */
    public static LinkedHashSet plusElement(Set set, Object setElement) {
        NullChecks.checkParameter("<this>", set);
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(setElement);
        return linkedHashSet;
    }

    /**
     * Opens the private preference file that holds theme colours; getCustomizedAccentColor reads
     * its accent and wallpaper colour keys from here.
     */
    public static SharedPreferences getThemePreferences(Context context) {
        NullChecks.checkParameter("context", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("[[jdoe_app-theme-helper]]", Context.MODE_PRIVATE);
        NullChecks.checkExpression("getSharedPreferences(...)", sharedPreferences);
        return sharedPreferences;
    }

    /**
     * Reads one line that must be a non-negative decimal int and nothing else. It first scans the
     * buffered bytes, accepting digits plus '-' only at position 0, until another byte or the end
     * of available data; a bad first byte raises NumberFormatException quoting it in hex. It then
     * parses the decimal and reads the rest of the line. "42\n" gives 42, while "42x\n" fails as
     * "42x".
     */
    public static int readIntFromSource(SourceReader source) {
        try {
            ByteQueue buffer = source.buffer;
            source.require(1L);
            long index = 0L;
            while (true) {
                long next = index + 1L;
                if (!source.request(next)) {
                    break;
                }
                byte b = buffer.getByte(index);
                // In ASCII, 48–57 are '0'–'9' and 45 is '-'.
                if (b >= 48 && b <= 57 || index == 0L && b == 45) {
                    index = next;
                    continue;
                }
                if (index == 0L) {
                    kotlin.text.CharsKt.checkRadix(16);
                    String hex = Integer.toString(b, 16);
                    NullChecks.checkExpression("toString(...)", hex);
                    throw new NumberFormatException("Expected a digit or '-' but was 0x".concat(hex));
                }
                break;
            }
            long value = buffer.readDecimalLong();
            String rest = source.readLineStrict(Long.MAX_VALUE);
            // A leading '-' passes the scan, but negative values, values above Integer.MAX_VALUE
            // and any trailing text on the line all end here as IOException.
            if (value < 0L || value > 2147483647L || rest.length() > 0) {
                throw sneakyThrow(new IOException("expected an int but was \"" + value + rest + "\""));
            }
            return (int) value;
        } catch (NumberFormatException e) {
            // Number format problems are reported as IOException too, so callers see one failure
            // type.
            throw sneakyThrow(new IOException(e.getMessage()));
        }
    }

    /**
     * Reads the ImageView held in the given field of view and replaces its drawable with the
     * result of a_2.c on the current drawable and colour. An ImageView with no drawable is left
     * unchanged.
     */
    public static void tintImageViewField(View view, Field field, int color) throws IllegalAccessException {
        // setAccessible lets the reflective read work on private fields.
        field.setAccessible(true);
        ImageView imageView = (ImageView) field.get(view);
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(kotlin.collections.a_2.c(imageView.getDrawable(), color));
        }
    }

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract Constructor findConstructor(Class cls);

    public abstract Method findMethod(Class cls, Field field);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArr);

    public abstract String[] getPropertyNames(Class cls);

    public abstract boolean isSupported();

    public abstract void setActive(boolean enabled);

    public abstract void setAllowed(boolean enabled);

    public abstract boolean supportsClass(Class cls);

    /**
     * Mirrors toLowerAscii: returns the same instance when no 'a'–'z' occurs. Otherwise it copies
     * the string and uppercases ASCII letters from the first lowercase one, e.g. "Ab1" becomes
     * "AB1".
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (index < length) {
                    char c = charArray[index];
                    if (c >= 'a' && c <= 'z') {
                        charArray[index] = (char) (c ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Compares two strings, ignoring case for ASCII letters only; the same reference or different
     * lengths end the check early. "Vary" and "VARY" match, but "é" and "É" do not.
     */
    public static boolean equalsIgnoreAsciiCase(String str, String other) {
        int length = str.length();
        if (str == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        int index = 0;
        while (index < length) {
            char charAt = str.charAt(index);
            char otherChar = other.charAt(index);
            if (charAt == otherChar) {
                index++;
            } else if (((char) ((otherChar | ' ') - 'a')) >= 26 || ((char) ((charAt | ' ') - 'a')) != ((char) ((otherChar | ' ') - 'a'))) {
                return false;
            } else {
                index++;
            }
        }
        return true;
    }

    /**
     * True only for non-null URIs with scheme "content" and authority "media".
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Describes a song for casting. The audio and cover art are addressed at this device's local
     * IP and the stream server port, under /song?id=<song id> and /coverart?id=<album id>. Returns
     * null if that base URL cannot be formed.
     */
    public static MediaInfo buildMediaInfo(Song song) {
        URL url;
        try {
            url = new URL("http", AppUtils.getLocalIpAddress(), StreamServer.PORT, "");
        } catch (MalformedURLException e) {
            return null;
        }
        String songUrl = url + "/song?id=" + song.getId();
        String coverArtUrl = url + "/coverart?id=" + song.getAlbumId();
        MediaMetadata mediaMetadata = new MediaMetadata(3);
        MediaMetadata.b("metadata_id", 2);
        // The long song and album ids are narrowed to int for the metadata bundle.
        mediaMetadata.m.putInt("metadata_id", (int) song.getId());
        MediaMetadata.b("metadata_album_id", 2);
        mediaMetadata.m.putInt("metadata_album_id", (int) song.getAlbumId());
        MediaMetadata.b("com.google.android.gms.cast.metadata.TITLE", 1);
        mediaMetadata.m.putString("com.google.android.gms.cast.metadata.TITLE", song.getTitle());
        MediaMetadata.b("com.google.android.gms.cast.metadata.ARTIST", 1);
        mediaMetadata.m.putString("com.google.android.gms.cast.metadata.ARTIST", song.getArtistName());
        MediaMetadata.b("com.google.android.gms.cast.metadata.ALBUM_TITLE", 1);
        mediaMetadata.m.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", song.getAlbumName());
        MediaMetadata.b("com.google.android.gms.cast.metadata.TRACK_NUMBER", 2);
        mediaMetadata.m.putInt("com.google.android.gms.cast.metadata.TRACK_NUMBER", song.getTrackNumber());
        mediaMetadata.l.add(new WebImage(Uri.parse(coverArtUrl), 0, 0));
        long duration = song.getDuration();
        // Accepts only non-negative durations or exactly -1; any other negative value throws
        // IllegalArgumentException.
        if (duration < 0 && duration != -1) {
            throw new IllegalArgumentException("Invalid stream duration");
        }
        // The stream is declared as audio/mp3 with the song's duration.
        return new MediaInfo(songUrl, 1, "audio/mp3", mediaMetadata, duration, null, null, null, null, null, null, null, -1L, null, null, null, null);
    }

    /**
     * Picks a stored colour. With "wallpaper_accent" on, it uses the wallpaper colour saved for
     * the current light or dark mode; otherwise it uses "accent_color". Either way the default is
     * the theme's colorAccent, or #263238 when the attribute is unset, or black if reading it
     * throws. In dark mode with "desaturated_color" on, saturation is compressed into 0.12–0.52.
     */
    private static int getCustomizedAccentColor(Context context) {
        boolean desaturated = getThemePreferences(context).getBoolean("desaturated_color", false);
        boolean wallpaperAccent = context.getSharedPreferences(DefaultPreferences.getName(context), Context.MODE_PRIVATE).getBoolean("wallpaper_accent", false);
        int fallbackColor = Color.BLACK;
        int color;
        if (wallpaperAccent) {
            boolean dark = ThemeMode.isDark(context);
            SharedPreferences themePreferences = getThemePreferences(context);
            String key = dark ? "wallpaper_color_dark" : "wallpaper_color_light";
            int defaultAccent = Color.parseColor("#263238");
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorAccent});
            NullChecks.checkExpression("obtainStyledAttributes(...)", typedArray);
            try {
                fallbackColor = typedArray.getColor(0, defaultAccent);
            } catch (Exception ignored) {
                // Keep the black fallback
            }
            // recycle runs after the try, so the TypedArray is returned to the framework whether
            // or not getColor threw.
            typedArray.recycle();
            color = themePreferences.getInt(key, fallbackColor);
        } else {
            SharedPreferences themePreferences = getThemePreferences(context);
            int defaultAccent = Color.parseColor("#263238");
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorAccent});
            NullChecks.checkExpression("obtainStyledAttributes(...)", typedArray);
            try {
                fallbackColor = typedArray.getColor(0, defaultAccent);
            } catch (Exception ignored) {
                // Keep the black fallback
            }
            typedArray.recycle();
            color = themePreferences.getInt("accent_color", fallbackColor);
        }
        if (ThemeMode.isDark(context) && desaturated) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // Scale the saturation down and lift it by a fixed floor
            hsv[1] = hsv[1] / 1 * 0.4F + 0.120000005F;
            return Color.HSVToColor(hsv);
        }
        return color;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

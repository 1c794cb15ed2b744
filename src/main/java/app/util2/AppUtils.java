/*
 * Gathers static helpers for an Android music player: tint and clickability for text-field icons,
 * walks over a tree of navigation nodes, a coroutine start routine that folds its block's outcome
 * into a job, drawable and bitmap conversion including a rotated album-cover collage, strict
 * Bundle reads, an OkHttp handshake built from an SSL session, and tracing and formatting
 * utilities. The navigation helpers build on each other: collectNavPath fills a NavPath from a
 * node up through its parents, findNavigator scans that path, and checkNavPathOrder checks that a
 * stored path still matches the current parent links. The only shared state is three static
 * fields: a flag that getCompatDrawable clears for good after a missing class, and a reflection
 * cache that isTracingEnabled fills on its first use below API 29.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Trace;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import functions.ColorProvider;
import functions.SuspendBlock;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.util.ArtistUtil;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import checks.ClassRefs;
import checks.ContinuationHelper;
import checks.NullChecks;

import imaging.ImageLoadListener;

import graph.NavNode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlinx.coroutines.CompletedExceptionally;
import jobs.JobStates;

import okhttp3.TlsVersion;

import collections.ArrayUtils;
import collections.CollectionUtils;

import navigation.NavViews;

import tree.NavContainerNode;
import tree.NavObserver;
import tree.NavPathEntry;
import tree.ObservableNavNode;

import scope.CoroutineJob;

import transforms.BitmapTransform;

import attrs.AttrsSupplier;

import navhost.NavHostEntry;

import okhttp3.CipherSuite;
import okhttp3.Handshake;

import paths.NavPath;

import text.StringFormat;

import certs.CertUtils;

import targets.SizedTarget;

import themes.ThemeContextWrapper;

import drawables.ResourceCompat;

import bundles.BundleCompat;

import tracing.TraceCompat;

import navigators.Navigator;

import hosts.NavigatorHostProvider;

public abstract class AppUtils {

    /**
     * Starts true and is set false the first time getThemedDrawable throws NoClassDefFoundError;
     * from then on getCompatDrawable goes straight to Resources.getDrawable for every caller, and
     * volatile makes the change visible across threads.
     */
    public static volatile boolean useThemeWrapper = true;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection; filled together with isTagEnabledMethod and
     * passed to it on each call.
     */
    public static long traceTagApp;
    /**
     * Cached handle to Trace.isTagEnabled(long); null until the first pre-API-29 isTracingEnabled
     * call manages to look it up.
     */
    public static Method isTagEnabledMethod;

    /**
     * Derives the button's interaction flags from the listeners: focusable and important for
     * accessibility when it has a click listener or a non-null long-click listener, clickable and
     * pressable only with a click listener, long-clickable only when longClickListener is
     * non-null. The long-click listener is only checked for presence here, not attached.
     */
    public static void updateClickability(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        boolean hasClickListener = button.hasOnClickListeners();
        boolean hasLongClickListener = longClickListener != null;
        button.setFocusable(hasClickListener || hasLongClickListener);
        button.setClickable(hasClickListener);
        button.setPressable(hasClickListener);
        button.setLongClickable(hasLongClickListener);
        button.setImportantForAccessibility((hasClickListener || hasLongClickListener) ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Runs block with jobSupport and coroutineImpl and turns its outcome into a return value:
     * COROUTINE_SUSPENDED when the block suspended or the job is still pending after
     * completeState, the unwrapped value when the job completed normally, and otherwise the
     * failure cause is thrown. Every throwable leaves through rethrowUnchecked, so callers can
     * receive checked exceptions without a throws clause.
     */
    public static final Object runCoroutineBlock(CoroutineJob coroutineImpl, boolean b, CoroutineJob jobSupport, SuspendBlock block) {
        try {
            Object result;
            try {
                // lets the checked DispatchException be caught below
                if (false) {
                    throw (DispatchException) null;
                }
                // Fails before the call if block does not take two arguments.
                ContinuationHelper.checkArity(2, block);
                result = block.invokeBlock(jobSupport, coroutineImpl);
            } catch (DispatchException dispatchException) {
                Throwable cause = dispatchException.getCause();
                coroutineImpl.makeCompleting(new CompletedExceptionally(cause, false));
                throw cause;
            } catch (Throwable cause) {
                result = new CompletedExceptionally(cause, false);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutineSingletons) {
                Object completeState = coroutineImpl.completeState(result);
                // PENDING means the job cannot finish yet, so the caller gets COROUTINE_SUSPENDED
                // instead of a value.
                if (completeState != JobStates.PENDING) {
                    coroutineImpl.finishCoroutine();
                    if (!(completeState instanceof CompletedExceptionally)) {
                        return JobStates.unwrapResult(completeState);
                    }
                    // With b false, a TimeoutCancellationException raised by this same coroutine
                    // does not surface the job's cause; the block's own result is returned, or its
                    // own cause thrown if the block itself failed. With b true, or for any other
                    // failure, the job's final cause is thrown.
                    if (!b) {
                        Throwable failure = ((CompletedExceptionally) completeState).cause;
                        if (failure instanceof TimeoutCancellationException
                                && ((TimeoutCancellationException) failure).coroutine == coroutineImpl) {
                            if (result instanceof CompletedExceptionally) {
                                throw ((CompletedExceptionally) result).cause;
                            }
                            return result;
                        }
                    }
                    throw ((CompletedExceptionally) completeState).cause;
                }
            }
            return coroutineSingletons;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable hands back the bitmap it holds rather than a new one, so recycling the
        // result also affects the drawable.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            NullChecks.checkValue("bitmap", bitmap);
            return bitmap;
        } else if (drawable instanceof VectorDrawable) {
            // Vector drawables are rasterised at their intrinsic size into a new ARGB_8888 bitmap;
            // bounds equal to the canvas make the drawing fill it. Any other Drawable type, null
            // included, reaches the IllegalArgumentException.
            VectorDrawable drawable2 = (VectorDrawable) drawable;
            Bitmap bitmap3 = Bitmap.createBitmap(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap3);
            drawable2.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable2.draw(canvas);
            NullChecks.checkValue("bitmap", bitmap3);
            return bitmap3;
        }
        throw new IllegalArgumentException("Unsupported drawable type");
    }

    /**
     * Maps each Song to a MediaSessionCompat.QueueItem whose description has the song id as media
     * id, the title, the artist name as subtitle and the album cover Uri as icon Uri; the queue id
     * is the song's hashCode. Order is kept, and every element must be a Song or the cast throws
     * ClassCastException.
     */
    public static final ArrayList toQueueItems(ArrayList songs) {
        NullChecks.checkParameter("<this>", songs);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(songs, 10));
        for (Object next : songs) {
            Song song = (Song) next;
            long id = song.getId();
            Uri uri = null;
            String title = song.getTitle();
            String artistName = song.getArtistName();
            long albumId = song.getAlbumId();
            Uri artUri = ArtistUtil.getAlbumCoverUri(albumId);
            arrayList.add(new MediaSessionCompat.QueueItem(uri, new MediaDescriptionCompat(String.valueOf(id), title, artistName, null, null, artUri, null, null), song.hashCode()));
        }
        return arrayList;
    }

    /**
     * Fills path with start followed by each ancestor, following parent links while nodes are
     * containers, until destination is reached. Returns preExplorationEntryCount on success and -1
     * on failure, clearing path on failure; path may be null to test reachability only. With a
     * null destination the walk runs to the top and succeeds for any non-null start, while a
     * preExplorationEntryCount of -1 always fails. Example: C under B under A with destination A
     * gives entries [C, B, A]; a destination D that is not an ancestor of C gives -1 and an empty
     * path.
     */
    public static int collectNavPath(final int preExplorationEntryCount, NavPath path, NavNode start, NavNode destination) {
        if (path != null) {
            path.entries.clear();
        }
        // A null start fails at once, leaving path empty.
        if (start == null) {
            return -1;
        }
        boolean b = true;
        if (path != null) {
            NavPathEntry entry = new NavPathEntry(start);
            path.entries.add(entry);
        }
        int n = preExplorationEntryCount;

        while (n != -1 && start != destination) {

            // A non-container cannot be climbed from; stopping at one before destination counts as
            // failure only when a destination was asked for.
            if (!(start instanceof NavContainerNode)) {
                if(destination != null){
                    b = false;
                }
                break;
            }

            // ascend the tree
            ObservableNavNode actualNode = (ObservableNavNode) (NavContainerNode) start;
            start = actualNode.parent;

            if (start != null && n != -1) {
                if (path != null) {
                    NavPathEntry entry = new NavPathEntry(start);
                    path.entries.add(entry);
                }
            }
            // Ran past the root: with a null destination this counts as reaching it, otherwise the
            // check after the loop fails it.
            if (start == null) {
                break;
            }
        }

        if (destination != null && start != destination) {
            b = false;
        }

        if (!b) {
            n = -1;
        }
        if (n == -1 && path != null) {
            path.entries.clear();
        }
        return n;
    }

    /**
     * Checks, on a path laid out by collectNavPath (child first, ancestors after), that each entry
     * from secondNode up to firstNode is still the parent of the entry before it. firstNode is the
     * ancestor at the higher index, null meaning the last entry; secondNode is the descendant,
     * null meaning index 0. Returns initialError when every link holds, or -1 when a node is
     * missing, the two are in reverse order or a link no longer matches.
     */
    public static int checkNavPathOrder(final int initialError, NavPath path, NavNode firstNode, NavNode secondNode) {
        ArrayList entries = path.entries;
        int size = entries.size();
        int firstPathIndex = -1;
        if (firstNode == null) {
            firstPathIndex = size - 1;
        }
        int secondPathIndex = -1;
        if (secondNode == null) {
            secondPathIndex = 0;
        }

        if (firstNode != null || secondNode != null) {
            // Matching is by identity; if a node appears twice, its last index wins.
            for (int i = 0; i < size; i++) {
                NavPathEntry entry = (NavPathEntry) entries.get(i);
                if (firstNode != null && entry.node == firstNode) {
                    firstPathIndex = i;
                }
                if (secondNode != null && entry.node == secondNode) {
                    secondPathIndex = i;
                }
            }
        }

        // An empty path with a null firstNode gives index -1 here, so it fails too.
        if (firstPathIndex == -1 || secondPathIndex == -1 || secondPathIndex > firstPathIndex) {
            return -1;
        }

        int n = initialError;
        int i = firstPathIndex;
        // Example: entries [C, B, A] with firstNode A and secondNode C check A == B.parent, then B
        // == C.parent. Each entry from secondNode up to the one before firstNode must be an
        // ObservableNavNode container or the cast throws.
        while (i > secondPathIndex) {
            NavPathEntry entry = (NavPathEntry) entries.get(i);
            ObservableNavNode parentEntry = (ObservableNavNode) (NavContainerNode) ((NavPathEntry) entries.get(i - 1)).node;
            if (entry.node != parentEntry.parent) {
                n = -1;
            }
            if (n == -1) {
                break;
            }
            i--;
        }
        return n;
    }

    /**
     * Tints the icon. For a stateful list it resolves one colour from the layout's drawable state
     * followed by the button's and tints with that fixed colour, so the icon reflects both views'
     * states at the time of the call rather than its own later state changes. A non-stateful or
     * null list is applied directly, null clearing the tint, and the mode is only set when
     * non-null.
     */
    public static void applyIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton iconView,
            ColorStateList iconColorStateList,
            PorterDuff.Mode iconTintMode
    ) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate keeps the tint from spreading to other drawables loaded from the same
            // resource; it may return a new instance.
            icon = icon.mutate();
            if (iconColorStateList != null && iconColorStateList.isStateful()) {
                int[] enabledStateSet =
                        textInputLayout.getDrawableState();
                int[] pressableStateSet = iconView.getDrawableState();
                int length = enabledStateSet.length;
                int[] stateIntersection = Arrays.copyOf(enabledStateSet,
                        enabledStateSet.length + pressableStateSet.length);
                System.arraycopy(
                        pressableStateSet, 0, stateIntersection, length, pressableStateSet.length);
                int color = iconColorStateList.getColorForState(
                        stateIntersection, iconColorStateList.getDefaultColor());
                icon.setTintList(ColorStateList.valueOf(color));
            } else {
                icon.setTintList(iconColorStateList);
            }
            if (iconTintMode != null) {
                icon.setTintMode(iconTintMode);
            }
        }
        // The button only gets the drawable back when mutate returned a different object; a null
        // drawable leaves the button untouched.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Section names are cut to their first 127 characters before reaching Trace.beginSection; a
     * null name throws NullPointerException.
     */
    public static void beginTraceSection(final String traceName) {
        Trace.beginSection(traceName.length() > 127 ? traceName.substring(0, 127) : traceName);
    }

    /**
     * Any flag without its own branch, such as 4, 7 or a negative value, gives CENTER.
     */
    public static ImageView.ScaleType toScaleType(int flag) {
        if(flag == 0){
            return ImageView.ScaleType.FIT_XY;
        } else if (flag == 1) {
            return ImageView.ScaleType.FIT_START;
        }else if(flag == 2){
            return ImageView.ScaleType.FIT_CENTER;
        }else if (flag == 3) {
            return ImageView.ScaleType.FIT_END;
        }else if(flag == 5){
            return ImageView.ScaleType.CENTER_CROP;
        }else if (flag == 6) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }else {
            return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Keeps the low 56 bits and sign-extends bit 55 by shifting left and then arithmetic-shifting
     * right. Example: 0x00FFFFFFFFFFFFFF becomes -1, and 0x0100000000000005 becomes 5 because the
     * top byte is dropped.
     */
    public static long truncateToSigned56(long j) {
        if (j == -1L) {
            return -1L;
        }
        return j << 8 >> 8;
    }

    /**
     * Looks through the fragment and its ancestors for a NavHostFragment, either the fragment
     * itself or its parent manager's primary navigation fragment. If none is found it tries the
     * fragment's view, then a DialogFragment's decor view, and otherwise throws
     * IllegalStateException.
     */
    public static final NavHostEntry findNavController(Fragment startFragment) {
        NullChecks.checkParameter("<this>", startFragment);
        Fragment fragment = startFragment;
        while (true) {
            // Reached once getParentFragment runs out; the view and dialog fallbacks use
            // startFragment, not any ancestor.
            if (fragment == null) {
                View fragmentView = startFragment.getView();
                if (fragmentView != null) {
                    return NavViews.findNavController(fragmentView);
                }

                final DialogFragment dialogFragment = startFragment instanceof DialogFragment ? (DialogFragment) startFragment : null;
                View decorView = null;
                if(dialogFragment != null){
                    final Dialog dialog = dialogFragment.getDialog();
                    final Window window = dialog != null ? dialog.getWindow() : null;
                    if(window != null){
                        decorView = window.getDecorView();
                    }
                }
                if (decorView != null) {
                    return NavViews.findNavController(decorView);
                }
                throw new IllegalStateException(StringFormat.format("Fragment ", startFragment, " does not have a NavController set"));
            }
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
            // Reading the parent manager's primary navigation fragment finds a NavHostFragment set
            // as primary beside a fragment, not only one that is its ancestor.
            final Fragment primaryNavFragment = fragment.getParentFragmentManager().primaryNavigationFragment;
            if (primaryNavFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavFragment).getNavController();
            }
            fragment = fragment.getParentFragment();
        }
    }

    /**
     * Climbs parent links from node until a NavigatorHostProvider is found and returns it; a node
     * that is neither a provider nor an ObservableNavNode, null included, ends the climb with
     * null. Recursion depth equals the number of ancestors visited.
     */
    public static Object findNavigatorHost(NavNode node) {
        Object host;
        if(NavigatorHostProvider.class.isInstance(node)){
            host = NavigatorHostProvider.class.cast(node);
        }else{
            if(node instanceof ObservableNavNode){
                host = findNavigatorHost((NavNode) ((ObservableNavNode) node).parent);
            }else{
                host = null;
            }
        }
        return host;
    }

    /**
     * Returns the Navigator closest to node, checking node itself first and then each ancestor in
     * the order collectNavPath records them; null when none is a Navigator or the walk fails. With
     * a null destination the walk only fails for a null node or a preExplorationEntryCount of -1.
     */
    public static Object findNavigator(NavNode node, final int preExplorationEntryCount) {

        Object navNode;
        NavPath path = new NavPath(5);
        if(collectNavPath(preExplorationEntryCount, path, node, null) != -1){
            for(Object entry : path.entries){
                if(Navigator.class.isInstance(((NavPathEntry) entry).node)){
                    navNode = Navigator.class.cast(((NavPathEntry) entry).node);
                    return navNode;
                }
            }
            navNode = null;
        }else{
            navNode = null;
        }
        return navNode;
    }

    /**
     * Snapshots an SSLSession as an OkHttp Handshake. A missing cipher suite or protocol throws
     * IllegalStateException, while the two null cipher suites and the protocol "NONE" throw
     * IOException.
     */
    public static  Handshake handshakeFrom(final SSLSession sslSession) throws IOException {
        List peerCerts = null;
        String cipherName = sslSession.getCipherSuite();
        if (cipherName == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherName.equals("TLS_NULL_WITH_NULL_NULL") || cipherName.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherName));
        }
        CipherSuite cipher = CipherSuite.Companion.forJavaName(cipherName);

        String protocol = sslSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocol);

        try{
            // An unverified peer throws SSLPeerUnverifiedException; that case records an empty
            // peer certificate list instead of failing.
            peerCerts = CertUtils.toList(sslSession.getPeerCertificates());
        }catch(SSLPeerUnverifiedException ignore){
            peerCerts = EmptyList.INSTANCE;
        }

        List certsList = CertUtils.toList(sslSession.getLocalCertificates());

        // The peer list reaches Handshake wrapped in an AttrsSupplier, while the local
        // certificates are passed as a plain list.
        return new Handshake(tlsVersion, cipher, certsList, new AttrsSupplier(22, peerCerts));
    }

    /**
     * Builds a 1000 × 1000 collage from up to nine distinct album covers. An empty list, or songs
     * none of whose covers load, give the default art, and a single song gives just its cover,
     * which may be null. Throws
     * IllegalArgumentException on the main thread.
     */
    public static Bitmap createCollageArt(Context context, ArrayList songs) {
        NullChecks.checkParameter("context", context);
        if (songs.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_album_art);
            NullChecks.checkValue("decodeResource(...)", bitmap);
            return bitmap;
        }
        // A single song returns its cover as loadAlbumBitmap produced it, skipping the collage and
        // the main-thread check.
        if (songs.size() == 1) {
            return loadAlbumBitmap(context, ((Song) songs.get(0)).getAlbumId());
        }
        ArrayList albumIds = new ArrayList();
        // Album ids are deduplicated in song order; contains compares boxed Long values with
        // equals, so equal ids match.
        for (Object next : songs) {
            Song song = (Song) next;
            if (!albumIds.contains(song.getAlbumId())) {
                albumIds.add(Long.valueOf(song.getAlbumId()));
            }
        }
        List bitmaps = new ArrayList();
        // Covers that fail to load are skipped, and loading stops after nine successes, so the
        // grid never takes more than nine.
        for (Object next2 : albumIds) {
            Bitmap cover = loadAlbumBitmap(context, ((Number) next2).longValue());
            if (cover != null  ) {
                bitmaps.add(cover);
                if (bitmaps.size() == 9) {
                    break;
                }
            }
        }
        List tiles = bitmaps;
        // Checked only after the covers were loaded; the empty and single-song paths above return
        // before reaching it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        if (bitmaps.isEmpty()) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.default_album_art);
        }
        // Fewer than nine covers are repeated into a nine-entry list in fixed patterns, and for
        // five to eight covers only the first five are used. Nine covers are drawn as they are.
        if (bitmaps.size() == 1) {
            tiles = ArrayUtils.toList(new Bitmap[]{(Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(0)});
        } else if (bitmaps.size() == 2) {
            tiles = ArrayUtils.toList(new Bitmap[]{(Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(0)});
        } else if (bitmaps.size() == 3) {
            tiles = ArrayUtils.toList(new Bitmap[]{(Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(0)});
        } else if (bitmaps.size() == 4) {
            tiles = ArrayUtils.toList(new Bitmap[]{(Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(3), (Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(3), (Bitmap) bitmaps.get(0)});
        } else if (bitmaps.size() < 9) {
            tiles = ArrayUtils.toList(new Bitmap[]{(Bitmap) bitmaps.get(0), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(3), (Bitmap) bitmaps.get(4), (Bitmap) bitmaps.get(1), (Bitmap) bitmaps.get(2), (Bitmap) bitmaps.get(3), (Bitmap) bitmaps.get(0)});
        }
        Bitmap createBitmap = Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888);
        NullChecks.checkValue("createBitmap(...)", createBitmap);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Nine 533-pixel tiles with 50-pixel gaps: tile k goes to column k % 3 and row k / 3,
        // stepping 583 pixels each. Example: tile 4 lands at (583, 583) and tile 8 at (1166,
        // 1166), running past the 1600 edge where the canvas clips it.
        int size = 533;
        Iterator it = tiles.iterator();
        int indexCopy = 0;
        while (true) {
            int indexCopy2 = indexCopy;
            if (it.hasNext()) {
                Object next3 = it.next();
                int i = indexCopy2 + 1;
                if (indexCopy2 < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                // Each tile is scaled into a temporary bitmap that is recycled right after
                // drawing.
                Bitmap bitmap3 = Bitmap.createScaledBitmap((Bitmap) next3, size, size, true);
                canvas.drawBitmap(bitmap3, (float) ((indexCopy2 % 3 * size) + 50 * (indexCopy2 % 3)), (float) ((indexCopy2 / 3 * size) + 50 * (indexCopy2 / 3)), paint);
                bitmap3.recycle();
                indexCopy = i;
            } else {
                Matrix matrix = new Matrix();
                // Rotating by 9 degrees enlarges the result to the rotated bounds, about 1831
                // pixels square, with empty corners.
                matrix.postRotate(9.0f);
                Bitmap bitmap4 = Bitmap.createBitmap(createBitmap, 0, 0, 1600, 1600, matrix, true);
                NullChecks.checkValue("createBitmap(...)", bitmap4);
                createBitmap.recycle();
                // trimmed is 600, so the crop starts at (400, 400) and spans 1000 × 1000, inside
                // the rotated content and away from its empty corners.
                int trimmed = ((int) (400 * 1.5f));
                Bitmap bitmap5 = Bitmap.createBitmap(bitmap4, 400, 400, 1600 - trimmed, 1600 - trimmed);
                NullChecks.checkValue("createBitmap(...)", bitmap5);
                bitmap4.recycle();
                createBitmap.recycle();
                return bitmap5;
            }
        }
    }

    /**
     * Loads the album cover through Glide with a BitmapTransform into a 200 × 200 SizedTarget and
     * returns what target.get() yields; any exception returns null instead.
     */
    public static Bitmap loadAlbumBitmap(Context context, long albumId) {
        try {
            com.bumptech.glide.k_2 apply = ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(context).h()
                    .y(new BitmapTransform(), true)).L(ArtistUtil.getAlbumCoverUri(albumId));
            apply.getClass();
            SizedTarget target = new SizedTarget(200, 200);
            apply.J(target, target, apply, ImageLoadListener.DEFAULT);
            return (Bitmap) target.get();
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Loads drawable id from targetContext, preferring getThemedDrawable while useThemeWrapper is
     * true and otherwise using Resources.getDrawable with theme, or with targetContext's own theme
     * when theme is null.
     */
    public static Drawable getCompatDrawable(Context context, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (useThemeWrapper) {
                return getThemedDrawable(targetContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            useThemeWrapper = false;
        } catch (IllegalStateException e2) {
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e2;
            }
            return targetContext.getDrawable(id);
        } catch (Resources.NotFoundException ignore) {

        }

        if (theme == null) {
            theme = targetContext.getTheme();
        }
        Resources resources = targetContext.getResources();
        return resources.getDrawable(id, theme);
    }

    /**
     * Reads an int that must be present. A stored Integer.MIN_VALUE is told apart from a missing
     * key by reading again with Integer.MAX_VALUE as the default: only a key that yields both
     * defaults counts as missing. Example: a stored MIN_VALUE is returned, since the second read
     * also gives MIN_VALUE.
     */
    public static final int getIntOrThrow(String s, Bundle bundle) {
        int i = bundle.getInt(s, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE && bundle.getInt(s, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            // The missing key is handed to android.support.v4.media.b_2.q, and this branch never
            // returns a value.
            android.support.v4.media.b_2.q(s);
            throw null;
        }
        return i;
    }

    /**
     * From API 34 the list is read through the typed getter with the item class resolved from
     * Bundle.class, and older versions use the untyped getter. A missing key or null list gets the
     * same handling as in getIntOrThrow.
     */
    public static final ArrayList getParcelableListOrThrow(String s, Bundle bundle) {
        NullChecks.checkParameter("key", s);
        Class itemClass = kotlin.jvm.JvmClassMappingKt.getJavaObjectType(ClassRefs.of(Bundle.class));
        ArrayList list;
        if (Build.VERSION.SDK_INT >= 34) {
            list = BundleCompat.getParcelableArrayList(bundle, s, itemClass);
        } else {
            list = bundle.getParcelableArrayList(s);
        }

        if (list == null) {
            android.support.v4.media.b_2.q(s);
            throw null;
        }
        return list;
    }

    /**
     * Returns the significand as a long so that d equals it times 2^(exponent − 52): the implicit
     * leading 1 is added for normal values, and zero and subnormals (exponent -1023) are shifted
     * left once instead. Example: 1.0 has exponent 0 and no fraction bits, giving
     * 4503599627370496, which is 2^52. NaN and infinities throw IllegalArgumentException.
     */
    public static long getMantissaBits(double d) {
        if (!isNormalValue(d)) {
            throw new  IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        if (exponent == -1023) {
            return bits << 1;
        } else {
            return bits | 4503599627370496L;
        }

    }

    /**
     * Math.getExponent gives 1024 for NaN and infinities and -1023 for zero and subnormals, so
     * this is true for every finite value, subnormals included.
     */
    public static boolean isNormalValue(double value) {
        return Math.getExponent(value) <= 1023;
    }

    public static final Uri getAlbumArtUri(Song song) {
        NullChecks.checkParameter("<this>", song);
        return ArtistUtil.getAlbumCoverUri(song.getAlbumId());
    }

    public static final boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static final boolean isAtLeastAndroid12() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * From API 29 this delegates to TraceCompat.isEnabled; below that it calls Trace.isTagEnabled
     * reflectively with the TRACE_TAG_APP value.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompat.isEnabled();
        }
        try {
            // Both reflective lookups happen once and are cached in the static fields; the tag is
            // stored first, so once the method handle is cached the tag has been read.
            if (isTagEnabledMethod == null) {

                Field traceTag = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTag.getLong(null);

                Class[] clsArr = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", clsArr);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception exception) {
            // A failure inside isTagEnabled itself is rethrown, unwrapped when it is a
            // RuntimeException; lookup or access failures are logged at verbose level and report
            // tracing as off.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            return false;
        }
    }

    /**
     * True only for a key that is present and mapped to null; an absent key gives false.
     */
    public static final boolean isKeyNull(String key, Bundle bundle) {
        NullChecks.checkParameter("key", key);
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    /**
     * Replaces each %s in template, left to right, with the next argument's string form; leftover
     * arguments are appended as " [a, b]" and leftover placeholders stay as literal "%s". Example:
     * formatMessage("x=%s", 1, 2) gives "x=1 [2]". Null arguments print as "null".
     */
    public static String formatMessage(String template, Object... returnTypes) {
        for (int i = 0; i < returnTypes.length; i++) {
            // The argument array is overwritten with the strings, so an array the caller passes
            // directly is changed.
            Object returnType = returnTypes[i];
            String s = "null";
            if (returnType != null) {
                try {
                    s = returnType.toString();
                } catch (Exception exception) {
                    String objectToString = returnType.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(returnType));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.log(level, "Exception during lenientFormat for " + objectToString, exception);
                    s = StringFormat.startBuilder("<", objectToString, " threw ").append(exception.getClass().getName()).append(">").toString();
                }
            }
            returnTypes[i] = s;

        }
        // Capacity allows 16 characters per argument on top of the template; the builder grows if
        // more is needed.
        StringBuilder sb = new StringBuilder((template.length() + (returnTypes.length * 16)));
        int templateStart = 0;
        int i = 0;
        while (i < returnTypes.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append( returnTypes[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        sb.append(template, templateStart, template.length());
        if (i < returnTypes.length) {
            sb.append(" [");
            sb.append(returnTypes[i]);
            for (int j = i + 1; j < returnTypes.length; j++) {
                sb.append(", ");
                sb.append(returnTypes[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * With a theme, wraps context so the drawable resolves against that theme and the
     * configuration of the theme's resources; without one, context is used as is.
     */
    public static Drawable getThemedDrawable(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return ResourceCompat.getDrawable(context, id);
    }
    
    public static void scanParentViews(EditorInfo info, InputConnection connection, TextView textView) {
        // Does nothing unless there is an input connection and the editor info has no hint text.
        if (connection != null && info.hintText == null) {
            // walks up to the topmost parent view; the result is not used
            ViewParent parent = textView.getParent();
            while (true) {
                boolean z = parent instanceof View;
                if (!z) {
                    break;
                }
                parent = parent.getParent();
            }
        }
    }

    /**
     * Re-resolves a stateful tint from the layout's drawable state followed by the button's and
     * applies it as a single colour; returns without change when there is no drawable or the list
     * is null or not stateful. Unlike applyIconTint it leaves the tint mode alone and always
     * resets the button's drawable.
     */
    public static void applyStatefulTint(TextInputLayout layout, CheckableImageButton button, ColorStateList iconColorStateList) {

        Drawable icon = button.getDrawable();
        if (button.getDrawable() == null || iconColorStateList == null || !iconColorStateList.isStateful()) {
            return;
        }

        int[] enabledStateSet = layout.getDrawableState();
        int[] pressableStateSet = button.getDrawableState();
        int length = enabledStateSet.length;
        int[] stateIntersection = Arrays.copyOf(enabledStateSet, enabledStateSet.length + pressableStateSet.length);
        System.arraycopy(pressableStateSet, 0, stateIntersection, length, pressableStateSet.length);
        int color = iconColorStateList.getColorForState(stateIntersection, iconColorStateList.getDefaultColor());

        icon = icon.mutate();
        icon.setTintList(ColorStateList.valueOf(color));
        button.setImageDrawable(icon);
    }

    /**
     * Unlinks a container from its parent and then repeats on that parent, so the chain of
     * container ancestors is detached upward until the first ancestor that is not a
     * NavContainerNode. Non-containers, null included, return at once.
     */
    public static void clearNavigationTree(NavNode node) {
        if (!NavContainerNode.class.isInstance(node)) {
            return;
        }

        ArrayList arrayList = new ArrayList();

        ObservableNavNode containerObservable = (ObservableNavNode) (NavContainerNode) node;

        // The parent is saved before the links are cleared below, or the upward step would be
        // lost.
        if (containerObservable.parent != null) {
            arrayList.add(containerObservable.parent);
        }

        containerObservable.detachObserver();

        // The observer must still be referenced when it is unregistered from the parent's
        // observers, so both fields are nulled only afterwards.
        NavNode holder = containerObservable.parent;
        if (holder != null) {
            NavObserver observer = containerObservable.observer;
            if (observer != null) {
                holder.observers.unregisterObserver(observer);
            }
        }
        containerObservable.parent = null;
        containerObservable.observer = null;

        for (int i = arrayList.size() - 1; i >= 0; i--) {
            AppUtils.clearNavigationTree((NavNode) arrayList.get(i));
        }
        arrayList.clear();
    }

    /**
     * Reads the colour attribute attrRes from the theme of the dialog's window context; a result
     * of 0, which covers both a missing attribute and a transparent colour, falls back to
     * colorProvider when one is given. attrRes must be non-null or unboxing it throws
     * NullPointerException.
     */
    public static int resolveColor(com.afollestad.materialdialogs.MaterialDialog dialog, Integer attrRes, ColorProvider colorProvider, int flags) {
        // Bit 4 in flags discards colorProvider, so a 0 colour is returned as it is.
        if ((flags & 4) != 0) {
            colorProvider = null;
        }
        NullChecks.checkNotNull("$this$resolveColor", dialog);
        Context context = dialog.windowContext;
        NullChecks.checkNotNull("context", context);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{attrRes});
        // The TypedArray is recycled in finally, on the provider path too.
        try {
            int color = obtainStyledAttributes.getColor(0, 0);
            if (color == 0 && colorProvider != null) {
                return ((Number) colorProvider.invoke()).intValue();
            }
            return color;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable passes through unchanged while the
        // compiler treats it as T, inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}

/*
 * Runs one of many small, unrelated callbacks. They cover UI, lyrics, billing, media, connection
 * and worker-thread work, chosen by the integer code given at construction. run() casts target to
 * the type that code expects and performs just that one action, so the code and the target's type
 * must agree. Each branch reads and writes only its target and objects reached from it. The drag
 * branch may post this same runnable again for the next animation frame, and the worker branch
 * keeps taking items until the runner has none left.
 */
package app.tasks;

import app.playback.dispatch.SessionReference;

import app.cast.CastHandler;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.support.v4.media.session.z_2;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import host.HostActivity;

import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.fragments.base.AbsRecyclerViewFragment;
import code.name.monkey.retromusic.lyrics.LrcView;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.textfield.TextInputLayout;
import com.jetradarmobile.snowfall.SnowfallView;

import app.cast2.SessionMonitor;

import billing.BillingConnection;
import billing.BillingResults;
import billing.BillingServiceLink;
import billing.LogRequest;
import billing.LoggingPayloads;

import values.KeyedValueSource;
import callbacks.PoolCallback;

import apimanager.ClientConnection;
import apimanager.ConnectionTask;
import appbar.ToolbarController;
import cache.KeyedReference;
import clientapi.RemoteClient;
import common.HeightTrackingView;
import common.TaskLog;
import loading.LoadWorker;
import media.SampleBuffer;
import media.SourcePeriod;
import menu.MenuModel;
import pager.PagedView;
import screen.ScreenController;
import snow.Flake;
import snow.FlakeParams;
import checks.NullChecks;
import widgets.StatefulView;
import worker.WorkItem;
import worker.WorkQueue;
import worker.WorkRunner;

import recycler.DragHelper;
import recycler.ItemHolder;
import recycler.ItemLayout;
import recycler.ScrollbarFader;

import java.lang.ref.ReferenceQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one of several small actions on {@code target}; {@code action} selects which one.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Code that picks the branch in run(); any value without its own case, negative ones included,
     * falls to the default branch, which expects a StatefulView.
     */
    public final int action;
    /**
     * Object each branch casts to its own type; a target of the wrong type for the code fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Fixes the code at 11, the billing timeout path; only the connection is kept as target, and
     * the second argument takes no part in run().
     */
    public ActionRunnable(BillingConnection billingConnection, KeyedValueSource keyedValueSource) {
        this.action = 11;
        this.target = billingConnection;
    }

    /**
     * Behaves like the two-argument constructor; the first argument takes no part in run().
     */
    public ActionRunnable(Object owner, int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in its own return, throw or endless loop, so control never falls through
        // into the next case.
        switch (this.action) {
            case 0:
                LrcView lrcView = (LrcView) this.target;
                // Only when lyrics are loaded and the timeline is showing is the timeline hidden
                // and the view scrolled back to the current line over scrollDuration; otherwise
                // nothing changes.
                if (lrcView.hasLyrics()) {
                    boolean timelineShown = lrcView.timelineShown;
                    if (timelineShown) {
                        lrcView.timelineShown = false;
                        lrcView.smoothScrollTo(lrcView.currentLine, lrcView.scrollDuration);
                        return;
                    }
                }
                return;
            case 1:
                ((CastHandler) this.target).update(false);
                return;
            case 2:
                ViewPager viewPager = (ViewPager) this.target;
                // Resets the pager to the idle scroll state (0) before repopulating its pages.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 3:
                // Back presses arriving after the state was saved or the host was detached are ignored.
                try {
                    HostActivity.performBackPressed((HostActivity) this.target);
                } catch (IllegalStateException afterStateSaved) {
                    // Only this exact message is swallowed; any other IllegalStateException is
                    // rethrown, so unrelated failures still surface.
                    if (!TextUtils.equals(afterStateSaved.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw afterStateSaved;
                    }
                } catch (NullPointerException hostDetached) {
                    // Same rule as above: any NullPointerException with another message is
                    // rethrown.
                    if (!TextUtils.equals(hostDetached.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw hostDetached;
                    }
                }
                return;
            case 4:
                // Worker loop: runs queued items one after another on the current thread until the
                // runner returns no next item.
                WorkRunner runner = (WorkRunner) this.target;
                WorkItem item;
                synchronized (runner) {
                    // The run counter is raised and the first item taken in one step under the
                    // runner's lock.
                    runner.runCount++;
                    item = runner.nextItem();
                }
                // With no pending item the thread ends without being renamed.
                if (item == null) {
                    return;
                }
                // The thread carries each item's name while that item runs; the finally block
                // restores the old name on every exit.
                Thread currentThread = Thread.currentThread();
                String oldName = currentThread.getName();
                try {
                    while (true) {
                        currentThread.setName(item.name);
                        Logger logger = runner.logger;
                        WorkQueue queue = item.queue;
                        NullChecks.checkNotNull(queue);
                        // Logging level is checked once per item; startNanos stays -1 and is read
                        // only when FINE logging is on.
                        boolean isLoggable = logger.isLoggable(Level.FINE);
                        long startNanos = -1;
                        if (isLoggable) {
                            startNanos = System.nanoTime();
                            TaskLog.log(logger, item, queue, "starting");
                        }
                        long delayNanos;
                        try {
                            // The value returned by runOnce is handed to finishItem as the item's
                            // delay.
                            delayNanos = item.runOnce();
                        } catch (Throwable failure) {
                            if (isLoggable) {
                                TaskLog.log(logger, item, queue, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNanos));
                            }
                            // The failure is rethrown after logging; the outer catch then finishes
                            // the item with -1 and false.
                            throw failure;
                        }
                        if (isLoggable) {
                            TaskLog.log(logger, item, queue, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNanos));
                        }
                        synchronized (runner) {
                            // Finishing the current item and taking the next happen under one
                            // lock, so no other caller can interleave between them.
                            WorkRunner.finishItem(runner, item, delayNanos, true);
                            item = runner.nextItem();
                        }
                        if (item == null) {
                            return;
                        }
                    }
                } catch (Throwable thrown) {
                    synchronized (runner) {
                        // Any throwable escaping the loop marks the current item finished with -1
                        // and false before it is rethrown.
                        WorkRunner.finishItem(runner, item, -1L, false);
                    }
                    throw thrown;
                } finally {
                    currentThread.setName(oldName);
                }
            case 5:
                RequestManager glideManager = (RequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle.
                glideManager.lifecycle.addListener(glideManager);
                return;
            case 6:
                SessionMonitor sessionMonitor = (SessionMonitor) this.target;
                // The active check and the notification with state 15 both run while
                // SessionMonitor.lock is held.
                synchronized (SessionMonitor.lock) {
                    if (sessionMonitor.isActive()) {
                        sessionMonitor.notifyState(15);
                    }
                }
                return;
            case 7:
                ((EditTextPreferenceDialogFragmentCompat) this.target).scheduleShowSoftInputInner();
                return;
            case 8:
                ViewGroup viewGroup = ((PreferenceFragmentCompat) this.target).listView;
                // Passes the preference list view to its own focusableViewAvailable call.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 9:
                ((ScreenController) this.target).refresh();
                return;
            case 10:
                BillingServiceLink serviceLink = (BillingServiceLink) this.target;
                BillingConnection connection = serviceLink.connection;
                // On this timeout path the connection returns to state 0 and drops its service
                // handle before the timeout result is logged with codes 24 and 6 and delivered to
                // the link.
                connection.connectionState = 0;
                connection.serviceHandle = null;
                LogRequest logRequest = BillingResults.TIMEOUT;
                connection.logEvent(LoggingPayloads.createLoggingPayload(24, 6, logRequest));
                serviceLink.deliverResult(logRequest);
                return;
            case 11:
                BillingConnection billingConnection = (BillingConnection) this.target;
                LogRequest timeoutRequest = BillingResults.TIMEOUT;
                // Same timeout result, logged with codes 24 and 3 and sent through
                // KeyedValueSource; the connection's state and handle are left as they are.
                billingConnection.logEvent(LoggingPayloads.createLoggingPayload(24, 3, timeoutRequest));
                KeyedValueSource.dispatch(timeoutRequest);
                return;
            case 12:
                // Advances every living snowflake by one frame and requests a redraw when at least
                // one moved.
                SnowfallView snowfallView = (SnowfallView) this.target;
                Flake[] flakes = snowfallView.snowflakes;
                if (flakes != null) {
                    boolean updated = false;
                    for (Flake flake : flakes) {
                        // Flakes that are not alive are skipped; updated records whether any flake
                        // was moved.
                        if (flake.isAlive()) {
                            updated = true;
                            flake.positionX += flake.speedX;
                            double positionY = flake.positionY + flake.speedY;
                            flake.positionY = positionY;
                            FlakeParams params = flake.params;
                            int parentHeight = params.parentHeight;
                            // Past the bottom, a recycling flake that was marked out of view gets
                            // reset(null) and loses the mark, while any other recycling flake
                            // restarts at -size, just above the top. A non-recycling flake is
                            // parked at parentHeight + size and marked out of view.
                            if (positionY > parentHeight) {
                                if (flake.recycling) {
                                    if (flake.outOfView) {
                                        flake.outOfView = false;
                                        flake.reset(null);
                                    } else {
                                        flake.reset(-(double) flake.size);
                                    }
                                } else {
                                    flake.positionY = parentHeight + flake.size;
                                    flake.outOfView = true;
                                }
                            }
                            if (params.fadingEnabled) {
                                // Alpha fades linearly toward the bottom: parentHeight 1000,
                                // positionY 250 and alpha 200 give (750 / 1000) * 200 = 150.
                                flake.getPaint().setAlpha((int) ((float) (parentHeight - flake.positionY) / parentHeight * flake.alpha));
                            }
                        }
                    }
                    // No redraw is requested when no flake is alive.
                    if (updated) {
                        snowfallView.postInvalidateOnAnimation();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // Rebuilds the toolbar's panel menu through the window callback.
                ToolbarController toolbarController = (ToolbarController) this.target;
                Window.Callback callback = toolbarController.windowCallback;
                Menu panelMenu = toolbarController.getMenu();
                MenuModel menuModel = panelMenu instanceof MenuModel ? (MenuModel) panelMenu : null;
                if (menuModel != null) {
                    // Change dispatch is paused while the menu is rebuilt and resumed in the
                    // finally block even if a callback throws; a menu that is not a MenuModel gets
                    // no pause.
                    menuModel.stopDispatchingChanges();
                }
                try {
                    panelMenu.clear();
                    // If the callback declines to create or to prepare the panel, the menu is
                    // cleared again and left empty.
                    if (!callback.onCreatePanelMenu(0, panelMenu) || !callback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingChanges();
                    }
                }
            case 14:
                // Starts the scrollbar fade-out from either visible state.
                ScrollbarFader scrollbarFader = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = scrollbarFader.fadeAnimator;
                int fadeState = scrollbarFader.animationState;
                // Only states 1 and 2 go on; in state 1 the running animator is cancelled first,
                // and any other state returns unchanged.
                if (fadeState != 1) {
                    if (fadeState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarFader.animationState = 3;
                // Fades from the current animated value to 0 over 500 ms, for example from 0.6 to
                // 0 in state 3.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 15:
                // Auto-scroll tick while an item is dragged near or past the list edges; nothing
                // happens when no item is selected.
                DragHelper dragHelper = (DragHelper) this.target;
                if (dragHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = dragHelper.scrollStartTime;
                    // Long.MIN_VALUE marks that no edge scroll is running, so the first tick
                    // counts 0 ms elapsed.
                    long elapsed = startTime == Long.MIN_VALUE ? 0 : currentTimeMillis - startTime;
                    ItemLayout layoutManager = dragHelper.recyclerView.getLayoutManager();
                    // The rect is created once and reused on later ticks.
                    if (dragHelper.tmpRect == null) {
                        dragHelper.tmpRect = new Rect();
                    }
                    View selectedView = dragHelper.selected.itemView;
                    Rect rect = dragHelper.tmpRect;
                    RecyclerView recyclerView = layoutManager.recyclerView;
                    // Without a RecyclerView on the layout manager the item decoration insets
                    // count as zero.
                    if (recyclerView == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        rect.set(recyclerView.getItemDecorInsetsForChild(selectedView));
                    }
                    int scrollX = 0;
                    if (layoutManager.scrollsHorizontally()) {
                        // Horizontal overflow: moving left keeps a negative value past the left
                        // padding; startX 40, dx -30, inset 0 and padding 16 give 10 - 0 - 16 =
                        // -6. Moving right gives the overflow past the right edge; no movement
                        // gives 0.
                        int left = (int) (dragHelper.startX + dragHelper.dx);
                        scrollX = left - dragHelper.tmpRect.left - dragHelper.recyclerView.getPaddingLeft();
                        float dx = dragHelper.dx;
                        if (!(dx < 0.0f) || scrollX >= 0) {
                            if (!(dx > 0.0f)) {
                                scrollX = 0;
                            } else {
                                // Example: a 300 px item at left 800 with no inset in a 1080 px
                                // list without padding overflows by 1100 - 1080 = 20.
                                int width = dragHelper.selected.itemView.getWidth() + left + dragHelper.tmpRect.right;
                                int visibleWidth = dragHelper.recyclerView.getWidth();
                                scrollX = width - (visibleWidth - dragHelper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    }
                    int scrollY = 0;
                    if (layoutManager.scrollsVertically()) {
                        int top = (int) (dragHelper.startY + dragHelper.dy);
                        int overTop = top - dragHelper.tmpRect.top - dragHelper.recyclerView.getPaddingTop();
                        float dy = dragHelper.dy;
                        // Vertical overflow follows the same rule as the horizontal one, using
                        // top, height and the top and bottom padding.
                        if (dy < 0.0f && overTop < 0) {
                            scrollY = overTop;
                        } else if (dy > 0.0f) {
                            int height = (dragHelper.selected.itemView.getHeight() + top + dragHelper.tmpRect.bottom) - (dragHelper.recyclerView.getHeight() - dragHelper.recyclerView.getPaddingBottom());
                            if (height > 0) {
                                scrollY = height;
                            }
                        }
                    }
                    if (scrollX != 0) {
                        // The callback turns the raw overflow, the item's size and the elapsed
                        // time into the actual scroll step.
                        scrollX = dragHelper.callback.scrollAmountOutOfBounds(dragHelper.recyclerView, dragHelper.selected.itemView.getWidth(), scrollX, elapsed);
                    }
                    if (scrollY != 0) {
                        scrollY = dragHelper.callback.scrollAmountOutOfBounds(dragHelper.recyclerView, dragHelper.selected.itemView.getHeight(), scrollY, elapsed);
                    }
                    // When no scroll is needed the timer is reset and nothing is reposted, so the
                    // ticks stop.
                    if (scrollX == 0 && scrollY == 0) {
                        dragHelper.scrollStartTime = Long.MIN_VALUE;
                        return;
                    }
                    // The timer starts at the first tick that really scrolls and is kept on the
                    // ticks after it.
                    if (dragHelper.scrollStartTime == Long.MIN_VALUE) {
                        dragHelper.scrollStartTime = currentTimeMillis;
                    }
                    dragHelper.recyclerView.scrollBy(scrollX, scrollY);
                    ItemHolder selected = dragHelper.selected;
                    if (selected != null) {
                        // After scrolling, the dragged item may need to trade places with the item
                        // now under it.
                        dragHelper.moveIfNeeded(selected);
                    }
                    // Any queued scrollRunnable is removed before this runnable is posted for the
                    // next animation frame.
                    dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable);
                    dragHelper.recyclerView.postOnAnimation(this);
                }
                return;
            case 16:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 17:
                ((ClientConnection) this.target).handleEvent();
                return;
            case 18:
                // Disconnects the remote client with a message made of its class name and the
                // sign-out reason.
                RemoteClient remoteClient = ((ClientConnection) ((PoolCallback) this.target).connection).client;
                remoteClient.disconnect(remoteClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 19:
                ((ConnectionTask) this.target).callback.reportFailure(new ConnectionResult(4));
                return;
            case 20:
                throw null;
            case 21:
                SourcePeriod sourcePeriod = (SourcePeriod) this.target;
                SampleBuffer[] sampleBuffers = sourcePeriod.sampleBuffers;
                // Each sample buffer is reset; a buffer that holds a session releases it with its
                // event dispatcher and then drops both the session and its format.
                for (SampleBuffer sampleBuffer : sampleBuffers) {
                    sampleBuffer.reset(true);
                    SessionReference session = sampleBuffer.session;
                    if (session != null) {
                        session.release(sampleBuffer.eventDispatcher);
                        sampleBuffer.session = null;
                        sampleBuffer.format = null;
                    }
                }
                z_2 loader = sourcePeriod.loader;
                LoadWorker loadWorker = (LoadWorker) loader.m;
                // A held LoadWorker is released before both loader references are cleared.
                if (loadWorker != null) {
                    loadWorker.release();
                    loader.m = null;
                }
                loader.n = null;
                return;
            case 22:
                ((AlbumDetailsFragment) this.target).startPostponedEnterTransition();
                return;
            case 23:
                ((PagedView) this.target).setPage(0);
                return;
            case 24:
                ((AbsArtistDetailsFragment) this.target).startPostponedEnterTransition();
                return;
            case 25:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                View clickTarget = textInputLayout.endLayout.endIconView;
                // Clicks the text field's end icon, then jumps its drawables to their current
                // state so state changes do not animate.
                clickTarget.performClick();
                clickTarget.jumpDrawablesToCurrentState();
                return;
            case 26:
                HeightTrackingView heightTrackingView = (HeightTrackingView) this.target;
                // Records the view's current height in lastHeight.
                heightTrackingView.lastHeight = heightTrackingView.getHeight();
                return;
            case 27:
                // Drains the reference queue until the thread is interrupted.
                z_2 referenceTracker = (z_2) this.target;
                // An interrupt is re-flagged on the thread and ends the loop.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and the cast expects only
                        // KeyedReference objects on that queue.
                        referenceTracker.e((KeyedReference) ((ReferenceQueue) referenceTracker.m).remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 28:
                ((AbsRecyclerViewFragment) this.target).startPostponedEnterTransition();
                return;
            default:
                // Default branch: clears the pending update and refreshes the view's drawable
                // state.
                StatefulView statefulView = (StatefulView) this.target;
                statefulView.pendingUpdate = null;
                statefulView.drawableStateChanged();
                return;
        }
    }
}

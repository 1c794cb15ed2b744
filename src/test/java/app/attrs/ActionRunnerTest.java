/*
 * Runs ActionRunner under Robolectric with three kinds and checks the effect of each. Kind 0,
 * given a FragmentNavigator and a Fragment, must leave no transitions in progress. Kind 1 hands a
 * stream to the connection listener and must reset it with PROTOCOL_ERROR when the listener
 * throws. Kind 2, given a ReaderRunnable, merges new settings, acknowledges them through the
 * writer, grows stream windows and fails the connection when the acknowledgement throws.
 */
package app.attrs;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import concurrent.TaskRunner;
import http2.Http2Connection;
import http2.Http2Stream;
import http2.ReaderRunnable;
import http2.Settings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import navigation.FragmentNavigator;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import okhttp3.internal.http2.ErrorCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Setting this to true makes the writer's settings acknowledgement throw.
     */
    private boolean failAck;

    private final Http2Connection.Writer writer = new Http2Connection.Writer() {
        @Override
        public void applyAndAckSettings(Settings peerSettings) throws IOException {
            if (failAck) throw new IOException("closed");
        }
    };

    private Http2Connection connection(boolean failOnStream) {
        // The TaskQueue runs each task on the calling thread, so the listener's effects are
        // visible as soon as invoke returns.
        return new Http2Connection("c", new Http2Connection.Listener() {
            @Override
            public void onStream(Http2Stream stream) throws IOException {
                if (failOnStream) throw new IOException("boom");
                heard.add(stream);
            }

            @Override
            public void onSettings(Http2Connection connection, Settings settings) {
                heard.add(settings);
            }
        }, writer, new TaskRunner.TaskQueue(Runnable::run));
    }

    @Test
    public void clearedViewModelMarksEveryTransitionComplete() {
        FragmentNavigator navigator = new FragmentNavigator();
        // Two transitions are in progress, and kind 0 must complete both and leave the set empty.
        navigator.transitionsInProgress.flow.setValue(Set.of(new NavBackStackEntry(new NavDestination(1), null), new NavBackStackEntry(new NavDestination(2), null)));
        new ActionRunner(navigator, 0, new Fragment()).invoke();
        assertTrue(navigator.transitionsInProgress.flow.getValue().isEmpty());
    }

    @Test
    public void newStreamReachesListenerAndFailureResetsOnlyThatStream() {
        Http2Stream stream = new Http2Stream(100);
        new ActionRunner(connection(false), 1, stream).invoke();
        assertEquals(List.of(stream), heard);
        Http2Connection failing = connection(true);
        // With a throwing listener, the IOException must not escape invoke and must instead leave
        // PROTOCOL_ERROR on that stream.
        new ActionRunner(failing, 1, stream).invoke();
        assertEquals(ErrorCode.PROTOCOL_ERROR, stream.errorCode);
    }

    @Test
    public void peerSettingsMergeAckAndGrowStreamWindows() {
        Http2Connection connection = connection(false);
        // Id 7 holds the initial window size, as the getInitialWindowSize assertion below shows.
        connection.peerSettings.set(4, 100).set(7, 65535);
        Http2Stream stream = new Http2Stream(10);
        connection.streams.put(1, stream);
        // The new settings double the initial window, from 65535 to 131070.
        new ActionRunner(new ReaderRunnable(connection), 2, new Settings().set(7, 131070)).invoke();
        assertEquals(131070, connection.peerSettings.getInitialWindowSize());
        assertEquals(List.of(connection.peerSettings), heard);
        // Each open stream grows by the new initial window minus the old one, 131070 - 65535 =
        // 65535, so the stream built with 10 ends at 10 + 65535.
        assertEquals(10 + 65535, stream.writeBytesMaximum);
        failAck = true;
        // Once the acknowledgement throws, the connection fails: it drops every stream and gives
        // the open stream PROTOCOL_ERROR.
        new ActionRunner(new ReaderRunnable(connection), 2, new Settings()).invoke();
        assertTrue(connection.streams.isEmpty());
        assertEquals(ErrorCode.PROTOCOL_ERROR, stream.errorCode);
    }
}

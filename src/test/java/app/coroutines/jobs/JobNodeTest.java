/*
 * Checks JobNode.dispose against the two shapes a SupportJob's state takes here: a single node,
 * and a HandlerList of nodes. Each handler is a non-cancellable node bound to the shared job.
 */
package app.coroutines.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobNodeTest {
    private final SupportJob job = new SupportJob();

    private JobNode handler() {
        JobNode node = new JobNode() {
            public boolean isCancellable() { return false; }
            public void onCancelled(Throwable cause) { }
        };
        node.setJob(job);
        return node;
    }

    @Test
    public void disposingOnlyHandlerEmptiesJobState() {
        JobNode node = handler();
        JobNode other = handler();
        job.state = other;
        node.dispose();
        // Disposing a node that is not the job's current state leaves that state alone.
        assertSame(other, job.state);
        job.state = node;
        node.dispose();
        assertSame(JobSupportKt.emptyActive, job.state);
    }

    @Test
    public void disposingListedHandlerUnlinksItOnce() {
        HandlerList list = new HandlerList();
        JobNode first = handler();
        JobNode second = handler();
        list.addLast(first, 0);
        list.addLast(second, 0);
        job.state = list;
        first.dispose();
        // The second dispose finds first already removed and changes nothing, so second stays next
        // in the list.
        first.dispose();
        assertTrue(first.isRemoved());
        assertSame(second, list.getNextNode());
    }
}

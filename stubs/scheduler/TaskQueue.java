// Stand-in for the coroutine scheduler's task queue: jobs wait in order until a worker takes them.
package scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;

import jobs.Job;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Job> jobs = new ConcurrentLinkedQueue<>();

    public void enqueue(Job job) {
        jobs.add(job);
    }
}

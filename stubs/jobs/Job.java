// Stand-in for the coroutine scheduler's unit of work.
package jobs;

public interface Job extends Runnable {
}

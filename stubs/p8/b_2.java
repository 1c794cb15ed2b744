// Stand-in for the event transport's WorkScheduler (obfuscated name): schedules an upload for a transport context.
package p8;

public interface b_2 {
    void D(ka.i context, int attemptNumber, boolean force);
}

// Stand-in for the event transport's critical section (obfuscated name): work run under the store's guard.
package sa;

public interface a_2 {
    Object e();
}

// Stand-in for the coroutines library's clause object that a select completes with.
package select;

public interface ClauseObject {
}

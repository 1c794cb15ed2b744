// Stand-in for a collaborator that the component bundle hands on.
package components;

public interface Scheduler {
}

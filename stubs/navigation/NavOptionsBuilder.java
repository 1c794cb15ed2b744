// Stand-in for the navigation library's animation options: enter, exit, popEnter and popExit resources.
package navigation;

public class NavOptionsBuilder {
    public int enter = -1;
    public int exit = -1;
    public int popEnter = -1;
    public int popExit = -1;
}

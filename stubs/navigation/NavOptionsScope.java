// Stand-in for the navigation library's nav options scope: animations, popUpTo id and restore flag.
package navigation;

public class NavOptionsScope {
    public final NavOptionsBuilder anim = new NavOptionsBuilder();
    public int popUpToId = -1;
    public boolean restoreState;
}

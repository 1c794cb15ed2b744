// Stand-in for AndroidX Navigation's Navigator.Extras: extra options a navigator may use.
package callbacks;

public interface NavigatorExtras {
}

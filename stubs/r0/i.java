// Stand-in for AndroidX's AccessibilityViewCommand.CommandArguments (obfuscated name): the action's arguments.
package r0;

public class i {
}

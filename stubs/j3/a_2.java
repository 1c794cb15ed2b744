// Stand-in for a library event (obfuscated name) passed to an event sink.
package j3;

public class a_2 {
}

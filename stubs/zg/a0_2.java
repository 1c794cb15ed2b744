// Stand-in for kotlinx-coroutines' CoroutineScope (obfuscated name): the scope a lifecycle-bound job runs in.
package zg;

public interface a0_2 {
}

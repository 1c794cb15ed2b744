// Stand-in for media3's track-selector Parameters (obfuscated name): the selection settings a track is judged by.
package h2;

public class k_2 {
}

// Stand-in for AndroidX view callbacks (obfuscated name): scroll progress and a state report.
package androidx.core.view;

public interface a0_2 {
    void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void b(int state, boolean flag, int first, int second);
}

// Stand-in for androidx.core's differential-motion fling target as the copied NestedScrollView code names it.
package views;

public interface FlingTarget {
    float getScrollFactor();
    void stopScroll();
    boolean fling(float velocity);
}

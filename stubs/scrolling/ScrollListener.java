// Stand-in for a Compose lazy-list scroll observer (Compose is not in the build).
package scrolling;

public interface ScrollListener {
    void onScrollProgress(int index, int totalItemCount, int positionOffset, int extent);

    void onScrollLimit(int index, int lastIndex, int totalItemCount, boolean extent);
}

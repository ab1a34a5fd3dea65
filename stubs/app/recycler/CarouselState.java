// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (material CarouselLayoutManager's private keyline refresh).
package app.recycler;

public class CarouselState {
    public void ˊˌʴ() {
    }
}

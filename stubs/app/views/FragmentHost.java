// Stand-in for a merged SDK lifecycle interface of the copied session callback (not served).
package app.views;

public interface FragmentHost {
    void onDestroy();
}

// Stand-in for the copied library type that app.state.MultiCallback holds (its library is not identified among the served ones): only held, no member is called.
package app.viewmodel;

public interface PlaylistViewModel {
}

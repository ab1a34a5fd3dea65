// Stand-in for the Cast framework's "module unavailable" exception (renamed into app.cast), which no registry serves.
package app.cast;

public class FavoriteChangeDismissListener extends Exception {
}

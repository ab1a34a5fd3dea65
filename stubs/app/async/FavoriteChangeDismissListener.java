// Stand-in for a Firestore class that the merged app.sync.tasks.TaskCallable uses (Firestore is not served).
package app.async;

public class FavoriteChangeDismissListener {
}

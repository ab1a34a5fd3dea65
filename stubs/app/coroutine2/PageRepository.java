// Stand-in for the suspending page loader owner of the copied continuation (a paging internal).
package app.coroutine2;

public interface PageRepository {
    Object loadPages(Object continuation);
}

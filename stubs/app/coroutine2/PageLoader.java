// Stand-in for a paging loader of the copied continuation (a paging internal).
package app.coroutine2;

public class PageLoader {
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (a precondition check of an SDK).
package worker;

public interface Precondition {
    void verify();
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an initialization callback).
package common;

public interface InitCallback {
    void start();
}

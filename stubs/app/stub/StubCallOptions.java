// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.stub;

public final class StubCallOptions {
    public static final Object STUB_TYPE_OPTION = "internal-stub-type";

    private StubCallOptions() {
    }
}

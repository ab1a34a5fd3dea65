// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an SDK's reference set).
package store;

public class ReferenceSet {
}

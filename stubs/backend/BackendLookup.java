// Stand-in for Firebase transport's backend registry (Firebase transport is not served): no backend.
package backend;

public class BackendLookup {
}

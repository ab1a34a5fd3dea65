// Stand-in for UMP consent SDK internals (R8-merged into the app), which no registry serves: consent is not required.
package u2beu1427u2ce;

/** The consent form's JavaScript bridge provider. */
public class u2c1u2cbu2bc {
    public u2c1u2cbu2bc(Object application, Object webView, Object handler, Object executor, Object delegate, Object background) { }
}

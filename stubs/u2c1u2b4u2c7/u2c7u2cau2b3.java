// Stand-in for Firebase Instance ID internals (R8-merged into the app), which no registry serves: no token exists.
package u2c1u2b4u2c7;

/** The instance-id component. */
public interface u2c7u2cau2b3 {
}

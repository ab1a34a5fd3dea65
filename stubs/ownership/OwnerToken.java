// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package ownership;

public class OwnerToken {
}

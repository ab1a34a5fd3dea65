// Stand-in for a renamed type of kotlinx.serialization (not in the build): the element list a descriptor builder fills.
package u2cau2c6u2bc;

public class u2c1u2cbu2bc {
}

// Stand-in for Compose's Density (Compose is not in the build).
package unit;

public interface Density {
}

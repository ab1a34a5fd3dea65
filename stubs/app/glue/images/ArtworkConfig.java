// Stand-in for the Cast framework's image hints copy (not served).
package app.glue.images;

public class ArtworkConfig {
}

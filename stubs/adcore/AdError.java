// Stand-in for an ads SDK's error type (renamed package adcore), which no registry serves: ads never load.
package adcore;

public class AdError {
}

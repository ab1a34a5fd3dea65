// Stand-in for an ads SDK's native-ad media content (renamed package adcore), which no registry serves: ads never load.
package adcore;

public interface MediaContent {
}

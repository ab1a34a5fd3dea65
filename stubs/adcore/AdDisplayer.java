// Stand-in for an ads SDK's rewarded-ad displayer (renamed package adcore), which no registry serves: ads never load.
package adcore;

public interface AdDisplayer {
}

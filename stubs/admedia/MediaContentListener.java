// Stand-in for an ads SDK's media-content listener (renamed package admedia), which no registry serves: ads never load.
package admedia;

public interface MediaContentListener {
}

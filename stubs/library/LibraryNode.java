// Stand-in for a merged SDK interface of the copied session callback (a library node with entries; not served).
package library;

public interface LibraryNode {
    LibraryNode getLibraryRoot();

    String getPlaybackTitle();

    LibraryEntry createEntry(int size);
}

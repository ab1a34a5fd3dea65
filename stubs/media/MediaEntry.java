// Stand-in for a media item entry checked by the merged session helper (its source must be set).
package media;

public class MediaEntry {
    public Object source;
}

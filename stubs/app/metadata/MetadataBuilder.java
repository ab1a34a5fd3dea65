// Stand-in for the renamed copy of media3's MediaMetadata.Builder as app.slowmotion's metadata
// entries take it (they add nothing to it).
package app.metadata;

public class MetadataBuilder {
}

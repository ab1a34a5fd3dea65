// Stand-in for the renamed copy of media3's Format, only as the declared type of
// app.metadata.MetadataEntry.getWrappedMetadataFormat (app.slowmotion answers null). Code that holds
// real formats (PlayerManager, track selection) should use androidx.media3.common.Format.
package androidx.media3.common;

public final class u2bbu2cfu1d54 {
    private u2bbu2cfu1d54() {}
}

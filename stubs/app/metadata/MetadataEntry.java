// Stand-in for the renamed copy of media3's Metadata.Entry implemented by app.slowmotion.SlowMotion
// and SmtaMetadata (populateMediaMetadata here named writeToMp4; the wrapped format is the renamed
// Format copy androidx.media3.common.u2bbu2cfu1d54).
package app.metadata;

public interface MetadataEntry {
    void writeToMp4(MetadataBuilder builder);

    androidx.media3.common.u2bbu2cfu1d54 getWrappedMetadataFormat();

    byte[] getWrappedMetadataBytes();
}

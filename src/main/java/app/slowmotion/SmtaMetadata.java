/*
 * Holds a capture frame rate and an SVC temporal layer count as an immutable pair, compared and
 * hashed by value. The metadata-writing methods add nothing to a builder and return no wrapped
 * format or bytes.
 */
package app.slowmotion;

import app.metadata.MetadataBuilder;
import app.metadata.MetadataEntry;

import app.support.text.CoreHelpers;

public final class SmtaMetadata implements MetadataEntry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public void writeToMp4(MetadataBuilder builder) {
    }

    @Override
    public androidx.media3.common.u2bbu2cfu1d54 getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
        // Float fields are compared with ==, so 0.0f and -0.0f count as equal, and a NaN rate
        // matches only the same instance.
        return captureFrameRate == smtaMetadata.captureFrameRate
                && svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // The float is combined by CoreHelpers.hashFloat with the values 527 and 31, and the layer
        // count is added to that result.
        return CoreHelpers.hashFloat(captureFrameRate, 527, 31) + svcTemporalLayerCount;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
    }
}

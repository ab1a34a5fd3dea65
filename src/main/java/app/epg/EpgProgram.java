/*
 * Holds one programme entry: programme and channel ids, start and end times, a time offset, a
 * title and a description. equals and hashCode cover all seven fields, so two entries match only
 * when every field matches. The no-argument constructor sets both strings to empty. The int
 * constructor leaves them null, and equals and hashCode handle null as its own value.
 */
package app.epg;

public final class EpgProgram {
    public long channelId;
    public int timeOffset;
    public long programId;
    public long broadcastStart;
    public long broadcastEnd;
    public String broadcastTitle;
    public String broadcastDescription;

    public EpgProgram() {
        broadcastTitle = "";
        broadcastDescription = "";
    }

    @Override
    public final String toString() {
        // The output is labelled EpgChannelProgram and shows programId under the name id.
        return "EpgChannelProgram(id=" + this.programId + ", channelId=" + this.channelId + ", broadcastStart=" + this.broadcastStart + ", broadcastEnd=" + this.broadcastEnd + ", broadcastTitle=" + this.broadcastTitle + ", broadcastDescription=" + this.broadcastDescription + ", timeOffset=" + this.timeOffset + ")";
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each field is folded in as result * 59 plus its hash. For example,
        // programId 1 makes the first step 1 * 59 + 1 = 60. Larger values wrap silently as int
        // overflow.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + Long.hashCode(this.programId);
        result = result * PRIME + Long.hashCode(this.channelId);
        result = result * PRIME + Long.hashCode(this.broadcastStart);
        result = result * PRIME + Long.hashCode(this.broadcastEnd);
        result = result * PRIME + this.timeOffset;
        // A null string contributes the fixed 43, matching the null handling in equals.
        result = result * PRIME + (this.broadcastTitle == null ? 43 : this.broadcastTitle.hashCode());
        result = result * PRIME + (this.broadcastDescription == null ? 43 : this.broadcastDescription.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Fields are compared in the same order they are hashed, and the first difference returns
        // false.
        if (!(o instanceof EpgProgram)) return false;
        EpgProgram epg = (EpgProgram) o;
        if (this.programId != epg.programId) {
            return false;
        } else if (this.channelId != epg.channelId) {
            return false;
        } else if (this.broadcastStart != epg.broadcastStart) {
            return false;
        } else if (this.broadcastEnd != epg.broadcastEnd) {
            return false;
        } else if (this.timeOffset != epg.timeOffset) {
            return false;
        } else if (this.broadcastTitle == null ? epg.broadcastTitle != null : !this.broadcastTitle.equals(epg.broadcastTitle)) {
            return false;
        } else return this.broadcastDescription == null ? epg.broadcastDescription == null : this.broadcastDescription.equals(epg.broadcastDescription);
    }

    // Leaves the string fields unset (null)
    public EpgProgram(int i) {}
}

/*
 * Pairs a resize mode value with its display name; two instances are equal when both the value and
 * the name match.
 */
package ui.videoscaling;

public final class VideoScalingMode {
    public final int mode;
    public final String name;

    public VideoScalingMode(int i, String str) {
        // The name is checked before any field is assigned, so a null name makes the constructor
        // fail.
        if (str != null) {
            this.mode = i;
            this.name = str;
            return;
        }
        throw new NullPointerException("name is marked non-null but is null");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoScalingMode)) {
            return false;
        }
        VideoScalingMode videoScalingMode = (VideoScalingMode) obj;
        if (this.mode != videoScalingMode.mode) {
            return false;
        }
        String str = videoScalingMode.name;
        String str2 = this.name;
        return str2 == null ? str == null : str2.equals(str);
    }

    @Override
    public int hashCode() {
        // For example, mode 3 gives (3 + 59) * 59 = 3658, to which the name's hash is added.
        int i = (this.mode + 59) * 59;
        String str = this.name;
        return i + (str == null ? 43 : str.hashCode());
    }

    @Override
    public String toString() {
        return "VideoScalingMode(mode=" + this.mode + ", name=" + this.name + ")";
    }
}

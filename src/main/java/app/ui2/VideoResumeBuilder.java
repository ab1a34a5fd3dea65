/*
 * Holds a long progress and an int duration, which toString prints as
 * VideoResume.VideoResumeBuilder(progress=..., duration=...).
 */
package app.ui2;

public final class VideoResumeBuilder {
   public long progress;
   public int duration;

   public String toString() {
      return "VideoResume.VideoResumeBuilder(progress=" + this.progress + ", duration=" + this.duration + ")";
   }
}

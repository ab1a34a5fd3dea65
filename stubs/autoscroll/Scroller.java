// Stand-in for a copy of AndroidX's clamped auto-scroller (its package exists nowhere): timing fields and the ramp.
package autoscroll;

public class Scroller {
    public long startTime, stopTime, lastTime;
    public float gain, scaleFactor;
    public int duration;

    public float getInterpolation(long currentTime) {
        if (currentTime < startTime) return 0f;
        return Math.min(1f, (currentTime - startTime) / 500f) * gain;
    }
}

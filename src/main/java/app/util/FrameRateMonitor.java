/*
 * Shared frame-rate estimator reached through instance: the durations held in samples give a rate
 * of 1,000,000 divided by their median, and reset empties both the samples and the cache. Both
 * methods are synchronized on the monitor.
 */
package app.util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.logging.Logger;

public final class FrameRateMonitor {
	public static final Logger logger = Logger.getLogger(FrameRateMonitor.class.getName());

	public static final FrameRateMonitor instance = new FrameRateMonitor();

	public final ArrayDeque<Long> samples = new ArrayDeque<>();
	public final int maxSamples = 200;
	public long lastTimestamp = Long.MIN_VALUE;
	public float cachedFps = -1;

	public FrameRateMonitor() {
	}

	public synchronized void reset() {
		samples.clear();
		lastTimestamp = Long.MIN_VALUE;
		cachedFps = -1;
	}

	public synchronized float medianFps(int minSamples) {
		// Once cachedFps is not -1 it is returned without looking at samples; only reset brings it
		// back to -1.
		if (cachedFps != -1) {
			return cachedFps;
		}

		int n = samples.size();
		// -1 means no estimate is available.
		if (n < minSamples) return -1;

		long[] durations = new long[n];
		int i = 0;
		for (Long d : samples) {
			durations[i++] = d;
		}
		Arrays.sort(durations);

		// For even n this picks the upper middle: sorted [10, 20, 30, 40] uses 30, giving about
		// 33333.
		long medianDuration = durations[n / 2];
		// A zero or negative median returns -1 instead of dividing by zero.
		if (medianDuration <= 0) return -1;

		return 1_000_000f / medianDuration;
	}
}

/*
 * Forwards every sensor reading to ChannelDetailsActivity.updateOrientation and does nothing on
 * accuracy changes, so how often orientation is re-evaluated depends on how often the sensor
 * delivers events.
 */
package app.ads2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Logger;

// Forwards sensor changes to the channel details screen
public final class ShakeSensorListener implements SensorEventListener {

    /**
     * The screen whose orientation is re-evaluated on each reading.
     */
    public final ChannelDetailsActivity activity;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Logger logger = ChannelDetailsActivity.logger;
        // Called once per event, with no filtering of the values here.
        activity.updateOrientation();
    }

    public ShakeSensorListener(ChannelDetailsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds one device row's title and current-device image, looked up by id once per row view, plus a
 * reference to the owning adapter.
 */
package app.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceListAdapter adapter;
    public final ImageView currentImage;
    public final TextView title;

    public DeviceViewHolder(DeviceListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        title = view.findViewById(R.id.device_title);
        currentImage = view.findViewById(R.id.device_current_image);
    }
}

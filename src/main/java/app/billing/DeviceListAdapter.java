/*
 * A RecyclerView adapter that lists AccountDevice rows, inflating one row layout per holder. Each
 * bound row shows the device name, shows a marker only when the device's uuid matches
 * selectedUuid, and gets a click listener built from the holder and the device.
 */
package app.billing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.apex.io.R;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    public final Fragment fragment;
    public final String selectedUuid;
    public final View recyclerView;
    /**
     * Raw list whose items must be AccountDevice instances; it starts empty, so the list shows no
     * rows until it is filled.
     */
    public List devices = new ArrayList();

    public DeviceListAdapter(Fragment fragment, String selectedUuid, View recyclerView) {
        this.fragment = fragment;
        this.selectedUuid = selectedUuid;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        List list = this.devices;
        // A null list counts as zero rows rather than throwing.
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        DeviceViewHolder view = new DeviceViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.content_acc_device_list_item, parent, false));
        return (RecyclerView.ViewHolder)view;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceHolder = (DeviceViewHolder)holder;
        // position is below getItemCount, and the cast throws if the list holds anything other
        // than AccountDevice.
        Object item = this.devices.get(position);
        final AccountDevice device = (AccountDevice) item;
        final ImageView currentImage = deviceHolder.currentImage;
        deviceHolder.title.setText(device.getName());
        final String fuckUuid = deviceHolder.adapter.selectedUuid;
        // The uuid is read through the holder's adapter, which is this adapter for holders created
        // here. An empty or null selected uuid never marks any row.
        if(!TextUtils.isEmpty(fuckUuid) && fuckUuid.equals(device.getUuid())) {
            currentImage.setVisibility(View.VISIBLE);
        }
        else {
            // The marker is hidden explicitly because recycled holders may still show it from an
            // earlier row.
            currentImage.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so that a recycled row acts on its current device.
        deviceHolder.itemView.setOnClickListener(new u2c7u2cau2b3(6, deviceHolder, device));
    }
}

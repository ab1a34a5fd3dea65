/*
 * Turns the renderer-mode list into rows. The tunneled ids 8 and 9 use a two-line layout with a
 * description, and every other id uses a one-line layout. The dialog fills renderers, the support
 * and premium flags and selectedRendererId, then calls refresh. Both bind paths resolve a null
 * renderer id through AppSettings. They check and focus the row whose id matches
 * selectedRendererId, and keep selectedPosition in step as rows bind.
 */
package app.renderer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.u2c1u2cbu2bc;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelDetails.rendererMode.Renderer;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResources;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;

public final class RendererAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Premium state copied in by the dialog and passed to the AppSettings fallback; the two-row
	 * binding reads premium again from NativeBridge instead.
	 */
	public boolean premium;
	/**
	 * Adapter position of the checked row, or -1 when no bound row matches; it is rewritten as
	 * rows bind.
	 */
	public int selectedPosition = -1;
	/**
	 * Device flags that are passed, with premium, to AppSettings.getVideoRenderingMode when a
	 * renderer carries no id.
	 */
	public boolean hardwareSupported;
	public boolean softwareSupported;
	/**
	 * Id of the mode to check; a row is marked when its resolved id equals it.
	 */
	public int selectedRendererId;
	public Channel channel;
	public ArrayList<Renderer> renderers = new ArrayList<>();
	public final Activity activity;

	/**
	 * View type values shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
	 */
	static final int TWO_ROWS_TYPE = 1;
	static final int ONE_ROW_TYPE = 0;

	public RendererAdapter(ChannelDetailsActivity activity) {
		this.activity = activity;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.ViewHolder viewHolder;
		View view;

		// Only the two type constants from getItemViewType reach here; anything else throws.
		switch (viewType) {
            case TWO_ROWS_TYPE:
                // attachToRoot is false because the RecyclerView attaches the row itself, while
                // the parent still supplies the layout params.
                view = inflater.inflate(R.layout.content_options_list_item_two_rows, parent, false);
                viewHolder = new TwoRowViewHolder(this, view);
                return viewHolder;
            case ONE_ROW_TYPE:
                view = inflater.inflate(R.layout.content_options_list_item_one_row, parent, false);
                viewHolder = new OneRowViewHolder(this, view);
                return viewHolder;
            default:
                throw new IllegalStateException("Type not provided!");
        }
	}

	@Override
	public int getItemViewType(int position) {
		Renderer renderer = renderers.get(position);
		
		// tunneled modes use the two-row layout with a description
		if (renderer.getRendererId() != null && (renderer.getRendererId() == 9 || renderer.getRendererId() == 8)) {
			return TWO_ROWS_TYPE;
		} else {
			// Null ids land here too, even when the AppSettings fallback would resolve to 8 or 9,
			// so such a row gets the one-line layout.
			return ONE_ROW_TYPE;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Dispatches on the same type the holder was created for, so the cast in each bind method
		// matches its holder class.
		switch (getItemViewType(position)) {
			case ONE_ROW_TYPE:
				bindOneRow(holder, position);
				break;
			case TWO_ROWS_TYPE:
				bindTwoRows(holder, position);
				break;
			default:
				throw new IllegalStateException("Type not provided!");
		}
	}

    private void bindOneRow(RecyclerView.ViewHolder holder, int position) {
        OneRowViewHolder viewHolder = (OneRowViewHolder) holder;

        Renderer renderer = renderers.get(position);
        TextView titleView = viewHolder.titleView;
        ImageView selectedImage = viewHolder.selectedImage;
        RendererAdapter adapter = viewHolder.adapter;
        View itemView = viewHolder.itemView;
        // A null id is resolved from AppSettings using the adapter's flags; for example, id 0 then
        // shows the hardware title.
        int rendererId = renderer.getRendererId() == null ?
                AppSettings.getVideoRenderingMode(adapter.hardwareSupported, adapter.softwareSupported, adapter.premium) :
                renderer.getRendererId();

        // Only ids 0, 1, 10 and 2 set a title; any other id leaves whatever text the recycled view
        // already held.
        switch (rendererId) {
            case 0:
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_hardware));
                break;
            case 1:
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_prefer_hardware));
                break;
            case 10:
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_software));
                break;
            case 2:
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_prefer_software));
                break;
        }

        // Selection bookkeeping: with selectedRendererId 1 and the list 0, 1, 10, 2, binding
        // position 1 sets selectedPosition to 1. A later bind of position 0 neither sets nor
        // clears it, so only position 1 shows the check. A row that held the selection but no
        // longer matches resets it to -1.
        if (rendererId == adapter.selectedRendererId) {
            adapter.selectedPosition = viewHolder.getAdapterPosition();
        } else if (adapter.selectedPosition == viewHolder.getAdapterPosition()) {
            adapter.selectedPosition = -1;
        }

        if (adapter.selectedPosition == viewHolder.getAdapterPosition()) {
            selectedImage.setVisibility(View.VISIBLE);
            // The checked row also takes focus, so focus starts on the current mode.
            itemView.requestFocus();
        } else {
            selectedImage.setVisibility(View.GONE);
        }

        // The listener gets the holder and the resolved id, so a click acts on the id shown,
        // including one that came from the fallback.
        itemView.setOnClickListener(new u2c1u2cbu2bc(viewHolder, rendererId, 1));
    }

    private void bindTwoRows(RecyclerView.ViewHolder holder, int position) {
        TwoRowViewHolder viewHolder = (TwoRowViewHolder) holder;

        Renderer channel = renderers.get(position);
        ImageView selectedImage = viewHolder.selectedImage;
        TextView descriptionView = viewHolder.descriptionView;
        TextView titleView = viewHolder.titleView;
        View itemView = viewHolder.itemView;
        RendererAdapter adapter = viewHolder.adapter;
        int rendererId = channel.getRendererId() == null ?
                AppSettings.getVideoRenderingMode(adapter.hardwareSupported, adapter.softwareSupported, adapter.premium) :
                channel.getRendererId();
        // Premium is read fresh at bind time rather than from adapter.premium, and the same value
        // goes to the click listener.
        boolean premium = NativeBridge.isPremiumUser();

        // Rows reach this method only with id 8 or 9 from getItemViewType, so this block runs for
        // every row bound here.
        if ((rendererId == 9) || (rendererId == 8)) {
            String formatLabel = DeviceUtils.formatLabel(StringResources.getString(itemView.getContext(), R.string.settings_multimedia_tunneling));
            if (rendererId == 9) {
                // The title is the base mode name plus the formatted tunneling label in
                // parentheses: prefer hardware for 9, hardware for 8.
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_prefer_hardware).concat(" (").concat(formatLabel).concat(")"));
            } else {
                titleView.setText(StringResources.getString(itemView.getContext(), R.string.renderer_mode_hardware).concat(" (").concat(formatLabel).concat(")"));
            }

            // Non-premium users see the premium-only note, with both texts dimmed to 40 percent
            // opacity; premium users see the device warning at full opacity.
            if (premium) {
                descriptionView.setText(StringResources.getString(itemView.getContext(), R.string.app_may_not_work_on_some_devices_and_videos));
                titleView.setAlpha(1.0F);
                descriptionView.setAlpha(1.0F);
            } else {
                descriptionView.setText(StringResources.getString(itemView.getContext(), R.string.available_only_in_premium));
                titleView.setAlpha(0.4F);
                descriptionView.setAlpha(0.4F);
            }
        }
        // Same selection bookkeeping as in bindOneRow.
        if (rendererId == adapter.selectedRendererId) {
            adapter.selectedPosition = viewHolder.getAdapterPosition();
        } else if (adapter.selectedPosition == viewHolder.getAdapterPosition()) {
            adapter.selectedPosition = -1;
        }
        if (adapter.selectedPosition == viewHolder.getAdapterPosition()) {
            selectedImage.setVisibility(View.VISIBLE);
            itemView.requestFocus();
        } else {
            selectedImage.setVisibility(View.GONE);
        }
        // The listener gets the premium flag read above, along with the holder and the resolved
        // id.
        itemView.setOnClickListener(new BaseFragment(viewHolder, premium, rendererId));
    }

	@Override
	public int getItemCount() {
		return renderers.size();
	}

    /** Redraws the rows (the selection changed). */
    public void refresh() {
        // notifyDataSetChanged rebinds every row, which reruns the selection bookkeeping against
        // the current selectedRendererId.
        notifyDataSetChanged();
    }
}

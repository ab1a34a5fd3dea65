package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;

import java.util.ArrayList;

/**
 * Rows of the file manager chooser; a tap passes the app's package to pathListener and closes the
 * dialog.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionsViewHolder> {

    public final FileManagerDialog dialog;
    public ArrayList items = new ArrayList();
    public PathListener pathListener;

    public OptionsAdapter(FileManagerDialog dialog) {
        this.dialog = dialog;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public OptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_options_list_item_one_row, parent, false);
        return new OptionsViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsViewHolder holder, int position) {
        FileManager item = (FileManager) items.get(position);
        holder.title.setText(item.appName);
        holder.selectedImage.setVisibility(View.GONE);
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(new u2c7u2cau2b3(4, holder, item));
    }
}

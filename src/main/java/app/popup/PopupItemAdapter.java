/*
 * Renders PopupItem rows for the popup list, reusing recycled row views and drawing rows marked
 * dimmed at reduced opacity.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.apex.io.R;

import java.util.ArrayList;
import java.util.List;

public final class PopupItemAdapter extends ArrayAdapter {

    /**
     * Read by getItem and getView instead of ArrayAdapter's own list. When it is null both fall
     * back to an empty list, so any position then fails with IndexOutOfBoundsException.
     */
    public ArrayList items;

    public PopupItemAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public Object getItem(int position) {
        List items = this.items;
        if (items == null) {
            items = new ArrayList();
        }
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List object = this.items;
        if (object == null) {
            object = new ArrayList();
        }
        PopupItem item = (PopupItem) object.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_popup_items_one_row, parent, false);
        }
        TextView title = convertView.findViewById(R.id.popup_items_title);
        title.setText(item.title);
        ImageButton image = convertView.findViewById(R.id.popup_items_image);
        image.setImageDrawable(convertView.getContext().getDrawable(item.iconRes));
        // Both branches set alpha because a recycled row may still carry the 0.4 opacity of an
        // earlier dimmed item.
        if (item.dimmed) {
            title.setAlpha(0.4f);
            image.setAlpha(0.4f);
        } else {
            title.setAlpha(1f);
            image.setAlpha(1f);
        }
        return convertView;
    }
}

package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.ArrayList;
import java.util.List;

import app.globalsearch.PopupDialog;
import app.ui.guide.ItemClickListener;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;

/**
 * Chooser shown when a typed channel number matches several channels: one row per channel; a click
 * goes to listener (the player's ItemClickListener kind 8, which reads the Channel at the row) and
 * closes the chooser.
 */
public class ChannelOptions extends ScreenFragment {
    public List<Channel> channels = new ArrayList<>();
    public AdapterView.OnItemClickListener listener;
    /** The listener a row click is handed to (ItemClickListener kind 1 reads this name). */
    public AdapterView.OnItemClickListener itemListener;
    public PopupDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        itemListener = listener;
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 8);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        ListView list = new ListView(dialog.getContext());
        list.setAdapter(new ArrayAdapter<Channel>(dialog.getContext(), android.R.layout.simple_list_item_1, channels) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Channel channel = getItem(position);
                row.setText(channel.getNumber() + "  " + channel.getName() + " (" + channel.getGroupName() + ")");
                return row;
            }
        });
        list.setOnItemClickListener(new ItemClickListener(this, 1));
        dialog.setContentView(list);
        return dialog;
    }
}

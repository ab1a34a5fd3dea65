/*
 * Handles the button clicks of a rename dialog for one group or channel, with mode choosing the
 * button. Modes 0 and 2 close the dialog, mode 1 puts the item's original name back in the text
 * field, and any other mode checks the trimmed text and saves it as a display-name override in an
 * MMKV store. Each override is keyed by the JSON form of a GroupName or ChannelName identity.
 * Typing the original name removes the overrides instead of storing them.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.channel.build.ChannelNameBuilder;
import app.groups.GroupNameBuilder;
import app.playback.DisplayNameStore;
import app.support.text.CoreHelpers;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channel.ChannelName;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.groups.GroupName;
import com.tencent.mmkv.MMKV;

public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final DeviceNameDialogFragment owner;

    public ButtonClickListener(DeviceNameDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String name;

        switch (mode) {
            case 0:
                owner.dismiss();
                break;
            case 1:
                // The dialog acts on a group when owner.group is set; otherwise owner.channel must
                // be non-null, because its name is read without a check.
                Group group = owner.group;
                if (group != null) {
                    name = group.getName();
                } else {
                    name = owner.channel.getName();
                }

                EditText input = (EditText) owner.binding.name;
                input.setText(name);
                break;
            case 2:
                owner.dismiss();
                break;
            default:
                name = CoreHelpers.getTrimmedText((EditText) owner.binding.name);
                EditText nameInput = (EditText) owner.binding.name;

                // An empty trimmed entry keeps the dialog open and sets an error on the field,
                // built from the string resource with the argument 1.
                if (!TextUtils.isEmpty(name) && name.length() >= 1) {
                    nameInput.setError(null);
                    name = CoreHelpers.getTrimmedText((EditText) owner.binding.name);
                    Group currentGroup = owner.group;
                    if (currentGroup != null) {
                        // When the entered name already equals the name shown now, nothing is
                        // written and the dialog just closes.
                        if (!DisplayNameStore.getGroupDisplayName(currentGroup).equals(name)) {
                            Group renamedGroup = owner.group;
                            MMKV mmkv = MmkvStore.gnaStore;
                            if (renamedGroup != null && name != null) {
                                GroupNameBuilder builder = GroupName.builder();
                                builder.playlistId = renamedGroup.getPlaylistId();
                                builder.groupName = renamedGroup.getName();
                                int type = builder.groupType = renamedGroup.getType();
                                // The key names the group by playlist id, original name and type,
                                // and the builder fields go straight to the GroupName constructor.
                                // Example: group News of type 0 in playlist 7 renamed to Headlines
                                // stores Headlines in gnaStore under the JSON of (7, News, 0).
                                GroupName groupName = new GroupName(builder.playlistId, builder.groupName, type);
                                String groupJson = MmkvStore.getAdsInstance().toJson(groupName, GroupName.class);

                                if (renamedGroup.getName().equals(name)) {
                                    mmkv.removeValueForKey(groupJson);
                                } else {
                                    mmkv.encode(groupJson, name);
                                }
                            }
                        }
                    } else if (!DisplayNameStore.getChannelDisplayName(owner.channel).equals(name)) {
                        Channel channel = owner.channel;
                        MMKV mmkv = MmkvStore.vnaStore;
                        if (channel != null && name != null) {
                            ChannelNameBuilder nameBuilder = ChannelName.builder();
                            nameBuilder.playlistId = channel.getPlaylistId();
                            nameBuilder.channelName = channel.getName();
                            // Four keys are built, each with the playlist id: name; name and
                            // group; source; name and source. All four receive the same override.
                            ChannelName v1 = nameBuilder.build();
                            ChannelNameBuilder groupBuilder = ChannelName.builder();
                            groupBuilder.playlistId = channel.getPlaylistId();
                            groupBuilder.channelName = channel.getName();
                            groupBuilder.groupName = channel.getGroupName();
                            ChannelName v2 = groupBuilder.build();
                            ChannelNameBuilder sourceBuilder = ChannelName.builder();
                            sourceBuilder.playlistId = channel.getPlaylistId();
                            sourceBuilder.channelSource = channel.getSourceOrSeriesId();
                            ChannelName v3 = sourceBuilder.build();
                            ChannelNameBuilder nameSourceBuilder = ChannelName.builder();
                            nameSourceBuilder.playlistId = channel.getPlaylistId();
                            nameSourceBuilder.channelName = channel.getName();
                            nameSourceBuilder.channelSource = channel.getSourceOrSeriesId();
                            ChannelName v4 = nameSourceBuilder.build();
                            String v1s = MmkvStore.getAdsInstance().toJson(v1, ChannelName.class);
                            String v2s = MmkvStore.getAdsInstance().toJson(v2, ChannelName.class);
                            String v3s = MmkvStore.getAdsInstance().toJson(v3, ChannelName.class);
                            String v4s = MmkvStore.getAdsInstance().toJson(v4, ChannelName.class);

                            // Entering the channel's original name clears all four keys; otherwise
                            // all four get the new name, so the four keys agree after every save
                            // made here.
                            if (channel.getName().equals(name)) {
                                mmkv.removeValueForKey(v1s);
                                mmkv.removeValueForKey(v2s);
                                mmkv.removeValueForKey(v3s);
                                mmkv.removeValueForKey(v4s);
                            } else {
                                mmkv.encode(v1s, name);
                                mmkv.encode(v2s, name);
                                mmkv.encode(v3s, name);
                                mmkv.encode(v4s, name);
                            }
                        }
                    }

                    // The dialog closes after any valid name, whether or not anything was stored.
                    owner.dismiss();

                } else {
                    nameInput.setError(owner.getString(R.string.error_small_password, new Object[]{1}));
                }
                break;
        }
    }

}

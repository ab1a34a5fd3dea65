/*
 * Keeps block flags for channel groups and single channels in two key-value stores inherited from
 * MmkvStore, each key being the JSON text of a BlockedGroup or Blocked descriptor. Group flags
 * live in bgsStore and channel flags in blockedStore. A channel counts as blocked if its group is
 * flagged, or if the one key built for the current channel filtering type is flagged. Writers
 * store a channel under all four key layouts, so lookups still succeed after the filtering type
 * changes. Setting a group's flag also clears any per-channel flags for that group's channels in
 * the database. migrateLegacyKeys turns old preference entries into group flags.
 */
package app.playback;

import android.content.Context;
import android.text.TextUtils;

import com.fenvivan.fenvivan.Blocked;
import com.fenvivan.fenvivan.BlockedGroup;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.util.AppSettings;
import app.util.StreamUtils;

import app.channel.build.AccountManager;
import app.channel.build.ChannelBuilder;

import app.ui2.BlockedBuilder;
import app.ui2.BlockedGroupBuilder;
import app.ui2.MmkvStore;

import app.bridge.ChannelDao;
import app.groups.GroupBuilder;

public abstract class BlockManager extends MmkvStore
{

    /**
     * Used here only to log failures while migrating legacy keys.
     */
    public static final Logger LOG = Logger.getLogger(BlockManager.class.getName());

    /**
     * Writes or removes one group flag and returns without writing when the source or group name
     * is null. The key is the JSON of a BlockedGroup made from source, name and type, the same
     * layout isGroupBlocked reads, so the two must stay in step. Unblocking removes the key rather
     * than storing false, so bgsStore holds only entries written as blocked.
     */
    public static void setBlockedGroupFlag(int groupType, String playlistSource, boolean blocked, String groupName)
    {
        if (playlistSource == null || groupName == null)
        {
            return;
        }

        final BlockedGroupBuilder builder = BlockedGroup.builder();
        builder.playlistSource = playlistSource;
        builder.groupName = groupName;
        builder.groupType = groupType;
        BlockedGroup blockedGroup = new BlockedGroup(playlistSource, groupName, groupType);
        String groupNameJson = MmkvStore.getAdsInstance().toJson(blockedGroup, BlockedGroup.class);
        if (blocked)
        {
            bgsStore.encode(groupNameJson, true);
        }
        else
        {
            bgsStore.removeValueForKey(groupNameJson);
        }
    }

    /**
     * Blocks or unblocks a whole group. It skips a null context, a null or empty source, a null
     * group and any group StreamUtils.isSpecialGroup accepts. The group flag is written first. The
     * group's channels are then read from the database by group type, playlist id and name.
     * AppSettings.resetSettings() runs only after every write.
     */
    public static void setGroupBlocked(Context context, String playlistSource, Group group, boolean isBlocked)
    {
        if (context == null || TextUtils.isEmpty(playlistSource) || group == null || StreamUtils.isSpecialGroup(group))
        {
            return;
        }
        String groupName = group.getName();
        setBlockedGroupFlag(group.getType(), playlistSource, isBlocked, groupName);
        ChannelDao cDao = PlaylistDatabase.getInstance(context).channelDao();
        ArrayList<AccountManager> channels = cDao.getChannelsByGroup(group.getType(), group.getPlaylistId(), group.getName());
        for (AccountManager channel : channels)
        {
            // This runs for blocking and unblocking alike, so afterwards no channel in the group
            // keeps its own flag and the group flag alone decides.
            applyChannelState(playlistSource, channel);
        }
        AppSettings.resetSettings();
    }

    /**
     * Rebuilds a Channel from a database entry's name, source and group, and removes its own flags
     * if any are set. Passing true to isChannelBlocked reads only the channel key, so a blocked
     * group does not count here. Null input does nothing.
     */
    public static void applyChannelState(String playlistSource, AccountManager entry)
    {
        if (playlistSource == null || entry == null)
        {
            return;
        }

        final ChannelBuilder builder = Channel.builder();
        builder.setPlaylistSource(playlistSource);
        builder.setChannelName(entry.channelName);
        builder.setChannelSource(entry.channelSource);
        builder.setGroupName(entry.groupName);
        final Channel ch = builder.build();

        // setChannelBlocked with false removes all four key layouts, not only the one that
        // matched.
        if (isChannelBlocked(ch, true))
        {
            setChannelBlocked(ch, false);
        }
    }

    /**
     * With checked false, the group flag is tested first and a blocked group returns true. With
     * checked true, that step is skipped; toggleChannelBlocked and applyChannelState pass true to
     * read the channel's own flag alone. Then one Blocked key, built from the fields the filtering
     * type selects, is looked up in blockedStore, with absent keys giving false. A null channel
     * gives false.
     */
    public static boolean isChannelBlocked(Channel ch, boolean checked)
    {
        if (ch == null)
        {
            return false;
        }
        if (!checked)
        {
            String playlistSource = ch.getPlaylistSource();
            String groupName = ch.getGroupName();
            if (isGroupBlocked(ch.getItemType(), playlistSource, groupName))
            {
                return true;
            }
        }
        final Blocked channelTag;
        // The key layout depends on how channels are matched
        switch (AppSettings.getChannelFilteringType())
        {
            // Type 0 matches on playlist source and channel name only.
            case 0:
            {
                final BlockedBuilder builder = Blocked.builder();
                builder.setPlaylistSource(ch.getPlaylistSource());
                builder.channelName = ch.getName();
                channelTag = builder.build();
                break;
            }

            // Type 1 matches on playlist source and stream source or series id, so the name plays
            // no part in the key.
            case 1:
            {
                final BlockedBuilder builder = Blocked.builder();
                builder.setPlaylistSource(ch.getPlaylistSource());
                builder.channelSource = ch.getSourceOrSeriesId();
                channelTag = builder.build();
                break;
            }

            // Type 3 adds the group name, so the same channel name in two groups is flagged
            // separately.
            case 3:
            {
                final BlockedBuilder builder = Blocked.builder();
                builder.setPlaylistSource(ch.getPlaylistSource());
                builder.channelName = ch.getName();
                builder.groupName = ch.getGroupName();
                channelTag = builder.build();
                break;
            }

            // Any other value, 2 included, matches on name and source together.
            default:
            {
                final BlockedBuilder builder = Blocked.builder();
                builder.setPlaylistSource(ch.getPlaylistSource());
                builder.channelName = ch.getName();
                builder.channelSource = ch.getSourceOrSeriesId();
                channelTag = builder.build();
            }
        }

        // The JSON text itself is the store key, so these descriptors must be built with the same
        // fields as the ones setChannelBlocked writes.
        String channelTagJson = MmkvStore.getAdsInstance().toJson(channelTag, Blocked.class);
        return blockedStore.decodeBool(channelTagJson, false);
    }

    /**
     * True only when bgsStore and blockedStore both hold no entries at all.
     */
    public static boolean isBlockListEmpty()
    {
        return bgsStore.count() < 1 && blockedStore.count() < 1;
    }

    /**
     * Reads a group flag using the same BlockedGroup key layout as setBlockedGroupFlag. A null
     * source or name, or an absent key, gives false.
     */
    public static boolean isGroupBlocked(int groupType, String playlistSource, String groupName)
    {
        if (playlistSource == null || groupName == null)
        {
            return false;
        }
        final BlockedGroupBuilder builder = BlockedGroup.builder();
        builder.playlistSource = playlistSource;
        builder.groupName = groupName;
        builder.groupType = groupType;
        final BlockedGroup blockedGroup = new BlockedGroup(playlistSource, groupName, groupType);

        String bgsJson = MmkvStore.getAdsInstance().toJson(blockedGroup, BlockedGroup.class);
        return bgsStore.decodeBool(bgsJson, false);
    }

    /**
     * When the channel's group is blocked, this returns without writing or resetting settings.
     * Otherwise the current state is read with checked true, so only the channel key counts, and
     * the inverse is written to all four layouts.
     */
    public static void toggleChannelBlocked(Channel ch)
    {
        if (ch == null)
        {
            return;
        }

        String playlistSource = ch.getPlaylistSource();
        String groupName = ch.getGroupName();
        if (isGroupBlocked(ch.getItemType(), playlistSource, groupName))
        {
            return;
        }

        boolean isBlocked = isChannelBlocked(ch, true);
        setChannelBlocked(ch, !isBlocked);
        AppSettings.resetSettings();
    }

    /**
     * Writes or removes one channel under four key layouts at once: name, name plus group, source,
     * and name plus source. These match filtering types 0, 3 and 1 and the default branch of
     * isChannelBlocked, so a flag set under one filtering type is still found after the setting
     * changes. Unblocking removes all four keys rather than storing false.
     */
    public static void setChannelBlocked(Channel channel, boolean blocked)
    {
        if (channel == null)
        {
            return;
        }

        final BlockedBuilder defaultBuilder = Blocked.builder();
        defaultBuilder.setPlaylistSource(channel.getPlaylistSource());
        defaultBuilder.channelName = channel.getName();
        final Blocked blockedDefault = defaultBuilder.build();

        final BlockedBuilder groupBuilder = Blocked.builder();
        groupBuilder.setPlaylistSource(channel.getPlaylistSource());
        groupBuilder.channelName = channel.getName();
        groupBuilder.groupName = channel.getGroupName();
        final Blocked blockedGroup = groupBuilder.build();

        final BlockedBuilder sourceBuilder = Blocked.builder();
        sourceBuilder.setPlaylistSource(channel.getPlaylistSource());
        sourceBuilder.channelSource = channel.getSourceOrSeriesId();
        final Blocked blockedSource = sourceBuilder.build();

        final BlockedBuilder allBuilder = Blocked.builder();
        allBuilder.setPlaylistSource(channel.getPlaylistSource());
        allBuilder.channelName = channel.getName();
        allBuilder.channelSource = channel.getSourceOrSeriesId();
        final Blocked blockedAll = allBuilder.build();

        String block1 = MmkvStore.getAdsInstance().toJson(blockedDefault, Blocked.class);
        String block2 = MmkvStore.getAdsInstance().toJson(blockedGroup, Blocked.class);
        String block3 = MmkvStore.getAdsInstance().toJson(blockedSource, Blocked.class);
        String block4 = MmkvStore.getAdsInstance().toJson(blockedAll, Blocked.class);
        if (blocked)
        {
            blockedStore.encode(block1, true);
            blockedStore.encode(block2, true);
            blockedStore.encode(block3, true);
            blockedStore.encode(block4, true);
        }
        else
        {
            blockedStore.removeValueForKey(block1);
            blockedStore.removeValueForKey(block2);
            blockedStore.removeValueForKey(block3);
            blockedStore.removeValueForKey(block4);
        }
    }

    /**
     * Converts old preference entries whose int value is 1 into blocked groups and deletes them;
     * keys whose value is not 1 stay in place. Each key is parsed inside its own try, so a bad key
     * is logged and skipped without stopping the rest. The marker under "mtng" in defaultStore is
     * written after the loop even if some keys failed.
     */
    public static void migrateLegacyKeys(Context context)
    {
        String[] keys = sharedPreferencesStore.allKeys();
        if (keys != null)
        {
            for (String k : keys)
            {
                if (k != null && !k.isEmpty())
                {
                    try
                    {
                        final int value = sharedPreferencesStore.getInt(k, 2);
                        if (value == 1)
                        {
                            // Legacy key: source%Televizo%group, optionally followed by %Televizo%type
                            final int length = k.indexOf("%Televizo%");
                            // With no separator, indexOf gives -1 and substring throws; the catch
                            // below logs it and the key is kept.
                            String playlistSource = k.substring(0, length);
                            final int index2 = length + "%Televizo%".length();
                            // Writing the separator as SEP: "SSEPNewsSEP2" gives source S, group
                            // News and type 2, while "SSEPNews" gives group News and type 0.
                            boolean hasType = k.substring(index2).contains("%Televizo%");
                            String groupName;
                            int type;
                            if (hasType)
                            {
                                final int idxIn = k.indexOf("%Televizo%", index2);
                                groupName = k.substring(index2, idxIn);
                                final int index3 = idxIn + "%Televizo%".length();
                                // A type that is not a number throws NumberFormatException, which
                                // is caught and logged, and the key is kept.
                                type = Integer.parseInt(k.substring(index3));
                            }
                            else
                            {
                                groupName = k.substring(index2);
                                type = 0;
                            }
                            // The playlist id is looked up by name so that setGroupBlocked can
                            // find the group's channels in the database.
                            long playlistId = PlaylistDatabase.getInstance(context).playlistDao().getPlaylistIdByName(playlistSource);
                            final GroupBuilder groupBuilder = Group.builder();
                            groupBuilder.playlistId = playlistId;
                            groupBuilder.setName(groupName);
                            groupBuilder.type = type;

                            setGroupBlocked(context, playlistSource, groupBuilder.build(), true);
                            // The key is removed only after setGroupBlocked returns, so an
                            // exception above leaves it for a later run.
                            sharedPreferencesStore.removeValueForKey(k);
                        }
                    }
                    catch (Exception e)
                    {
                        LOG.log(Level.WARNING, e.getMessage(), e);
                    }
                }
            }
        }

        defaultStore.encode("mtng", true);
    }

}

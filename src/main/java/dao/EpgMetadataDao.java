package dao;

import java.util.List;

/**
 * The channel-name lookups as the programme matching declares them; app.bridge.EpgChannelDao is
 * the implementation that EpgDatabase.metadataDao() returns.
 */
public interface EpgMetadataDao {

    List<Long> queryByName(String name);

    List<Long> queryByIdentity(String identity, List<String> names);
}

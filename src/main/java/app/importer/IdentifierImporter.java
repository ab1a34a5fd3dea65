package app.importer;

import java.util.List;

import app.bridge.ChannelIdentifierDao;
import app.epg.AccountManager;
import app.epg.ChannelEntry;

/**
 * Stores the channel identifiers read from one XMLTV file; EpgUpdater runs it inside a
 * transaction of the identifier DAO's database.
 */
public final class IdentifierImporter {

    private IdentifierImporter() {
    }

    /**
     * An identity new to its source is inserted; a stored one keeps its row (and with it its
     * names and programmes) and takes the icon the file gives now.
     */
    public static void saveAll(ChannelIdentifierDao dao, List<ChannelEntry> entries) {
        for (ChannelEntry entry : entries) {
            long id = dao.getChannelId(entry.sourceId, entry.identity);
            if (id == 0L) {
                dao.insert(entry);
            } else {
                dao.iconUpdateAdapter.handle(new AccountManager(id, entry.icon));
            }
        }
    }
}

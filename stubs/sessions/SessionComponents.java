// Stand-in for Firebase sessions' component bundle (Firebase is not served).
package sessions;

import installations.InstallationsApi;
import sources.PrimarySource;
import sources.SourceSettings;

public class SessionComponents {
    public final PrimarySource primarySource;
    public final InstallationsApi installations;
    public final SourceSettings settings;
    public final SessionConfig config;
    public final SessionLogger logger;

    public SessionComponents(PrimarySource primarySource, InstallationsApi installations, SourceSettings settings, SessionConfig config, SessionLogger logger) {
        this.primarySource = primarySource;
        this.installations = installations;
        this.settings = settings;
        this.config = config;
        this.logger = logger;
    }
}

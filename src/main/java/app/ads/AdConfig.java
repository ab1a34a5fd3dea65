/*
 * Read-only access to an ad's enabled, visible, priority and keyword settings.
 */
package app.ads;

import java.util.Set;

public interface AdConfig {
    boolean isEnabled();

    boolean isVisible();

    int getPriority();

    Set getKeywords();
}

/*
 * Final AppConfigCache subtype whose constructor only passes its FragmentHost to the superclass.
 */
package app.ui;

import app.host.FragmentHost;

import app.cache.AppConfigCache;

public final class ChannelLayout extends AppConfigCache {

    public ChannelLayout(FragmentHost host) {
        super(host);
    }
}

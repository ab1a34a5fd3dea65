/*
 * Each serializer call returns the shared ChannelDetailsFragment.INSTANCE as a MultiCallback.
 */
package app.model;

import app.query.functions.MultiCallback;

final public class ModelCompanion {

    public final MultiCallback serializer() {
        return ChannelDetailsFragment.INSTANCE;
    }
}

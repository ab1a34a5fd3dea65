// Stand-in for a Firebase Sessions data class serializer object (kotlinx.serialization is not in the build).
package app.model;

public final class ChannelDetailsFragment implements app.query.functions.MultiCallback {
    public static final ChannelDetailsFragment INSTANCE = new ChannelDetailsFragment();
}

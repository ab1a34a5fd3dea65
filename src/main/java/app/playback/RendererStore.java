/*
 * Remembers a renderer mode per channel. saveRendererMode writes one mode under four
 * JSON-serialized Renderer keys, one for each key shape, and getRendererMode reads only the shape
 * that the current channel filtering type selects. A saved mode is therefore found regardless of
 * which filtering type is active later. When nothing is stored, the mode from
 * AppSettings.getVideoRenderingMode for the given device flags is used instead. Modes 8 and 9 are
 * replaced by 2 unless one specific flag combination holds.
 */
package app.playback;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.rendererMode.Renderer;

import app.util.AppSettings;

import app.renderer.RendererBuilder;

import app.ui2.MmkvStore;

/**
 * Storage for channel renderer mode.
 */
public abstract class RendererStore extends MmkvStore {

    public static final int UNSET = 0;

    public static int getRendererMode(
            Channel channel,
            boolean isEmulator,
            boolean isExoPlayerOn,
            boolean isLastOrHintAmlogic
    ) {
        // A null channel gets mode 2 without any settings or store lookup.
        if (channel == null) return 2;

        String storeKey = "";

        // Types other than 0, 1 and 3 all use the default branch's name-plus-source key.
        switch (AppSettings.getChannelFilteringType()) {
            case 0: {
                // playlist source and channel name
                RendererBuilder rendererBuilder = Renderer.builder();
                rendererBuilder.setPlaylistSource(channel.getPlaylistSource());
                rendererBuilder.setChannelName(channel.getName());
                Renderer rendererParams = rendererBuilder.build();

                storeKey = getParamsAdapter().toJson(rendererParams, Renderer.class);
                break;
            }

            case 1: {
                // playlist source and channel source
                RendererBuilder rendererBuilder = Renderer.builder();
                rendererBuilder.setPlaylistSource(channel.getPlaylistSource());
                rendererBuilder.setChannelSource(channel.getSourceOrSeriesId());
                Renderer rendererParams = rendererBuilder.build();

                storeKey = getParamsAdapter().toJson(rendererParams, Renderer.class);
                break;
            }

            case 3: {
                // playlist source, channel name and group name
                RendererBuilder rendererBuilder = Renderer.builder();
                rendererBuilder.setPlaylistSource(channel.getPlaylistSource());
                rendererBuilder.setChannelName(channel.getName());
                rendererBuilder.setGroupName(channel.getGroupName());
                Renderer rendererParams = rendererBuilder.build();

                storeKey = getParamsAdapter().toJson(rendererParams, Renderer.class);
                break;
            }

            default: {
                // playlist source, channel name and channel source
                RendererBuilder rendererBuilder = Renderer.builder();
                rendererBuilder.setPlaylistSource(channel.getPlaylistSource());
                rendererBuilder.setChannelName(channel.getName());
                rendererBuilder.setChannelSource(channel.getSourceOrSeriesId());
                Renderer rendererParams = rendererBuilder.build();

                storeKey = getParamsAdapter().toJson(rendererParams, Renderer.class);
            }
        }

        // The device-derived default is computed before the read so it can serve as the fallback,
        // and it goes through the same 8/9 check below as a stored value.
        int defaultRendererMode = AppSettings.getVideoRenderingMode(
                isEmulator,
                isExoPlayerOn,
                isLastOrHintAmlogic
        );

        // Reads from rendererModeStore, inherited from MmkvStore, and uses the device default when
        // the key is absent.
        int storedMode = rendererModeStore.decodeInt(storeKey, defaultRendererMode);

        // modes 8 and 9 are only kept for this flag combination, otherwise mode 2 is used
        if ((storedMode != 9 && storedMode != 8) || (isEmulator && !isExoPlayerOn && isLastOrHintAmlogic)) {
            // For example, a stored 9 returns 9 when isEmulator is true, isExoPlayerOn is false
            // and isLastOrHintAmlogic is true. The same 9 returns 2 when isEmulator is false, and
            // a stored 5 returns 5 for any flags.
            return storedMode;
        }
        return 2;
    }

    /**
     * Writes the same mode under all four key shapes: renderer1 matches filtering type 0,
     * renderer3 type 1, renderer2 type 3 and renderer4 every other type. A null channel writes
     * nothing.
     */
    public static void saveRendererMode(Channel channel, int rendererMode) {
        if (channel == null) return;

        RendererBuilder builder1 = Renderer.builder();
        builder1.setPlaylistSource(channel.getPlaylistSource());
        builder1.setChannelName(channel.getName());
        Renderer renderer1 = builder1.build();

        RendererBuilder builder2 = Renderer.builder();
        builder2.setPlaylistSource(channel.getPlaylistSource());
        builder2.setChannelName(channel.getName());
        builder2.setGroupName(channel.getGroupName());
        Renderer renderer2 = builder2.build();

        RendererBuilder builder3 = Renderer.builder();
        builder3.setPlaylistSource(channel.getPlaylistSource());
        builder3.setChannelSource(channel.getSourceOrSeriesId());
        Renderer renderer3 = builder3.build();

        RendererBuilder builder4 = Renderer.builder();
        builder4.setPlaylistSource(channel.getPlaylistSource());
        builder4.setChannelName(channel.getName());
        builder4.setChannelSource(channel.getSourceOrSeriesId());
        Renderer renderer4 = builder4.build();

        String re1 = getParamsAdapter().toJson(renderer1, Renderer.class);
        String re2 = getParamsAdapter().toJson(renderer2, Renderer.class);
        String re3 = getParamsAdapter().toJson(renderer3, Renderer.class);
        String re4 = getParamsAdapter().toJson(renderer4, Renderer.class);

        rendererModeStore.encode(re1, rendererMode);
        rendererModeStore.encode(re2, rendererMode);
        rendererModeStore.encode(re3, rendererMode);
        rendererModeStore.encode(re4, rendererMode);
    }
}

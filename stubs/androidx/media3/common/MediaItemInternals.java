// Private members of media3's MediaItem (served) that the copied Cast item converter uses: the empty DRM builder and its
// fields, and the constructors of MediaItem and its LocalConfiguration, reached on the served classes.
package androidx.media3.common;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

public final class MediaItemInternals {
    private MediaItemInternals() {}

    private static Object create(Class<?> type, Class<?>[] parameterTypes, Object... args) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(MediaItem.DrmConfiguration.Builder builder, String name) {
        try {
            Field field = MediaItem.DrmConfiguration.Builder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MediaItem.DrmConfiguration.Builder newDrmBuilder() {
        return (MediaItem.DrmConfiguration.Builder) create(MediaItem.DrmConfiguration.Builder.class, new Class<?>[0]);
    }

    public static Uri licenseUri(MediaItem.DrmConfiguration.Builder builder) {
        return (Uri) read(builder, "licenseUri");
    }

    public static UUID scheme(MediaItem.DrmConfiguration.Builder builder) {
        return (UUID) read(builder, "scheme");
    }

    public static MediaItem.LocalConfiguration localConfiguration(Uri uri, String mimeType, MediaItem.DrmConfiguration drmConfiguration,
            MediaItem.AdsConfiguration adsConfiguration, List<?> streamKeys, String customCacheKey,
            ImmutableList<?> subtitleConfigurations, Object tag, long imageDurationMs) {
        return (MediaItem.LocalConfiguration) create(MediaItem.LocalConfiguration.class,
                new Class<?>[] {Uri.class, String.class, MediaItem.DrmConfiguration.class, MediaItem.AdsConfiguration.class,
                        List.class, String.class, ImmutableList.class, Object.class, long.class},
                uri, mimeType, drmConfiguration, adsConfiguration, streamKeys, customCacheKey, subtitleConfigurations, tag, imageDurationMs);
    }

    public static MediaItem mediaItem(String mediaId, MediaItem.ClippingProperties clippingProperties, MediaItem.LocalConfiguration localConfiguration,
            MediaItem.LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, MediaItem.RequestMetadata requestMetadata) {
        return (MediaItem) create(MediaItem.class,
                new Class<?>[] {String.class, MediaItem.ClippingProperties.class, MediaItem.LocalConfiguration.class,
                        MediaItem.LiveConfiguration.class, MediaMetadata.class, MediaItem.RequestMetadata.class},
                mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }
}

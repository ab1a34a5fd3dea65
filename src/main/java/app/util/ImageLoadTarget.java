/*
 * Coil target for the first image request made by PreDrawImageLoader. It holds the image part of
 * the link as url, the part after the separator as key, and the request size. On success the
 * drawable goes into the loader's ImageView. On failure, a non-empty key leads to a request for
 * the key at the same size with an ImageLoadCallback target; only with an empty key is the error
 * drawable tinted and shown.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.apex.io.R;
import coil.request.ImageRequest;
import coil.target.ViewTarget;
import app.color.ColorResolver;

public final class ImageLoadTarget implements ViewTarget<ImageView> {
	public final PreDrawImageLoader listener;
	public final String key;
	public final int width;
	public final int height;
	public final String url;

	public ImageLoadTarget(PreDrawImageLoader listener, String key, int width, int height, String url) {
		this.listener = listener;
		this.key = key;
		this.width = width;
		this.height = height;
		this.url = url;
	}

	@Override
	public ImageView getView() {
		return (ImageView) listener.target;
	}

	@Override
	public void onStart(Drawable placeholder) {
		((ImageView) listener.target).setImageDrawable(null);
	}

	@Override
	public void onError(Drawable drawable) {
		ImageView imageView = (ImageView) listener.target;

		// A non-empty key triggers a second load for that image into the same view
		if (!key.isEmpty()) {
			ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
			imageRequestBuilder.data(StreamUtils.withFileScheme(key));
			// Width and height are copied from the first request, so the follow-up image is
			// requested at the same size.
			imageRequestBuilder.size(width, height);
			// Passing this lets ImageLoadCallback reach the view and link through listener and
			// match on key.
			imageRequestBuilder.target(new ImageLoadCallback(this));
			imageRequestBuilder.placeholder((Drawable) null);
			imageRequestBuilder.error((Drawable) null);
			// With placeholder, error and fallback all null, the view stays empty while loading,
			// and a failed request hands onError null.
			imageRequestBuilder.fallback((Drawable) null);
			// Headers are added for the key, and the builder is handed over here just as in the
			// first load.
			StreamUtils.addHttpHeaders(imageView.getContext(), key, imageRequestBuilder);
			return;
		}

		if (drawable != null) {
			drawable.setTint(ColorResolver.resolveColor(imageView.getContext(),
					R.attr.colorPrimary, "Color not available!"));
		}
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void onSuccess(Drawable output) {
		// url is the link's part before the separator (or the whole link) as PreDrawImageLoader
		// creates it, so this compares against the loader's own link.
		if (!((String) listener.payload).contains(url)) return;
		((ImageView) listener.target).setImageDrawable(output);
	}
}

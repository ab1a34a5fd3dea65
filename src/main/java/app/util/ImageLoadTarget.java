package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.apex.io.R;
import com.fenvivan.fenvivan.imageloader.ImageTarget;
import app.imagerequest.RequestBuilder;
import app.color.ColorResolver;

public final class ImageLoadTarget implements ImageTarget {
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
	public void onStart() {
		((ImageView) listener.target).setImageDrawable(null);
	}

	@Override
	public void onDrawableReady(Drawable drawable) {
		ImageView imageView = (ImageView) listener.target;

		// A non-empty key triggers a second load for that image into the same view
		if (!key.isEmpty()) {
			RequestBuilder imageRequestBuilder = new RequestBuilder(imageView.getContext());
			imageRequestBuilder.data = StreamUtils.withFileScheme(key);
			imageRequestBuilder.resize(width, height);
			imageRequestBuilder.target = new ImageLoadCallback(this);
			imageRequestBuilder.placeholder = null;
			imageRequestBuilder.error = null;
			imageRequestBuilder.fallback = null;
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
	public void updateIfKeyMatches(Drawable output) {
		if (!((String) listener.payload).contains(url)) return;
		((ImageView) listener.target).setImageDrawable(output);
	}
}

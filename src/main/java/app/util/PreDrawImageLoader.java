/*
 * Pre-draw listener with two modes chosen by constructor, keeping mode-specific objects in target
 * and payload. Mode 0 runs a Runnable once before a frame unless the activity is finishing. Mode
 * 1, at the first pre-draw, reads the source view's size and builds a Coil request for the link's
 * image into the ImageView. Both modes remove themselves before acting and always return true, so
 * drawing is never cancelled.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import coil.request.ImageRequest;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public final class PreDrawImageLoader implements ViewTreeObserver.OnPreDrawListener {
	public final Object target;
	public final Object payload;
	public final View view;

	public final int mode;

	public PreDrawImageLoader(final Activity activity, final View src, final Runnable callback) {
		this.mode = 0;
		this.payload = activity;
		this.view = src;
		this.target = callback;
	}

	public PreDrawImageLoader(final View src, final ImageView target, final String link) {
		this.mode = 1;
		this.view = src;
		this.payload = link;
		this.target = target;
	}

	@Override
	public boolean onPreDraw() {
		switch (this.mode) {
			case 0:
				final Activity activity = (Activity) this.payload;
				// While the activity is finishing, the listener stays registered and only returns
				// true; it also does nothing once the observer is no longer alive.
				if (!((activity.isFinishing()) || (!this.view.getViewTreeObserver().isAlive()))) {
					// Removing first keeps the callback to one run, even if it causes another draw
					// pass.
					this.view.getViewTreeObserver().removeOnPreDrawListener(this);
					((Runnable) this.target).run();
				}
				return true;
			default:
				final ImageView imageView = (ImageView) this.target;
				final String link = (String) this.payload;
				if (this.view.getViewTreeObserver().isAlive()) {
					this.view.getViewTreeObserver().removeOnPreDrawListener(this);

					int width = this.view.getWidth();
					int height = this.view.getHeight();

					// An unmeasured side (0) is requested at 600 pixels instead, e.g. 0 x 320
					// becomes 600 x 320.
					if (width < 1) width = 600;
					if (height < 1) height = 600;

					// The link may carry a second part after the separator
					String imageName = "";
					String channelId = "";
					// The separator is 10 characters, so +10 starts right after it:
					// "a.png%!{amen}!%b.png" yields imageName "a.png" and channelId "b.png". Only
					// the first separator splits the link; later ones stay in channelId.
					if (link.contains("%!{amen}!%")) {
						final int separatorPosition = link.indexOf("%!{amen}!%");
						imageName = link.substring(0, separatorPosition);
						channelId = link.substring(separatorPosition + 10);
					} else {
						// Without a separator channelId stays empty, so ImageLoadTarget shows the
						// error drawable instead of building a second request.
						imageName = link;
					}

					ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
					imageRequestBuilder.data(StreamUtils.withFileScheme(imageName));
					imageRequestBuilder.size(width, height);
					// channelId becomes the target's key and imageName its url, which onSuccess
					// matches against this loader's link.
					imageRequestBuilder.target(new ImageLoadTarget(this, channelId, width, height, imageName));
					imageRequestBuilder.placeholder((Drawable) null);
					imageRequestBuilder.error((Drawable) null);
					imageRequestBuilder.fallback((Drawable) null);
					StreamUtils.addHttpHeaders(imageView.getContext(), imageName, imageRequestBuilder);
				}
				return true;
		}
	}
}

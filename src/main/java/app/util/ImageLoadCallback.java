/*
 * Coil target for the follow-up request that ImageLoadTarget builds from its key. It reaches the
 * ImageView and link through owner.listener, clears the view when loading starts, shows a
 * colorPrimary-tinted error drawable on failure, and shows a result only if the link contains
 * owner.key.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.apex.io.R;
import coil.request.ImageRequest;
import coil.target.ViewTarget;
import app.color.ColorResolver;

public final class ImageLoadCallback implements ViewTarget<ImageView> {
	public final ImageLoadTarget owner;

	public ImageLoadCallback(ImageLoadTarget owner) {
		this.owner = owner;
	}

	@Override
	public ImageView getView() {
		return (ImageView) owner.listener.target;
	}

	@Override
	public void onStart(Drawable placeholder) {
		((ImageView) owner.listener.target).setImageDrawable(null);
	}

	@Override
	public void onError(Drawable drawable) {
		// With no error drawable configured the request can deliver null here, and the view is
		// then cleared.
		if (drawable != null) {
			drawable.setTint(ColorResolver.resolveColor(((ImageView) owner.listener.target).getContext(),
					R.attr.colorPrimary, "Color not available!"));
		}
		((ImageView) owner.listener.target).setImageDrawable(drawable);
	}

	@Override
	public void onSuccess(Drawable output) {
		if (!((String) owner.listener.payload).contains(owner.key)) return;
		((ImageView) owner.listener.target).setImageDrawable(output);
	}
}

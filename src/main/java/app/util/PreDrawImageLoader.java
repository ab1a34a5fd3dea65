package app.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.fenvivan.fenvivan.BaseActivity;
import app.imagerequest.RequestBuilder;

public final class PreDrawImageLoader implements ViewTreeObserver.OnPreDrawListener {
	public final Object target;
	public final Object payload;
	public final View view;

	public final int mode;

	public PreDrawImageLoader(final BaseActivity activity, final View src, final Runnable callback) {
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
				final BaseActivity activity = (BaseActivity) this.payload;
				if (!((activity.isFinishing()) || (!this.view.getViewTreeObserver().isAlive()))) {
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

					if (width < 1) width = 600;
					if (height < 1) height = 600;

					// The link may carry a second part after the separator
					String imageName = "";
					String channelId = "";
					if (link.contains("%!{amen}!%")) {
						final int separatorPosition = link.indexOf("%!{amen}!%");
						imageName = link.substring(0, separatorPosition);
						channelId = link.substring(separatorPosition + 10);
					} else {
						imageName = link;
					}

					RequestBuilder imageRequestBuilder = new RequestBuilder(imageView.getContext());
					imageRequestBuilder.data = StreamUtils.withFileScheme(imageName);
					imageRequestBuilder.resize(width, height);
					imageRequestBuilder.target = new ImageLoadTarget(this, channelId, width, height, imageName);
					imageRequestBuilder.placeholder = null;
					imageRequestBuilder.error = null;
					imageRequestBuilder.fallback = null;
					StreamUtils.addHttpHeaders(imageView.getContext(), imageName, imageRequestBuilder);
				}
				return true;
		}
	}
}

package app.ui.drawable;

import android.graphics.drawable.Drawable;

/***
 Abstract {@link Drawable} that also implements {@link Drawable.Callback}.
***/
public abstract class AbstractCallbackDrawable extends Drawable implements Drawable.Callback
{
}

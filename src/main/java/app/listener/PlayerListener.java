/*
 * Abstract callback base whose five player-event hooks subclasses must all implement; it holds no
 * state or default behaviour.
 */
package app.listener;

public abstract class PlayerListener {

    public abstract void onProgressChanged(final int progress, final int keyCode);

    public abstract void onStop();

    public abstract void onSizeChanged(int width, int height);

    public abstract void onSeekChanged(final int playbackState, final int repeatMode);

    public abstract void onVolumeChanged(final int progress, final int keyCode);
}

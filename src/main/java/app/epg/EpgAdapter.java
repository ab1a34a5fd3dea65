package app.epg;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Ian;
import com.apex.io.R;
import com.fenvivan.fenvivan.epg.EpgFragment;

import java.util.ArrayList;
import java.util.List;

import app.listener.BaseViewHolder;
import listener.ButtonClickListener;
import touch.ItemMoveListener;

/**
 * Adapter for EPG sources. Most of its behaviour is in native methods that are set up by the
 * static block.
 */
public final class EpgAdapter extends ButtonClickListener implements ItemMoveListener {
    public boolean needsRefresh;
    /**
     * EpgObserver replaces this list with a new copy on each update.
     */
    public ArrayList items;
    public final Context context;
    public final EpgFragment fragment;
    public final Animation blinkAnimation;

    static {
        // Native initialisation for this class
        Ian.classes3Init0(4);
    }

    public EpgAdapter(Context context, EpgFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // The blink animation is loaded once per adapter.
        this.blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_blink);
    }

    @Override
    public final native int ʲʴʾ();

    @Override
    public final native boolean ʳˋˑ(int fromPosition, int toPosition);

    /**
     * EpgCounterTask passes the list returned here to SourceUpdater.updateAll.
     */
    public final native List ʽˀˏ();

    @Override
    public final native BaseViewHolder ʽˇʾ(ViewGroup parent, int viewType);

    @Override
    public final native void ˏˆˉ(BaseViewHolder holder, int position);
}

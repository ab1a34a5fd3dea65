/*
 * One mutable class serves several unrelated roles, chosen by the constructor and recorded in ʳˋˑ.
 * The other four fields, ᵔʻˏ, ʲʴʾ, ʾˁʴ and ˆיʾ, mean different things in each role. In role 3 it
 * is a string splitter: the static factories build a strategy, the SplitSettings getters expose
 * the trimmer, the omit flag and the limit, and ˊʾˌ collects the strategy's pieces. In roles 4 and
 * 5, ʾˁʴ(int) merges repeated requests into one animation-frame post on a sheet's view. Role 1
 * builds role-2 instances through ʳˋˑ().
 */
package androidx.media3.session;

import android.content.Context;
import android.view.View;

import app.dispatch2.TaskDispatcher;
import app.media.compat.Requirements;
import app.net.addressindex.DeferredTask;
import base.CharFilter;
import base.Checks;
import base.DefaultCharFilter;
import base.Defaults;
import base.SingleCharFilter;
import com.apex.io.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.u2c8u2bbu2d1;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class u2e1u2b9u2bd implements androidx.core.view.insets.u2c7u2cau2b3.SplitSettings {
    // Role this instance was built for; ʾˁʴ(int) branches on it.
    public int ʳˋˑ;
    public Object ᵔʻˏ;
    public boolean ʲʴʾ;
    public int ʾˁʴ;
    public Object ˆיʾ;

    public u2e1u2b9u2bd() {
        this.ʳˋˑ = 1;
    }

    public u2e1u2b9u2bd(Context context) {
        this.ʳˋˑ = 0;
        this.ᵔʻˏ = context;
        this.ˆיʾ = new u2c1u2cbu2bc(0);
        Defaults defaults = u1427u2cau2c6.ˏˆˉ;
        // In the Context role, ʾˁʴ holds a string resource id, not a count or limit.
        this.ʾˁʴ = R.string.default_notification_channel_name;
    }

    public u2e1u2b9u2bd(u2e1u2b9u2bd source, Feature[] featureArr, boolean z, int i) {
        this.ʳˋˑ = 2;
        this.ˆיʾ = source;
        this.ᵔʻˏ = featureArr;
        // The flag survives only when a feature array is present, so a null array forces it false
        // whatever z is.
        this.ʲʴʾ = featureArr != null && z;
        this.ʾˁʴ = i;
    }

    public static u2e1u2b9u2bd ʲʴʾ() {
        u2e1u2b9u2bd instance = new u2e1u2b9u2bd();
        // Role-1 starting state is the flag set and ʾˁʴ at zero, and ʳˋˑ() copies both into the
        // role-2 instance it builds.
        instance.ʲʴʾ = true;
        instance.ʾˁʴ = 0;
        return instance;
    }

    public u2e1u2b9u2bd(androidx.core.view.insets.u2c7u2cau2b3 strategy) {
        // The defaults keep empty pieces, use DefaultCharFilter.INSTANCE as the trimmer and take
        // Integer.MAX_VALUE as the piece limit.
        this(strategy, false, DefaultCharFilter.INSTANCE, Integer.MAX_VALUE);
        this.ʳˋˑ = 3;
    }

    public u2e1u2b9u2bd(androidx.core.view.insets.u2c7u2cau2b3 strategy, boolean z, CharFilter charFilter, int i) {
        this.ʳˋˑ = 3;
        this.ˆיʾ = strategy;
        this.ʲʴʾ = z;
        this.ᵔʻˏ = charFilter;
        this.ʾˁʴ = i;
    }

    public static u2e1u2b9u2bd ˆיʾ(String str) {
        // An empty separator is rejected at once. A one-character separator such as "," is routed
        // to the char factory, while "::" keeps the string strategy built with 10.
        Checks.checkArgument("The separator may not be the empty string.", !str.isEmpty());
        if (str.length() == 1) {
            return ᵔʻˏ(str.charAt(0));
        }
        return new u2e1u2b9u2bd(new androidx.core.view.insets.u2c7u2cau2b3(str, 10));
    }

    public static u2e1u2b9u2bd ᵔʻˏ(char c) {
        SingleCharFilter singleCharFilter = new SingleCharFilter(c, 0);
        return new u2e1u2b9u2bd(new androidx.core.view.insets.u2c7u2cau2b3(singleCharFilter, 11));
    }

    public final u2e1u2b9u2bd ʳˋˑ() {
        // ᵔʻˏ must be set. The new role-2 instance takes this one as its source and ˆיʾ as its
        // feature array, so a null ˆיʾ yields a false flag there.
        Requirements.require("execute parameter required", (com.google.android.gms.common.api.internal.u2beu2bbu2b3) this.ᵔʻˏ != null);
        return new u2e1u2b9u2bd(this, (Feature[]) this.ˆיʾ, this.ʲʴʾ, this.ʾˁʴ);
    }

    public u2e1u2b9u2bd(SideSheetBehavior sideSheetBehavior) {
        this.ʳˋˑ = 5;
        this.ˆיʾ = sideSheetBehavior;
        this.ᵔʻˏ = new DeferredTask(this, 11);
    }

    public u2e1u2b9u2bd(BottomSheetBehavior bottomSheetBehavior) {
        this.ʳˋˑ = 4;
        this.ˆיʾ = bottomSheetBehavior;
        this.ᵔʻˏ = new TaskDispatcher(this, 7);
    }

    /**
     * The value is stored only while the sheet's view is reachable; with no reference, or a
     * cleared one, the call is dropped and ʾˁʴ keeps its old value. The first accepted call posts
     * the role's runnable for the next animation frame and sets ʲʴʾ. While ʲʴʾ stays true, later
     * calls only overwrite ʾˁʴ, so three calls in one frame give one post that sees the last
     * value. Role 4 takes the bottom-sheet branch, and every other role falls into the side-sheet
     * branch.
     */
    public final void ʾˁʴ(int i) {
        switch (this.ʳˋˑ) {
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.ˆיʾ;
                Reference reference = sheets.SheetInternals.viewRef(bottomSheetBehavior, BottomSheetBehavior.class);
                if (reference != null && reference.get() != null) {
                    this.ʾˁʴ = i;
                    if (this.ʲʴʾ) {
                        return;
                    }
                    ((View) reference.get()).postOnAnimation((TaskDispatcher) this.ᵔʻˏ);
                    this.ʲʴʾ = true;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.ˆיʾ;
                Reference reference2 = sheets.SheetInternals.viewRef(sideSheetBehavior, SideSheetBehavior.class);
                if (reference2 != null && reference2.get() != null) {
                    this.ʾˁʴ = i;
                    if (this.ʲʴʾ) {
                        return;
                    }
                    ((View) reference2.get()).postOnAnimation((DeferredTask) this.ᵔʻˏ);
                    this.ʲʴʾ = true;
                    return;
                }
                return;
        }
    }

    /** The splitter role's trimmer (ᵔʻˏ), as its split strategies read it. */
    @Override
    public CharFilter trimmer() {
        return (CharFilter) this.ᵔʻˏ;
    }

    /** The splitter role's omit-empty-strings flag (ʲʴʾ). */
    @Override
    public boolean omitEmptyStrings() {
        return this.ʲʴʾ;
    }

    /** The splitter role's piece limit (ʾˁʴ). */
    @Override
    public int limit() {
        return this.ʾˁʴ;
    }

    /**
     * A null input throws NullPointerException through getClass. The strategy drives the split and
     * reads this instance's trimmer, omit flag and limit through the getters, and the pieces are
     * returned in a list that callers cannot modify.
     */
    public final List ˊʾˌ(CharSequence charSequence) {
        charSequence.getClass();
        Iterator iterator = ((androidx.core.view.insets.u2c7u2cau2b3) this.ˆיʾ).ʽˇʾ(this, charSequence);
        ArrayList arrayList = new ArrayList();
        u2c8u2bbu2d1 pieces = (u2c8u2bbu2d1) iterator;
        while (true) {
            while (pieces.hasNext()) {
                arrayList.add((String) pieces.next());
            }
            return Collections.unmodifiableList(arrayList);
        }
    }
}

package androidx.media3.session;

import android.support.v4.media.session.u2c7u2cbu2c8;

import com.fenvivan.fenvivan.account.AccSignedInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;

import app.billing.PremiumLicense;
import app.billing.SignedInCallback;
import app.channel.sheet.ChannelActionsFragment;
import app.json.model.ModelAdapter;
import app.playback.WatchHistory;
import app.remote.RemoteSnapshot;
import io.reactivex.rxjava3.functions.Action;
import settings.AppSettings;
import settings.SettingsService;

/**
 * R8-merged callable: kind picks the role. Kind 4 marks every episode of a ChannelActionsFragment's
 * season as watched (flag true) or unwatched (flag false). Kind 3 is the signed-in account page's
 * answer to the read of the user's stored licence (flag: the page reloads after linking a purchase,
 * so it waits a moment for the account's records to follow).
 */
public final class u2cau1427u2c7 implements Action, OnSuccessListener<Object> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public u2cau1427u2c7(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                ChannelActionsFragment fragment = (ChannelActionsFragment) target;
                for (Object item : fragment.watchedIds) {
                    SeriesEpisode episode = (SeriesEpisode) item;
                    WatchHistory.setSeriesWatched(episode.getId(), episode.getSeason(), episode.getEpisodeNumber(), flag);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        AccSignedInFragment fragment = (AccSignedInFragment) target;
        if (AccountFragment.isFragmentInvalid(fragment)) {
            return;
        }
        PremiumLicense license = ((RemoteSnapshot) result).toObject(PremiumLicense.class);
        fragment.viewModel.premium.setValue(license);
        boolean linked = license != null && license.getPurchaseToken() != null && !license.getPurchaseToken().isEmpty();
        if (!linked && fragment.purchase != null) {
            // A store purchase not yet on the account is linked to it; the answer reloads the page.
            HashMap<String, Object> map = new HashMap<>();
            map.put("purchaseToken", fragment.purchase.ʲʴʾ());
            map.put("productId", fragment.purchase.ʳˋˑ().isEmpty() ? "" : fragment.purchase.ʳˋˑ().get(0));
            u2c7u2cbu2c8 callable = fragment.billingManager.loadState("");
            ((SettingsService) callable.ᵔיʾ).fetchAccount((String) callable.ˡˏˎ, map, (AppSettings) callable.ˌˇˑ)
                    .continueWith(new ModelAdapter(7)).addOnCompleteListener(new SignedInCallback(fragment, 2));
            return;
        }
        // The device limit sets the price line; the page shows once it is read.
        fragment.getHandler().postDelayed(() -> fragment.firestore.ʳˋˑ("").ʳˋˑ("").ʳˋˑ()
                .addOnSuccessListener(new SignedInCallback(fragment, 2))
                .addOnFailureListener(new SignedInCallback(fragment, 2)), flag ? 1000 : 0);
    }
}

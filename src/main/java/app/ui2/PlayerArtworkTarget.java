/*
 * Reacts to artwork loading for the player notification. Before a load starts, it clears the
 * PlayerService's notificationBitmap. When a drawable arrives and the string in name contains the
 * string in root, it stores the drawable's bitmap there. It then sends the bitmap through the
 * handler of the target held by the callback in cancel, tagged with that callback's int.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.media3.session.u2bfu2b4u2d1;
import androidx.media3.ui.u1427u2be;

import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.databinding.DeviceDialogBinding;

import app.artwork.ArtworkListener;
import app.widget.bridge.PlayerHolder;

public final class PlayerArtworkTarget implements ArtworkListener {
   public final DeviceDialogBinding binding;

   public PlayerArtworkTarget(DeviceDialogBinding binding) {
      this.binding = binding;
   }

   public void onStart() {
   }

   public void onPrepareLoad(Drawable drawable) {
      // Clearing first means no old bitmap stays in place while the new artwork loads.
      PlayerHolder playerHolder = (PlayerHolder)this.binding.title;
      ((PlayerService)playerHolder.player).notificationBitmap = null;
   }

   public void onBitmapLoaded(Drawable drawable) {
      DeviceDialogBinding holder = this.binding;
      PlayerHolder playerHolder = (PlayerHolder)holder.title;
      if (((String)holder.name).contains((String)holder.root)) {
         ((PlayerService)playerHolder.player).notificationBitmap = ((BitmapDrawable)drawable).getBitmap();
         u2bfu2b4u2d1 callback = (u2bfu2b4u2d1)holder.cancel;
         Bitmap bitmap = ((PlayerService)playerHolder.player).notificationBitmap;
         if (bitmap != null) {
            u1427u2be target = (u1427u2be)callback.ˡˏˎ;
            int tag = callback.ᵔיʾ;
            // Hands the loaded bitmap to the target's handler
            target.ˊʾˌ.obtainMessage(2, tag, -1, bitmap).sendToTarget();
         }
      }

   }
}

/*
 * Click handler for ParentalControlDialog, with the action code chosen at construction. Codes 0
 * and 1 only dismiss the dialog. Other codes check or create the parental password stored under
 * "Pwd" in MmkvStore.defaultStore. After a correct password, the dialog's mode flags decide the
 * effect: a channel unlock or block toggle, one-time permission to continue, a group block toggle,
 * or clearing the password. The session setting follows a checkbox on the dialog.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.apex.io.R;
import app.playback.BlockManager;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import com.fenvivan.fenvivan.groups.Group;
import com.tencent.mmkv.MMKV;

import java.util.logging.Logger;

public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ParentalControlDialog dialog;

    public PasswordClickListener(ParentalControlDialog parentalControlDialog, int i) {
        this.action = i;
        this.dialog = parentalControlDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ParentalControlDialog parentalControlDialog = this.dialog;
        switch (i) {
            case 0:
                parentalControlDialog.dismiss();
                return;
            case 1:
                parentalControlDialog.dismiss();
                return;
            default:
                // With no attached activity, the dialog is simply dismissed and no password logic
                // runs.
                if (parentalControlDialog.getActivity() != null) {
                    // A password already exists, so the input is checked against it. If
                    // validateInput fails, nothing happens and the dialog stays open.
                    if (AppSettings.hasPassword()) {
                        if (parentalControlDialog.validateInput()) {
                            String obj = ((EditText) parentalControlDialog.binding.ˆיʾ).getText().toString();
                            MMKV mmkv = MmkvStore.defaultStore;
                            String decodeString = mmkv.decodeString("Pwd", "");
                            // The entered text and the stored value are both passed through
                            // hashPassword before comparing. A missing "Pwd" entry reads as the
                            // empty string.
                            if (DeviceUtils.hashPassword(obj).equals(DeviceUtils.hashPassword(decodeString))) {
                                // The modes are checked in this fixed order: channelMode, then
                                // continueMode, then groupMode. Only the first true flag applies,
                                // and if none is set the password is cleared.
                                if (parentalControlDialog.channelMode) {
                                    // In watch mode the channel is unlocked for now by a stored
                                    // flag. Otherwise the channel's blocked state is toggled.
                                    if (parentalControlDialog.watchMode) {
                                        Logger logger = StreamUtils.logger;
                                        mmkv.encode("ChannelTemporarilyUnlocked", true);
                                    } else {
                                        BlockManager.toggleChannelBlocked(parentalControlDialog.channel);
                                    }
                                    // The session is saved only when the checkbox is not ticked,
                                    // because the checked state is inverted.
                                    StreamUtils.setParentalPasswordSessionSaved(!((CheckBox) parentalControlDialog.binding.ˊʾˌ).isChecked());
                                } else if (parentalControlDialog.continueMode) {
                                    StreamUtils.setParentalPasswordSessionSaved(!((CheckBox) parentalControlDialog.binding.ˊʾˌ).isChecked());
                                    StreamUtils.setParentalOneTimePermission(true);
                                } else if (parentalControlDialog.groupMode) {
                                    String source = StreamUtils.getDefaultPlaylist().getSource();
                                    Group group = parentalControlDialog.group;
                                    String name = group.getName();
                                    // Reads the group's current blocked state for the default
                                    // playlist's source and then stores the opposite, so each
                                    // successful entry toggles it.
                                    boolean blocked = BlockManager.isGroupBlocked(group.getType(), source, name);
                                    String currentName = group.getName();
                                    BlockManager.setBlockedGroupFlag(group.getType(), source, !blocked, currentName);
                                    StreamUtils.setParentalPasswordSessionSaved(!((CheckBox) parentalControlDialog.binding.ˊʾˌ).isChecked());
                                } else {
                                    // This fallback turns off session saving and stores the hash
                                    // of an empty string as the new password.
                                    StreamUtils.setParentalPasswordSessionSaved(false);
                                    mmkv.encode("Pwd", DeviceUtils.hashPassword(""));
                                }
                                parentalControlDialog.dismiss();
                                return;
                            }
                            ((EditText) parentalControlDialog.binding.ˆיʾ).setError(parentalControlDialog.getString(R.string.error_incorrect_password));
                            return;
                        }
                        return;
                    } else if (parentalControlDialog.validateInput()) {
                        String newPassword = ((EditText) parentalControlDialog.binding.ᵔʻˏ).getText().toString();
                        MmkvStore.defaultStore.encode("Pwd", DeviceUtils.hashPassword(newPassword));
                        parentalControlDialog.dismiss();
                        return;
                    }
                    return;
                }
                parentalControlDialog.dismiss();
                return;
        }
    }
}

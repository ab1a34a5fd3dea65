package app.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.settings.HelpActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;

import app.ui2.MmkvStore;
import provider.ProviderServer;

/** Help -> Check for update: none announced, then an announced package downloaded from the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        MmkvStore.defaultStore.removeValueForKey("UpdateInfo");
    }

    @Test
    public void withoutAnAnnouncementNoUpdateIsAvailable() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertNull(check(help));
        assertEquals(help.getString(R.string.app_update_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void announcedPackageIsInstalledOnlyWithItsMd5() throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("app.apk"), "apk");
        ProviderServer server = new ProviderServer(folder.getRoot().toPath(), 0).start();
        try {
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
            announce(server, "0123456789abcdef0123456789abcdef");
            check(help);
            assertNull(shadowOf(help).getNextStartedActivity());
            assertEquals(help.getString(R.string.error_something_went_wrong), ShadowToast.getTextOfLatestToast());

            announce(server, "44b7d352026ef7177875a6cb619d638f");
            CancelFragment dialog = check(help);
            assertEquals("100%", ((TextView) dialog.binding.second).getText().toString());
            Intent install = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            // Handed on as content (a file: URI would throw FileUriExposedException from Android 7).
            assertEquals("content", install.getData().getScheme());
            try (InputStream apk = help.getContentResolver().openInputStream(install.getData())) {
                assertEquals("apk", new String(apk.readAllBytes()));
            }
        } finally {
            server.stop();
        }
    }

    private static void announce(ProviderServer server, String md5) {
        MmkvStore.defaultStore.encode("UpdateInfo", "{\"latest_version_code\": 2, \"latest_version_url\": \""
                + server.address() + "/app.apk\", \"latest_version_md5\": \"" + md5 + "\", \"latest_version_size\": 3}");
    }

    /** Clicks "Check for update" and waits until its dialog, if any, has closed. */
    private static CancelFragment check(HelpActivity help) throws InterruptedException {
        help.binding.list.performItemClick(null, 3, 3);
        help.getSupportFragmentManager().executePendingTransactions();
        CancelFragment dialog = (CancelFragment) help.getSupportFragmentManager().findFragmentByTag("update_tag");
        int waited = 0;
        do {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dialog != null && dialog.isAdded() && ++waited < 200);
        assertFalse(dialog != null && dialog.isAdded());
        return dialog;
    }
}

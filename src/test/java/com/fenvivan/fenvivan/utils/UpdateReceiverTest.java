package com.fenvivan.fenvivan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** After the app is updated, its cache folders are emptied; other broadcasts leave them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReceiverTest {

    @Test
    public void packageReplacedDeletesTheCaches() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File cached = new File(context.getCacheDir(), "123_epgdata");
        assertTrue(cached.createNewFile());

        new UpdateReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(cached.exists());

        new UpdateReceiver().onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertFalse(cached.exists());
    }
}

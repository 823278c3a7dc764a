/*
 * Fills the app's cache and files folders with zero bytes, opens ClearActivity and checks its two
 * size labels. It then taps the cache row and the data row in turn, and checks that each label
 * drops to 0K and that only that row's files are gone.
 */
package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.raldara.lxhmyys.activity.ClearActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** J17: ClearActivity shows the cache and data sizes and clears either part. */
@RunWith(RobolectricTestRunner.class)
public class ClearJobTest {

    /**
     * Creates any missing parent folders first, which the img sub-folder needs, and returns the
     * file so its existence can be checked after clearing.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    @Test
    public void sizesShownAndEachRowClearsItsPart() throws IOException {
        JobTestSupport.resetSingletons();
        Context app = RuntimeEnvironment.getApplication();
        // 1 MiB + 0.5 MiB in the cache, one of them in a sub-folder; 300 KiB of app data; the data total holds both
        File first = write(new File(app.getCacheDir(), "a.bin"), 1024 * 1024);
        File second = write(new File(app.getCacheDir(), "img/b.bin"), 512 * 1024);
        File data = write(new File(app.getFilesDir(), "kept.bin"), 300 * 1024);
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class, new Intent(app, ClearActivity.class)).setup().get();
        TextView cache = activity.findViewById(R.id.cache_tv);
        TextView total = activity.findViewById(R.id.total_tv);
        assertEquals("缓存：1.50M", cache.getText().toString());
        // Both folders count toward this total: 1536 KiB + 300 KiB = 1836 KiB, and 1836 / 1024 ≈
        // 1.793, which shows with two decimals as 1.79M.
        assertEquals("数据：1.79M", total.getText().toString());

        activity.findViewById(R.id.cache_layout).performClick();
        // Drains the main looper so that any work the click posted has run before the checks.
        idle();
        assertEquals("缓存：0K", cache.getText().toString());
        assertFalse(first.exists() || second.exists());
        // The cache row removes only cache files, including the one in the sub-folder, and leaves
        // the files folder alone.
        assertTrue(data.exists());

        activity.findViewById(R.id.total_layout).performClick();
        idle();
        assertEquals("数据：0K", total.getText().toString());
        assertFalse(data.exists());
    }
}

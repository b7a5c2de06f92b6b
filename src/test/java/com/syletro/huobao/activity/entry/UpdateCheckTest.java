package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.core.content.FileProvider;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.util.UpdateUitl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/** The home checks the update host; an older build offers the new version, downloads and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTest {

    @Test
    public void olderBuildDownloadsAndInstallsTheNewVersion() throws Exception {
        Path release = Paths.get(System.getProperty("standin.files"), "app", "upgrade", "app-release.apk");
        byte[] apk = ("PK-release-" + System.nanoTime()).getBytes();
        Files.createDirectories(release.getParent());
        Files.write(release, apk);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 0;
        installed.setLongVersionCode(0);
        // The app fixes its download folder, and FileProvider its roots, at first use in the JVM, whereas Robolectric
        // gives each test its own external storage: line them up as they are on a device.
        File downloads = new File(UpdateUitl.getUpdateFilePath()).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        EventManagementActivity home = loginAsOrganiser();
        waitFor("the update dialog", () -> AccountSteps.dialogWith("发现新版本(1.0.0)") != null);
        AccountSteps.tap("立即更新");
        Intent[] install = new Intent[1];
        waitFor("the installer", () -> {
            Intent next;
            while (install[0] == null && (next = shadowOf(home).getNextStartedActivity()) != null)
                if (Intent.ACTION_VIEW.equals(next.getAction())) install[0] = next;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(UpdateUitl.getUpdateFilePath())));
    }
}

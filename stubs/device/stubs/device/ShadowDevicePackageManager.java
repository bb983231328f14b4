// Part of the device stand-in: Robolectric's package manager answers null to
// queryContentProviders; this one lists the providers of the installed packages, as a device does.
package stubs.device;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowDevicePackageManager extends ShadowApplicationPackageManager {
    @Implementation
    protected List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> providers = new ArrayList<ProviderInfo>();
        for (PackageInfo info : getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            if (info.providers != null) {
                providers.addAll(Arrays.asList(info.providers));
            }
        }
        return providers;
    }
}

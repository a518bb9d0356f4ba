// Stand-in for the OAID helper's com.github.gzuliyujiang.oaid.DeviceIdentifier. The OAID comes from
// phone makers' system services, none of which is on this device, so registering finds nothing.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {

    public static void register(Application application) {
    }
}

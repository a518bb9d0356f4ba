// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader, which reads the channel that
// the build wrote into the APK's signing block. This app does not run from a channel-stamped APK,
// so there is no channel: null.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}

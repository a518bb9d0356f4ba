/* Part of the backend stand-in: registers the endpoints of each area of the app. */
package com.tallerix.server;

final class Endpoints {
    static void register(ChatServer s) {
        AccountApi.register(s);
        HomeApi.register(s);
        MessageApi.register(s);
        CallApi.register(s);
        MomentApi.register(s);
        MoneyApi.register(s);
        ProfileApi.register(s);
        SettingApi.register(s);
    }
}

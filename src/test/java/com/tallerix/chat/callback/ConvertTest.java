/*
 * Runs a server-shaped reply through Convert.fromJson into LzyResponse<CoinBean> and checks that
 * ret, res_info and the nested data object each land in their fields.
 */
package com.tallerix.chat.callback;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.tallerix.chat.bean.me.CoinBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConvertTest {

    @Test
    public void readsTheServerAnswerShapeIntoItsBean() {
        String json = "{\"ret\":100009,\"res_info\":\"钻石不足\",\"result\":1,\"data\":{\"total_coin\":\"12\"}}";
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a CoinBean
        // for data rather than a map.
        LzyResponse<CoinBean> r = Convert.fromJson(json, new TypeToken<LzyResponse<CoinBean>>() {}.getType());
        assertEquals(HttpResponseErrorCode.ERROR_CODE_100009, r.ret);
        assertEquals("钻石不足", r.res_info);
        assertEquals("12", r.data.getTotal_coin());
    }
}

/*
 * Checks the JSON mapping of GsonHelper's shared Gson both ways: a serialized request read back as
 * a tree, a refused reply read into BaseResponse, and a timestamp read into a Date.
 */
package com.zenvonor.mobile;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The JSON both transports post: the request name, the API version and booleans as 1/0; and a
 * refused reply read back into its response class.
 */
@RunWith(RobolectricTestRunner.class)
public class WireFormatTest {

    @Test
    public void requestCarriesNameVersionAndNumericBooleans() {
        // The request is serialized and parsed back into a tree, so each field is checked by its
        // JSON name rather than through getters.
        JsonObject json = JsonParser.parseString(GsonHelper.getGson().toJson(
                new LoginRequest(RuntimeEnvironment.getApplication()))).getAsJsonObject();
        assertEquals("Login", json.get("Request").getAsString());
        assertEquals("0500", json.get("APIVer").getAsString());
        // A false flag goes out as the number 0 rather than a JSON boolean.
        assertEquals(0, json.get("ClientSafeMode").getAsInt());
    }

    @Test
    public void refusedReplyKeepsErrorNumberAndMessage() {
        BaseResponse response = GsonHelper.getGson().fromJson(
                "{\"Success\":0,\"ErrNum\":115,\"ErrMsg\":\"Wrong password\"}", BaseResponse.class);
        // A Success value of 0 must read as not successful.
        assertFalse(response.isSuccess());
        assertEquals(115, response.getErrorNumber());
        assertEquals("Wrong password", response.getErrorMessage());
    }

    @Test
    public void timestampWithMillisecondsAndColonOffsetKeepsItsTime() {
        Date date = GsonHelper.getGson().fromJson("\"2026-12-01T10:15:30.250-05:00\"", Date.class);
        // The parse has to handle both the fractional seconds and the colon-style offset to reach
        // this exact epoch-millisecond value.
        assertEquals(1796138130000L, date.getTime());
    }
}

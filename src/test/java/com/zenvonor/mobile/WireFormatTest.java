/*
 * Checks the wire format through GsonHelper's shared Gson and the Request transport. The first
 * three tests serialize or parse in memory. The last three send through Request to a local echo
 * handler and compare the text it returns; Reply receives that text in finished, and the
 * assertions read it as soon as the call returns.
 */
package com.zenvonor.mobile;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvonor.mobile.communication.Request;
import com.zenvonor.mobile.communication.RequestCallbackInterface;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The JSON both transports post: the request name, the API version and booleans as 1/0; and a
 * refused reply read back into its response class; the legacy transport's methods and query
 * strings.
 */
@RunWith(RobolectricTestRunner.class)
public class WireFormatTest extends AppTest {

    @Test
    public void requestCarriesNameVersionAndNumericBooleans() {
        // Round-trips the request through Gson into a tree, so the checks read the JSON field
        // names that go on the wire.
        JsonObject json = JsonParser.parseString(GsonHelper.getGson().toJson(
                new LoginRequest(RuntimeEnvironment.getApplication()))).getAsJsonObject();
        assertEquals("Login", json.get("Request").getAsString());
        assertEquals("0500", json.get("APIVer").getAsString());
        // getAsInt throws on a JSON true or false, so this also proves the flag went out as a
        // number.
        assertEquals(0, json.get("ClientSafeMode").getAsInt());
    }

    @Test
    public void refusedReplyKeepsErrorNumberAndMessage() {
        // Success comes as the number 0, which must map to isSuccess() false.
        BaseResponse response = GsonHelper.getGson().fromJson(
                "{\"Success\":0,\"ErrNum\":115,\"ErrMsg\":\"Wrong password\"}", BaseResponse.class);
        assertFalse(response.isSuccess());
        assertEquals(115, response.getErrorNumber());
        assertEquals("Wrong password", response.getErrorMessage());
    }

    @Test
    public void timestampWithMillisecondsAndColonOffsetKeepsItsTime() {
        Date date = GsonHelper.getGson().fromJson("\"2026-12-01T10:15:30.250-05:00\"", Date.class);
        assertEquals(1796138130000L, date.getTime());
    }

    @Test
    public void formDataPutGoesOutAsPut() throws Exception {
        Hashtable<String, String> form = new Hashtable<>();
        form.put("Note", "Call back");
        Reply reply = new Reply();
        // A multipart Content-Type carries a boundary parameter; the echo drops everything after
        // ';', so only the media type is compared.
        Request.sendPUTRequest(echo(), form, reply);
        assertEquals("PUT multipart/form-data", reply.text);
    }

    @Test
    public void queryValueWithSpaceAndAmpersandArrivesWhole() throws Exception {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("Note", "Tom & Jerry");
        Reply reply = new Reply();
        // The echo splits the raw query on '&' before decoding, so an unescaped ampersand would
        // come back as two fields, [Note=Tom ] and [Jerry], instead of one.
        Request.sendPOSTRequest(echo(), params, "{}", "application/json", reply);
        assertEquals("POST application/json [Note=Tom & Jerry]", reply.text);
    }

    @Test
    public void getRequestGoesOutAsGet() throws Exception {
        Reply reply = new Reply();
        Request.sendRequest(echo(), reply);
        assertEquals("GET", reply.text);
    }

    /**
     * A path on the stand-in that answers with the method, the content type and each field of the
     * query string, decoded.
     */
    private String echo() {
        server.addContext("/echo", exchange -> {
            StringBuilder text = new StringBuilder(exchange.getRequestMethod());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            text.append(type == null ? "" : " " + type.split(";")[0]);
            String query = exchange.getRequestURI().getRawQuery();
            // Splitting before decoding keeps an encoded '&' or '=' inside its field, and a
            // request with no query adds no brackets.
            for (String pair : query == null ? new String[0] : query.split("&")) {
                text.append(" [").append(URLDecoder.decode(pair, "UTF-8")).append(']');
            }
            byte[] out = text.toString().getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getPort() + "/echo";
    }

    /**
     * Only finished stores anything, so text stays null after a cancel.
     */
    private static class Reply implements RequestCallbackInterface {
        String text;

        @Override
        public boolean shouldDisplayOfflineNotification() {
            return false;
        }

        @Override
        public void finished(String result) {
            // Trimmed so trailing whitespace in the body cannot break the exact comparisons; a
            // null result stays null.
            text = result == null ? null : result.trim();
        }

        @Override
        public void cancelled() {
        }

        @Override
        public void showProgressIndicator() {
        }
    }
}

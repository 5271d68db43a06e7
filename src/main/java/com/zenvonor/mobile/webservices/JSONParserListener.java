/*
 * Declares a callback that is handed a JSONObject together with a string tag.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONObject;

public interface JSONParserListener {
    void parseJSONData(String tag, JSONObject obj);
}

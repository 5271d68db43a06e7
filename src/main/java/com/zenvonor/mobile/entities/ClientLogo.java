/*
 * Represents one client logo image: it takes its new id from an update reply and builds its image
 * URL from the session token, the client id and the logo id.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.io.Serializable;

import org.json.JSONObject;

public class ClientLogo extends ImageOrFile implements JSONElements, Serializable, JSONParserListener {

    public int id, clientId;

    public String logoName, notes;

    public boolean isPrimary;

    @Override
    public void parseJSONData(String action, JSONObject jsob) {
        if (action.equals("UpdateClientLogo")) {
            id = jsob.optInt("LogoID");
        }
    }

    String imageUrl;
    @Override
    public String getImageUrl() {
        // The URL is built once and cached in imageUrl, so a later change to id, clientId or the
        // token does not alter it. For clientId 12 and id 3 the query ends in C=12&L=3.
        if (Util.isEmptyOrNull(imageUrl)) {
            imageUrl = String.format("https://app.crmvendor.example/app/m.dll/MApp_ClientLogo?ST=%s&C=%d&L=%d", User.getToken(), clientId, id);
        }

        return imageUrl;
    }
}

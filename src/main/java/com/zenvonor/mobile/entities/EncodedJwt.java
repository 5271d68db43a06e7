package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for easy parsing of JWT token from server response.
 */
public class EncodedJwt {
    /**
     * This is the JSON field name that Gson maps into jwt.
     */
    private final static String JWT = "jwt";

    @SerializedName(JWT)
    public String jwt;
}

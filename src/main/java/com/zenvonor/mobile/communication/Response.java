package com.zenvonor.mobile.communication;

/**
 * Response.java
 * -------------
 * An object that encapsulates a server response.
 * Contains the http status code and response data
 */
public class Response {

    /**
     * Status code plus body text, where each body line ends with "\n".
     */
    final int mCode;
    final String mContent;

    public Response(int code, String content) {
        mCode = code;
        mContent = content;
    }

    public int getCode() {
        return mCode;
    }

    public String getContent() {
        return mContent;
    }
}

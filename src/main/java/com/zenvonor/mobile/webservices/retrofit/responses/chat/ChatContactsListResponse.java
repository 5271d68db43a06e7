/*
 * Deserializes a contacts response that arrives as two separate arrays, and offers them to callers
 * as one merged list.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class ChatContactsListResponse extends BaseResponse {

    public static final transient String CONTACTS = "Contacts";
    public static final transient String SUGGESTED = "Suggested";

    @SerializedName(CONTACTS)
    private ArrayList<ChatContact> contacts;

    @SerializedName(SUGGESTED)
    private ArrayList<ChatContact> suggested;

    /**
     * Builds a new list on each call, with contacts first and suggested after. Null arrays are
     * skipped and duplicates are kept. For example, 2 contacts and 1 suggested give 3 entries, in
     * that order. Changes to the result do not touch the stored fields.
     */
    public ArrayList<ChatContact> getChatContacts() {
        ArrayList<ChatContact> contactList = new ArrayList<>();
        if (contacts != null) {
            contactList.addAll(contacts);
        }
        if (suggested != null) {
            contactList.addAll(suggested);
        }
        return contactList;
    }
}

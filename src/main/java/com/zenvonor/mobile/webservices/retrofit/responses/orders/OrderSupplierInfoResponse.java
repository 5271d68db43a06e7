/*
 * Maps a supplier contact reply (company, phone numbers, email, note) onto five string fields,
 * each with a getter and a setter. Serializable lets the parsed object go through Java
 * serialization, and the setters let callers change a value after Gson has filled it.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;

public class OrderSupplierInfoResponse extends BaseResponse implements Serializable {

    /**
     * Each field stays null when its key is missing from the reply.
     */
    @SerializedName(value = "Company")
    private String mCompany;

    @SerializedName(value = "Tel")
    private String mTel;

    @SerializedName(value = "TollFreeTel")
    private String mTollFreeTel;

    @SerializedName(value = "Email")
    private String mEmail;

    @SerializedName(value = "Note")
    private String mNote;

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getTollFreeTel() {
        return mTollFreeTel;
    }

    public void setTollFreeTel(String mTollFreeTel) {
        this.mTollFreeTel = mTollFreeTel;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String mNote) {
        this.mNote = mNote;
    }
}

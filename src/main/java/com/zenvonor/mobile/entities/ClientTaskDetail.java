/*
 * Mutable holder for one task's detail. Each setter stores its argument as given and the matching
 * getter returns it, with no checks, conversions or defaults. Unset strings and the due date stay
 * null, and unset ints stay 0.
 */
package com.zenvonor.mobile.entities;

import java.util.Date;

/**
 * One task as the "ClientTaskDetail" reply gives it; filled by ClientTaskDetailManager. A contact
 * id of -1 means the reply had no contact.
 */
public class ClientTaskDetail {
    private int mOwnerId;
    private String mOwnerName;
    private String mProjectName;
    /**
     * Project and subject ids are strings, while owner and contact ids are ints.
     */
    private String mProjectID;
    /**
     * Held as a Date, unlike Task, whose due date stays the reply's string, so any parsing happens
     * before setDueDate is called.
     */
    private Date mDueDate;
    private String mSubject;
    private String mSubjectId;
    private String mDetails;
    /**
     * Kept as a raw int with no range check; unlike Task.getPriority, nothing here maps it to a
     * TaskPriority.
     */
    private int mPriority;
    private String mClientCompany;
    private String mClientContact;
    private String mClientEmail;
    private String mClientPhone;
    /**
     * Stays 0, not -1, if setContactId is never called, so the no-contact marker holds only when
     * the filler sets it.
     */
    private int mContactId;

    public int getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(int ownerId) {
        mOwnerId = ownerId;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String ownerName) {
        mOwnerName = ownerName;
    }

    public String getProjectName() {
        return mProjectName;
    }

    public void setProjectName(String projectName) {
        mProjectName = projectName;
    }

    public String getProjectID() {
        return mProjectID;
    }

    public void setProjectID(String projectID) {
        mProjectID = projectID;
    }

    public Date getDueDate() {
        return mDueDate;
    }

    public void setDueDate(Date dueDate) {
        mDueDate = dueDate;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public void setSubjectId(String subjectId) {
        mSubjectId = subjectId;
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        mDetails = details;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public String getClientCompany() {
        return mClientCompany;
    }

    public void setClientCompany(String clientCompany) {
        mClientCompany = clientCompany;
    }

    public String getClientContact() {
        return mClientContact;
    }

    public void setClientContact(String clientContact) {
        mClientContact = clientContact;
    }

    public String getClientEmail() {
        return mClientEmail;
    }

    public void setClientEmail(String clientEmail) {
        mClientEmail = clientEmail;
    }

    public String getClientPhone() {
        return mClientPhone;
    }

    public void setClientPhone(String clientPhone) {
        mClientPhone = clientPhone;
    }

    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        mContactId = contactId;
    }
}

/*
 * Plain serializable record for one client history entry with public fields, plus a
 * case-insensitive text match over its author, subject and details.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class ClientHistory implements Serializable {

	public static final String ID = "ID";
	
	public int id;
	public String subject;
	public String comment;
	public String details;
	public String timestamp;
	public String categoryText;
	public String categoryId;
	public boolean deleted;
	public int clientId;
	public int linkRecID;
	public int linkType;
	public boolean updateTimeStamp;
	public boolean isEditable;
	public String author;
	
    /**
     * Whether the author, subject or details of this entry contain the given query, ignoring case.
     */
    public boolean containsIgnoreCase(String query) {
        // Lowercases the query once and each field in turn, returning at the first hit; the query,
        // author, subject and details must all be non-null. For the query "Call" and the subject
        // "Follow-up call", the subject check returns true.
        String lowerQuery = query.toLowerCase();
        if (this.author.toLowerCase().contains(lowerQuery)) {
            return true;
        }

        if (this.subject.toLowerCase().contains(lowerQuery)) {
            return true;
        }

        if (this.details.toLowerCase().contains(lowerQuery)) {
            return true;
        }

        return false;
    }
}

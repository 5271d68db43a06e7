/*
 * Models one chat message between the user and a client contact, with optional attached files.
 * Gson fills the fields through the SerializedName keys declared as constants. The accessors
 * report authorship, text and whether files are present. Each file builds its own full-size or
 * thumbnail URL from the session token and its file id. The nested Image adapter lets a file be
 * passed wherever an Image is expected.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ClientMessage implements Serializable {

    /**
     * These key constants double as the SerializedName values below; because they are static,
     * neither Gson nor Java serialization writes them.
     */
    public static final transient String MSG="Msg";
    public static final transient String TIMESTAMP = "Timestamp";
    public static final transient String CONTACT_ID = "ContactID";
    public static final transient String CLIENT_NAME = "ClientName";
    public static final transient String CLIENT_ID = "ClientID";
    public static final transient String MSG_ID = "MsgID";
    public static final transient String IS_CLIENT_MSG = "IsClientMsg";
    public static final transient String AUTHOR_NAME = "AuthorName";
    public static final transient String AUTHOR_PERSON_ID = "AuthorPersonID";
    public static final transient String FILES = "Files";

    @SerializedName(MSG)
    private String msg;
    @SerializedName(TIMESTAMP)
    private Date timestamp;
    @SerializedName(CLIENT_ID)
    private int clientId;
    @SerializedName(MSG_ID)
    private int msgId;
    @SerializedName(CONTACT_ID)
    private int contactId;
    @SerializedName(CLIENT_NAME)
    private String clientName;
    @SerializedName(IS_CLIENT_MSG)
    private boolean isClientMsg;
    @SerializedName(AUTHOR_NAME)
    private String authorName;
    @SerializedName(AUTHOR_PERSON_ID)
    private int authorPersonId;
    /**
     * Null when the JSON has no Files key, which is why hasFiles and hasOnlyOneFile check for null
     * first.
     */
    @SerializedName(FILES)
    private ArrayList<ClientMessageFile> files;

    public ArrayList<ClientMessageFile> getFiles() {
        return files;
    }

    public String getText() { return msg; }

    public Date getMessageDateTime() {
        return timestamp;
    }

    public boolean isClientMsg() {
        return isClientMsg;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getPersonId() {
        return authorPersonId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getClientName() { return clientName; }

    public int getClientId() { return clientId; }

    public int getMsgId() { return msgId; }

    /**
     * A message is the user's own exactly when the server did not flag it as a client message.
     */
    public boolean isMine() {
        return !isClientMsg;
    }

    /**
     * The avatar is keyed on the author's person id, not on the contact id.
     */
    public String getPhotoThumbUrl() {
        return Person.getChatAvatarUrl(authorPersonId);
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Matches by contact id only, and contact must be non-null.
     */
    public boolean isFrom(Contact contact) {
        return contact.id == contactId;
    }

    /**
     * False for a null list and for a list with zero or two or more files.
     */
    public boolean hasOnlyOneFile() {
        return files != null && files.size() == 1;
    }

    public boolean hasText() {
        return msg != null && !msg.isEmpty();
    }

    public boolean hasFiles() {
        return files != null && !files.isEmpty();
    }

    public static class ClientMessageFile implements Serializable {
        public static final transient String FILE_TYPE = "FileType";
        public static final transient String FILE_ID = "FileID";
        public static final transient String FILENAME = "Filename";
        public static final transient String EXTENSION = "Extension";

        @SerializedName(FILE_TYPE) private ClientMessageFileType fileType;
        @SerializedName(FILE_ID) private int fileId;
        @SerializedName(FILENAME) private String filename;
        @SerializedName(EXTENSION) private String extension;

        public ClientMessageFileType getFileType() {
            return fileType;
        }

        public int getFileId() {
            return fileId;
        }

        public String getFilename() {
            return filename;
        }

        public String getExtension() {
            return extension;
        }

        public String getFileUrl() {
            return getFileUrl(false);
        }

        /**
         * A thumbnail request sends Type=0 and a full-size request sends Type=1; for fileId 8 and
         * a thumbnail, the query ends in FileID=8&Type=0. The token is read on each call.
         */
        public String getFileUrl(boolean thumbnail) {
            String url = "https://app.crmvendor.example/app/m.dll/MApp_ClientMsgFile?ST=%s&FileID=%d&Type=%d";
            return String.format(url, User.getToken(), fileId, thumbnail ? 0 : 1);
        }

        /**
         * Returns a new adapter on each call. The adapter recomputes its URL from this file every
         * time it is asked, and its hasImage is always true whatever the file type.
         */
        public Image getImage(boolean thumbnail) {
            return new Image() {
                @Override
                public String getImageUrl() {
                    return ClientMessageFile.this.getFileUrl(thumbnail);
                }

                @Override
                public boolean hasImage() {
                    return true;
                }
            };
        }
    }

    /**
     * Gson maps the JSON value "0" to IMAGE through its SerializedName.
     */
    public enum ClientMessageFileType {
        @SerializedName("0") IMAGE
    }
}

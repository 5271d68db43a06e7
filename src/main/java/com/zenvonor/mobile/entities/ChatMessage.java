/*
 * Models one chat message that is both an ORMLite table row and a Gson-mapped object, with each
 * column and JSON key drawn from the same string constants. Setters such as setText, setFile,
 * setImage and setProductSearch fill the text, data and type fields together, and the has* checks
 * read the type back. Upload progress lives in mUploadStatus: once it is set to UPLOADED,
 * setUploadStatus drops local data for every type except searches, and media is then reached
 * through a URL built from the server message id and the user token. Equality prefers the server
 * id and falls back to the local generated id.
 */
package com.zenvonor.mobile.entities;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = ChatMessage.TABLE_NAME)
public class ChatMessage extends BaseDatabaseEntity implements Serializable {

	public static final transient String ID = "ID";
	public static final transient String CHAT_MESSAGE_ID = "MsgID";
	public static final transient String IS_MINE = "IsMine";
    public static final transient String IS_EDITED = "IsEdited";
    public static final transient String IS_DELETED = "IsDeleted";
    public static final transient String AUTHOR_NAME = "AuthorName";
    public static final transient String AUTHOR_PERSON_ID = "AuthorPersonID";
    public static final transient String AUTHOR_PARTY_ID = "AuthorPartyID";
	public static final transient String TABLE_NAME = "ChatMessage";
	public static final transient String MESSAGE = "Msg";
    public static final transient String DATA = "Data";
    public static final transient String DATA_MD5 = "DataHash";
	public static final transient String MESSAGE_TIMESTAMP = "Timestamp";
	public static final transient String UPLOAD_STATUS = "UplaodStatus";
	public static final transient String MESSAGE_TYPE = "MsgType";

    /**
     * Gson reads and writes these as the strings "0" to "5", while the column uses ENUM_INTEGER,
     * i.e. the ordinal; the two agree only while the constants keep this order.
     */
    public static enum MessageType {
        @SerializedName("0")
        TEXT,
        @SerializedName("1")
        IMAGE,
        @SerializedName("2")
        FILE,
        @SerializedName("3")
        SEARCH,
        @SerializedName("4")
        SERVER,
        @SerializedName("5")
        VIDEO
	}
	
	/**
	 * Stored by ordinal through ENUM_INTEGER, so reordering these constants changes what existing
	 * rows mean.
	 */
	public static enum ChatMessageStatus {
		NOT_UPLOADED,
        UPLOADING,
		UPLOADED
	}
	
	/**
	 * Local row key generated by the database, 0 until the row is inserted; being transient, Gson
	 * skips it, so it never travels in JSON.
	 */
	@DatabaseField(columnName = ID, generatedId = true)
	public transient int genId;

	/**
	 * Server-side message id used by equals and getMediaUrl; 0 means the server has not assigned
	 * one yet.
	 */
	@DatabaseField(columnName = CHAT_MESSAGE_ID)
	@SerializedName(CHAT_MESSAGE_ID)
	private int mChatMessageId;
	
	@SerializedName(AUTHOR_PERSON_ID)
    @DatabaseField(columnName = AUTHOR_PERSON_ID)
    private int mPersonId;
	
	@SerializedName(AUTHOR_PARTY_ID)
    @DatabaseField(columnName = AUTHOR_PARTY_ID)
    private int mPartyId;
	
	@SerializedName(AUTHOR_NAME)
	@DatabaseField(columnName = AUTHOR_NAME)
	private String mAuthorName;

	/**
	 * Kept as a text column in this pattern, with a numeric zone offset from Z, rather than as a
	 * number.
	 */
	@DatabaseField(columnName = MESSAGE_TIMESTAMP, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    @SerializedName(MESSAGE_TIMESTAMP)
    private Date mMessageDateTime;

	@SerializedName(MESSAGE)
    @DatabaseField(columnName = MESSAGE)
    private String mText;

	/**
	 * Defaults to true, so a locally built message counts as the user's own unless setMine changes
	 * it or the JSON supplies IsMine.
	 */
	@SerializedName(IS_MINE)
    @DatabaseField(columnName = IS_MINE)
    private boolean mIsMine = true;
	
	@SerializedName(IS_EDITED)
    @DatabaseField(columnName = IS_EDITED)
    private boolean mIsEdited;
	
	@SerializedName(IS_DELETED)
    @DatabaseField(columnName = IS_DELETED)
    private boolean mIsDeleted;

    @SerializedName(MESSAGE_TYPE)
    @DatabaseField(columnName = MESSAGE_TYPE, dataType = DataType.ENUM_INTEGER)
    private MessageType mMessageType;

    /**
     * Holds a local path or URL for media, the record id for searches, and content passed to
     * Util.bitmapFromBase64; setUploadStatus clears it on upload for every type except SEARCH.
     */
    @DatabaseField(columnName = DATA)
    @SerializedName(DATA)
    private String mData;

	/**
	 * Defaults to UPLOADED, so only messages explicitly set to another status count as pending and
	 * report hasChanged.
	 */
	@DatabaseField(columnName = UPLOAD_STATUS, dataType = DataType.ENUM_INTEGER)
	private ChatMessageStatus mUploadStatus = ChatMessageStatus.UPLOADED;

	@SerializedName("ChatID")
	@DatabaseField(columnName = "ChatID")
	private int mChatId;
	
	public ChatMessage() {
	}

    public ChatMessage(int chatId) {
        this.mChatId = chatId;
    }
	

	public void setChatMessageId(int chatMessageId) {
		mChatMessageId = chatMessageId;
	}
	
	public int getChatMessageId() {
		return mChatMessageId;
	}


	public int getPersonId() {
		return mPersonId;
	}
	
	public void setMessageDateTime(Date messageDateTime) {
		mMessageDateTime = messageDateTime;
	}

	public Date getMessageDateTime() {
		return mMessageDateTime;
	}
	
	/**
	 * Also forces the type to TEXT, so calling it on a media message turns it into a text message
	 * while mData stays as it was.
	 */
	public void setText(String text) {
        mMessageType = MessageType.TEXT;
		mText = text;
	}
	
	public String getText() {
		return mText;
	}

	public boolean isMine() {
		return mIsMine;
	}

	public void setMine(boolean isMine) {
		mIsMine = isMine;
	}

    public boolean isEdited() {
        return mIsEdited;
    }

    public void setEdited(boolean edited) {
        mIsEdited = edited;
    }

	public boolean isDeleted() {
		return mIsDeleted;
	}

	public void setDeleted(boolean deleted) {
		mIsDeleted = deleted;
	}
	
	public String getAuthorName() {
        return mAuthorName;
	}

	public String getPhotoThumbUrl() {
		return Person.getChatAvatarUrl(mPersonId);
	}

    /**
     * Overwrites data, text and type together; every file, image and video setter ends here.
     */
    public void setData(String file, String text, MessageType type) {
        mData = file;
        mText = text;
        mMessageType = type;

    }

    /**
     * Stores the absolute path as data and the bare file name as text, so getMediaUrl later tests
     * that name's extension.
     */
    public void setFile(File file, MessageType type) {
        setData(file.getAbsolutePath(), file.getName(), type);
    }

    public void setFile(File file) {
        setFile(file, MessageType.FILE);
    }

    public void setImage(File file) {
        setFile(file, MessageType.IMAGE);
    }

    public void setVideo(File file) {
        setFile(file, MessageType.VIDEO);
    }

    public void setImage(String imageUrl, String name) {
        setData(imageUrl, name, MessageType.IMAGE);
    }

    /**
     * The returned view computes each answer on every call, so later status or data changes show
     * through it.
     */
    public Image getImage(final boolean thumbnail) {
		return new Image() {


			@Override
			public boolean hasChanged() {
				// True until the status becomes UPLOADED.
				return mUploadStatus != ChatMessageStatus.UPLOADED;
			}

			@Override
			public boolean hasImage() {
				return true;
			}

			@Override
			public String getImageUrl() {
				return getMediaUrl(thumbnail);
			}

			@Override
			public Bitmap getBitmap() {

                // Tries mData as a URI first; if that yields null, falls back to decoding mData as
                // content.
                Bitmap rtn = MediaActivity.convertImageUriToBitmap(mData);

                if (rtn == null) {
                    rtn =  getBitmapFromContent();
                }

                return rtn;
			}

		};
    }

    /**
     * Any exception from decoding is printed and null is returned instead.
     */
    public Bitmap getBitmapFromContent() {
        Bitmap rtn = null;

        try {
            rtn = Util.bitmapFromBase64(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rtn;
    }

    public void setChatId(int chatId) {
		mChatId = chatId;
	}

	public int getChatId() {
		return mChatId;
	}

    public String getFileUrl() {
        return getMediaUrl(false);
    }

    /**
     * Asks for Type=0 when a thumbnail is wanted and 1 otherwise, but names ending in .gif always
     * get 1; e.g. thumbnail true with text "a.gif" gives 1, with "a.png" gives 0. mText must be
     * non-null here.
     */
    private String getMediaUrl(boolean thumbnail) {
        boolean actualThumbnail = thumbnail;

        if(mText.endsWith(".gif"))
            actualThumbnail = false;



        // Uses the current user token and the server message id; before the server assigns an id,
        // 0 is sent.
        return String.format("https://www.chatservice.example/app/m.dll/MApp_ChatMsgFile?ST=%s&MsgID=%d&Type=%d",
                User.getToken(),
                mChatMessageId,
                actualThumbnail ? 0 : 1
        );
    }

    /**
     * Stores the record name as display text and its id, as a decimal string, in mData, which
     * setUploadStatus keeps for this type.
     */
    public void setProductSearch(ActivityRec rec) {
        mMessageType = MessageType.SEARCH;
        mText = rec.getName();
        mData = String.valueOf(rec.getRecID());

    }


    public MessageType getMessageType() {
        return mMessageType;
    }


    public boolean hasImage() {
        return mMessageType == MessageType.IMAGE;
    }


    public boolean hasText() {
        return mMessageType == MessageType.TEXT;
    }

    public boolean hasFile() {
        return (!hasVideo()) && (mMessageType == MessageType.FILE);
    }

    public boolean hasVideo() {
        return (mMessageType == MessageType.VIDEO);
    }

    public boolean hasProductSearch() {
        return mMessageType == MessageType.SEARCH;
    }

	/**
	 * Setting UPLOADED clears mData for every type except SEARCH, since a search keeps its record
	 * id there; uploaded images then resolve through getMediaUrl.
	 */
	public void setUploadStatus(final ChatMessageStatus status) {
		mUploadStatus = status;

		if (mUploadStatus == ChatMessageStatus.UPLOADED && (mMessageType != MessageType.SEARCH)) {
			mData = null;
		}

	}

	public boolean isUploaded() {
		return getUploadStatus() == ChatMessageStatus.UPLOADED;
	}

	public ChatMessageStatus getUploadStatus() {
		return mUploadStatus;
	}
	
	public String getData() {
        return mData;
    }

	@Override
	public boolean equals(Object obj) {
		// Starts true only for the same instance; for another ChatMessage the id checks below can
		// set it but never reset it to false.
		boolean rtn = (obj == this);
		
		if (obj instanceof ChatMessage) {
			ChatMessage another = (ChatMessage) obj;

			// Non-zero server ids decide first; if they differ or are 0, matching non-zero local
			// ids still make two messages equal, e.g. server ids 7 and 9 with genId 3 on both
			// compare equal.
			if (mChatMessageId != 0 && mChatMessageId == another.mChatMessageId) { // Checking server ids
				rtn = true;
			} else if (genId != 0 && another.genId == genId) { // Checking our local id
				rtn = true;
			}			
			
		}
		
		return rtn;
	}
}

/*
 * An education document row, tied to its event through the EducationId foreign column, that can
 * build the URL used to open the file.
 */
package com.zenvonor.mobile.entities;

import android.net.Uri;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

import java.io.Serializable;

@DatabaseTable(tableName=Document.TABLE_NAME)
public class Document extends BaseFile implements DataBaseFields, Serializable{
	public final static transient String TABLE_NAME = "Document";

	/**
	 * Holds the parent event so ORMLite can fill EducationId from its DatabaseId. Being transient
	 * keeps it out of Java serialization and, by Gson's default, out of JSON.
	 */
	@DatabaseField(columnName = "EducationId", foreign = true, foreignColumnName = "DatabaseId")
	private transient EducationModel mModel;

	public void setReference(EducationModel educationModel) {
		this.mModel = educationModel;
	}

	/**
	 * Only the file name is URI-encoded; token, secret and event id are appended exactly as given.
	 */
	public String getDocumentUrl(String secret, int eventID) {
		return "https://www.mobile-service.example/app/m.dll/MApp_ShowEduDoc" + 
				"?ST=" + User.getToken() + 
				"&S=" + secret+
				"&EID=" + eventID +
				"&File=" + Uri.encode(getName());

	}

}

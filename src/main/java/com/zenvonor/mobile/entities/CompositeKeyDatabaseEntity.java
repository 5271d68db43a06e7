/*
 * Gives ORMLite entities a string primary key "<userId>/<subclass id>"; because useGetSet is true,
 * ORMLite reads the key through getDatabaseId, so the stored key is always the computed one.
 */
package com.zenvonor.mobile.entities;

import com.j256.ormlite.field.DatabaseField;

public abstract class CompositeKeyDatabaseEntity extends BaseDatabaseEntity {
    public static final transient String DATABASE_ID = "DatabaseId";

    @DatabaseField(id = true, columnName = DATABASE_ID, useGetSet = true)
    public transient String databaseId;

    public String getDatabaseId() {
        return getUserId() + "/" + getIdforDatabase();
    }

    public abstract String getIdforDatabase();

    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }
}

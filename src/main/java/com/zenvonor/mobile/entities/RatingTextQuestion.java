/*
 * Text-rating question stored in its own RatingTextQuestion table, with the same columns as
 * Question.
 */
package com.zenvonor.mobile.entities;

import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = RatingTextQuestion.TABLE_NAME)
public class RatingTextQuestion extends Question implements Serializable {
    public static final transient String TABLE_NAME = "RatingTextQuestion";
}

/*
 * Star-rating question stored in its own RatingStarQuestion table, reusing the columns defined by
 * Question.
 */
package com.zenvonor.mobile.entities;

import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = RatingStarQuestion.TABLE_NAME)
public class RatingStarQuestion extends Question implements Serializable {
   public static final transient String TABLE_NAME = "RatingStarQuestion";
}

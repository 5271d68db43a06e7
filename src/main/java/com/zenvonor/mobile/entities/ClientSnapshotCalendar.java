/*
 * Plain holder for one day's task count: the year, month and day fields name the date and
 * mNumTasks holds the count, each set and read back unchanged with no checks.
 */
package com.zenvonor.mobile.entities;

/**
 * Number of tasks due on one calendar day, filled from the "ClientSnapshotCalendar" reply.
 */
public class ClientSnapshotCalendar {
    /**
     * Stored as given; nothing here fixes whether months start at 0 or 1.
     */
    private int mMonth;
    private int mYear;
    private int mDay;
    private int mNumTasks;

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        mMonth = month;
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        mYear = year;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        mDay = day;
    }

    public int getNumTasks() {
        return mNumTasks;
    }

    public void setNumTasks(int numTasks) {
        mNumTasks = numTasks;
    }
}

/*
 * Serializable holder for a last known spot on a show floor plan: the show id as a string, the
 * page, an x and y position, a timestamp and a list of exhibitor ids. It has no logic; each getter
 * returns what its setter stored, and exhibitorIDs is null until set.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;
import java.util.List;

public class LastLocation implements Serializable {
    private String showId;
    private int floorplanPage;
    private long timestamp;
    private int floorplanPosX;
    private int floorplanPosY;
    /**
     * Stored and returned as the same reference, so changes made through either side are seen by
     * both.
     */
    private List<Integer> exhibitorIDs;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public int getFloorplanPage() {
        return floorplanPage;
    }

    public void setFloorplanPage(int floorplanPage) {
        this.floorplanPage = floorplanPage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getFloorplanPosX() {
        return floorplanPosX;
    }

    public void setFloorplanPosX(int floorplanPosX) {
        this.floorplanPosX = floorplanPosX;
    }

    public int getFloorplanPosY() {
        return floorplanPosY;
    }

    public void setFloorplanPosY(int floorplanPosY) {
        this.floorplanPosY = floorplanPosY;
    }

    public List<Integer> getExhibitorIDs() {
        return exhibitorIDs;
    }

    public void setExhibitorIDs(List<Integer> exhibitorIDs) {
        this.exhibitorIDs = exhibitorIDs;
    }
}

/*
 * Moves one item of a presentation one step up or down, sending the direction as "Dir" next to the
 * presentation and item ids.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

/**
 * PresMoveItem Retrofit Request
 *
 */
public class PresMoveItemRequest extends BasePresentationItemsRequest {

    private static final transient String REQUEST_NAME = "PresMoveItem";

    public static final transient String DIR = "Dir";

    /**
     * A null direction is left out of the body under Gson's default settings.
     */
    @SerializedName(DIR)
    private MoveDirection direction;

    /**
     * To move up or down mItemId within a mPresentationId
     *
     * @param presentationId
     * @param itemId
     * @param direction
     */
    public PresMoveItemRequest(int presentationId, int itemId, MoveDirection direction) {
        super(REQUEST_NAME, presentationId, itemId);

        this.direction = direction;
    }

    public enum MoveDirection {
        @SerializedName("-1")
        UP(-1),
        @SerializedName("1")
        DOWN(1);

        public final int value;

        MoveDirection(int value) {
            this.value = value;
        }
    }
}

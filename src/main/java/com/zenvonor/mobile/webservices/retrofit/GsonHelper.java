/*
 * Builds the Gson used by the Retrofit layer and copies data into existing objects. newGsonBuilder
 * starts from a GsonFire builder that exposes annotated method results and post-processes Product
 * and Supplier after parsing. It turns off HTML escaping and registers custom adapters for
 * numbers, booleans, dates, response types and request models. getGson keeps one Gson made from
 * that builder for reuse, and both populate overloads go through it: the source is written to JSON
 * with the shared Gson, then read back by a one-off Gson that fills the target object.
 */
package com.zenvonor.mobile.webservices.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.zenvonor.mobile.adapters.TradeshowSelectionListAdapter;
import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.entities.OrderTax;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.entities.SeparatedByCommaListItem;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.entities.SupplierRating;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionGroupFollowStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SaveSuppRatingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;
import com.zenvonor.mobile.webservices.retrofit.serializers.ActionTypeSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.BooleanSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.DateDeserializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.DoubleSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.FloatSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.HomePageResponseDeserializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.IntSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.ListItemSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.LoginResponseDeserializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.OrderItemSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.OrderTaxSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.PreferenceGroupEntityPostProcessor;
import com.zenvonor.mobile.webservices.retrofit.serializers.PresentationItemSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.ProductPostProcessor;
import com.zenvonor.mobile.webservices.retrofit.serializers.ProductSearchRequestSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.ProjectArtworkSaveRequestSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.ProjectProofSaveRequestSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.SaveSuppRatingsSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.SeparatedByCommaListItemSerializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.TradeshowDetailResponseDeserializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.TradeshowExhibitorListResponseDeserializer;
import com.zenvonor.mobile.webservices.retrofit.serializers.TradeshowSearchDeserealizer;

import io.gsonfire.GsonFireBuilder;

import java.util.Date;

/**
 * Helper class for manipulation with GSON.
 */
public class GsonHelper {

    /**
     * Shared instance, built on the first getGson call with includeOrderItems true and reused
     * afterwards.
     */
    private static Gson mGson;

    public static Gson getGson() {
        if (mGson == null) {
            mGson = newGsonBuilder().create();
        }
        return mGson;
    }

    /**
     * Copies through JSON, so only values the shared Gson writes reach the target. Gson omits null
     * fields by default, so a null in the source leaves the target's value in place: a source
     * phone of null with a target phone of "555" keeps "555". Primitive fields are always written,
     * so a source int of 0 does overwrite the target's value.
     */
    @SuppressWarnings("unchecked")
    public static <T> void populate(Class<T> classOfT, final T modelToBePopulated, final T targetModelToBeUpdated) {
        final GsonBuilder builder = GsonHelper.newGsonBuilder();
        // Instance creator hands back the target, so deserialization fills it in place
        Gson gson = builder
                .registerTypeAdapter(classOfT, (InstanceCreator<T>) type -> targetModelToBeUpdated)
                .create();

        // The returned object is the target itself, so the result is not needed.
        gson.fromJson(getGson().toJson(modelToBePopulated), classOfT);
    }

    /**
     * Parses the string into a temporary model first. JSON keys with no matching field are dropped
     * there, and an explicit null in the string is not carried over to the target either.
     */
    public static <T> void populate(Class<T> classOfT, String jsonToBePopulated, final T targetModelToBeUpdated) {
        T rawModel = getGson().fromJson(jsonToBePopulated, classOfT);
        populate(classOfT, rawModel, targetModelToBeUpdated);
    }

    /**
     * This method should be called instead of standard GsonBuilder().registerTypeAdapter(..).create()
     *
     * @return GsonBuilder with registered adapters, which disables HTML escaping
     */
    public static GsonBuilder newGsonBuilder() {
        // getGson uses this form, so the shared instance includes the OrderItem adapter.
        return newGsonBuilder(true);
    }

    /**
     * Each call makes a new builder and new adapter instances, so callers can register more
     * adapters on it without affecting the shared Gson. Gson's registerTypeAdapter matches one
     * exact type. That is why the boxed and primitive forms are registered separately, and why
     * ListItemSerializer and SaveSuppRatingsSerializer each appear under two types.
     */
    public static GsonBuilder newGsonBuilder(boolean includeOrderItems) {
        // Create GSON builder
        BooleanSerializer booleanSerializer = new BooleanSerializer();
        // One instance of each number and boolean serializer is shared by its boxed and primitive
        // registrations.
        DoubleSerializer doubleSerializer = new DoubleSerializer();
        FloatSerializer floatSerializer = new FloatSerializer();
        IntSerializer intSerializer = new IntSerializer();
        // Use GsonFire builder
        GsonBuilder builder = new GsonFireBuilder()
                .enableExposeMethodResult()
                .registerPostProcessor(Product.class, new ProductPostProcessor<>())
                .registerPostProcessor(Supplier.class, new PreferenceGroupEntityPostProcessor<>())
                .createGsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(OrderTax.class, new OrderTaxSerializer())
                .registerTypeAdapter(Boolean.class, booleanSerializer)
                .registerTypeAdapter(boolean.class, booleanSerializer)
                .registerTypeAdapter(Double.class, doubleSerializer)
                .registerTypeAdapter(double.class, doubleSerializer)
                .registerTypeAdapter(LoginResponse.class, new LoginResponseDeserializer())
                .registerTypeAdapter(HomePageResponse.class, new HomePageResponseDeserializer())
                .registerTypeAdapter(Float.class, floatSerializer)
                .registerTypeAdapter(float.class, floatSerializer)
                .registerTypeAdapter(Integer.class, intSerializer)
                .registerTypeAdapter(int.class, intSerializer)
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(TradeshowExhibitorListResponse.class, new TradeshowExhibitorListResponseDeserializer())
                .registerTypeAdapter(TradeshowDetailResponse.class, new TradeshowDetailResponseDeserializer())
                .registerTypeAdapter(TradeshowSearchResponse.class, new TradeshowSearchDeserealizer())  // Tradeshow search response
                .registerTypeAdapter(SetDiscussionGroupFollowStatusRequest.ActionType.class, new ActionTypeSerializer())
                .registerTypeAdapter(ListItem.class, new ListItemSerializer())
                .registerTypeAdapter(TradeshowSelectionListAdapter.TradeshowListItem.class, new ListItemSerializer())
                                        .registerTypeAdapter(SeparatedByCommaListItem.class, new SeparatedByCommaListItemSerializer())
                                        .registerTypeAdapter(ProductSearch.class, new ProductSearchRequestSerializer())
                .registerTypeAdapter(Artwork.class, new ProjectArtworkSaveRequestSerializer())
                .registerTypeAdapter(Proof.class, new ProjectProofSaveRequestSerializer())
                                        .registerTypeAdapter(SaveSuppRatingsRequest.class, new SaveSuppRatingsSerializer())
                .registerTypeAdapter(SupplierRating.class, new SaveSuppRatingsSerializer())
                                        .registerTypeAdapter(PresentationItem.class, new PresentationItemSerializer());
        // With includeOrderItems false, only this registration is skipped. OrderItem then falls
        // back to Gson's default reflective handling, while every other adapter stays.
        if (includeOrderItems) {
            builder .registerTypeAdapter(OrderItem.class, new OrderItemSerializer());
        }

        // Returned without create() so the caller can add adapters first, as populate does with
        // its instance creator.
        return builder;
    }

}

/*
 * Stores and reads the app's local ORMLite data for chats, trade shows, exhibitors, walk lists,
 * education sessions and upload tracking. Every query and delete is scoped to the current user by
 * filtering on a UserId column. Generic helpers turn parallel column-name and value arrays into
 * AND-ed equality clauses, and the public methods run on top of them. Child rows such as walk list
 * groups, custom fields, questions, maps and documents refer to their parent through a key string
 * that starts with the user id and its parts are joined by '/'. Create methods usually delete a
 * parent's old children before writing the new set. init must run before getInstance returns a
 * usable object.
 */
package com.zenvonor.mobile.dbutils;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.BeaconInfo;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.ContentModel;
import com.zenvonor.mobile.entities.CustomFieldModel;
import com.zenvonor.mobile.entities.CustomFieldValueModel;
import com.zenvonor.mobile.entities.Document;
import com.zenvonor.mobile.entities.EducationListModel;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorListSearchParams;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.FloorPlanPageModel;
import com.zenvonor.mobile.entities.Pavilion;
import com.zenvonor.mobile.entities.Question;
import com.zenvonor.mobile.entities.RatingStarQuestion;
import com.zenvonor.mobile.entities.RatingTextQuestion;
import com.zenvonor.mobile.entities.Speaker;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.entities.TradeshowCustomIcon;
import com.zenvonor.mobile.entities.TradeshowMap;
import com.zenvonor.mobile.entities.TradeshowVideo;
import com.zenvonor.mobile.entities.WalkListByExhibitor;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class DataBaseManager implements DataBaseFields {
    /**
     * Single shared instance; stays null until init runs, so getInstance returns null before then.
     */
    private static DataBaseManager mInstance;
    /**
     * Source of the per-entity DAOs that every helper below gets through getDao.
     */
    private DatabaseHelper mHelper;

    /**
     * Only the first call builds the instance; later calls are ignored even with another context.
     * The application context is kept so the helper does not hold an activity.
     */
    public static void init(Context context){
        if(mInstance == null){
            mInstance = new DataBaseManager(context.getApplicationContext());
        }
    }

    public static DataBaseManager getInstance(){
        return mInstance;
    }

    private DataBaseManager(Context context){
        mHelper = new DatabaseHelper(context);
    }

    /**
     * Returns an unfiltered builder for the entity; the overload below adds the equality filters.
     */
    private <T> QueryBuilder<T, ?> queryBuilder(Class<T> type) throws SQLException {
        Dao<T, Object> dao = mHelper.getDao(type);
        return dao.queryBuilder();
    }

    /**
     * Filters the builder in place through where; the returned builder already carries those
     * clauses.
     */
    private <T> QueryBuilder<T, ?> queryBuilder(Class<T> type, String[] columnNames, Object[]values) throws SQLException {
        QueryBuilder<T, ?> queryBuilder = queryBuilder(type);
        where(queryBuilder, columnNames, values);
        return queryBuilder;
    }

    private <T> DeleteBuilder<T, ?> deleteBuilder(Class<T> type, String[] columnNames, Object[]values) throws SQLException {
        Dao<T, Object> dao = mHelper.getDao(type);
        DeleteBuilder<T, ?> deleteBuilder = dao.deleteBuilder();
        where(deleteBuilder, columnNames, values);
        return deleteBuilder;
    }

    private <T> UpdateBuilder<T, ?> updateBuilder(Class<T> type, String[] columnNames, Object[]values) throws SQLException {
        Dao<T, Object> dao = mHelper.getDao(type);
        UpdateBuilder<T, ?> updateBuilder = dao.updateBuilder();
        where(updateBuilder, columnNames, values);
        return updateBuilder;
    }

    /**
     * Builds "c0 = v0 AND c1 = v1 ...", one eq per pair in array order. Unequal array lengths
     * throw IllegalArgumentException before any clause is added. The public callers catch it, so a
     * bad pair of arrays shows up only as an empty or default result.
     */
    private <T> Where<T, ?> where(StatementBuilder<T, ?> queryBuilder, String[] columnNames, Object[] values) throws SQLException {
        if(columnNames.length != values.length)
            throw new IllegalArgumentException("columnNames and values must have the same number of items.");
        Where<T, ?> where = queryBuilder.where();
        if(columnNames.length > 0)
            where.eq(columnNames[0], values[0]);

        for(int i = 1; i < columnNames.length; i++)
            where.and().eq(columnNames[i], values[i]);

        return where;
    }

    /**
     * Returns 0 when the query fails, so a count of 0 can also mean an error.
     */
    private <T> long countOf(Class<T> type, String[] columnNames, Object[]values){
        long count = 0;
        try{
            QueryBuilder<T, ?> queryBuilder = queryBuilder(type, columnNames, values);
            count = queryBuilder.countOf();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Deletes every row matching all the given column values; errors are printed and swallowed, so
     * callers cannot tell whether anything was removed.
     */
    public <T> void delete(Class<T> type, String[] columnNames, Object[]values){
        try{
            deleteBuilder(type, columnNames, values).delete();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes by primary key through the DAO; failures are printed and ignored.
     */
    public <T, I> void deleteByIds(Class<T> type, List<I> ids){
        try{
            Dao<T, I> dao = mHelper.getDao(type);
            dao.deleteIds(ids);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets one column on every matching row. The value is wrapped in a SelectArg so it is bound as
     * a statement argument rather than written into the SQL text.
     */
    public <T> void update(Class<T> type, String[] whereColumns, Object[]whereValues, String field, Object value){
        try{
            UpdateBuilder<T, ?> updateBuilder = updateBuilder(type, whereColumns, whereValues);
            updateBuilder.updateColumnValue(field, new SelectArg(value));
            updateBuilder.update();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read fresh on every call, so the scope of each query follows whichever user is current at
     * call time.
     */
    public static String getUserId(){
        return Global.getCurrentUser(SageApplication.getContext());
    }

    /**
     * Builds the user-scoped key stored in link columns. For user id u7, getForeignKey(42) gives
     * "u7/42" and getForeignKey("S1/5") gives "u7/S1/5".
     */
    private String getForeignKey(Object... values) {
        StringBuilder builder = new StringBuilder(getUserId());
        for (Object value : values) {
            builder.append('/').append(value);
        }
        return builder.toString();
    }

    /**
     * Returns the part after the first '/', which is the first appended value only when the user
     * id holds no '/'. For "u7/42" it returns "42"; for "u7/S1/5" it returns "S1".
     */
    private String getIdFromForeignKey(String key){
        return key.split("/")[1];
    }

    /**
     * Unlike the other reads, applies no UserId filter and returns rows of every user; an empty
     * list comes back on error.
     */
    private <T> List<T> selectAll(Class<T> type){
        try{
            Dao<T, Object> dao = mHelper.getDao(type);
            return dao.queryForAll();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * Returns an empty list, never null, when the query or the argument check fails.
     */
    private <T> List<T> select(Class<T> type, String[] columnNames, Object[]values){
        try{
            QueryBuilder<T, ?> queryBuilder = queryBuilder(type, columnNames, values);
            return queryBuilder.query();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * Returns null both when nothing matches and when the query fails.
     */
    private <T> T selectFirst(Class<T> type, String[] columnNames, Object[]values){
        try{
            QueryBuilder<T, ?> queryBuilder = queryBuilder(type, columnNames, values);
            return queryBuilder.queryForFirst();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public Chat getChat(int chatId){
        return selectFirst(Chat.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chatId});
    }

    public Chat getChatWithPersonId(int personId){
        return selectFirst(Chat.class, new String[]{"UserId", "OtherPersonID"}, new Object[]{getUserId(), personId});
    }

    /**
     * Same user filter as getAllChatContacts, but drops contacts whose ContactID is 0. Raw builder
     * types are used here, so the list is not type-checked.
     */
    public List<ChatContact> getChatContactsExcludingSuggested() {
        try {
            QueryBuilder queryBuilder = queryBuilder(ChatContact.class);
            Where where = queryBuilder.where();
            where.eq("UserId", getUserId());
            where.and().not().eq("ContactID", 0);
            return where.query();
        }
        catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<ChatContact>();
        }
    }

    public ChatContact getChatContactWithPersonId(int personId){
        return selectFirst(ChatContact.class, new String[]{"UserId", "PersonID"}, new Object[]{getUserId(), personId});
    }

    public ChatSession getChatSession(int chatId) {
        return selectFirst(ChatSession.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chatId});
    }

    public List<Chat> getAllChats(){
        return select(Chat.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    public List<ChatSession> getAllChatSessions() {
        return select(ChatSession.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    public List<ChatContact> getAllChatContacts(){
        return select(ChatContact.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    /**
     * Maps a server message id to the local genId; 0 means no stored message for this user.
     */
    public int getIdForChatMessage(int messageId){
        ChatMessage dummyMessage = selectFirst(ChatMessage.class, new String[]{"UserId", "MsgID"}, new Object[]{getUserId(), messageId});
        return dummyMessage != null ? dummyMessage.genId : 0;
    }

    /**
     * Looks the chat up again by id, so the passed object only supplies the id. Returns null, not
     * false, when the chat is not stored.
     */
    public Boolean hasUnreadMessages(Chat chat){
        Chat fullChat = selectFirst(Chat.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chat.getChatId()});
        return fullChat == null ? null : fullChat.hasUnreadMessages();
    }

    /**
     * Counts chats with HasNewMsg set, not individual messages; a failed count gives 0.
     */
    public int getTotalUnreadMessages() {
        return (int)countOf(Chat.class, new String[] { "UserId", "HasNewMsg" }, new Object[] { getUserId(), true });
    }

    public List<ChatMessage> getAllChatMessages(int chatId){
        return select(ChatMessage.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chatId});
    }

    public List<BeaconInfo> getAllBeacons(){
        return selectAll(BeaconInfo.class);
    }

    /**
     * Counts TradeShowDetailModel rows, not the TradeShowModel rows returned by getAllTradeshows.
     */
    public long getAllTradeshowsCount(){
        return countOf(TradeShowDetailModel.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    public List<TradeShowModel> getAllTradeshows(){
        return select(TradeShowModel.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    public long getTradeShowDetailCount(String showId){
        return countOf(TradeShowDetailModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    public List<TradeShowDetailModel> getTradeshowDetail(String showId){
        return select(TradeShowDetailModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    public ExhibitorModel getTradeShowExhibitorWithSupplierId(String showId, String supplierId){
        return selectFirst(ExhibitorModel.class, new String[]{"UserId", "ShowId", "SupplierId"},
                new Object[]{getUserId(), showId, supplierId});
    }

    public ExhibitorModel getTradeShowExhibitorWithExhibitorId(String showId, int exhibitorId){
        return selectFirst(ExhibitorModel.class, new String[]{"UserId", "ShowId", "Id"},
                new Object[]{getUserId(), showId, exhibitorId});
    }

    /**
     * True once at least one detail row for the show exists for this user; a failed count reads as
     * false.
     */
    public boolean tradeshowExists(String showId){
        return getTradeShowDetailCount(showId) > 0;
    }

    public List<FloorPlanPageModel> getFloorPlan(int showId) {
        return select(FloorPlanPageModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    public ExhibitorListModel getExhibitorListModel(String showId){
        return selectFirst(ExhibitorListModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    private ExhibitorModel getExhibitor(ExhibitorModel model){
        return selectFirst(ExhibitorModel.class, new String[]{"UserId", "Id"}, new Object[]{getUserId(), model.mId});
    }

    /**
     * Loads the user's non-deleted exhibitors for the show, then orders them with
     * filterExhibitorList. Returns null, not an empty list, if anything throws.
     */
    public List<ExhibitorModel> getExhibitorList(ExhibitorListSearchParams params){
        List<ExhibitorModel> filteredList = null;
        try{
            List<ExhibitorModel> exhibitors = queryBuilder(ExhibitorModel.class,
                    new String[]{"UserId", "ShowId", "Deleted"},
                    new Object[]{getUserId(), params.getShowId(), false}
            ).query();
            filteredList = filterExhibitorList(params, exhibitors);
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        return filteredList;
    }

    /**
     * Puts exhibitors featured under any checked custom filter first and the rest after, each
     * group in query order. Example: featured ids "3,7" and a filter selecting "7,9" gives a match
     * on 7, so that exhibitor goes to the front. The isCustomFieldFeatured flag is reset and then
     * set on each model as a side effect.
     */
    private static List<ExhibitorModel> filterExhibitorList(ExhibitorListSearchParams params, List<ExhibitorModel> exhibitorList){
        List<ExhibitorModel> featured = new ArrayList<>();
        List<ExhibitorModel> nonFeatured = new ArrayList<>();

        for (ExhibitorModel exhibitor : exhibitorList) {
            exhibitor.isCustomFieldFeatured = false;
            // Parsed once per exhibitor and reused for each checked filter.
            List<String> featuredCustomFieldIds = Util.splitString(exhibitor.custFldFeatIds);
            for (CustomFieldModel checkedCustomFilter : params.getCheckedCustomFilters()) {
                // A filter with nothing selected cannot feature anyone, so it is skipped.
                if (checkedCustomFilter.selectedIds.isEmpty())
                    continue;
                List<String> selectedIds = new ArrayList<>(Util.splitString(checkedCustomFilter.selectedIds));

                // Featured when any selected id of the filter is among the exhibitor's featured ids
                for (String currentFeaturedId : featuredCustomFieldIds) {
                    int index = selectedIds.indexOf(currentFeaturedId);

                    if(index != -1){

                        exhibitor.isCustomFieldFeatured = true;
                        break;
                    }
                }

                if(exhibitor.isCustomFieldFeatured) {
                    featured.add(exhibitor);
                    // Clearing the loop variable marks the exhibitor as already placed, so the
                    // check below does not add it to nonFeatured as well; break stops testing the
                    // remaining filters.
                    exhibitor = null;
                    break;
                }
            }

            if(exhibitor != null)
                nonFeatured.add(exhibitor);
        }

        // Featured entries come before non-featured ones in the merged list.
        List<ExhibitorModel> exhibitorInfoModelList = new ArrayList<>();
        exhibitorInfoModelList.addAll(featured);
        exhibitorInfoModelList.addAll(nonFeatured);
        return exhibitorInfoModelList;
    }

    public ExhibitorModel getExhibitor(int id){
        return selectFirst(ExhibitorModel.class, new String[]{"UserId", "Id"}, new Object[]{getUserId(), id});
    }

    public long getExhibitorCount(String showId){
        return countOf(ExhibitorModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    /**
     * Uploaded is matched against 0, so these are exhibitors not yet sent; the overload below
     * drops the show filter.
     */
    public List<ExhibitorModel> getExhibitorListForUpload(String showId){
        return select(ExhibitorModel.class, new String[]{"UserId", "ShowId", "Uploaded"}, new Object[]{getUserId(), showId, 0});
    }

    public List<ExhibitorModel> getExhibitorListForUpload(){
        return select(ExhibitorModel.class, new String[]{"UserId", "Uploaded"}, new Object[]{getUserId(), 0});
    }

    private long getExhibitorListForUploadCount() {
        return countOf(ExhibitorModel.class, new String[]{"UserId", "Uploaded"}, new Object[]{getUserId(), 0});
    }

    /**
     * select returns an empty list on error, so this yields 0 in that case too.
     */
    public int getContentToUploadCount(int exhibitorId){
        List<ContentModel> contents = getContentToUpload(exhibitorId);
        return contents == null ? 0 : contents.size();
    }

    public List<ContentModel> getContentToUpload(int exhibitorId){
        return select(ContentModel.class, new String[]{"UserId", "ExhibitorId", "Uploaded"},
                new Object[]{getUserId(), exhibitorId, 0});
    }

    public ContentModel getContentByExhibitor(int contentId, int exhibitorId) {
        return selectFirst(ContentModel.class, new String[]{"UserId", "GenId", "ExhibitorId"},
                new Object[]{getUserId(), contentId, exhibitorId});
    }

    public List<ContentModel> getAllContents(){
        return select(ContentModel.class, new String[]{"UserId", "Uploaded"}, new Object[]{getUserId(), 0});
    }

    /**
     * Sum of five separate counts: pending walk list links, trade show personal data, uploaded
     * exhibitors with pending content, education entries and exhibitors not yet uploaded. Each
     * part reads 0 on its own failure.
     */
    public long getAllPendingContentCount(){
        return getPendingExhibitorWalkListCount() + getTradeshowPersonalDataToUploadCount() +
                getPendingExhibitorContent() + getEducationToUploadCount() + getExhibitorListForUploadCount();
    }

    /**
     * Counts this show's exhibitors that have at least one content row not yet uploaded.
     */
    public long getPendingContentForShow(String showId) {
        return getPendingContent("ShowId", showId);
    }

    /**
     * Counts exhibitors already marked Uploaded = 1 that still have content with Uploaded = 0, so
     * they do not overlap the exhibitor count in getAllPendingContentCount.
     */
    private long getPendingExhibitorContent(){
        return getPendingContent("Uploaded", 1);
    }

    /**
     * Parses the first column of the first result row as the count; any failure, including no
     * rows, gives 0.
     */
    private <T> long getCountFromQueryRaw(Class<T> type, String query, String... arguments){
        long count = 0;
        try{
            GenericRawResults<String[]> rawResults = mHelper.getDao(type).queryRaw(query, arguments);
            count = Integer.parseInt(rawResults.getFirstResult()[0]);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return count;
    }

    /**
     * The column name is formatted into the SQL and the value is bound as text. DISTINCT Id makes
     * each exhibitor count once however many pending content rows it has: an exhibitor with three
     * unsent items adds 1.
     */
    private long getPendingContent(String column, Object value){
        String param = "SELECT DISTINCT Id FROM Exhibitor e INNER JOIN Content c ON e.Id = c.ExhibitorId " +
                "WHERE e.%1$s = ? AND c.Uploaded = 0 AND c.UserId = ?";
        // Wrapping the distinct select in count(*) returns the number of exhibitors rather than
        // the number of joined rows.
        return getCountFromQueryRaw(ExhibitorModel.class, "select count(*) from (" + String.format(param, column) + ")",
                String.valueOf(value), getUserId());
    }

    /**
     * Shows whose personal data has not been sent yet; feeds the pending total.
     */
    private long getTradeshowPersonalDataToUploadCount(){
        return countOf(TradeShowDetailModel.class, new String[]{"UserId", "PersonalDataUploaded"},
                new Object[]{getUserId(), false});
    }

    public List<TradeShowDetailModel> getTradeshowPersonalDataToUpload(){
        return select(TradeShowDetailModel.class, new String[]{"UserId", "PersonalDataUploaded"},
                new Object[]{getUserId(), false});
    }

    /**
     * Counts this user's walk list links not yet uploaded, leaving out rows with no WalkListId;
     * errors give 0.
     */
    private long getPendingExhibitorWalkListCount(){
        long count = 0;
        try{
            Dao<WalkListByExhibitor, Object> dao = mHelper.getDao(WalkListByExhibitor.class);
            count = dao.countOf(
                    dao.queryBuilder()
                    .setCountOf(true)
                    .selectColumns("WalkListId")
                    .where()
                        .eq("Uploaded", false)
                        .and()
                        .eq("UserId", getUserId())
                        .and()
                        .isNotNull("WalkListId")
                    .prepare()
            );
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return count;
    }

    public List<WalkListByExhibitor> getWalkListToUpload() {
        return select(WalkListByExhibitor.class, new String[]{"UserId", "Uploaded"},
                new Object[]{getUserId(), false});
    }

    /**
     * ExhibitorId and WalkListId are stored as user-scoped keys, so both ids go through
     * getForeignKey before matching.
     */
    public WalkListByExhibitor getExhibitorWalkList(int walkListId, int exhibitorId){
        return selectFirst(WalkListByExhibitor.class,
                new String[]{"UserId", "ExhibitorId", "WalkListId"},
                new Object[]{getUserId(), getForeignKey(exhibitorId), getForeignKey(walkListId)}
        );
    }

    /**
     * Reads raw string rows so the link columns come back as key strings. The numeric ids are cut
     * out of them, and one extra getWalkList query runs per row. Only links whose group is stored
     * and enabled are returned; the attached exhibitor carries nothing but its id.
     */
    public List<WalkListByExhibitor> getWalkListsByExhibitorForFilter() {
        try {
            QueryBuilder queryBuilder = queryBuilder(WalkListByExhibitor.class,
                    new String[]{"UserId", "Deleted"},
                    new Object[]{getUserId(), false}
            );
            // Column positions are looked up by name from the result, so the code does not rely on
            // the column order.
            GenericRawResults rawResults = queryBuilder.queryRaw();
            String[] columns = rawResults.getColumnNames();
            List<String[]> table = rawResults.getResults();
            int idIndex = Util.index(columns, "Id");
            int exhibitorIdIndex = Util.index(columns, "ExhibitorId");
            int walkListIdIndex = Util.index(columns, "WalkListId");
            List<WalkListByExhibitor> res = new ArrayList<>();

            for (String[] row : table) {
                WalkListByExhibitor group = new WalkListByExhibitor();
                ExhibitorModel exhibitor = new ExhibitorModel();
                // A missing group makes walk null, and that row is skipped rather than failing the
                // whole list.
                WalkListGroup walk = getWalkList(Integer.parseInt(getIdFromForeignKey(row[walkListIdIndex])));
                if(walk != null && walk.isEnabled()) {
                    group.mId = Integer.parseInt(row[idIndex]);
                    exhibitor.mId = Integer.parseInt(getIdFromForeignKey(row[exhibitorIdIndex]));
                    group.setExhibitor(exhibitor);
                    group.setWalkListGroup(walk);
                    res.add(group);
                }
            }

            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Like the filter variant, but for one exhibitor, using the lighter getWalkListLite read and
     * keeping every row whatever the group's state. Any parse or query failure returns an empty
     * list.
     */
    public List<WalkListByExhibitor> getWalkListsByExhibitor(int exhibitorId){
        try {
            QueryBuilder queryBuilder = queryBuilder(WalkListByExhibitor.class,
                    new String[] {"UserId", "ExhibitorId", "Deleted"},
                    new Object[] { getUserId(), getForeignKey(exhibitorId), false }
            );
            GenericRawResults rawResults = queryBuilder.queryRaw();
            String[] columns = rawResults.getColumnNames();
            List<String[]> table = rawResults.getResults();
            int idIndex = Util.index(columns, "Id");
            int deletedIndex = Util.index(columns, "Deleted");
            int exhibitorIdIndex = Util.index(columns, "ExhibitorId");
            int walkListIdIndex = Util.index(columns, "WalkListId");
            List<WalkListByExhibitor> res = new ArrayList<>();

            for (String[] row : table) {
                WalkListByExhibitor group = new WalkListByExhibitor();
                ExhibitorModel exhibitor = new ExhibitorModel();
                group.mId = Integer.parseInt(row[idIndex]);
                group.setDeleted(Boolean.parseBoolean(row[deletedIndex]));
                exhibitor.mId = Integer.parseInt(getIdFromForeignKey(row[exhibitorIdIndex]));
                // getWalkListLite never returns null, so each link gets a group object even when
                // the group row is gone.
                WalkListGroup walk = getWalkListLite(Integer.parseInt(getIdFromForeignKey(row[walkListIdIndex])));
                group.setExhibitor(exhibitor);
                group.setWalkListGroup(walk);
                res.add(group);
            }

            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * A null show gives an empty list. Group ShowId values are user-scoped keys, so the show id
     * goes through getForeignKey.
     */
    public List<WalkListGroup> getWalkListsByTradeshow(TradeShowDetailModel showDetail){
        if(showDetail != null) {
            return select(WalkListGroup.class,
                    new String[]{"UserId", "ShowId"},
                    new Object[]{getUserId(), getForeignKey(showDetail.getShowId())}
            );
        }
        return new ArrayList<>();
    }

    /**
     * Only groups that are both enabled and joined; unlike getWalkListsByTradeshow, a null
     * showDetail is not guarded.
     */
    public List<WalkListGroup> getJoinedWalklistGroups(TradeShowDetailModel showDetail){
        return select(WalkListGroup.class,
                new String[]{"UserId", "ShowId", "Enabled", "Joined"},
                new Object[]{getUserId(), getForeignKey(showDetail.getShowId()), true, true}
        );
    }

    public WalkListGroup getWalkList(int walkListGroupId){
        return selectFirst(WalkListGroup.class,
                new String[]{"UserId", "Id"},
                new Object[]{getUserId(), walkListGroupId}
        );
    }

    /**
     * Fills a WalkListGroup with only the selected columns from the first matching row. When
     * nothing matches or something throws, it returns an empty new group, never null, so callers
     * cannot use null to detect absence.
     */
    public WalkListGroup getWalkListLite(int walkListGroupId) {
        try{
            QueryBuilder queryBuilder = queryBuilder(WalkListGroup.class,
                    new String[] {"UserId", "Id"},
                    new Object[] { getUserId(), walkListGroupId }
            );
            GenericRawResults rawResults = queryBuilder.queryRaw();
            String[] columns = rawResults.getColumnNames();
            List<String[]> table = rawResults.getResults();
            int idIndex = Util.index(columns, "Id");
            int nameIndex = Util.index(columns, "Name");
            int isOwnerIndex = Util.index(columns, "IsOwner");
            int canEditIndex = Util.index(columns, "CanEditMembers");
            int joinedIndex = Util.index(columns, "Joined");
            int inviteConfirmIndex = Util.index(columns, "InviteConfirmMsg");
            int enabledIndex = Util.index(columns, "Enabled");
            WalkListGroup res = new WalkListGroup();

            // Boolean columns arrive as text, so they go through parseStringToBool.
            if (table != null && !table.isEmpty()) {
                String[] row = table.get(0);
                res.mId = Integer.parseInt(row[idIndex]);
                res.setName(row[nameIndex]);
                res.setIsOwner(parseStringToBool(row[isOwnerIndex]));
                res.setCanEditMembers(parseStringToBool(row[canEditIndex]));
                res.setJoined(parseStringToBool(row[joinedIndex]));
                res.setInviteConfirmationMessage(row[inviteConfirmIndex]);
                res.setEnabled(parseStringToBool(row[enabledIndex]));
            }

            return res;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return new WalkListGroup();
    }

    /**
     * Only the text "1" counts as true; "0", "true" or any other value is false. A null column
     * throws, which the callers' catch turns into their fallback result.
     */
    private boolean parseStringToBool(String boolAsString){
        return boolAsString.equalsIgnoreCase("1");
    }

    /**
     * Reads the Enabled column as an integer. When no row matches, the first result is null and
     * the exception path leaves the answer false.
     */
    public boolean isWalkListEnabled(int walkListId) {
        boolean isEnabled = false;
        String raw = "SELECT Enabled FROM WalkListGroup WHERE UserId = ? AND Id = "+walkListId;
        try{
            GenericRawResults<String[]> rawResults = mHelper.getDao(WalkListGroup.class).queryRaw(raw, getUserId());
            isEnabled = Integer.parseInt(rawResults.getFirstResult()[0]) == 1;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return isEnabled;
    }

    public List<EducationModel> getEducationToUpload(){
        return select(EducationModel.class, new String[]{"UserId", "Uploaded"}, new Object[]{getUserId(), false});
    }

    private long getEducationToUploadCount() {
        return countOf(EducationModel.class, new String[]{"UserId", "Uploaded"}, new Object[]{getUserId(), false});
    }

    /**
     * Returns a row count despite the name; callers treat any value above 0 as present.
     */
    public long hasEducationInfo(String showId) {
        return countOf(EducationListModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    public EducationListModel getEducationListModel(String showId){
        return selectFirst(EducationListModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    public EducationModel getEducationModel(String showId, String educationId){
        return selectFirst(EducationModel.class,
                new String[]{"UserId", "ShowId", "EducationId"},
                new Object[]{getUserId(), showId, educationId}
        );
    }

    public List<EducationModel> getEducationList(String showId){
        return select(EducationModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    /**
     * Custom field ShowId values are stored as user-scoped keys.
     */
    public List<CustomFieldModel> getCustomFieldsList(String showId){
        return select(CustomFieldModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    /**
     * Returns an empty string when the value row is not found or the query fails.
     */
    public String getCustomValueName(int valueId){
        CustomFieldValueModel model = selectFirst(CustomFieldValueModel.class,
                new String[]{"UserId", "id"},
                new Object[]{getUserId(), valueId}
        );
        return model == null ? "" : model.name;
    }

    /**
     * True only when the DAO reports that it created or updated the row; an exception gives false.
     */
    private <T> boolean createOrUpdate(Class<T> type, T objectToCreateOrUpdate) {
        boolean success = false;
        try {
            Dao<T, Object> dao = mHelper.getDao(type);
            Dao.CreateOrUpdateStatus status = dao.createOrUpdate(objectToCreateOrUpdate);
            success = status.isCreated() || status.isUpdated();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Runs all writes in one ORMLite batch. Success means no exception was thrown, not that each
     * row changed. A null collection throws inside the batch and yields false.
     */
    private <T> boolean createOrUpdate(Class<T> type, Collection<T> objectsToUpdate) {
        boolean success = false;
        try {
            Dao<T, ?> dao = mHelper.getDao(type);
            dao.callBatchTasks(() -> {
                for (T object1 : objectsToUpdate) {
                    dao.createOrUpdate(object1);
                }
                return null;
            });
            success = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * The synchronized writers all lock this single instance, so they do not interleave with one
     * another; the unsynchronized public writers do not take that lock.
     */
    public synchronized void createChat(Chat chat) {
        createOrUpdate(Chat.class, chat);
    }

    public synchronized void createChatSession(ChatSession chatSession) {
        createOrUpdate(ChatSession.class, chatSession);
    }

    /**
     * The old chats are deleted before the insert, so a failed insert leaves the user with no
     * stored chats.
     */
    public synchronized void createChats(List<Chat> chats) {
        //new chat list replaces the old list
        deleteAllChats();
        createOrUpdate(Chat.class, chats);
    }

    public synchronized void createChatContact(ChatContact contact){
        createOrUpdate(ChatContact.class, contact);
    }

    /**
     * Same replace-all order as createChats, applied to contacts.
     */
    public synchronized void createChatContacts(List<ChatContact> contacts){
        //new contact list replaces the old list
        deleteAllChatContacts();
        createOrUpdate(ChatContact.class, contacts);
    }

    public synchronized void createChatMessage(ChatMessage message){
        createOrUpdate(ChatMessage.class, message);
    }

    public synchronized void createBeacon(BeaconInfo beaconInfo){
        createOrUpdate(BeaconInfo.class, beaconInfo);
    }

    public synchronized void createTradeShow(TradeShowModel tradeShow){
        createOrUpdate(TradeShowModel.class, tradeShow);
    }

    /**
     * Saves the show row and then rebuilds its child tables in a fixed order. The result reflects
     * only the show row's own write; failures in child writes are printed and not reported.
     */
    public synchronized boolean createTradeShowDetail(TradeShowDetailModel tradeShowDetail){
        boolean success = createOrUpdate(TradeShowDetailModel.class, tradeShowDetail);
        // The event types are written here before their show link is set; createScheduleEventTypes
        // later deletes the show's event types and writes them again with that link.
        createCustomValueFields(tradeShowDetail.getCustomEventTypes());
        // Every walk list group of this show is removed first, so groups missing from the new
        // detail do not survive.
        deleteAllWalkListByShow(tradeShowDetail.getShowId());
        createWalkListGroups(tradeShowDetail.getWalkList());
        createPavilions(tradeShowDetail.getPavilions());
        createCustomFields(tradeShowDetail);
        createScheduleEventTypes(tradeShowDetail);
        createQuestions(tradeShowDetail);
        createTradeshowMaps(tradeShowDetail);
        createTradeshowVideos(tradeShowDetail);
        createTradeshowCustomIcons(tradeShowDetail);
        return success;
    }

    public void updateTradeShowDetail(TradeShowDetailModel tradeShowDetail) {
        createOrUpdate(TradeShowDetailModel.class, tradeShowDetail);
    }

    /**
     * Both question types are cleared for the show before either set is written, so the stored
     * questions always come from this detail alone.
     */
    private synchronized void createQuestions(TradeShowDetailModel tradeShowDetail) {
        deleteQuestions(tradeShowDetail.getShowId(), RatingStarQuestion.class);
        deleteQuestions(tradeShowDetail.getShowId(), RatingTextQuestion.class);
        createQuestions(tradeShowDetail.getRatingStarQuestions(), RatingStarQuestion.class);
        createQuestions(tradeShowDetail.getRatingTextQuestions(), RatingTextQuestion.class);
    }

    /**
     * Writes one row at a time rather than in a batch; failed rows are skipped.
     */
    private synchronized <T extends Question> void createQuestions(Collection<T> questions, Class<T> type) {
        for (T question : questions) {
            createOrUpdate(type, question);
        }
    }

    /**
     * Clears the show's old custom fields, then writes each field together with its values.
     */
    private synchronized void createCustomFields(TradeShowDetailModel tradeShowDetail) {
        deleteCustomFields(tradeShowDetail.getShowId());
        for (CustomFieldModel customField : tradeShowDetail.getCustomFields()) {
            createCustomField(customField);
        }
    }

    /**
     * The field is saved first, then each value is linked to it, then the values are written in
     * one batch.
     */
    private synchronized void createCustomField(CustomFieldModel customField) {
        createOrUpdate(CustomFieldModel.class, customField);
        for (CustomFieldValueModel customValue : customField.custFldValues) {
            customValue.setCustomFieldModel(customField);
        }
        createCustomValueFields(customField.custFldValues);
    }

    private synchronized void createCustomValueFields(Collection<CustomFieldValueModel> objectsToUpdate) {
        createOrUpdate(CustomFieldValueModel.class, objectsToUpdate);
    }

    public boolean createExhibitorListModel(ExhibitorListModel exhibitorListModel){
        return createOrUpdate(ExhibitorListModel.class, exhibitorListModel);
    }

    /**
     * Returns false without writing when a stored copy exists that is not marked uploaded
     * (mUploaded != 1), unless forceWrite is set. This keeps local changes that have not reached
     * the server.
     */
    public synchronized boolean createExhibitor(ExhibitorModel exhibitorModel, boolean forceWrite){
        ExhibitorModel exhibitor = getExhibitor(exhibitorModel);
        //Don't re-write data if not sent to the server yet
        if(exhibitor != null && exhibitor.mUploaded != 1 && !forceWrite)
            return false;
        // The current user id is stamped on the model so the row falls within the per-user
        // filters.
        exhibitorModel.userId = getUserId();
        return createOrUpdate(ExhibitorModel.class, exhibitorModel);
    }

    /**
     * Links with no group or flagged deleted are skipped here rather than written.
     */
    public synchronized void createWalkListByExhibitors(Collection<WalkListByExhibitor> walkListByExhibitors){
        for(WalkListByExhibitor walkListByExhibitor : walkListByExhibitors){
            if(walkListByExhibitor.getWalkListGroup() != null && !walkListByExhibitor.isDeleted()) {
                createWalkListByExhibitor(walkListByExhibitor);
            }
        }
    }

    public synchronized void createWalkListGroups(Collection<WalkListGroup> walkListGroupCollection){
        if(walkListGroupCollection != null) {
            for (WalkListGroup walkListGroup : walkListGroupCollection) {
                createWalkListGroup(walkListGroup);
            }
        }
    }

    public synchronized boolean createWalkListGroup(WalkListGroup walkListGroup){
        return createOrUpdate(WalkListGroup.class, walkListGroup);
    }

    public void updateWalkListByExhibitor(WalkListByExhibitor walkListByExhibitor){
        createWalkListByExhibitor(walkListByExhibitor);
    }

    /**
     * Writes only when both the group and its model are present; otherwise it returns false
     * without touching the database.
     */
    public synchronized boolean createWalkListByExhibitor(WalkListByExhibitor walkListByExhibitor){
        return walkListByExhibitor.getWalkListGroup() != null && walkListByExhibitor.getWalkListGroup().getModel() != null
                && createOrUpdate(WalkListByExhibitor.class, walkListByExhibitor);
    }

    /**
     * An uploadStatus of 1 stores the education as not uploaded; any other value marks it
     * uploaded. Example: 1 gives setUploaded(false), 0 gives setUploaded(true).
     */
    public void updateEducationToDb(EducationModel education, int uploadStatus) {
        education.setUploaded(uploadStatus != 1);
        getInstance().createEducation(education);
    }

    public boolean updateEducation(EducationModel educationModel){
        return createOrUpdate(EducationModel.class, educationModel);
    }

    /**
     * Replaces the education's documents and speakers before saving the education itself; only the
     * education write decides the result.
     */
    public boolean createEducation(EducationModel educationModel){
        createDocuments(educationModel.getDocuments(), educationModel.getEducationId(), educationModel.getShowId());
        createSpeakers(educationModel.getSpeakers(), educationModel.getEducationId(), educationModel.getShowId());
        return updateEducation(educationModel);
    }

    public boolean createEducationListModel(EducationListModel educationListModel){
        return createOrUpdate(EducationListModel.class, educationListModel);
    }

    /**
     * The delete key is "showId/educationId" with the user prefix added by getForeignKey, for
     * example "u7/S1/5" for show S1 and education 5.
     */
    private synchronized void createDocuments(ArrayList<Document> documents, int educationId, String showId){
        deleteEducationDocuments(String.format("%s/%d", showId, educationId));
        createOrUpdate(Document.class, documents);
    }

    private synchronized void createSpeakers(ArrayList<Speaker> speakers, int educationId, String showId){
        deleteSpeakers(String.format("%s/%d", showId, educationId));
        createOrUpdate(Speaker.class, speakers);
    }

    private synchronized void createPavilions(ArrayList<Pavilion> pavilions){
        createOrUpdate(Pavilion.class, pavilions);
    }

    /**
     * Clears the show's stored event types, links each new one to this show, then writes them in
     * one batch.
     */
    private synchronized void createScheduleEventTypes(TradeShowDetailModel tradeShowDetailModel){
        deleteScheduleEventTypes(tradeShowDetailModel.getShowId());
        for (CustomFieldValueModel eventType : tradeShowDetailModel.getCustomEventTypes()) {
            eventType.setTradeshowModel(tradeShowDetailModel);
        }
        createOrUpdate(CustomFieldValueModel.class, tradeShowDetailModel.getCustomEventTypes());
    }

    /**
     * Maps, videos and custom icons below follow the same pattern: delete the show's old rows,
     * then batch-write the new list.
     */
    private synchronized void createTradeshowMaps(TradeShowDetailModel tradeshowDetail) {
        deleteTradeshowMaps(tradeshowDetail.getShowId());
        createOrUpdate(TradeshowMap.class, tradeshowDetail.getMaps());
    }

    private synchronized void createTradeshowVideos(TradeShowDetailModel tradeshowDetail) {
        deleteTradeshowVideos(tradeshowDetail.getShowId());
        createOrUpdate(TradeshowVideo.class, tradeshowDetail.getVideos());
    }

    private synchronized void createTradeshowCustomIcons(TradeShowDetailModel tradeshowDetail) {
        deleteTradeshowCustomIcons(tradeshowDetail.getShowId());
        createOrUpdate(TradeshowCustomIcon.class, tradeshowDetail.getCustomIcons());
    }

    public boolean createContent(ContentModel contentModel){
        return createOrUpdate(ContentModel.class, contentModel);
    }

    public boolean createFloorPlanPage(FloorPlanPageModel floorPlanPage) {
        return createOrUpdate(FloorPlanPageModel.class, floorPlanPage);
    }

    /**
     * Removes only the current user's chats.
     */
    public void deleteAllChats(){
        delete(Chat.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    /**
     * The session row, when asked for, is removed before the chat row; both match on the same chat
     * id.
     */
    public void deleteChat(Chat chat, boolean deleteChatSession) {
        if (deleteChatSession) {
            delete(ChatSession.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chat.getChatId()});
        }
        delete(Chat.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chat.getChatId()});
    }

    public void deleteAllChatContacts(){
        delete(ChatContact.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    public void deleteChatContact(ChatContact contact){
        delete(ChatContact.class, new String[]{"UserId", "ID"}, new Object[]{getUserId(), contact.getId()});
    }

    public void deleteChatMessage(ChatMessage messageToDelete){
        delete(ChatMessage.class, new String[]{"UserId", "ID"}, new Object[]{getUserId(), messageToDelete.genId});
    }

    /**
     * Deletes by each beacon's genId in one call; an empty list passes an empty id list to
     * deleteIds.
     */
    public void deleteAllBeacons(List<BeaconInfo> beacons){
        List<Integer> ids = new ArrayList<>();
        for(BeaconInfo info : beacons){
            ids.add(info.genId);
        }
        deleteByIds(BeaconInfo.class, ids);
    }

    public void deleteTradeShowDetail(String showId){
        delete(TradeShowDetailModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    /**
     * Group ShowId values are user-scoped keys, so the raw show id would match nothing.
     */
    private void deleteAllWalkListByShow(String showId){
        delete(WalkListGroup.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    /**
     * Only links already uploaded are removed, so changes still waiting to be sent remain.
     */
    public void deleteAllWalkListByExhibitor(int exhibitorId){
        delete(WalkListByExhibitor.class,
                new String[]{"UserId", "ExhibitorId", "Uploaded"},
                new Object[]{getUserId(), getForeignKey(exhibitorId), true}
        );
    }

    public void deleteWalkListByExhibitor(WalkListByExhibitor model){
        ExhibitorModel exhibitor = model.getExhibitor();
        WalkListGroup walkListGroup = model.getWalkListGroup();
        if(exhibitor != null && walkListGroup != null)
            delete(WalkListByExhibitor.class,
                    new String[]{"UserId", "ExhibitorId", "WalkListId"},
                    new Object[]{getUserId(), getForeignKey(exhibitor.mId), getForeignKey(walkListGroup.getId())}
            );
    }

    /**
     * Removes the group and then every link row that refers to it, so no link points at a missing
     * group.
     */
    public void deleteWalkListGroup(int walkListId){
        delete(WalkListGroup.class,
                new String[]{"UserId", "Id"},
                new Object[]{getUserId(), walkListId}
        );
        deleteWalkListGroupReferences(walkListId);
    }

    private void deleteWalkListGroupReferences(int walkListId){
        delete(WalkListByExhibitor.class,
                new String[]{"UserId", "WalkListId"},
                new Object[]{getUserId(), getForeignKey(walkListId)}
        );
    }

    /**
     * The educationId argument is already "showId/educationId"; getForeignKey adds the user
     * prefix.
     */
    private void deleteEducationDocuments(String educationId){
        delete(Document.class, new String[]{"UserId", "EducationId"}, new Object[]{getUserId(), getForeignKey(educationId)});
    }

    private void deleteSpeakers(String educationId) {
        delete(Speaker.class, new String[]{"UserId", "EducationId"}, new Object[]{getUserId(), getForeignKey(educationId)});
    }

    public void deleteFloorPlan(int showId) {
        delete(FloorPlanPageModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), showId});
    }

    private <T extends Question> void deleteQuestions(String showId, Class<T> type) {
        delete(type, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    private void deleteCustomFields(String showId){
        delete(CustomFieldModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    private void deleteScheduleEventTypes(String showId){
        delete(CustomFieldValueModel.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    private void deleteTradeshowMaps(String showId) {
        delete(TradeshowMap.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    private void deleteTradeshowVideos(String showId) {
        delete(TradeshowVideo.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    private void deleteTradeshowCustomIcons(String showId) {
        delete(TradeshowCustomIcon.class, new String[]{"UserId", "ShowId"}, new Object[]{getUserId(), getForeignKey(showId)});
    }

    public void clearTradeShowTable(){
        delete(TradeShowModel.class, new String[]{"UserId"}, new Object[]{getUserId()});
    }

    /**
     * Writes the status to the chat, session and contact tables for the other person. The
     * last-seen time is changed only when one is given, so a null keeps the stored value.
     */
    public void updateStatus(int otherPersonId, ChatContact.ChatContactStatus status, Date lastSeenTimestamp){
        update(Chat.class, new String[]{"UserId", "OtherPersonID"},
                new Object[]{getUserId(), otherPersonId},
                "OtherPartyStatus", status);
        update(ChatSession.class, new String[]{"UserId", "OtherPersonID"},
                new Object[]{getUserId(), otherPersonId},
                "OtherPartyStatus", status);
        update(ChatContact.class, new String[]{"UserId", "PersonID"},
                new Object[]{getUserId(), otherPersonId},
                "Status", status);
        if(lastSeenTimestamp != null) {
            update(ChatContact.class, new String[]{"UserId", "PersonID"},
                    new Object[]{getUserId(), otherPersonId},
                    "LastSeenTimestamp", lastSeenTimestamp);
        }
    }

    public void updateHasUnreadMessages(int chatId, boolean hasNewMsg){
        update(Chat.class,
                new String[]{"UserId", "ChatID"},
                new Object[]{getUserId(), chatId},
                "HasNewMsg",
                hasNewMsg
        );
    }

    /**
     * Copies the message's text and time into the chat's last-message columns.
     */
    public void updateLastMessage(int chatId, ChatMessage message){
        updateLastMessage(chatId, message.getText(), message.getMessageDateTime());
    }

    /**
     * Two separate update statements; if the second fails, the text is changed but the timestamp
     * is not.
     */
    public void updateLastMessage(int chatId, String lastMessage, Date lastMessageTimestamp){
        update(Chat.class,
                new String[]{"UserId", "ChatID"},
                new Object[]{getUserId(), chatId},
                "LastMsg",
                lastMessage);
        update(Chat.class,
                new String[]{"UserId", "ChatID"},
                new Object[]{getUserId(), chatId},
                "LastMsgTimestamp",
                lastMessageTimestamp);
    }

    /**
     * Only this user's rows still in UPLOADING state are changed; rows in any other state keep
     * their status.
     */
    public void updateNotUploadedMessages(){
        //If app is closed or crashes while the message is in uploading state,
        //change uploading message status to NOT_UPLOADED
        update(ChatMessage.class,
                new String[]{"UserId", "UplaodStatus"},
                new Object[]{getUserId(), ChatMessage.ChatMessageStatus.UPLOADING},
                "UplaodStatus",
                ChatMessage.ChatMessageStatus.NOT_UPLOADED
        );
    }

    /**
     * The chat keeps the new title in its Name column and the session keeps it in Header; both
     * rows are updated.
     */
    public void renameChat(int chatId, String newName) {
        update(Chat.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chatId}, "Name", newName);
        update(ChatSession.class, new String[]{"UserId", "ChatID"}, new Object[]{getUserId(), chatId}, "Header", newName);
    }
}

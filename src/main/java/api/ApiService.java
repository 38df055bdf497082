/*
 * Declares the HTTP calls the app makes to its server as a Retrofit interface, and Retrofit builds
 * the implementation at run time. Each method pairs a verb and a relative path with the parameters
 * that fill it. @Query values go into the URL, @Field values go into a form-encoded body when the
 * method carries @FormUrlEncoded, and @Body objects are sent whole. Each call returns an RxJava
 * Observable, so no request is made until it is subscribed to, and it emits the decoded entity
 * once. The methods share no state, and the order of calls is left to the callers.
 */
package api;

import com.rennotix.yuanmeng.journey.entity.AnswerHomeEntity;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.BeiAnEntity;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;
import com.rennotix.yuanmeng.journey.entity.CollectArticleListEntity;
import com.rennotix.yuanmeng.journey.entity.CommentEntity;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.entity.CommonRuleEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionMatchEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionRankEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionRecordEntity;
import com.rennotix.yuanmeng.journey.entity.ComplainReasonResp;
import com.rennotix.yuanmeng.journey.entity.EventDetailEntity;
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.entity.FindEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.FlowerCountEntity;
import com.rennotix.yuanmeng.journey.entity.GlobalConfigEntity;
import com.rennotix.yuanmeng.journey.entity.GreatPurchaseEntity;
import com.rennotix.yuanmeng.journey.entity.ImageUploadEntity;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.InviteRecordEntity;
import com.rennotix.yuanmeng.journey.entity.LandMarkPosterEntity;
import com.rennotix.yuanmeng.journey.entity.LandMarkShareEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.LoginEntity;
import com.rennotix.yuanmeng.journey.entity.MuseumDetailEntity;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;
import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;
import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;
import com.rennotix.yuanmeng.journey.entity.ProvinceListEntity;
import com.rennotix.yuanmeng.journey.entity.QuesRewardEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;
import com.rennotix.yuanmeng.journey.entity.RecommendWordListEntity;
import com.rennotix.yuanmeng.journey.entity.RedFootMarkEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;
import com.rennotix.yuanmeng.journey.entity.SearchTeamEntity;
import com.rennotix.yuanmeng.journey.entity.SettleScoreEntity;
import com.rennotix.yuanmeng.journey.entity.SignTextListEntity;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.entity.StoryHomeEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.entity.SubmitQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.TaskListEntity;
import com.rennotix.yuanmeng.journey.entity.TopicDetailEntity;
import com.rennotix.yuanmeng.journey.entity.TopicInfoEntity;
import com.rennotix.yuanmeng.journey.entity.UpdateVersionEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;
import com.rennotix.yuanmeng.journey.entity.WanLoginEntity;
import com.rennotix.yuanmeng.journey.entity.WeatherBgResp;
import com.rennotix.yuanmeng.journey.entity.WeatherInfoResp;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;
import com.rennotix.yuanmeng.journey.entity.YmRecordListEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API (Retrofit; obtained through network.RetrofitClient). Every answer is a
 * JSON entity of com.rennotix.yuanmeng.journey.entity: code (0 = success), msg and data.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/comment/add")
    Observable<BaseEntity> addComment(@Field("post_id") String postId, @Field("content") String content);

    /**
     * Account and password go as plain form fields in the request body, and the reply is read as
     * BaseEntity.
     */
    @FormUrlEncoded
    @POST("api/user/chat/bind")
    Observable<BaseEntity> bindChatAccount(@Field("account") String account, @Field("password") String password);

    /**
     * Both code and status are sent as strings, so a numeric status must be turned into text by
     * the caller.
     */
    @FormUrlEncoded
    @POST("api/invite/bind")
    Observable<BaseEntity> bindInvite(@Field("code") String code, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/team/status")
    Observable<BaseEntity> changeTeamStatus(@Field("team_id") String teamId);

    @POST("api/user/check_in")
    Observable<BaseEntity> checkIn();

    @GET("api/question/passed")
    Observable<BaseEntity> checkPassed();

    /**
     * checkUpdate and checkVersion read the same entity type but use different paths and differ in
     * their second query value, sign_time here and device_id in the next call.
     */
    @GET("api/app/version/check")
    Observable<UpdateVersionEntity> checkUpdate(@Query("appid") String appid, @Query("sign_time") String signTime, @Query("platform") String platform);

    @GET("api/app/version")
    Observable<UpdateVersionEntity> checkVersion(@Query("appid") String appid, @Query("device_id") String deviceId, @Query("platform") String platform);

    /**
     * A parameterless POST, like checkIn; the result is read as BaseEntity.
     */
    @POST("api/question/wrong/clear")
    Observable<BaseEntity> clearWrongAnswer();

    @FormUrlEncoded
    @POST("api/collect/add")
    Observable<BaseEntity> collect(@Field("scenery_id") String sceneryId, @Field("content") String content, @Field("type") String type);

    /**
     * Paging here is named current and size, unlike the page and page_size used by most list calls
     * below; query keys are sent exactly as written.
     */
    @GET("api/collect/article/list")
    Observable<CollectArticleListEntity> collectArticleList(@Query("current") int current, @Query("size") int size, @Query("type") String type);

    /**
     * collectScenery and sceneryCollect both read SceneryCollectResultEntity but post to different
     * paths under different field names, scenery_id here and id there.
     */
    @FormUrlEncoded
    @POST("api/find/scenery/collect")
    Observable<SceneryCollectResultEntity> collectScenery(@Field("scenery_id") String sceneryId);

    /**
     * competitionMatch and preMatch use different verbs and return different types, so they cannot
     * stand in for each other.
     */
    @GET("api/competition/match")
    Observable<CompetitionMatchEntity> competitionMatch();

    @POST("api/user/delete")
    Observable<BaseEntity> deleteAccount();

    @FormUrlEncoded
    @POST("api/invite/record/delete")
    Observable<BaseEntity> deleteInviteRecord(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/team/disband")
    Observable<BaseEntity> disbandTeam(@Field("team_id") String teamId);

    /**
     * Both ints are sent as decimal text in the form body; for example, exchangeId 3 and countNum
     * 10 give exchange_id=3&count_num=10.
     */
    @FormUrlEncoded
    @POST("api/walk/exchange")
    Observable<ExchangeWalkEntity> exchangeWalk(@Field("exchange_id") int exchangeId, @Field("count_num") int countNum);

    /**
     * The RequestBody is sent as the caller built it, with its own media type, and no form
     * encoding touches it; login, loginWithOpenId, register, resetPassword, updateProfile and
     * updateUserInfo take their bodies the same way.
     */
    @POST("api/user/password/find")
    Observable<LoginEntity> findPassword(@Body RequestBody body);

    @POST("api/walk/treasure/finish")
    Observable<FinishTreasureEntity> finishTreasure();

    @GET("api/question/answer/home")
    Observable<AnswerHomeEntity> getAnswerHome();

    @GET("api/question/answer/state")
    Observable<BaseEntity> getAnswerState();

    @GET("api/app/beian")
    Observable<BeiAnEntity> getBeiAnInfo();

    /**
     * In this list the page size is named limit.
     */
    @GET("api/challenge/record")
    Observable<ChallengeRecordEntity> getChallengeRecord(@Query("page") int page, @Query("limit") int limit);

    /**
     * There are two overloads named getCommentList: this one takes (int, int, String) and calls
     * api/comment/list, and the next takes (String, int, int) and calls the story path. Java picks
     * the overload by argument types, so getCommentList(1, 20, id) and getCommentList(id, 1, 20)
     * reach different endpoints. Moving the String argument compiles fine and switches endpoints
     * without any error.
     */
    @GET("api/comment/list")
    Observable<CommentEntity> getCommentList(@Query("page") int page, @Query("page_size") int pageSize, @Query("post_id") String postId);

    @GET("api/story/comment/list")
    Observable<CommentList> getCommentList(@Query("story_id") String storyId, @Query("page") int page, @Query("page_size") int pageSize);

    @POST("api/competition/question")
    Observable<CompetitionQuestionEntity> getCompetitionQuestion(@Body Map<String, Object> body);

    @GET("api/competition/rank")
    Observable<CompetitionRankEntity> getCompetitionRank();

    @GET("api/competition/records")
    Observable<CompetitionRecordEntity> getCompetitionRecords(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/complain/reasons")
    Observable<ComplainReasonResp> getComplainReasons();

    @GET("api/walk/event/detail")
    Observable<EventDetailEntity> getEventDetail(@Query("event_id") String eventId);

    @GET("api/walk/event/card")
    Observable<EventPlaceCardEntity> getEventPlaceCard();

    @GET("api/find/detail")
    Observable<FindDetailEntity> getFindDetail(@Query("type") String type, @Query("scenery_id") String sceneryId);

    /**
     * There are four query values; a null sessionId or cityId is dropped from the URL rather than
     * sent empty.
     */
    @GET("api/find/list")
    Observable<FindEntity> getFindList(@Query("page") int page, @Query("page_size") int pageSize, @Query("session_id") String sessionId, @Query("city_id") String cityId);

    @GET("api/story/flower/count")
    Observable<FlowerCountEntity> getFlowerCount();

    @GET("api/mall/great_purchase")
    Observable<GreatPurchaseEntity> getGreatPurchase(@Query("code") String code);

    @GET("api/user/honor")
    Observable<MyHonorEntity> getHonor();

    @GET("api/invite/friend")
    Observable<InviteFriendEntity> getInviteFriend();

    /**
     * getInviteRecords and newInviteRecordList both read NewInviteRecordEntity, but they use
     * different paths and name their paging page/page_size here and current/size there.
     */
    @GET("api/invite/records")
    Observable<NewInviteRecordEntity> getInviteRecords(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/poster/landmark")
    Observable<LandMarkPosterEntity> getLandMarkPoster(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/poster/landmark/share")
    Observable<LandMarkShareEntity> getLandMarkShare();

    @GET("api/user/mileage")
    Observable<MyMileageEntity> getMileage(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/museum/detail")
    Observable<MuseumDetailEntity> getMuseumDetail(@Query("city_id") String cityId);

    /**
     * getPointRecord and getPointRecords differ only by the trailing s in their paths and read the
     * same entity, so a typo between them still compiles.
     */
    @GET("api/user/point/record")
    Observable<PointRecordEntity> getPointRecord(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/user/point/records")
    Observable<PointRecordEntity> getPointRecords(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/user/progress")
    Observable<BaseEntity> getProgressResult();

    @GET("api/area/provinces")
    Observable<ProvinceListEntity> getProvinceList();

    @GET("api/challenge/reward")
    Observable<QuesRewardEntity> getQuesReward();

    @GET("api/question/get")
    Observable<QuestionEntity> getQuestion();

    @GET("api/question/home")
    Observable<QuestionHomeEntity> getQuestionHome();

    @GET("api/question/home/record")
    Observable<QuestionHomeRecordEntity> getQuestionHomeRecord();

    @GET("api/question/list")
    Observable<QuestionEntity> getQuestionList();

    /**
     * Here the page size is named size, while the page number is page.
     */
    @GET("api/rank/list")
    Observable<RankListEntity> getRankList(@Query("c_id") String cId, @Query("page") int page, @Query("size") int size);

    @GET("api/support/words")
    Observable<RecommendWordListEntity> getRecommendWords();

    @GET("api/user/ym/records")
    Observable<YmRecordListEntity> getRecords(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * In this list the second paging value is named count.
     */
    @GET("api/foot/red")
    Observable<RedFootMarkEntity> getRedFootMark(@Query("page") int page, @Query("count") int count);

    /**
     * There are six query values: one int and five strings. Arguments are matched by position, so
     * passing tag and target in the wrong order compiles and sends them under swapped keys.
     */
    @GET("api/story/review/type")
    Observable<StoryReviewEntity> getReviewByType(@Query("id") int id, @Query("page") int page, @Query("type") String type, @Query("tag") String tag, @Query("target") String target, @Query("story_id") String storyId);

    @GET("api/story/review/list")
    Observable<StoryReviewEntity> getReviewList(@Query("page") int page, @Query("cate_id") int cateId, @Query("tag") String tag, @Query("sign") String sign, @Query("story_id") String storyId);

    /**
     * Both storyId and storyDetail are strings next to each other, so swapping them compiles and
     * sends each under the other's key.
     */
    @GET("api/story/review/second")
    Observable<StoryReviewEntity> getReviewSecond(@Query("page") int page, @Query("cate_id") int cateId, @Query("tag") String tag, @Query("story_id") String storyId, @Query("story_detail") String storyDetail);

    @GET("api/rule/list/one")
    Observable<CommonRuleEntity> getRuleListTypeOne();

    @GET("api/rule/list/two")
    Observable<CommonRuleEntity> getRuleListTypeTwo();

    @GET("api/share/status")
    Observable<BaseEntity> getShareStatus();

    @GET("api/weather/share/bg")
    Observable<WeatherBgResp> getShareWeatherBg(@Query("type") String type);

    @GET("api/find/sign/texts")
    Observable<SignTextListEntity> getSignTextList();

    @GET("api/story/detail")
    Observable<StoryDetailEntity> getStoryDetail(@Query("story_id") String storyId);

    @GET("api/story/home")
    Observable<StoryHomeEntity> getStoryHome();

    @GET("api/task/list")
    Observable<TaskListEntity> getTaskList();

    /**
     * getTeam and myTeam both read MyTeamEntity for a user_id, but they call different paths with
     * page/page_size and current/size respectively.
     */
    @GET("api/team/get")
    Observable<MyTeamEntity> getTeam(@Query("user_id") String userId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/config/theme")
    Observable<GlobalConfigEntity> getThemeConfig();

    @GET("api/challenge/topic/detail")
    Observable<TopicDetailEntity> getTopicDetail(@Query("time_id") String timeId);

    /**
     * All four values are strings in the query, and any null one is left out of the URL.
     */
    @GET("api/challenge/topic/info")
    Observable<TopicInfoEntity> getTopicInfo(@Query("time_id") String timeId, @Query("keyword") String keyword, @Query("age_id") String ageId, @Query("walk_id") String walkId);

    @GET("api/challenge/topic/list")
    Observable<TopicDetailEntity> getTopicList(@Query("time_id") String timeId);

    @GET("api/user/info")
    Observable<UserInfoEntity> getUserInfo();

    @GET("api/walk/home")
    Observable<WalkHomeDataEntity> getWalkHomeData(@Query("walk") String walk);

    /**
     * This reads the same entity as getWalkHomeData but sends place instead of walk.
     */
    @GET("api/walk/home/place")
    Observable<WalkHomeDataEntity> getWalkHomeDataByPlace(@Query("place") String place);

    /**
     * The v3 path takes no parameters and reads its own entity type, so its callers cannot share
     * code with the two calls above.
     */
    @GET("api/walk/home/v3")
    Observable<WalkHomeDataV3Entity> getWalkHomeDataV3();

    @GET("api/walk/places")
    Observable<WalkPlaceEntity> getWalkPlaces();

    @GET("api/question/wrong")
    Observable<WrongAnswerEntity> getWrongAnswer();

    @GET("api/question/wrong/list")
    Observable<WrongAnswerEntity> getWrongAnswerList();

    @GET("api/invite/info")
    Observable<InviteFriendEntity> inviteFriend();

    /**
     * Paging here is named current and size, the same as sceneryCollectList and
     * collectArticleList.
     */
    @GET("api/invite/record/list")
    Observable<InviteRecordEntity> inviteRecordList(@Query("current") int current, @Query("size") int size);

    @FormUrlEncoded
    @POST("api/team/join")
    Observable<BaseEntity> joinTeam(@Field("team_id") String teamId);

    @POST("api/walk/light")
    Observable<LightWalkEntity> lightWalk();

    @FormUrlEncoded
    @POST("api/question/like")
    Observable<BaseEntity> likeAnswer(@Field("answer_id") String answerId);

    @POST("api/question/box/receive")
    Observable<BaseEntity> receiveTreasureBox();

    @POST("api/user/login")
    Observable<LoginEntity> login(@Body RequestBody body);

    @POST("api/user/login/openid")
    Observable<LoginEntity> loginWithOpenId(@Body RequestBody body);

    /**
     * loginWithWxCode and wxLogin each post a single code field and read LoginEntity, but at
     * different paths.
     */
    @FormUrlEncoded
    @POST("api/user/login/wechat")
    Observable<LoginEntity> loginWithWxCode(@Field("code") String code);

    @POST("api/user/logout")
    Observable<BaseEntity> logout();

    @FormUrlEncoded
    @POST("api/invite/mark/four")
    Observable<BaseEntity> markStatusFour(@Field("id") String id);

    /**
     * This call takes no id and posts to the "all" path, while markStatusOneById below sends one
     * id.
     */
    @POST("api/invite/mark/one/all")
    Observable<BaseEntity> markStatusOne();

    @FormUrlEncoded
    @POST("api/invite/mark/one")
    Observable<BaseEntity> markStatusOneById(@Field("id") String id);

    @GET("api/team/mine")
    Observable<MyTeamEntity> myTeam(@Query("user_id") String userId, @Query("current") int current, @Query("size") int size);

    @GET("api/invite/record/new")
    Observable<NewInviteRecordEntity> newInviteRecordList(@Query("current") int current, @Query("size") int size);

    @POST("api/competition/pre_match")
    Observable<BaseEntity> preMatch();

    /**
     * Both city and key go in the URL query, so they appear in the full request URL.
     */
    @GET("api/weather/query")
    Observable<WeatherInfoResp> queryWeather(@Query("city") String city, @Query("key") String key);

    @POST("api/walk/box/receive")
    Observable<FinishTreasureEntity> receiveBoxReward();

    @POST("api/user/register")
    Observable<LoginEntity> register(@Body RequestBody body);

    @POST("api/question/report")
    Observable<BaseEntity> reportQuestion();

    @POST("api/ad/reward/report")
    Observable<LightWalkEntity> reportReward();

    @FormUrlEncoded
    @POST("api/share/report")
    Observable<BaseEntity> reportShare(@Field("share_id") String shareId);

    /**
     * This is the only method here that reads WanLoginEntity.
     */
    @FormUrlEncoded
    @POST("api/test")
    Observable<WanLoginEntity> requestTest(@Field("username") String username, @Field("password") String password);

    @POST("api/user/password/reset")
    Observable<BaseEntity> resetPassword(@Body RequestBody body);

    /**
     * getQuestion, getQuestionList and retryQuestions all read QuestionEntity from different
     * paths.
     */
    @GET("api/question/retry")
    Observable<QuestionEntity> retryQuestions();

    @FormUrlEncoded
    @POST("api/collect/scenery")
    Observable<SceneryCollectResultEntity> sceneryCollect(@Field("id") String id);

    @GET("api/collect/scenery/list")
    Observable<SceneryCollectEntity> sceneryCollectList(@Query("current") int current, @Query("size") int size);

    @GET("api/team/search")
    Observable<SearchTeamEntity> searchTeam(@Query("code") String code);

    /**
     * sendCode posts mobile to api/sms/send, and sendSmsCode posts phone to api/sms/code. The
     * field names differ, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseEntity> sendCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/sms/code")
    Observable<BaseEntity> sendSmsCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/support/word/send")
    Observable<BaseEntity> sendSupportWord(@Field("content") String content);

    /**
     * There are three string fields, and a null one is left out of the form body.
     */
    @FormUrlEncoded
    @POST("api/story/favorite")
    Observable<BaseEntity> setFavorite(@Field("code") String code, @Field("type") String type, @Field("tag") String tag);

    @POST("api/question/settle")
    Observable<SettleScoreEntity> settleScore();

    /**
     * Like collectScenery, this posts scenery_id, here together with content.
     */
    @FormUrlEncoded
    @POST("api/find/scenery/sign")
    Observable<BaseEntity> signScenery(@Field("scenery_id") String sceneryId, @Field("content") String content);

    /**
     * All four fields go in the form body: the three ints are written as decimal text and topic_id
     * as given. For example, 2, 1, 0 and "q7" become
     * topic_num=2&topic_answer=1&topic_result=0&topic_id=q7.
     */
    @FormUrlEncoded
    @POST("api/question/answer/submit")
    Observable<SubmitQuestionEntity> submitAnswer(@Field("topic_num") int topicNum, @Field("topic_answer") int topicAnswer, @Field("topic_result") int topicResult, @Field("topic_id") String topicId);

    /**
     * There are four string fields; a null phone or catId is dropped from the body instead of
     * being sent empty.
     */
    @FormUrlEncoded
    @POST("api/complain/submit")
    Observable<BaseEntity> submitComplain(@Field("content") String content, @Field("phone") String phone, @Field("article_id") String articleId, @Field("cat_id") String catId);

    @FormUrlEncoded
    @POST("api/invite/code/submit")
    Observable<BaseEntity> submitInviteCode(@Field("lv_id") String lvId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/find/request")
    Observable<BaseEntity> submitRequest(@Field("session_id") String sessionId, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/story/result")
    Observable<BaseEntity> submitResult(@Field("type") String type, @Field("tag") String tag, @Field("target") String target);

    @FormUrlEncoded
    @POST("api/team/name")
    Observable<BaseEntity> submitTeamName(@Field("name") String name);

    /**
     * Both freq and index are sent as strings, so numbers must be converted by the caller.
     */
    @FormUrlEncoded
    @POST("api/story/count")
    Observable<BaseEntity> updateCount(@Field("freq") String freq, @Field("index") String index);

    @POST("api/user/profile")
    Observable<BaseEntity> updateProfile(@Body RequestBody body);

    @POST("api/user/update")
    Observable<BaseEntity> updateUserInfo(@Body RequestBody body);

    /**
     * The MultipartBody is sent as built, and its parts and boundary come from the caller;
     * uploadFile and uploadImage differ only in their path.
     */
    @POST("api/upload/file")
    Observable<ImageUploadEntity> uploadFile(@Body MultipartBody body);

    @POST("api/upload/image")
    Observable<ImageUploadEntity> uploadImage(@Body MultipartBody body);

    @GET("api/user/verify")
    Observable<BaseEntity> verify();

    @FormUrlEncoded
    @POST("api/user/login/wx")
    Observable<LoginEntity> wxLogin(@Field("code") String code);
}

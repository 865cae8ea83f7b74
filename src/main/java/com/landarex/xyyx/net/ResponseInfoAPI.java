/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations on each method. Every method returns an unexecuted Call whose body is a BaseModel
 * wrapping the typed result, so nothing is sent until the caller runs execute or enqueue. A Call
 * can be run only once, so a repeated request needs clone or a fresh method call. Paths are
 * relative to the base URL given when the Retrofit instance is built, and list endpoints page
 * through page and pageSize fields.
 */
package com.landarex.xyyx.net;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.BatchTransBean;
import com.landarex.xyyx.model.BatchTransToolBean;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.CrashOutList;
import com.landarex.xyyx.model.DaRenBean;
import com.landarex.xyyx.model.DaihuoConfig;
import com.landarex.xyyx.model.FubiHistory;
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.GuideArticle;
import com.landarex.xyyx.model.HehuorenDateBean;
import com.landarex.xyyx.model.IncomeLog;
import com.landarex.xyyx.model.LiveConfig;
import com.landarex.xyyx.model.LiveZhuanBean;
import com.landarex.xyyx.model.MenuConfig;
import com.landarex.xyyx.model.OrderBean;
import com.landarex.xyyx.model.ParseClipBoard;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.model.TaskHistory;
import com.landarex.xyyx.model.TaskListBean;
import com.landarex.xyyx.model.TeamInfo;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.VideoConfig;
import com.landarex.xyyx.model.XianBaoBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ResponseInfoAPI {

    /*------------系统接口------------*/

    //获取app基本信息
    @GET("service/appplatform/system/v1/getAppInfoNew")
    Call<BaseModel<AppConfig>> getSystemInfo();

    //获取app的广告banner、专题内容
    @GET("service/appplatform/system/v1/getAppBannerAndTheme")
    Call<BaseModel<List<AppLayoutConfig>>> getAppLayoutConfig();

    //按标签获取文章列表
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/getArticleList")
    Call<BaseModel<List<Article>>> getArticleList(@Field("tags") int tags,
                                                  @Field("page") int page,
                                                  @Field("pageSize") int pageSize);

    //获取文章列表
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/getArticle")
    Call<BaseModel<List<Article>>> getArticle(@Field("type") int type,
                                              @Field("page") int page,
                                              @Field("pageSize") int pageSize);

    //获取发圈赚文章列表
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/getFaquanzhuan")
    Call<BaseModel<List<Article>>> getFaquanzhuan(@Field("id") String id,
                                                  @Field("page") int page,
                                                  @Field("pageSize") int pageSize);

    //获取教程文章
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/getGuideArticle")
    Call<BaseModel<GuideArticle>> getWeb(@Field("webId") String webId);

    //获取视频配置
    @FormUrlEncoded
    @POST("service/appplatform/system/v1/getVideoConfig")
    Call<BaseModel<List<VideoConfig>>> getVideo(@Field("id") String id,
                                                @Field("type") int type);

    //获取热搜词
    @POST("service/appplatform/product/v1/searchHotProductName")
    Call<BaseModel<List<String>>> getProductHotWord();

    //获取达人说
    @FormUrlEncoded
    @POST("service/appplatform/product/getDarenshuo")
    Call<BaseModel<List<DaRenBean>>> getDaRenshuo(@Field("type") int type);

    //获取线报
    @FormUrlEncoded
    @POST("service/appplatform/product/getXianBao")
    Call<BaseModel<List<XianBaoBean>>> getXianbao(@Field("type") int type,
                                                  @Field("page") int page,
                                                  @Field("pageSize") int pageSize);

    /*------------登录注册接口------------*/


    //获取验证码
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getSMSCode")
    Call<BaseModel<String>> sendSMSCode(@Field("phone") String phone);

    //校验验证码是否正确
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/checkSMSCode")
    Call<BaseModel<String>> checkSMSCode(@Field("code") String code,
                                         @Field("phone") String phone);

    //登录注册
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/loginAndRegisterByPone")
    Call<BaseModel<UserBean>> loginAndRegister(@Field("fatherInvintedCode") String father,
                                               @Field("code") String code,
                                               @Field("phone") String phone,
                                               @Field("unionid") String unionid,
                                               @Field("nickName") String nickName,
                                               @Field("wxAccount") String wxAccount,
                                               @Field("headPic") String headPic,
                                               @Field("src") String src);

    //微信登录
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/loginAndRegisterByWX")
    Call<BaseModel<UserBean>> loginByWxAccount(@Field("code") String code,
                                               @Field("phone") String phone);

    //校验验证码 修改用户手机号
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/checkSMSCodeAndChangePhone")
    Call<BaseModel<UserBean>> checkSMSCodeAndChangePhone(@Field("code") String code,
                                                         @Field("phone") String phone,
                                                         @Field("userId") int userId);


    /*------------我的接口------------*/

    //获取菜单配置
    @POST("service/appplatform/system/v1/getMenuConfig")
    Call<BaseModel<List<MenuConfig>>> getMenu();


    //获取当前用户基本信息
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getUserInfo")
    Call<BaseModel<UserBean>> getUserInfo(@Field("userId") int userId);

    //获取用户relationId
    @FormUrlEncoded
    @POST("service/appplatform/user/getRealtionIdForClient")
    Call<BaseModel<UserBean>> getRelationIdByLong(@Field("userId") String userId);

    //更新用户信息
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> saveUserInfo(@Body UserBean user);

    //上传头像
    @Multipart
    @POST("service/appplatform/user/v1/updateHeadPic")
    Call<BaseModel<UserBean>> saveUserPic(@Part List<MultipartBody.Part> list);

    //更新用户昵称和性别
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateUserName(@Field("userName") String userName,
                                             @Field("sex") String sex,
                                             @Field("userId") int userId,
                                             @Field("type") int type);

    //更新消息通知开关
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateUserNotice(@Field("noticeIsOpen") String status,
                                               @Field("userId") int userId,
                                               @Field("type") int type);

    //更新淘宝授权
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateTBAuth(@Field("relationId") String relationId,
                                           @Field("taobaoIsBind") String taobaoIsBind,
                                           @Field("taobaoAccount") String taobaoAccount,
                                           @Field("userId") int userId,
                                           @Field("type") int type);

    //更新微信授权
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateWXAuth(@Field("wxUnionid") String unionid,
                                           @Field("userId") int userId,
                                           @Field("type") int type);

    //更新客服微信号
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateWXAccount(@Field("kefuWechatAccount") String kefuWechatAccount,
                                              @Field("showWx") String showWx,
                                              @Field("userId") int userId,
                                              @Field("type") int type);

    //更新支付宝
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/updateUserInfo")
    Call<BaseModel<UserBean>> updateAlipay(@Field("alipayAccount") String alipayAccount,
                                           @Field("alipayName") String alipayName,
                                           @Field("userId") int userId,
                                           @Field("type") int type);

    //更新用户积分 接收任务奖励
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/updateUserJifen")
    Call<BaseModel<Object>> updateUserJifen(@Field("userId") int userId,
                                            @Field("taskId") int taskId);
    //更新用户积分 不接受任务
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/updateUserJifenNoTask")
    Call<BaseModel<UserBean>> updateUserJifenNoTask(@Field("userId") int userId,
                                                    @Field("type") int type);

    //获取任务列表
    @FormUrlEncoded
    @POST("service/appplatform/community/v1/getTaskList")
    Call<BaseModel<TaskListBean>> queryTaskList(@Field("userId") int userId);

    //我的团队
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getTeamUsers")
    Call<BaseModel<List<UserBean>>> getTeamUsers(@Field("page") int page,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("inviteCode") String userId,
                                                 @Field("teamUserType") int teamUserType,
                                                 @Field("sort") int sort);

    //福币记录
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getFubiHistory")
    Call<BaseModel<List<FubiHistory>>> getFubiHistory(@Field("userId") int userId,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    //提现记录
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getCrashOutLog")
    Call<BaseModel<List<CrashOutList>>> getCrashOutLog(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("userId") int userId);

    //绑定邀请码
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/bindInvitedCode")
    Call<BaseModel<UserBean>> bindInvitedCode(@Field("userId") int userId,
                                              @Field("invitedCode") String code,
                                              @Field("wxAccount") String wxAccount);


    //获取任务中心历史
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getTaskHistory")
    Call<BaseModel<List<TaskHistory>>> queryTaskHistory(@Field("userId") int userId,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize);

    //获取用户其他统计信息
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getUserOtherInfo")
    Call<BaseModel<JSONObject>> getUserOtherInfo(@Field("userId") int userId);

    //手动同步订单
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/collectOrderByHand")
    Call<BaseModel<String>> collectOrderByHand(@Field("userId") int userId,
                                               @Field("type") String type,
                                               @Field("startTime") String startTime,
                                               @Field("endTime") String endTime);

    //申请提现
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/applyCrashOut")
    Call<BaseModel<UserBean>> applyCrashOut(@Field("userId") int userId,
                                            @Field("money") String money,
                                            @Field("alipayAccount") String aliAccount,
                                            @Field("alipayName") String aliName);

    //获取等级激励信息
    @FormUrlEncoded
    @POST("service/appplatform/user/getRewardData")
    Call<BaseModel<JSONObject>> getRewardData(@Field("userId") int userId);

    //获取团队信息
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getTeamSelfInfo")
    Call<BaseModel<TeamInfo>> getTeamSelfInfo(@Field("userId") int userId);

    //获取合伙人分红数据
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getHeHuoRenData")
    Call<BaseModel<HehuorenDateBean>> getFenghongDate(@Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("userId") int userId);

    //获取收益明细
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getIncomeDetail")
    Call<BaseModel<List<IncomeLog>>> getIncomeLog(@Field("page") int page,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("userId") int userId,
                                                  @Field("incomeType") int incomeType);

    //福币提现
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/fubiCrashOut")
    Call<BaseModel<Object>> fubiCrashOut(@Field("userId") int userId,
                                         @Field("coin") String coin);

    /*------------商品接口------------*/


    //获取商品分类
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getProductTag")
    Call<BaseModel<List<ProductTagsBean>>> getProductTags(@Field("type") int type);

    //获取好物商品分类
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getProductTag")
    Call<BaseModel<List<ProductTagsBean>>> getProductTagsHaowu(@Field("type") int type);

    //按类型获取商品
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchProductByType")
    Call<BaseModel<List<ProductBean>>> searchProductByType(@Field("userId") int userId,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("type") int type);

    //获取各个平台热门商品
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchHotProduct")
    Call<BaseModel<List<ProductBean>>> searchHotProduct(@Field("userId") int userId,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("menuId") int menuId);

    //获取带货商品
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getDaihuoProduct")
    Call<BaseModel<List<ProductBean>>> getDaihuoProduct(@Field("userId") int userId,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("menuId") int menuId);

    //获取猜你喜欢
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/caiNiXiHuan")
    Call<BaseModel<List<ProductBean>>> getCaiNiXiHuan(@Field("userId") int userId,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("deviceValue") String deviceValue);

    //获取抖音商品
    @FormUrlEncoded
    @POST("service/appplatform/product/getDouYingProduct")
    Call<BaseModel<List<ProductBean>>> getDouYingProduct(@Field("userId") int userId,
                                                         @Field("type") String type,
                                                         @Field("page") int page,
                                                         @Field("pageSize") int pageSize);

    //获取拼多多商品
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchPDDProduct")
    Call<BaseModel<List<ProductBean>>> searchPDDProduct(@Field("userId") int userId,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("sort") int sort,
                                                          @Field("keyword") String keyword,
                                                          @Field("productId") String productId);

    //获取淘宝商品
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchProduct")
    Call<BaseModel<List<ProductBean>>> searchTBProduct(@Field("userId") int userId,
                                                         @Field("page") int page,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("sort") int sort,
                                                         @Field("keyword") String keyword);

    //获取唯品会
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchVIPProduct")
    Call<BaseModel<List<ProductBean>>> searchVipProduct(@Field("userId") int userId,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("sort") int sort,
                                                        @Field("keyword") String keyword);

    //获取京东
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchJDProduct")
    Call<BaseModel<List<ProductBean>>> searchJDProduct(@Field("userId") int userId,
                                                         @Field("page") int page,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("sort") int sort,
                                                         @Field("keyword") String keyword);

    //获取大淘客品牌商
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getDtkBrand")
    Call<BaseModel<List<BrandBean>>> getDtkBrand(@Field("userId") int userId,
                                                       @Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("cid") int cid);

    //获取大淘客品牌商详情
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getDtkBrandDetail")
    Call<BaseModel<BrandBean>> getDtkBrandDetail(@Field("userId") int userId,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("brandId") int brandId);

    //高佣转链
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/gaoYongZhuanLianByProduct")
    Call<BaseModel<GaoYongZhuanLianBean>> gaoYongZhuanLianByProduct(@Field("productId") String productId,
                                                                    @Field("relationId") String relationId);


    //淘口令转链
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/gaoYongZhuanLianByTklv2")
    Call<BaseModel<GaoYongZhuanLianBean>> gaoYongZhuanLianByTKL(@Field("tkl") String tkl,
                                                                 @Field("relationId") String relationId);

    //解析复制内容转链
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/parseShangPingLianJie")
    Call<BaseModel<ParseClipBoard>> parseShangPingLianJie(@Field("content") String content,
                                                          @Field("relationId") String relationId,
                                                          @Field("userId") int userId,
                                                          @Field("teamLevel") int teamLevel);

    //会员转链
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/tranVip")
    Call<BaseModel<JSONArray>> vipZhuanlian(@Field("userId") int userId,
                                            @Field("goodId") String goodId,
                                            @Field("type") String type);

    //获取淘宝商品详情
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchTBProductDetail")
    Call<BaseModel<ProductBean>> getTBProductDetail(@Field("userId") int userId,
                                                           @Field("goodId") String goodId);
    //批量转链工具
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/batchTransTools")
    Call<BaseModel<BatchTransToolBean>> transTools(@Field("content") String content,
                                                   @Field("relationId") String relationId,
                                                   @Field("userId") String userId);

    //批量转链
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/batchTrans")
    Call<BaseModel<BatchTransBean>> batchTrans(@Field("lists") String lists,
                                               @Field("relationId") String relationId,
                                               @Field("type") int type);

    //批量获取淘宝商品详情
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/searchBatchTBProductDetail")
    Call<BaseModel<List<ProductBean>>> searchBatchTBProductDetail(@Field("userId") int userId,
                                                                 @Field("goodIds") String goodIds);


    //活动转链
    @FormUrlEncoded
    @POST("service/appplatform/system/v1/tBActivityTrans")
    Call<BaseModel<JSONObject>> activityTrans(@Field("activityId") String activityId,
                                                       @Field("relationId") String relationId);

    //拼多多转联
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/pddZhuanLian")
    Call<BaseModel<JSONObject>> pddZhuanlian(@Field("goods_id") String goodsId,
                                                      @Field("positionid") int positionid);

    //京东转联
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/jdZhuanLian")
    Call<BaseModel<String>> jdZhuanlian(@Field("goods_id") long goodsId,
                                                 @Field("couponurl") String couponurl,
                                                 @Field("positionid") int positionid,
                                                 @Field("type") int posId);



    //获取任务赚网页链接
    @FormUrlEncoded
    @POST("service/appplatform/product/v1/getTaskZhuanWebUrl")
    Call<BaseModel<String>> getDBYURL(@Field("phone") String phone);

    //获取直播赚信息
    @FormUrlEncoded
    @POST("service/appplatform/product/getLiveZhuan")
    Call<BaseModel<LiveZhuanBean>> getLiveZhuan(@Field("userId") int userId,
                                                @Field("type") String type);

    //获取带货等级配置信息
    @POST("service/appplatform/system/v1/getDaiHuoConfig")
    Call<BaseModel<List<DaihuoConfig>>> getDaihuoZhuanInfo();

    //获取直播等级配置信息
    @POST("service/appplatform/system/v1/getLiveConfig")
    Call<BaseModel<List<LiveConfig>>> getLiveZhuanInfo();

    //获取拉新等级配置信息
    @POST("service/appplatform/system/v1/getLaxinConfig")
    Call<BaseModel<List<DaihuoConfig>>> getLaxinZhuanInfo();

    //获取订单
    @FormUrlEncoded
    @POST("service/appplatform/user/v1/getOrder")
    Call<BaseModel<List<OrderBean>>> getOrder(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("userId") int userId,
                                               @Field("inviteCode") String inviteCode,
                                               @Field("orderStatus") int orderStatus,
                                               @Field("orderAssign") int orderAssign,
                                               @Field("channel") String channel);
}

/*
 * Holds server endpoint paths and H5 page routes as string constants. There are two base URLs,
 * both ending in "/". API paths carry no leading slash and start with "api/app/", "api/open/" or a
 * bare "app/". H5 routes are hash fragments starting with "#/". Some constants repeat a path or
 * carry a name that differs from the path they hold, so the string itself is what counts.
 */
package com.valleno.basekit.viewkit.util.wholeCommon;

/**
 * 常用链接
 */
public class UrlConstant {

    /**
     * If a path is joined to this base by plain concatenation, the trailing "/" here and the
     * missing leading "/" on each path leave exactly one separator. For example, base + ME_LOGIN
     * ends in ".example/api/app/user/login".
     */
    public static final String HTTP_URL = "https://api.app.example/"; //线上域名
    /**
     * Joined to an H5 route, this base gives a fragment URL, e.g. base + LOGIN_URL ends in
     * "/#/login".
     */
    public static final String HTTP_WEB_URL = "https://h5.app.example/"; //线上域名

    public static final String HOME_GETUSERINFO = "api/app/user/query/user/info"; //获取用户信息

    /**
     * start
     * 登录注册
     */
    public static final String ME_REGISTER = "api/app/user/register";//注册
    public static final String ME_LOGIN = "api/app/user/login";//登录
    /**
     * Unlike its neighbours, this path starts with "app/" without "api/", as do ME_IDEA and the
     * old interfaces at the bottom.
     */
    public static final String ME_LOGOUT = "app/account/logout";//退出登录
    public static final String ME_CHECK_SMS_CODE = "api/open/validate/sms/code";//验证验证码
    public static final String ME_SEND_SMS = "api/open/send/sms";//发送验证码
    public static final String ME_OPERADEALPWD = "api/app/account/set/trade/password"; //设置交易密码
    public static final String ME_SET_LOGIN_PWD = "api/open/set/login/password"; //设置登录密码
    public static final String ME_CHECK_LOGIN_PHONE = "api/open/validate/login/mobile";//验证手机号是否注册
    public static final String ME_GETTRADEACCOUNT = "api/app/account/query/trade/account"; //查询账户信息
    /**
     * Holds the same path as ME_set_trade_account below, so editing one leaves the other on the
     * old path.
     */
    public static final String ME_SETTRADEACCOUNT = "api/app/account/set/trade/account"; //设置交易帐号
    public static final String ME_FINDLOGINPWD = "api/open/find/login/password";//找回密码
    public static final String ME_MODIFYLOGINPWD = "api/app/user/update/login/password";//修改登录密码
    public static final String ME_NICKNAMEUPDATE = "api/app/user/update"; //昵称修改
    public static final String ME_IDEA = "app/user/feedback/insert"; //意见反馈
    public static final String ME_HEADIMGUPDATE = "api/app/user/upload/headImg"; //用户头像修改
    public static final String ME_VERSION_UPDATE = "api/open/check/version"; //版本更新 接口
    public static final String ME_QUERY_INVITE_INFO = "api/app/user/query/invite/info"; //邀请好友

    /**
     * start
     * 健康大使认证
     */
    public static final String ME_set_trade_account = "api/app/account/set/trade/account"; //提交支付信息
    /**
     * Despite its name, this points at the true-name info query, not the trade-account query held
     * by ME_GETTRADEACCOUNT.
     */
    public static final String ME_get_trade_account = "api/app/account/query/true/name/info"; //获取认证用户信息
    public static final String ME_realNameAuth = "api/app/account/realNameAuth"; //请求实名认证
    public static final String ME_faceDetect = "api/app/account/faceDetect"; //人脸并且比对


    /**
     * start
     * 首页
     */
    public static final String HOME_GETMYTASKCENTERINFO = "api/app/task/getMyTaskCenterInfo";
    public static final String HOME_TASK_GET_ALREADY_SIGNINFO = "api/app/task/getSignInfo"; //查询已经签到的日期
    public static final String HOME_TASK_SIGN = "api/app/task/sign"; //签到
    public static final String HOME_TASK_RECEIVE = "api/app/task/receiveTask"; //领取任务
    public static final String HOME_TASK_RECEIVE_REWARD = "api/app/task/receiveReward"; //领取任务奖励
    public static final String HOME_TASK_UPLOAD_STEPNUM = "api/app/task/uploadStepNum"; //上传步数
    public static final String HOME_GET_NOREAD_MSG = "api/app/notice/getUnreadMessageCount"; //获取未读消息
    public static final String HOME_MESSAGE_LIST = "api/app/notice/getList"; //获取通知列表
    public static final String HOME_MESSAGE_LIST_READ = "api/app/notice/readNotice"; //标记通知
    public static final String HOME_MESSAGE_LIST_READALL = "api/app/notice/readAll"; //全部标记已读
    public static final String HOME_MESSAGE_LIST_DELETE = "api/app/notice/delNotice"; //删除通知
    /**
     * The three star-bonus paths share the "api/app/index/star/bonus" prefix; the record constant
     * maps to "/details".
     */
    public static final String HOME_STAR_BONUS = "api/app/index/star/bonus"; //获取自己的分红详情
    public static final String HOME_STAR_BONUS_GRADE = "api/app/index/star/bonus/grade"; //获取关卡分红信息
    public static final String HOME_STAR_BONUS_RECORD = "api/app/index/star/bonus/details"; //获取分红记录

    //气泡接口
    public static final String HOME_BUBBLE_INFO = "api/app/index/all"; //获取气泡信息
    /**
     * The bubble paths live under "api/app/index/", the same prefix as the star-bonus paths above.
     */
    public static final String HOME_BUBBLE_RECEIVE = "api/app/index/receive"; //领取气泡奖励
    public static final String HOME_BUBBLE_STARTMINING = "api/app/index/startMining"; //开启或者关闭挖矿

    /**
     * start
     * 我的界面
     */
    public static final String ME_GETUSERASSETS = "api/app/user/assets/getUserAssetsInfo";
    /**
     * The three detail paths sit under "api/app/user/assets/". The happiness one ends in
     * "getHappinessValueHistory" rather than "...Details".
     */
    public static final String ME_GETFRUITGRAINDETAILS = "api/app/user/assets/getFruitGrainDetails"; //获取水果币明细
    public static final String ME_GETFORTUNEVALUEDETAILS = "api/app/user/assets/getFortuneValueDetails"; //获取福气值明细
    public static final String ME_GETHAPPINESSVALUEDETAILS = "api/app/user/assets/getHappinessValueHistory"; //获取幸福值明细接口

    //健康服务
    public static final String ME_GETHEALTHAIDELIST = "api/app/basics/list";
    /**
     * The health-service paths sit under "api/app/basics/" and differ only in their last segment.
     */
    public static final String ME_HEALTHAIDEORDER = "api/app/basics/order";
    public static final String ME_HEALTHAIDESHOPLIST = "api/app/basics/shop";

    /**
     * start
     * 交易相关
     */
    public static final String DEAL_GETTRANSSUMINFO = "api/app/transaction/getTransactionSummaryInfo";
    /**
     * The trade paths up to DEAL_SELLFRUITGRAINORDER sit under "api/app/transaction/". Only the
     * two "my offer" paths at the end use "api/app/userTransaction/".
     */
    public static final String DEAL_GETTRANSORDERLIST = "api/app/transaction/getTransactionOrderList";
    public static final String DEAL_BUYFRUITGRAINORDER = "api/app/transaction/submitBuyFruitGrainOrder";
    public static final String DEAL_CANCELBUYORDER = "api/app/transaction/cancelBuyFruitGrainOrder";
    public static final String DEAL_BUYERORDER_PAY = "api/app/transaction/payTransactionOrder";
    public static final String DEAL_APPLYTRANSACTIONAPPEAL = "api/app/transaction/applyTransactionAppeal"; //我的要约订单申诉
    /**
     * The seller's "send coins" action maps to the completeFruitGrainOrder path.
     */
    public static final String DEAL_SELLER_SENDGRAIN = "api/app/transaction/completeFruitGrainOrder"; //卖家发币
    public static final String DEAL_SELLFRUITGRAINORDER = "api/app/transaction/submitSellFruitGrainOrder"; //挂单卖出水果币或者籽
    public static final String DEAL_MYORDERLIST = "api/app/userTransaction/getUserTransactionOrderList"; //我的要约列表
    public static final String DEAL_MYORDERLISTDETAILS = "api/app/userTransaction/getUserTransactionOrderDetails"; //我的要约订单详情


    //-----------------------------------//
    // H5页面
    public static final String LOGIN_URL = "#/login"; //登录地址
    /**
     * Each route keeps the "#/" prefix, so it must be appended to the web base as a fragment
     * rather than used as a server path.
     */
    public static final String SHARE_HELP = "#/help"; //帮助
    public static final String SERVICE_AGREEMENT = "#/serviceAgreement"; //服务协议
    public static final String PRIVACY_AGREEMENT = "#/privacyAgreement"; //隐私协议
    public static final String BEGINNER_GUIDE = "#/beginnerGuide"; //新手指导
    public static final String HAPPINESS_RULE = "#/happinessRule"; //幸福值规则
    public static final String GRUIT_INTRODUCTION = "#/gruitIntroduction"; //水果币介绍
    public static final String USERLEVEL_INTRODUC = "#/userLevelIntroduction"; //用户等级介绍
    public static final String HEALTHTRADING_RULES = "#/healthTradingRules"; //健康交易规则
    public static final String HEALTHTRADING_INTRODUC = "#/healthTradingIntroduction"; //健康交易介绍
    public static final String HEALTASSISTANT_INTRODUC = "#/healtAssistantIntroduction"; //健康助手
    public static final String PEMELO_TICKETRULES = "#/pemeloTicketRules"; //西柚票规则
    public static final String ACTIVERULES_INTRODUC = "#/activeRulesIntroduction"; //额外挖矿规则
    public static final String MEMBER_LEVEL = "#/memberLevelDisplay"; //等级权益

    //-----------------------------------//
    public static final String ADVANCE_STRATEGY = "#/advanceStrategy";
    /**
     * These routes have no descriptions, but they follow the same "#/" fragment form as the ones
     * above.
     */
    public static final String MY_FAMILY = "#/myFamily";
    public static final String HEALTHY_STARTALENT = "#/healthyStarTalent";
    public static final String APPEAL_MECHANISM = "#/appealMechanism";
    public static final String INSTRUCTIONS_APP = "#/inStructions";
    public static final String QUICK_START = "#/quickStart";


    /**
     * start
     * 旧接口
     */
    public final static String HTTP_HOT_DATA = "app/activity/v1/hot";
    /**
     * The old paths share the "app/<area>/v1/" shape and lack the "api/" prefix used by the
     * current endpoints.
     */
    public final static String HTTP_USER_DATA = "app/user/v1/setting";
    public final static String HTTP_HOME_DATA = "app/home/v1/info";
    public final static String HTTP_HOME_WX_PAY = "app/pay/v1/wx"; //微信支付
    public final static String HTTP_HOME_ALI_PAY = "app/pay/v1/ali"; //支付宝支付
    public final static String HTTP_HOME_ORDER_COMMIT = "app/order/v1/settlement"; //提交订单
    public final static String HTTP_HOME_ORDER_SETTLE = "app/order/v1/settlement_init"; //订单结算初始化

}

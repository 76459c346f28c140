/*
 * Defines integer codes that tag EventBus messages, so a receiver can tell which action an event
 * stands for. The codes are grouped by range: 1 and 1000000 are general, 1010000–1010015 are image
 * then trade, 1020000–1020016 are the "me" screen, 1030001–1030005 are the home screen, and
 * 10000–10003 are login and exit. Every value is currently distinct. A receiver can only tell
 * events apart while that holds, so a new code must be checked against all the blocks.
 */
package com.valleno.basekit.viewkit.util.wholeCommon;

/**
 * EventBus 常用变量
 * used eventBus
 */
public class EventBusVariable {


    //普通
    public final static int PAY_SUCCESS = 1; //支付成功

    //普通
    public final static int TAB_CHANGE = 1000000; //首页Tab页切换

    /**
     * start
     * 图片相关
     */
    public final static int IMAGE_SELECT = 1010000; //选择照片
    /**
     * Image codes take only 1010000–1010001; trade codes continue the same run from 1010002. A new
     * image code therefore cannot simply take the next number.
     */
    public final static int IMAGE_COMPLAIN_SELECT = 1010001; //选择照片（投诉界面 可以选择3张）

    /**
     * start
     * 交易相关
     */
    public final static int DEAL_BACK_HALL = 1010002; //交易返回交易大厅
    public final static int DEAL_BACK_RECORD = 1010003; //交易返回交易记录
    public final static int DEAL_BUY_FRUIT = 1010004; //去购买水果币
    public final static int DEAL_BUY_FRUIT_RESULT = 1010005; //购买成功过后返回
    public final static int DEAL_SELL_TA_FRUIT = 1010006; //卖给他水果币
    public final static int DEAL_CANCEL_BUY_FRUIT = 1010007; //取消买入订单
    public final static int DEAL_CANCEL_BUY_FRUIT_DIALOG = 1010008; //取消买入订单(是否确定)
    public final static int DEAL_CLOSE_WARM_TIPS_DIALOG = 1010009; //关闭交易专区温馨提示的对话框
    public final static int DEAL_SELL_FRUIT = 1010010; //挂单卖出水果或者籽
    public final static int DEAL_SELL_FRUIT_RESULT = 1010011; //挂单卖出水果或者籽（成功过后返回）
    public final static int DEAL_MY_DEAL_CANCEL = 1010012; //取消我的要约
    public final static int DEAL_MY_DEAL_DETAILS = 1010013; //打开我的要约详情界面
    public final static int DEAL_MY_DEAL_DETAILS_INPUTPWD = 1010014; //我的要约详情支付水果币 打开输入密码界面
    public final static int DEAL_MY_DEAL_DETAILS_INPUTPWD_RESULT = 1010015; //我的要约详情支付水果币结果（密码验证 派发给订单详情）

    /**
     * start
     * 首页相关
     */
    public final static int HOME_SHARE_WEACHAT = 1030001; //分享到微信
    public final static int HOME_SHARE_WEACHAT_FRIENDS = 1030002; //分享到微信朋友圈
    public final static int HOME_SHARE_SAVE_PHOTO = 1030003; //保存到相册
    public final static int HOME_SET_CURRENT_FRAGMENT = 1030004; //设置现在显示的空奖励内容
    public final static int HOME_REFRESH_MSG_COUNT = 1030005; //刷新未读消息数
    /**
     * This home constant takes 1020008 from the "me" block, filling the gap between
     * ME_EXCHANGE_TODO_DIALOG (1020007) and ME_AUTH_CALL_ALIPAT (1020009). A new "me" code must
     * not reuse it.
     */
    public final static int HOME_REFRESH_WISEMANDATA = 1020008; //求贤纳士成功（刷新求贤纳士数据）

    /**
     * start
     * 我的界面相关
     */
    public final static int ME_AUTH_NEW_ACCOUNT = 1020000; //开启新账户
    public final static int ME_AUTH_ALIPAT_ACCOUNT = 1020001; //开启蚂蚁金服账户
    public final static int ME_SHARE_WEACHAT = 1020002; //分享到微信
    public final static int ME_SHARE_WEACHAT_FRIENDS = 1020003; //分享到微信朋友圈
    public final static int ME_MODIFY_NICK_NAME = 1020004; //修改昵称
    public final static int ME_AUTH_INFORMATION = 1020005; //健康大使认证消息
    public final static int ME_EXCHANGE_AIDE_DIALOG = 1020006; //是否升级为监护人
    public final static int ME_EXCHANGE_TODO_DIALOG = 1020007; //是否坚持使用
    public final static int ME_AUTH_CALL_ALIPAT = 1020009; //唤醒支付宝
    public final static int ME_AUTH_REFRESH_AUTHENACTIVITY = 1020010; //刷新认证详情
    public final static int ME_MODIFY_USER_PHOTO = 1020011; //修改用户头像
    public final static int ME_AUTH_ALIPAT_ACCOUNT_SMS = 1020012; //请求开启蚂蚁新账户验证码
    public final static int ME_AUTH_BAIDU_SUCESS = 1020013; //百度认证成功返回信息
    public final static int ME_SHARE_SAVE_PHOTO = 1020014; //分享保存图片
    public final static int ME_AUTH_UPLOAD_SUCC = 1020015; //上传文件成功
    public final static int ME_AUTH_INFORMATION_TRUENAME = 1020016; //维护信息之前先验证真实姓名等


    /**
     * Login and exit codes sit in 10000–10003, below every other block except PAY_SUCCESS.
     */
    public final static int EXIT = 10000;//退出
    public final static int LOGIN = 10001;//登录成功
    public final static int IS_LOGIN = 10002;//是否登录
    public final static int FINISH_LOGIN = 10003;//结束登录
}

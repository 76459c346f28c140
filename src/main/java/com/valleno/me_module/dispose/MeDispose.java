/*
 * Lists the module's network calls as enum constants, each pairing a relative endpoint path with
 * the model class its response maps to. Beyond the path and model class, each constant carries
 * request params, an isAuto flag, a result wrapper class (mRules) and a JSON body slot. Every
 * constant here uses the two-argument constructor, so each starts with baseParams null, isAuto
 * true, mRules NengYuanResultDto.class and requestJsonParams null. The fields are package-private
 * and mutable, so code in this package reads and may change them directly, and any change is
 * shared by every user of that constant.
 */
package com.valleno.me_module.dispose;

import com.example.muheda.functionkit.netkit.params.BaseParams;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.model.net.NengYuanResultDto;
import com.valleno.me_module.contract.model.ActiveDetalDto;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.FruitDetalDto;
import com.valleno.me_module.contract.model.HealthAideListDto;
import com.valleno.me_module.contract.model.HealthExchangeAideDto;
import com.valleno.me_module.contract.model.MeAlipayGatherStatusDto;
import com.valleno.me_module.contract.model.MyFriendDto;
import com.valleno.me_module.contract.model.TrueNameInfo;
import com.valleno.me_module.contract.model.UserAssetsDto;
import com.valleno.me_module.contract.model.UserInfoDto;
import com.valleno.me_module.contract.model.VersionDataDto;
import com.valleno.me_module.contract.model.YouTicketDetalDto;

public enum MeDispose {

    ME_SEND_SMS("api/open/send/sms", CommonDto.class),

    ME_REGISTER("api/app/user/register", CommonDto.class),

    ME_LOGIN("api/app/user/login", LoginDto.class),

    ME_FINDLOGINPWD("api/open/find/login/password", LoginDto.class), //找回登录密码

    ME_MODIFYLOGINPWD("api/app/user/update/login/password", LoginDto.class), //修改登录密码

    ME_OPERADEALPWD("api/app/account/set/trade/password", LoginDto.class), //设置操作交易密码

    ME_VERSION_UPDATE("api/open/check/version", VersionDataDto.class),

    ME_NICKNAMEUPDATE("api/app/user/update", UserInfoDto.class), //兑换设置昵称

    ME_HEADIMGUPDATE("api/app/user/upload/headImg", UserInfoDto.class),

    ME_GETUSERASSETS("api/app/user/assets/getUserAssetsInfo", UserAssetsDto.class),

    /**
     * ME_set_trade_account uses this same path with CommonDto, so the constant a caller picks
     * decides only how the response is parsed.
     */
    ME_SETTRADEACCOUNT("api/app/account/set/trade/account", UserAssetsDto.class),

    ME_GETTRADEACCOUNT("api/app/account/query/trade/account", MeAlipayGatherStatusDto.class),

    ME_GETFRUITGRAINDETAILS("api/app/user/assets/getFruitGrainDetails", FruitDetalDto.class),

    ME_GETHAPPINESSVALUEDETAILS("api/app/user/assets/getHappinessValueHistory", ActiveDetalDto.class),

    ME_GETFORTUNEVALUEDETAILS("api/app/user/assets/getFortuneValueDetails", YouTicketDetalDto.class),

    //最新健康服务列表
    ME_GETHEALTHAIDELIST("api/app/basics/list", HealthAideListDto.class),

    //最新健康资源兑换商品
    ME_HEALTHAIDESHOPLIST("api/app/basics/shop", HealthExchangeAideDto.class),

    //健康服务购买
    ME_HEALTHAIDEORDER("api/app/basics/order", CommonDto.class),

    ME_CHECK_LOGIN_PHONE("api/open/validate/login/mobile", CommonDto.class),//校验登录手机号，注册时用

    //实名认证
    ME_realNameAuth("api/app/account/realNameAuth", CommonDto.class),

    //人脸识别检测
    ME_faceDetect("api/app/account/faceDetect", CommonDto.class),

    //设置提现账号
    ME_set_trade_account("api/app/account/set/trade/account", CommonDto.class),

    //获取实名认证信息及支付宝账户信息
    ME_GET_TRUENAME_INFO("api/app/account/query/true/name/info", TrueNameInfo.class),

    //校验短信验证码
    ME_CHECK_SMS_CODE("api/open/validate/sms/code", CommonDto.class),

    //设置添加登录密码(校验通过后带密码进来)
    ME_SET_LOGIN_PWD("api/open/set/login/password", CommonDto.class),

    //我的好友
    ME_QUERY_INVITE_INFO("api/app/user/query/invite/info", MyFriendDto.class);


    /**
     * Paths are relative and carry no leading slash.
     */
    String url;

    /**
     * Raw Class, so nothing ties it to a particular response type at compile time.
     */
    Class modelClass;

    /**
     * Null for every constant listed, since none passes params.
     */
    BaseParams baseParams;

    /**
     * Field initializers run before the constructor body, so this true default is overwritten only
     * by the three- and four-argument constructors.
     */
    boolean isAuto = true;

    /**
     * No constructor sets this, so every constant uses NengYuanResultDto.class.
     */
    Class mRules = NengYuanResultDto.class;

    /**
     * Enum constants are single shared instances, so a value stored here stays for every later use
     * of that constant until it is reset.
     */
    Object requestJsonParams = null;

    MeDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

    /**
     * Lets a constant give default params and its own isAuto value; mRules and requestJsonParams
     * still take their field defaults.
     */
    MeDispose(String url, Class modelClass, BaseParams baseParams, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.baseParams = baseParams;
        this.isAuto = isAuto;
    }

    MeDispose(String url, Class modelClass, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.isAuto = isAuto;
    }
}

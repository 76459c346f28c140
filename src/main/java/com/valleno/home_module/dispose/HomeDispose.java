/*
 * Pairs each home-screen API call with its relative URL path and the model class for its data, and
 * keeps per-call settings on the constant. Every listed constant uses the two-argument
 * constructor. As a result, each keeps mRules as NengYuanResultDto, baseParams and
 * requestJsonParams null, and isAuto true. The other two constructors let a constant also set
 * isAuto and, optionally, baseParams.
 */
package com.valleno.home_module.dispose;

import com.example.muheda.functionkit.netkit.model.ModelDto;
import com.example.muheda.functionkit.netkit.params.BaseParams;
import com.valleno.basekit.model.net.NengYuanResultDto;
import com.valleno.home_module.contract.model.CommonDto;
import com.valleno.home_module.contract.model.HomeBubbleDto;
import com.valleno.home_module.contract.model.HomeMsgDto;
import com.valleno.home_module.contract.model.HomeSignDto;
import com.valleno.home_module.contract.model.HomeTaskCenterDto;
import com.valleno.home_module.contract.model.MiniDto;
import com.valleno.home_module.contract.model.MsgCenterDto;
import com.valleno.home_module.contract.model.UserInfoDto;
import com.valleno.home_module.contract.model.WiseManInfoDto;
import com.valleno.home_module.contract.model.WiseManLevelDto;
import com.valleno.home_module.contract.model.WiseManListDto;

public enum HomeDispose {
    //能量首页相关URL
    HOME_GETUSERINFO("api/app/user/query/user/info", UserInfoDto.class),//获取用户信息
    HOME_STAR_BONUS("api/app/index/star/bonus", WiseManInfoDto.class),//守护分红明细数据
    HOME_STAR_BONUS_GRADE("api/app/index/star/bonus/grade", WiseManLevelDto.class),//守护等级信息
    HOME_STAR_BONUS_RECORD("api/app/index/star/bonus/details", WiseManListDto.class),//守护分红明细列表
    HOME_BUBBLE_INFO("api/app/index/all", HomeBubbleDto.class),//查询所有气泡
    HOME_BUBBLE_STARTMINING("api/app/index/startMining", MiniDto.class),//开始挖矿
    HOME_BUBBLE_RECEIVE("api/app/index/receive", CommonDto.class),//收取能量接口
    HOME_MESSAGE_LIST("api/app/notice/getList", MsgCenterDto.class), //获取消息中心消息
    /**
     * Unlike the other calls, deletion is paired with the generic ModelDto rather than a
     * home-module model.
     */
    HOME_MESSAGE_LIST_DELETE("api/app/notice/delNotice", ModelDto.class), //删除消息
    HOME_MESSAGE_LIST_READALL("api/app/notice/readAll", MsgCenterDto.class),//阅读所有消息
    HOME_MESSAGE_LIST_READ("api/app/notice/readNotice", MsgCenterDto.class),//阅读一条消息
    HOME_GETMYTASKCENTERINFO("api/app/task/getMyTaskCenterInfo", HomeTaskCenterDto.class), // 任务中心所有数据
    /**
     * Signing and fetching existing sign info share HomeSignDto.
     */
    HOME_TASK_SIGN("api/app/task/sign", HomeSignDto.class), // 签到
    HOME_TASK_GET_ALREADY_SIGNINFO("api/app/task/getSignInfo", HomeSignDto.class), // 获取已经签过到的任务信息
    HOME_TASK_RECEIVE("api/app/task/receiveTask", CommonDto.class), // 任务领取
    HOME_TASK_RECEIVE_REWARD("api/app/task/receiveReward", CommonDto.class), // 任务领取奖励
    HOME_TASK_UPLOAD_STEPNUM("api/app/task/uploadStepNum", CommonDto.class), // 上传今日步数
    HOME_GET_NOREAD_MSG("api/app/notice/getUnreadMessageCount", HomeMsgDto.class),//未读消息数接口



    ;
    String url;
    /**
     * Every constant starts with NengYuanResultDto here, since no constructor changes it.
     */
    Class mRules = NengYuanResultDto.class;
    Class modelClass;
    BaseParams baseParams;
    /**
     * Stays null for every constant, since no constructor sets it.
     */
    Object requestJsonParams = null;
    /**
     * Defaults to true; only the four-argument and three-argument constructors can set it to
     * false.
     */
    boolean isAuto = true;

    HomeDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

    /**
     * Sets request params and isAuto along with the URL and model class.
     */
    HomeDispose(String url, Class modelClass, BaseParams baseParams, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.baseParams = baseParams;
        this.isAuto = isAuto;
    }

    /**
     * Like the two-argument form but lets isAuto be set, leaving baseParams null.
     */
    HomeDispose(String url, Class modelClass, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.isAuto = isAuto;
    }


}

package com.valleno.me_module.contract.model

/**
 * Not a data class. Every field is non-null. dubtId is the only Int.
 */
class AideListBean(
    var capacity: String,//能量
    var dubtId: Int,//欠款id
    var exchangeReturnFortuneNum: String,//兑换能获得的福气值
    var exchangeReturnHappinessNum: String,//兑换能获得快乐值
    var overdeuTimeStr: String,//逾期时间文案
    var overdueDay: String,//逾期天数
    var overdueTime: String,//逾期时间
    //来源 0-认证返回 1-闪送闯关获得 2-扫码断电领取 3-提前还款获得 4-1元抽中 5-锦鲤 6-刮刮卡 7-主播开播 8-活跃奖励 9-玩家注册 10-微礼金抽中 11-大转盘领取 12-开通行云平台归集账户送道具 13-去上传凭证 14-颜值闯关 15-签到 16-补卡 17-建档花 18-视频1 19-视频2 20-bug兑奖 21-摇一摇(价格) 22-摇一摇(福气值) 23-摇一摇(快乐值) 24-摇一摇(电影券) 25-摇一摇(中奖率) 26-新人注册
    var source: String,
    var sourceStr: String,//来源描述
    var toolIcon: String,//道具icon
    var toolName: String,//道具name
    var toolNo: String,//多个编码
    var validity: String,//有效期
    var workTime: String,//分钟
    var userBasicsToolStatus: String,
    var userBasicsToolStatusStr: String
)

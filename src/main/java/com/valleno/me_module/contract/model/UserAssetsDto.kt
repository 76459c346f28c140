/*
 * Subclass of ModelDto carrying one nullable UserAssets record, which starts null until assigned.
 */
package com.valleno.me_module.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class UserAssetsDto : ModelDto() {
    var data: UserAssets? = null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    /**
     * All twelve fields are non-null Strings, so even amounts and levels are held as text. Fortune
     * value and fruit grain number each appear three ways: plain, available and frozen. viplvl
     * appears beside a separate viplvlCn field.
     */
    data class UserAssets(
            var alipayAuthStatus: String,//"":未认证，0：认证失败，1：认证成功
            var availableFortuneValue: String,
            var availableFruitGrainNumber: String,
            var fortuneValue: String,
            var frozenFortuneValue: String,
            var frozenFruitGrainNumber: String,
            var fruitGrainNumber: String,
            var headPhoto: String,
            var nickName: String,//昵称
            var personalHappinessValue: String,
            var viplvl: String,
            var viplvlCn: String)//成长等级
}

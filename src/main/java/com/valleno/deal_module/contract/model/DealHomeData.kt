package com.valleno.deal_module.contract.model

/**
 * 果粒信息内容
 */
data class DealHomeData(
        /**
         * 可购买果粒数量
         */
        var availableFruitGrainNumber: String,
        /**
         * 购买果粒数量限制
         */
        var buyFruitGrainLimitNumber: String,
        /**
         * 涨幅比率
         */
        var increaseRatio: Double,
        /**
         * 最新交易价格
         */
        var newestTransactionPrice: String,
        /**
         * 当日最高交易价格
         */
        var todayHighestTransactionPrice: String,
        /**
         * 今天交易均价
         */
        var todayTransactionAveragePrice: String,
        /**
         * 累计交易果粒量
         */
        var totalTransactionFruitGrainAmount: String,
        /**
         * 交易结束时间
         */
        var transactionEndTime: String,
        /**
         * 交易参考金额上限
         */
        var transactionReferenceHighestPrice: String,
        /**
         * 交易参考金额下限
         */
        var transactionReferenceLowestPrice: String,
        // 参考交易价格
        var transactionReferencePrice: String,
        /**
         * 交易手续费率
         */
        var transactionServiceChargeRatio: String,
        /**
         * 交易开始时间
         */
        var transactionStartTime: String,
        // 昨天最高交易价格
        var yesterdayHighestTransactionPrice: String,
        // 昨天交易均价
        var yesterdayTransactionAveragePrice: String,
        // 昨天交易果粒量
        var yesterdayTransactionFruitGrainAmount: String,

        var payAuthStatus: String,

        var realNameAuthStatus: String)

/*
 * String keys naming the province/city list, search-history list and current-city values.
 */
package com.valleno.basekit.viewkit.util.wholeCommon;

/**
 * 常用变量
 */
public class DataVariable {

    public static String CITY_LIST = "CITY_LIST"; //省市列表
    public static String HESTORY_LIST = "HESTORY_LIST"; //搜索历史列表
    public static String CURR_CITY = "CURR_CITY"; //当前城市


}

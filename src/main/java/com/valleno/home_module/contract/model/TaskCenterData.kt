/*
 * Holds a task-center summary where notReceived is the only Int, alongside a read-only
 * SmallListBean list.
 */
package com.valleno.home_module.contract.model

class TaskCenterData(var unfinishTask: String, var notReceived: Int, var alreadySign: String, var signDayNum: String, var appUserSignDetailOutVOS: List<SmallListBean>)

/*
 * Holds one record, made of a creation time and a happiness value, both kept as strings.
 */
package com.valleno.me_module.contract.model

class ActivListBean(var createTime: String, var personalHappinessValue: String)

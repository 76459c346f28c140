/*
 * Holds one sign-in entry's fields; as a plain class, instances compare by identity.
 */
package com.valleno.home_module.contract.model

class SmallListBean(var createTime: String, var signTime: String, var signStatus: String, var pictureUrl: String, var signId: String, var isCurrentPeriod: Boolean)

/*
 * Holds one ticket entry: its creation time, a positive flag, a type code with its text, and two
 * value strings.
 */
package com.valleno.me_module.contract.model

/**
 * It is a plain class rather than a data class, so equality is by reference.
 */
class YouTicketListBean(var createTime: String,
                        var isPositive: Boolean,
                        var pomeloTicketType: Int,
                        var pomeloTicketTypeCn: String,
                        var pomeloTicketValue: String,
                        var pomeloTicketValueStr: String)

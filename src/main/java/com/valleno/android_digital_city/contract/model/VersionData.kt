/*
 * Describes a release; the presenter uses newest, isForce (1 forces the update), version,
 * versionDescribe and downloadPath.
 */
package com.valleno.android_digital_city.contract.model

data class VersionData( var downloadPath: String, var fileSize: String, var id: Int, var isForce: Int, var newest: Boolean,
                        var packageName: String, var serialNumber: Int, var version: String, var versionDescribe: String)

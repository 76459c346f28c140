/*
 * Describes one app version record, with its download path, file size, package name, serial
 * number, version text and description.
 */
package com.valleno.me_module.contract.model

/**
 * As a data class, its equals, hashCode and copy cover all nine properties.
 */
data class VersionData(var downloadPath: String,
                       var fileSize: String,
                       var id: Int,
                       var isForce: Int,
                       var newest: Boolean,
                       var packageName: String,
                       var serialNumber: Int,
                       var version: String,
                       var versionDescribe: String)

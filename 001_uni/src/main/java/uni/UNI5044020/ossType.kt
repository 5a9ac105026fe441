/*
 * Groups six required strings for an endpoint, access key pair, security token, region and bucket
 * in a plain, non-reactive UTSObject.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ossType(
    @JsonNotNull
    open var endpoint: String,
    @JsonNotNull
    open var accessKeyId: String,
    @JsonNotNull
    open var accessKeySecret: String,
    @JsonNotNull
    open var securityToken: String,
    @JsonNotNull
    open var region: String,
    @JsonNotNull
    open var bucketName: String
) : UTSObject()

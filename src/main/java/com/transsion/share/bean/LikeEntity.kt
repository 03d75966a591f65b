/*
 * Reply to a like request, holding the count as a string and an isAffected flag.
 */
package com.transsion.share.bean

class LikeEntity {
    var likes: String = ""
    var isAffected: Boolean = false
}

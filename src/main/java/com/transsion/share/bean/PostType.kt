/*
 * Post kinds, each paired with the string value that names it.
 */
package com.transsion.share.bean

/**
 * 【主题类型】
 */
enum class PostType(val value: String) {
    UNKNOWN_TYPE("UnknownType"),
    SUBJECT_TYPE("SubjectType"),
    GROUP_TYPE("GroupType"),
    POST_TYPE("PostType"),
    STAFF_TYPE("StaffType"),
    SHORT_TV_TYPE("ShortTVType"),
    LIVE_TYPE("Live"),
}

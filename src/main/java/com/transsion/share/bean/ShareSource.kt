/*
 * Holds fixed string values naming the page a share starts from, one constant per page kind.
 */
package com.transsion.share.bean

object ShareSource {

    /**
     * 贴子详情页
     */
    const val POST_DETAIL = "postdetail"

    /**
     * 话题详情页
     */
    const val SUBJECT_DETAIL = "subjectdetail"

    /**
     * 群组详情页
     */
    const val GROUP_DETAIL = "groupdetail"


    const val USER_CENTER = "usercenter"

    /**
     * Unlike the other values, this one is mixed case.
     */
    const val UGC_VIDEO_DETAIL = "UGCVideoDetail"

}

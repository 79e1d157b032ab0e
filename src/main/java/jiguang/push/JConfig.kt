/*
 * Holds shared keys and codes for the chat screens: names for Intent extras, message kinds, and
 * request and result codes for activity round trips. It also holds a few mutable globals. Being a
 * Kotlin object, it has one instance per process, so its var fields are shared state that any
 * screen can read or overwrite, and the last write wins. An extra key only works when the sender
 * and the receiver of an Intent use the same constant.
 */
package jiguang.push

import cn.jpush.im.android.api.model.Message

/**
 * 极光IM相关配置
 */
object JConfig {
    private const val JCHAT_CONFIGS = "JChat_configs"
    const val TARGET_ID = "targetId"
    const val TARGET_APP_KEY = "targetAppKey"
    const val GROUP_ID = "groupId"
    const val GROUP_NAME = "groupName"
    const val MEMBERS_COUNT = "membersCount"
    const val MSG_JSON = "msg_json"
    const val MsgIDs = "msgIDs"
    const val CONV_TITLE = "conv_title"
    const val DRAFT = "draft"
    const val NAME = "name"
    const val ATALL = "atall"
    const val ATUSER = "atuser"
    const val NOTENAME = "notename"
    const val ROOM_ID = "roomId"
    const val CONV_TYPE = "conversationType"
    const val POSITION = "position"
    const val DELETE_MODE = "deleteMode"
    const val MSG_LIST_JSON = "msg_list_json"
    /**
     * Message kinds take each value from 1 to 9 once, though not in declaration order. They are a
     * separate set from the request codes even where the numbers match.
     */
    const val IMAGE_MESSAGE = 1
    const val TAKE_PHOTO_MESSAGE = 2
    const val FILE_MESSAGE = 4
    const val TACK_VIDEO = 5
    const val TACK_VOICE = 6
    const val BUSINESS_CARD = 7
    const val SEND_COUPON = 9
    const val TAKE_LOCATION = 3
    const val FETCH_COUPON = 8
    /**
     * Request codes are distinct from one another, and so are result codes, but a value may appear
     * in both sets, as 17 does. Most result codes are one above their request, e.g.
     * REQUEST_CODE_SEND_FILE 26 is answered by RESULT_CODE_SEND_FILE 27.
     */
    const val REQUEST_CODE_TAKE_PHOTO = 4
    const val REQUEST_CODE_SELECT_PICTURE = 6
    const val REQUEST_CODE_SELECT_ALBUM = 10
    const val REQUEST_CODE_BROWSER_PICTURE = 12
    const val REQUEST_CODE_CHAT_DETAIL = 14
    const val REQUEST_CODE_FRIEND_INFO = 16
    const val REQUEST_CODE_FRIEND_LIST = 17
    const val REQUEST_CODE_CROP_PICTURE = 18
    const val SEARCH_AT_MEMBER_NAME = "search_at_member_name"
    const val SEARCH_AT_MEMBER_USERNAME = "search_at_member_username"
    const val SEARCH_AT_APPKEY = "search_at_appkey"
    const val REQUEST_CODE_SEND_LOCATION = 24
    const val REQUEST_CODE_AT_MEMBER = 30
    const val REQUEST_CODE_SEND_FILE = 26
    const val RESULT_CODE_SELECT_PICTURE = 8
    const val RESULT_CODE_BROWSER_PICTURE = 13
    const val RESULT_CODE_CHAT_DETAIL = 15
    const val RESULT_CODE_AT_MEMBER = 31
    const val RESULT_CODE_SEND_FILE = 27
    const val RESULT_CODE_SEND_LOCATION = 25
    const val REQUEST_CODE_ALL_MEMBER = 21
    const val RESULT_CODE_ALL_MEMBER = 22
    const val RESULT_CODE_AT_ALL = 32
    const val RESULT_BUTTON = 2
    const val RESULT_CODE_SELECT_ALBUM = 11
    const val RESULT_CODE_ME_INFO = 20
    const val RESULT_CODE_FRIEND_INFO = 17
    const val RESULT_CODE_EDIT_NOTENAME = 29
    const val RESULT_CODE_SELECT_FRIEND = 23
    const val SEARCH_AT_MEMBER_CODE = 33
    const val ON_GROUP_EVENT = 3004
    const val START_YEAR = 1900
    const val END_YEAR = 2050
    /**
     * Entries last until they are removed or the process ends, and a key that was never stored
     * reads as null, not false.
     */
    var isAtMe: MutableMap<Long, Boolean> = HashMap()  //群消息，@信息
    var isAtall: MutableMap<Long, Boolean> = HashMap()
    /**
     * The list type is read-only, so a new forward replaces the whole list rather than adding to
     * it.
     */
    var forwardMsg: List<Message> = ArrayList()
    var PICTURE_DIR = "sdcard/JChatDemo/jhpictures/"
    var FILE_DIR = "sdcard/JChatDemo/recvFiles/"
    var VIDEO_DIR = "sdcard/JChatDemo/sendFiles/"
    var registerOrLogin = 1L
    var maxImgCount: Int = 0
    var groupAvatarPath: String? = null
}

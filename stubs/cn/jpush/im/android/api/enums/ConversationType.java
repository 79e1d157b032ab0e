/*
 * Stand-in for the JMessage IM service (not rebuilt): the kind of a conversation.
 */
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}

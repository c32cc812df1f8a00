/*
 * Declares an empty final class with no members or behaviour.
 */
package com.belralin.chatgptassist.ui.chatlist;

public final class ChatListPlaceholder {}

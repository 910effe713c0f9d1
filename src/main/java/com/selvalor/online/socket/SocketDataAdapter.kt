package com.selvalor.online.socket

import com.facebook.internal.LibraryAdapter
import com.lib.socket.callback.SocketDataInterface

/**
 * The socket library's data store for MyApplication: the account type and the last good servers,
 * kept in MMKV by the app's store helper (LibraryAdapter, the one the module Application passes).
 */
class SocketDataAdapter : SocketDataInterface by LibraryAdapter()

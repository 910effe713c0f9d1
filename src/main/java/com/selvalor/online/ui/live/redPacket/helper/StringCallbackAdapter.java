/*
 * Forwards a string result to an optional one-argument callback. Every mode behaves the same way:
 * a non-null callback is invoked with the string, and the adapter returns Unit whatever the
 * callback returned. With a null callback the string is dropped.
 */
package com.selvalor.online.ui.live.redPacket.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter
  implements Function1<String, Unit> {
  public final int mode;
  public final Function1 $callback;

  public StringCallbackAdapter(Function1 callback, int mode)
  {
    this.mode = mode;
    this.$callback = callback;
  }
  
  @Override
  public final Unit invoke(String obj) {
    // The mode only selects a branch. All branches are identical, so any int, including values
    // above 3, gives the same result.
    switch (this.mode) {
    case 0: {
      Function1 callback = this.$callback;
      if (callback != null) callback.invoke(obj);
      return Unit.INSTANCE;
    }
    case 1: {
      String it = obj;
      Function1 callback = this.$callback;
      if (callback != null) callback.invoke(it);
      return Unit.INSTANCE;
    }
    case 2: {
      String it = obj;
      Function1 callback = this.$callback;
      if (callback != null) callback.invoke(it);
      return Unit.INSTANCE;
    }
    case 3: {
      String it = obj;
      Function1 callback = this.$callback;
      if (callback != null) callback.invoke(it);
      return Unit.INSTANCE;
    }
    default: {
      String it = obj;
      Function1 callback = this.$callback;
      if (callback != null) callback.invoke(it);
      return Unit.INSTANCE;
    }
    }
  }
}

/*
 * Presents a Kotlin two-argument function as a FlowCollector, handing every emitted value and the
 * caller's continuation to the stored action.
 */
package com.meltelor.core.ext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlowCollectorG implements FlowCollector {

   public final Function2 action;

   public FunctionFlowCollectorG(Function2 function2) {
      this.action = function2;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      Object invoke = this.action.invoke(obj, continuation);
      // The suspension marker goes back unchanged so the caller suspends; every other result turns
      // into Unit.
      if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return invoke;
      }

      return Unit.INSTANCE;
   }
}

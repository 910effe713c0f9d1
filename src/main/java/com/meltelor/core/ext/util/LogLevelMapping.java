/*
 * Builds once, at class load, a table indexed by LEVEL ordinal that gives V, D, I, W and E the
 * case numbers 1 to 5; any other ordinal stays 0.
 */
package com.meltelor.core.ext.util;

public abstract class LogLevelMapping {
   /** Maps each LEVEL constant to its switch case index. */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[LEVEL.values().length];
      // A constant absent at run time raises NoSuchFieldError, and catching it leaves that slot at
      // 0.
      try {
         mapping[LEVEL.V.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LEVEL.D.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LEVEL.I.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LEVEL.W.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LEVEL.E.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}

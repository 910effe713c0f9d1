/*
 * A LayoutInflater factory that never creates a view: both callbacks return null, so inflation
 * falls back to the inflater's own view creation.
 */
package com.obribex.uimode.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class FactoryMerger implements LayoutInflater.Factory2 {

  @Override
  public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    return null;
  }

  @Override
  public final View onCreateView(String name, Context context, AttributeSet attrs) {
    return null;
  }
}

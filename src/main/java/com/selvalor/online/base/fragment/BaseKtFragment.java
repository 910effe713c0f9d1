/*
 * Declares an abstract subclass of BaseMvpFragment that adds no members of its own.
 */
package com.selvalor.online.base.fragment;

public abstract class BaseKtFragment extends BaseMvpFragment {
}

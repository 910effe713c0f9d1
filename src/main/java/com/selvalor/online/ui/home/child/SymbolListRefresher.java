/*
 * Trims SymbolUpDownFragment's symbol list to ten entries, loads it into the adapter and hides the
 * skeleton screen when one exists.
 */
package com.selvalor.online.ui.home.child;

import skeleton.LoadCallback;

// Shows at most ten symbols and hides the loading skeleton
public final class SymbolListRefresher implements Runnable {
    public final int kind;
    public final SymbolUpDownFragment fragment;

    public SymbolListRefresher(SymbolUpDownFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every kind, including 0, runs the same steps.
        switch (this.kind) {
            default: {
                SymbolUpDownFragment owner = this.fragment;
                // Example: with 15 symbols, entries 0 to 9 are kept; with 10 or fewer the list is
                // left as is.
                if (owner.symbols.size() > 10) {
                    // subList returns a view backed by the original list, not a copy, so changes
                    // to one show in the other.
                    owner.symbols = owner.symbols.subList(0, 10);
                }
                owner.adapter.setNewData(owner.symbols);
                LoadCallback loadCallback = owner.skeletonScreen;
                // The skeleton may be null, for example if none was set up, so hiding is skipped
                // in that case.
                if (loadCallback != null) {
                    loadCallback.hide();
                }
                break;
            }
            case 0: {
                SymbolUpDownFragment owner = this.fragment;
                if (owner.symbols.size() > 10) {
                    owner.symbols = owner.symbols.subList(0, 10);
                }
                owner.adapter.setNewData(owner.symbols);
                LoadCallback loadCallback = owner.skeletonScreen;
                if (loadCallback != null) {
                    loadCallback.hide();
                }
                break;
            }
        }
    }
}

/*
 * Finds or creates the SupportRequestManagerFragment attached to an androidx FragmentManager under
 * a given tag. A newly added fragment is also stored in a pending map keyed by its manager,
 * because findFragmentByTag cannot see it until the committed transaction runs. A message to a
 * main-looper Handler then removes that pending entry. The framework-manager map is cleared the
 * same way, through message code 1.
 */
package com.gyf.immersionbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class o_2 implements Handler.Callback {
    public final String a = j.class.getName();
    public final Handler b;
    // pending fragments keyed by android.app.FragmentManager
    public final HashMap c = new HashMap<>();
    // pending support fragments keyed by androidx FragmentManager
    public final HashMap d = new HashMap<>();

    public o_2() {
        // The Handler is bound to the main looper and uses this object as its callback, so the
        // removals in handleMessage run on the main thread whatever thread calls a().
        this.b = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean handled = true;
        // Code 1 clears the framework-manager entry and code 2 clears the androidx one. Any other
        // code returns false and is left unhandled.
        switch (msg.what) {
            case 1: {
                android.app.FragmentManager fm = (android.app.FragmentManager) msg.obj;
                this.c.remove(fm);
                break;
            }

            case 2: {
                FragmentManager fm = (FragmentManager) msg.obj;
                this.d.remove(fm);
                break;
            }

            default:
                handled = false;
                break;
        }

        return handled;
    }

    public final SupportRequestManagerFragment a(FragmentManager fm, String tag) {
        SupportRequestManagerFragment sf = (SupportRequestManagerFragment) fm.findFragmentByTag(tag);
        if (sf == null) {
            // The commit only schedules the add, so a second call made before it runs finds no
            // fragment by tag. This lookup returns the pending instance instead of adding a
            // duplicate.
            sf = (SupportRequestManagerFragment) this.d.get(fm);
            if (sf == null) {
                sf = new SupportRequestManagerFragment();
                this.d.put(fm, sf);
                fm.beginTransaction().add(sf, tag).commitAllowingStateLoss();
                // drop the pending entry once the transaction has been posted
                this.b.obtainMessage(2, fm).sendToTarget();
            }
        }

        return sf;
    }

}

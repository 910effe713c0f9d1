/*
 * Abstract Flowable base carrying one final value set at construction.
 */
package app.rx;

import io.reactivex.Flowable;

public abstract class ValueFlowable extends Flowable {

    public ValueFlowable(Object value) {
        this.value = value;
    }

    public final Object value;
}

/*
 * An Observable base whose subclasses must also accept a plain Consumer through subscribeConsumer.
 */
package rx;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class AbstractSubscribable extends Observable {
    public abstract void subscribeConsumer(Consumer consumer);
}

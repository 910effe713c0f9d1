/*
 * Interface with no methods, so implementing it adds no behaviour.
 */
package com.meltelor.library_base.utils.ping;

public interface Ping$PingFutureListener {
}

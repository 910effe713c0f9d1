/*
 * Declares an empty callback interface with no methods for implementers to supply.
 */
package com.selvalor.online.utils.glide;

public interface GlideUtils$CallBack {
}

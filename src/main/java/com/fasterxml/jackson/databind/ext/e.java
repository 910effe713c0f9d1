/*
 * Abstract subclass of d_2 with no members of its own, used by d_2's static initializer.
 */
package com.fasterxml.jackson.databind.ext;

public abstract class e extends d_2 {
}

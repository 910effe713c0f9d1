/*
 * Abstract subclass of b_2 with no members of its own, used by b_2's static initializer.
 */
package com.fasterxml.jackson.databind.ext;

public abstract class c_2 extends b_2 {
}

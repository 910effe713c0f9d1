/*
 * Empty final class with no fields, methods or constructors.
 */
package com.meltelor.library_base.language;

public final class LanguageHolder {
}

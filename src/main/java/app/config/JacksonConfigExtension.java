/*
 * Declares a final subclass that adds nothing to its Jackson parent.
 */
package app.config;

import com.fasterxml.jackson.databind.cfg.f;

public final class JacksonConfigExtension extends f {}

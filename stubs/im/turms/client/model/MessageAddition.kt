// Stand-in for the Turms Kotlin client (not served by any registry): what comes with a pushed message.
package im.turms.client.model

/** Passed with every pushed message; the app reads nothing from it. */
class MessageAddition

package com.lib.turms.annotation

/**
 * Marks an activity that uses the chat connection: while none of them is started the app counts as
 * in the background, and Turms disconnects after a while (Turms.init).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveAnnotation

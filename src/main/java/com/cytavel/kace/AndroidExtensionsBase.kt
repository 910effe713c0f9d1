package com.cytavel.kace

/**
 * Marks an owner (an Activity or a Fragment) whose views can be looked up through
 * [AndroidExtensions.findViewByIdCached].
 */
interface AndroidExtensionsBase

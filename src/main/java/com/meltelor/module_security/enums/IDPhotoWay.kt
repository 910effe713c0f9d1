/*
 * Lists the three ways an ID photo can be obtained.
 */
package com.meltelor.module_security.enums

enum class IDPhotoWay { CAMERA, ALBUM, FILE }

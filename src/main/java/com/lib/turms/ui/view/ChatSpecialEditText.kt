/*
 * Declares ChatSpecialEditText, an interface with no members, used only as a type marker.
 */
package com.lib.turms.ui.view

interface ChatSpecialEditText

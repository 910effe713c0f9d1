/*
 * Strips every plus sign from a string and keeps the rest unchanged.
 */
package com.selvalor.online.utils.helper

private object PlusSignRemover:(String)->String?{
    override fun invoke(s: String): String? {
        return s.replace("+","")
    }

}

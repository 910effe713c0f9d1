/*
 * Pairs a nullable ConversionsAPISection with a ConversionsAPICustomEventField. Equality compares
 * both references by identity, and the hash combines their hash codes.
 */
package com.facebook.appevents.cloudbridge

    class SectionCustomEventFieldMapping(val section: ConversionsAPISection?, val field: ConversionsAPICustomEventField) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is SectionCustomEventFieldMapping) {
            return false
        }

        // Identity comparison treats two null sections as equal, and references that are identical
        // always have equal hash codes, which keeps equals and hashCode consistent.
        return section === o.section && field === o.field
    }

    override fun hashCode(): Int {
        // A null section contributes 0, so the hash becomes 31 * 0 + field.hashCode().
        var result = (section?.hashCode() ?: 0)
        result = 31 * result + field.hashCode()
        return result
    }

    override fun toString(): String {
        return "SectionCustomEventFieldMapping(section=$section, field=$field)"
    }
}

package ping

import java.util.regex.Pattern

/** IPv6 address forms the pinger tells apart from IPv4 to pick ping6. */
object IpPatterns {

    /** Eight groups of 1-4 hex digits, e.g. 2001:db8:0:0:0:0:2:1. */
    @JvmField
    val IPV6_STANDARD: Pattern = Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$")

    /** At most seven groups with one "::" standing for the rest, e.g. 2001:db8::2:1 or ::1. */
    @JvmField
    val IPV6_COMPRESSED: Pattern = Pattern.compile(
        "^((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4}){0,5})?)::((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4}){0,5})?)$"
    )
}
